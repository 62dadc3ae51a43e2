package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * Sealed, so these two classes are the only per-account outcomes, and each names its account by
 * address and number.
 */
sealed class BffBulkPaymentAccountResult {
    abstract val result: BffPaymentResult
    abstract val address: String
    abstract val accountNumber: String

    /**
     * result defaults to Success when the JSON leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class BffBulkPaymentAccountSuccess(
        override val result: BffPaymentResult = BffPaymentResult.Success,
        override val address: String,
        override val accountNumber: String,
        val confirmationNumber: String,
        val ledger: BffLedger
    ) : BffBulkPaymentAccountResult()

    /**
     * result defaults to Failure when the JSON leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class BffBulkPaymentAccountFailure(
        override val result: BffPaymentResult = BffPaymentResult.Failure,
        override val address: String,
        override val accountNumber: String,
        val errorMessage: String,
    ) : BffBulkPaymentAccountResult()
}
