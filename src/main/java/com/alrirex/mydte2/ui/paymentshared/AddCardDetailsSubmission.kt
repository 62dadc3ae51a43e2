/*
 * Tokenizes a credit card, then either holds it in memory as an unsaved method or adds it to the
 * account. Outcomes are reported on the card event flows. Tokenization and add failures go to the
 * submit-card flow as BackendFailure, and in-memory outcomes go to the unsaved-card flow. The raw
 * card number and expiry arrive as separate arguments, used only for the duplicate check.
 */
package com.alrirex.mydte2.ui.paymentshared

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.paymentus.TokenizationResponse
import kotlinx.coroutines.flow.first

internal suspend fun BaseAddPaymentMethodViewModel.submitCardDetails(
    paymentMethodRequest: PaymentMethodRequest.UntokenizedCreditCard,
    savePaymentMethod: Boolean,
    cardNumber: String,
    expirationMonthYear: String
) {
    // Only the first emission of the tokenization flow is read. On Success the profile response is
    // wrapped together with the untokenized request.
    val tokenizedCreditCard = when (
        val tokenizationResult = paymentusRepository.tokenizeCreditCard(
            paymentMethodRequest,
            savePaymentMethod
        ).first()
    ) {
        is DTEApiCallResult.Error -> {
            _submitCardDetailsEvents.emit(SubmitCardDetailsEvent.BackendFailure(tokenizationResult))
            return
        }

        is DTEApiCallResult.Success -> PaymentMethodRequest.TokenizedCreditCard(
            tokenizationResponse = (tokenizationResult.data as TokenizationResponse).profileResponse,
            untokenizedCreditCard = paymentMethodRequest
        )
    }

    if (!savePaymentMethod) {
        // Duplicates are matched on the raw card number plus expiry, not on the tokenized data.
        if (unsavedPaymentMethodIsAdded(
                isBankPaymentType = false,
                cardNumber = cardNumber,
                expirationMonthYear = expirationMonthYear
            )
        ) {
            _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.DuplicateUnsavedCreditCard)
            return
        }

        // This is the same counter that gates bank submissions. When it equals two, the card is
        // refused and nothing is stored.
        if (currentUnsavedPaymentMethodsSize == 2) {
            _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.UnsavedCreditCardLimitReached)
            return
        }

        authPaymentDataInteractor.storeCreditCardInMemory(tokenizedCreditCard)
        _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.UnsavedCreditCardAdded)
        return
    }

    when (val addCardResult = authPaymentRepository.addCardPaymentMethod(tokenizedCreditCard).first()) {
        is DTEApiCallResult.Success -> {
            _submitCardDetailsEvents.emit(SubmitCardDetailsEvent.Success)
        }

        is DTEApiCallResult.Error -> {
            _submitCardDetailsEvents.emit(SubmitCardDetailsEvent.BackendFailure(addCardResult))
        }
    }
}
