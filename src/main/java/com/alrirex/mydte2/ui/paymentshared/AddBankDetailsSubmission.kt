/*
 * Tokenizes a bank account, then either keeps it in memory as an unsaved method or adds it to the
 * account. Each outcome is reported as an event on the view model's flows. Tokenization must
 * succeed before either branch runs. Tokenization and add failures go to the submit-details flow
 * as BackendFailure, while in-memory outcomes go to the unsaved-bank flow.
 */
package com.alrirex.mydte2.ui.paymentshared

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.paymentus.TokenizationResponse
import kotlinx.coroutines.flow.first

internal suspend fun BaseAddPaymentMethodViewModel.submitBankDetails(
    untokenizedBank: PaymentMethodRequest.UntokenizedBank,
    savePaymentMethod: Boolean
) {
    // Only the first emission of the flow is read. Success casts the payload to
    // TokenizationResponse and pairs its profile response with the original request.
    val tokenizedBank = when (
        val tokenizationResult = paymentusRepository.tokenizeBankAccount(
            untokenizedBank,
            savePaymentMethod
        ).first()
    ) {
        is DTEApiCallResult.Error -> {
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.BackendFailure(tokenizationResult))
            return
        }

        is DTEApiCallResult.Success -> PaymentMethodRequest.TokenizedBank(
            tokenizationResponse = (tokenizationResult.data as TokenizationResponse).profileResponse,
            untokenizedBank = untokenizedBank
        )
    }

    if (!savePaymentMethod) {
        // Only the tokenized bank's last four digits are passed as the account number for the
        // duplicate check.
        if (unsavedPaymentMethodIsAdded(
                isBankPaymentType = true,
                accountNumber = tokenizedBank.lastFour
            )
        ) {
            _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.DuplicateUnsavedBank)
            return
        }

        // The limit is checked after the duplicate test, so a duplicate is reported as such even
        // when two unsaved methods are already held.
        if (currentUnsavedPaymentMethodsSize == 2) {
            _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.UnsavedBankAccountLimitReached)
            return
        }

        authPaymentDataInteractor.storeBankPaymentMethodInMemory(tokenizedBank)
        _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.UnsavedBankDetailsAdded)
        return
    }

    when (val addBankResult = authPaymentRepository.addBankPaymentMethod(tokenizedBank).first()) {
        is DTEApiCallResult.Success -> {
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.Success)
        }

        is DTEApiCallResult.Error -> {
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.BackendFailure(addBankResult))
        }
    }
}
