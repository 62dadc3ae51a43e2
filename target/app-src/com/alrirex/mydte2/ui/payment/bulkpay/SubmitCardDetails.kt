package com.alrirex.mydte2.ui.payment.bulkpay

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.SubmitCardDetailsEvent
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.UnsavedCreditCardEvent
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.paymentus.TokenizationResponse
import kotlinx.coroutines.flow.first

/**
 * Works like submitBankDetails, reporting on _unsavedCreditCardEvents and
 * _submitCardDetailsEvents.
 */
internal suspend fun BulkAddPaymentMethodViewModel.submitCardDetails(
    paymentMethodRequest: PaymentMethodRequest.UntokenizedCreditCard,
    savePaymentMethod: Boolean,
    cardNumber: String,
    expirationMonthYear: String,
) {
    // Only the first emission counts. A tokenization error reports BackendFailure even for a card
    // that would be a duplicate or over the limit.
    when (val tokenizationResult =
        paymentusRespository.tokenizeCreditCard(paymentMethodRequest, savePaymentMethod).first()) {
        is DTEApiCallResult.Success -> {
            val paymusProfileResponse = (tokenizationResult.data as TokenizationResponse).profileResponse

            val tokenizedCard =
                PaymentMethodRequest.TokenizedCreditCard(paymusProfileResponse,paymentMethodRequest)
            // Unsaved cards are only kept in memory, not sent to the backend
            if (!savePaymentMethod) {
                // Card number and expiration are both passed for matching, while the bank path
                // passes only an account number.
                if (unsavedPaymentMethodIsAdded(false, cardNumber = cardNumber, expirationMonthYear = expirationMonthYear)) {
                    _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.DuplicateUnsavedCreditCard)
                    return
                }

                // The limit of two is the same count the bank path checks. The duplicate check
                // above wins when both apply.
                if (currentUnsavedPaymentMethodsSize == 2) {
                    _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.UnsavedCreditCardLimitReached)
                    return
                }

                bulkPayDataInteractor.storeCreditCardInMemory(tokenizedCard)

                _unsavedCreditCardEvents.emit(
                    UnsavedCreditCardEvent.UnsavedCreditCardAdded(
                        BulkAddPaymentMethodBottomSheetDialogDirections.actionBulkAddPaymentMethodDialogToBulkPaymentMethodFragment()
                    )
                )

                return
            }

            // Saved cards go to the backend with the token. A failure surfaces as BackendFailure
            // carrying that result.
            when (val cardAddedResult =
                authPaymentRepository.addCardPaymentMethod(tokenizedCard).first()) {
                is DTEApiCallResult.Success -> {
                    _submitCardDetailsEvents.emit(
                        SubmitCardDetailsEvent.Success(
                            BulkAddPaymentMethodBottomSheetDialogDirections.actionBulkAddPaymentMethodDialogToBulkPaymentMethodFragment()
                        )
                    )
                }

                is DTEApiCallResult.Error -> _submitCardDetailsEvents.emit(
                    SubmitCardDetailsEvent.BackendFailure(
                        cardAddedResult
                    )
                )
            }

        }
        is DTEApiCallResult.Error -> _submitCardDetailsEvents.emit(
            SubmitCardDetailsEvent.BackendFailure(
                tokenizationResult)
        )
    }
}
