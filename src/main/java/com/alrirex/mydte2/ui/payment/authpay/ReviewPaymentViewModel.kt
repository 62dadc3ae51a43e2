/*
 * Backs the single-payment review screen by reading the amount, date, method, fee and account
 * straight from the payment interactor and the user component manager on every access, so it holds
 * no copy of the form. The only state of its own is an event stream. makePaymentRequest submits
 * the payment inside a loading indicator and reports the outcome through that stream. The screen
 * collects the stream to show an error or navigate to confirmation, and the log methods record
 * analytics under the "Single" label.
 */
package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.extensions.isPastDue
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.transformToPaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewPaymentViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * No replay or buffer is configured, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val _paymentEvents = MutableSharedFlow<PaymentEvent>()
    val paymentEvents: SharedFlow<PaymentEvent> = _paymentEvents

    /**
     * These are getters rather than stored values, so each read reflects the interactor's current
     * state.
     */
    val outstandingBalance: Double get() = authPaymentDataInteractor.outstandingBalance
    val paymentAmount: String? get() = authPaymentDataInteractor.currentPaymentAmount
    val paymentDate: OffsetDateTime get() = authPaymentDataInteractor.paymentDate
    val paymentMethod: SelectablePaymentMethod? get() = authPaymentDataInteractor.currentSelectedMethod
    val address: String get() =
        "${authUserComponentManager.selectedAccount?.getStreetAddress()}\n${authUserComponentManager.selectedAccount?.getZipCode()}"

    val accountNumber: String? get() = authUserComponentManager.selectedAccount?.accountNumber

    /**
     * Returns false when no account is selected.
     */
    fun isDueDatePast(): Boolean {
        return authUserComponentManager.selectedAccount?.isPastDue() ?: false
    }

    /**
     * Returns without doing anything when the amount, account number or payment method request is
     * null.
     */
    fun makePaymentRequest() {
        val paymentMethodRequest: PaymentMethodRequest? =
            paymentMethod?.transformToPaymentMethodRequest()
        // Copying the getters into locals lets the null check smart-cast them and gives the
        // coroutine one consistent snapshot even if the form changes meanwhile.
        val accountNumber = this.accountNumber
        val paymentAmount = this.paymentAmount
        val paymentDate = this.paymentDate
        if (paymentAmount != null && accountNumber != null && paymentMethodRequest != null) {
            // Runs on the injected dispatcher, which is Main by default.
            viewModelScope.launch(defaultDispatcher) {
                loadingUseCase.withLoadingIndicator {
                    when (val result = authPaymentDataInteractor.makeSinglePaymentRequest(
                        accountNumber,
                        paymentMethodRequest,
                        paymentDate,
                        paymentAmount.removeNonDigitAndNonDecimalCharacters().toDouble(),
                        getEmail()
                    )) {
                        is DTEApiCallResult.Error -> {
                            _paymentEvents.emit(PaymentEvent.BackendFailure(result))
                        }

                        is DTEApiCallResult.Success -> {
                            // User data is force-refreshed before the success event is emitted, so
                            // the confirmation screen opened by that event sees the updated
                            // account.
                            authUserComponentManager.getDTEUserData(forceRefresh = true)
                            _paymentEvents.emit(
                                PaymentEvent.Success(
                                    ReviewPaymentFragmentDirections.actionAuthReviewPaymentFragmentToAuthPaymentConfirmationFragment()
                                )
                            )

                        }
                    }
                }
            }

        }
    }

    /**
     * Falls back to an empty string when there is no user, contact or email.
     */
    private fun getEmail(): String = authUserComponentManager.getAuthDTEUser()?.contact?.email ?: ""

    val processingFee: Double? get() =
        authPaymentDataInteractor.getProcessingFeeByPaymentMethod(paymentMethod)

    /**
     * For example, an amount of "50.00" with a fee of 1.5 gives 51.5, and a null fee gives 50.0,
     * before dollar formatting.
     */
    fun getPaymentTotal(): String {
        // A null amount counts as 0.0, so the total is then the fee alone.
        val paymentAmountDouble: Double = paymentAmount?.toDouble() ?: 0.0
        val processingFee: Double? = this.processingFee
        val totalPaymentAmount: Double =
            if (processingFee != null) paymentAmountDouble + processingFee
            else paymentAmountDouble
        return totalPaymentAmount.formatDollarAmount()
    }

    fun clearPaymentData() {
        authPaymentDataInteractor.onFormComplete()
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Review Payment",
            "Single"
        )
    }

    /**
     * The button name is passed through as given and tagged with the fixed "Single" label.
     */
    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            buttonName,
            "Single"
        )
    }
}
