/*
 * Backs the split payment review screen, which shows one payment split across two methods and
 * submits it. Most values are getters that re-read the payment interactor or the user component on
 * every access, so they reflect whatever those hold at that moment. makePaymentRequest captures
 * the account, amounts, methods, date and email, and sends them through the interactor inside a
 * loading indicator. It reports the outcome on paymentEvents. A result is emitted only after
 * something collects paymentEvents, so the screen must be collecting for the result to arrive.
 */
package com.alrirex.mydte2.ui.payment.authpay.splitpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.isMoreThanOneProcessingFee
import com.alrirex.mydte2.ui.extensions.isPastDue
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.transformToPaymentMethodRequest

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SplitPayReviewViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * The flow has no replay or buffer, so an emit with no collector would be lost; the emits
     * below first wait on subscriptionCount for that reason.
     */
    private val _paymentEvents = MutableSharedFlow<PaymentEvent>()
    internal val paymentEvents: SharedFlow<PaymentEvent> = _paymentEvents

    /**
     * This is re-read on every access, so isCreditCardSelected and isMoreThanOneProcessingFee follow
     * later changes.
     */
    val selectedSplitPaymentMethod get() = authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount
    /**
     * True when either split entry is a saved card or an unsaved card.
     */
    val isCreditCardSelected get() = selectedSplitPaymentMethod.any {
        it.key is SelectablePaymentMethod.SavedCreditCard || it.key is SelectablePaymentMethod.UnsavedCreditCard
    }
    val isMoreThanOneProcessingFee get() = selectedSplitPaymentMethod.keys.isMoreThanOneProcessingFee()

    val outstandingBalance get() = authPaymentDataInteractor.outstandingBalance
    val paymentAmount get() = authPaymentDataInteractor.currentPaymentAmount
    val paymentDate get() = authPaymentDataInteractor.paymentDate

    /**
     * Like selectedSplitPaymentMethod, this re-reads the
     * interactor on every access. The first and last getters below take the two split entries from
     * it, so keys and values must iterate in the same order for each method to pair with its
     * amount.
     */
    private val selectedSplitPayAndAmount get() = authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount
    /**
     * On an empty map first and last throw NoSuchElementException; with a single entry, both
     * getter pairs return that same entry.
     */
    val firstPaymentMethod get() = selectedSplitPayAndAmount.keys.first()
    val firstPaymentAmount get() = selectedSplitPayAndAmount.values.first().removeNonDigitAndNonDecimalCharacters()
    val secondPaymentMethod get() = selectedSplitPayAndAmount.keys.last()
    val secondPaymentAmount get() = selectedSplitPayAndAmount.values.last().removeNonDigitAndNonDecimalCharacters()

    val accountNumber get() = authUserComponentManager.selectedAccount?.accountNumber
    val address get() = authUserComponentManager.selectedAccount?.getStreetAddress() +
        '\n' + authUserComponentManager.selectedAccount?.getZipCode()

    /**
     * Falls back to false when no account is selected.
     */
    val isDueDatePast get() = authUserComponentManager.selectedAccount?.isPastDue() ?: false

    /**
     * Falls back to an empty string when there is no user or the user has no email.
     */
    private val email get() = authUserComponentManager.getAuthDTEUser()?.contact?.email ?: ""

    val processingFee get() = authPaymentDataInteractor.getCardProcessingFeeForSelectedAccount()

    fun makePaymentRequest(){
        // The inputs are copied into locals at call time, so the request uses the values seen
        // then, even if the interactor changes while the coroutine runs.
        val accountNumber = accountNumber
        val paymentAmounts = listOf(firstPaymentAmount,secondPaymentAmount)
        val paymentDate = paymentDate
        val paymentMethodRequests = selectedSplitPayAndAmount.keys.mapNotNull { it.transformToPaymentMethodRequest() }
        // With no selected account the method returns before launching, so no loading indicator
        // shows and no event is emitted.
        if (accountNumber == null) return

        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                when (val result = authPaymentDataInteractor.makeSplitPaymentRequest(
                    accountNumber, paymentMethodRequests, paymentAmounts, paymentDate, email
                )
                ) {
                    is DTEApiCallResult.Success -> {
                        // User data is fetched again both before and after the success event is
                        // emitted.
                        authUserComponentManager.getDTEUserData(true)
                        // Suspends until at least one collector subscribes, so the navigation
                        // event is not dropped.
                        _paymentEvents.subscriptionCount.first { it > 0 }
                        _paymentEvents.emit(PaymentEvent.Success(SplitPayReviewFragmentDirections
                            .actionSplitPayReviewFragmentToSplitPayConfirmationFragment()))
                        authUserComponentManager.getDTEUserData(true)
                    }
                    is DTEApiCallResult.Error -> {
                        _paymentEvents.subscriptionCount.first { it > 0 }
                        // The whole error result travels in the event for the screen to handle.
                        _paymentEvents.emit(PaymentEvent.BackendFailure(result))
                    }
                }
            }
        }
    }

    /**
     * Either fee may be null, and paymentTotal treats the two cases differently.
     */
    val processingFeeForFirstPaymentMethod get() = authPaymentDataInteractor.getProcessingFeeByPaymentMethod(firstPaymentMethod)
    val processingFeeForSecondPaymentMethod get() = authPaymentDataInteractor.getProcessingFeeByPaymentMethod(secondPaymentMethod)

    /**
     * The amount and both fees are summed only when the first method has a fee; otherwise the
     * total stays 0.0. For example, an amount of 100.00 with fees 2.50 and null gives 102.5. A
     * null first fee gives 0.0 whatever the amount. The result is passed through
     * formatDollarAmount.
     */
    val paymentTotal get() = run{
        var value = 0.0
        val paymentAmount = paymentAmount?.toDouble() ?: 0.0
        val firstPaymentProcessingFee = processingFeeForFirstPaymentMethod
        if (firstPaymentProcessingFee != null) {
            value = firstPaymentProcessingFee + (processingFeeForSecondPaymentMethod?:0.0) + paymentAmount
        }
        value.formatDollarAmount()
    }
    fun clearPaymentData(){
        // Delegates to the interactor's onFormComplete to end the payment form.
        authPaymentDataInteractor.onFormComplete()
    }

    fun logCurrentScreen() {
        // Both analytics calls tag their event with "Split" to mark the split payment flow.
        firebaseAnalyticsManager.logScreenView("Review Payment", "Split")
    }

    fun logTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, "Split")
    }

}
