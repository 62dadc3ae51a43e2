package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.networking.models.response.payment.BffBulkPaymentAccountResult
import com.alrirex.networking.models.response.payment.BffBulkPaymentResponse

fun BffBulkPaymentResponse.transformToBulkPayConfirmations(): List<BulkPayConfirmation> {

    //flatMapping successes and failures into one list to then sort and map to the UI class
    val wrappers = mutableListOf<BulkPayConfirmationResponseWrapper>()
    // Successes and failures are gathered separately, yet together they hold one entry per
    // account, because the exhaustive when below admits only these two result types.
    this.accounts.filterIsInstance<BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess>().map {
        wrappers.add(
            BulkPayConfirmationResponseWrapper.SuccessConfirmationWrapper(
                it.accountNumber,
                it
            )
        )
    }
    this.accounts.filterIsInstance<BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure>().map {
        wrappers.add(
            BulkPayConfirmationResponseWrapper.FailureConfirmationWrapper(
                it.accountNumber,
                it
            )
        )
    }


    // Both lists have the same size and are sorted by account number, so the output is ordered by
    // account number.
    val sortedWrappers = wrappers.sortedBy { it.accountNumber }
    val sortedResponses = this.accounts.sortedBy { it.accountNumber }

    return sortedWrappers.mapIndexed { index, wrapper ->
        transformToConfirmation(wrapper, sortedResponses[index])
    }
}

/**
 * Only the response is read when building the UI model; the wrapper is accepted but unused.
 */
private fun transformToConfirmation(wrapper: BulkPayConfirmationResponseWrapper, bffBulkPaymentAccount: BffBulkPaymentAccountResult): BulkPayConfirmation{
    return when(bffBulkPaymentAccount){
        is BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure -> {
            BulkPayConfirmation.FailureConfirmation(accountNumber = bffBulkPaymentAccount.accountNumber, errorMessage = bffBulkPaymentAccount.errorMessage, address = bffBulkPaymentAccount.address)
        }
        is BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess -> {
            BulkPayConfirmation.SuccessConfirmation(accountNumber = bffBulkPaymentAccount.accountNumber, address = bffBulkPaymentAccount.address, confirmationNumber = bffBulkPaymentAccount.confirmationNumber, paymentAmount = bffBulkPaymentAccount.ledger.amount, merchantFee = bffBulkPaymentAccount.ledger.merchantFee)
        }
    }
}
