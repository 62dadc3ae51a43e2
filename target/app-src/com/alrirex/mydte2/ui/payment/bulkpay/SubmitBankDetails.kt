package com.alrirex.mydte2.ui.payment.bulkpay

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.SubmitBankDetailsEvent
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.UnsavedBankDetailsEvent
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.paymentus.TokenizationResponse
import kotlinx.coroutines.flow.first

/**
 * Results go to two streams. Unsaved-bank outcomes go to _unsavedBankDetailsEvents; tokenization
 * and save outcomes go to _submitBankDetailsEvents.
 */
internal suspend fun BulkAddPaymentMethodViewModel.submitBankDetails(
    paymentMethodRequest: PaymentMethodRequest.UntokenizedBank,
    savePaymentMethod: Boolean,
    accountNumber: String,
) {
    // Tokenization runs for saved and unsaved accounts alike, and only the first emission is used.
    // An error here ends with BackendFailure before any duplicate or limit check.
    when (val tokenizationResult =
        paymentusRespository.tokenizeBankAccount(
            paymentMethodRequest,
            savePaymentMethod
        ).first()) {
        is DTEApiCallResult.Success -> {
            // A Success whose data is not a TokenizationResponse throws ClassCastException.
            val paymusProfileResponse =
                (tokenizationResult.data as TokenizationResponse).profileResponse

            val tokenizedBankRequest =
                PaymentMethodRequest.TokenizedBank(paymusProfileResponse, paymentMethodRequest)

            // Unsaved bank accounts are only kept in memory, not sent to the backend
            if (!savePaymentMethod) {
                // Only the account number is passed for matching here, with the flag set to true.
                // The card path passes false.
                if (unsavedPaymentMethodIsAdded(
                        true,
                        accountNumber = accountNumber
                    )
                ) {
                    _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.DuplicateUnsavedBank)
                    return
                }
                // The duplicate check runs first, so a repeat at the limit reports
                // DuplicateUnsavedBank. The card path checks this same count against two.
                if (currentUnsavedPaymentMethodsSize == 2) {
                    _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.UnsavedBankAccountLimitReached)
                    return
                }

                bulkPayDataInteractor.storeBankPaymentMethodInMemory(tokenizedBankRequest)

                _unsavedBankDetailsEvents.emit(
                    UnsavedBankDetailsEvent.UnsavedBankDetailsAdded(
                        BulkAddPaymentMethodBottomSheetDialogDirections.actionBulkAddPaymentMethodDialogToBulkPaymentMethodFragment()
                    )
                )

                return
            }

            when (val bankAddedResult =
                authPaymentRepository.addBankPaymentMethod(tokenizedBankRequest)
                    .first()) {
                is DTEApiCallResult.Success -> {
                    _submitBankDetailsEvents.emit(
                        SubmitBankDetailsEvent.Success(
                            BulkAddPaymentMethodBottomSheetDialogDirections.actionBulkAddPaymentMethodDialogToBulkPaymentMethodFragment()
                        )
                    )
                }

                is DTEApiCallResult.Error -> _submitBankDetailsEvents.emit(
                    SubmitBankDetailsEvent.BackendFailure(
                        bankAddedResult
                    )
                )
            }
        }
        is DTEApiCallResult.Error -> _submitBankDetailsEvents.emit(
            SubmitBankDetailsEvent.BackendFailure(
                tokenizationResult
            )
        )
    }
}
