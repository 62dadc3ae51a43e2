package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * Each entry is one account's outcome from a bulk payment; both cases expose the account number
 * and an optional address.
 */
sealed class BulkPayConfirmation {

    abstract val accountNumber: String
    abstract val address: String?

    data class SuccessConfirmation(
        override val accountNumber: String,
        override val address: String?,
        val confirmationNumber: String,
        val paymentAmount: String,
        val merchantFee: String?,
    ): BulkPayConfirmation()

    data class FailureConfirmation(
        override val accountNumber: String,
        override val address: String?,
        val errorMessage: String,
    ): BulkPayConfirmation()
}
