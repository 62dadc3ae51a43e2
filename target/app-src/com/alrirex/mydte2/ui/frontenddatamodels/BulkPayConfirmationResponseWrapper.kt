package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.networking.models.response.payment.BffBulkPaymentAccountResult

/**
 * Contains the account number for successful and failure transactions of Bulk Pay transaction
 */
sealed class BulkPayConfirmationResponseWrapper {
    /**
     * Shared by both cases so callers can read the account number without first checking success
     * or failure.
     */
    abstract val accountNumber: String
    data class SuccessConfirmationWrapper(override val accountNumber: String, val successResponse: BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess): BulkPayConfirmationResponseWrapper()
    data class FailureConfirmationWrapper(override val accountNumber: String, val failureResponse: BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure): BulkPayConfirmationResponseWrapper()
}
