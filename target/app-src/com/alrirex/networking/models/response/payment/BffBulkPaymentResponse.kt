package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * Represents the response of bulk payment request.
 *
 * @property accounts List of all bulk payment request account results.
 * @property date Date of the payment.
 * @property overallPaymentStatus Status of overall bulk payment.
 * @property paymentMethodDetails Payment method details for which payment was done.
 * @property overallPaymentLedger Ledger for all accounts
 */
@JsonClass(generateAdapter = true)
data class BffBulkPaymentResponse(
    val accounts: List<BffBulkPaymentAccountResult>,
    val date: String,
    val overallPaymentStatus: BffPaymentStatus,
    val paymentMethodDetails: BffPaymentMethodDetailsResponse,
    val overallPaymentLedger: OverallPaymentLedger?
)
