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
import com.alrirex.mydte2.ui.extensions.streetAddress
import com.alrirex.mydte2.ui.extensions.zipCode
import com.alrirex.mydte2.ui.extensions.isPastDue
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.transformToPaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest

import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ReviewPaymentViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the screen
     * must be collecting before a payment is submitted.
     */
    private val _paymentEvents = MutableSharedFlow<PaymentEvent>()
    val paymentEvents: SharedFlow<PaymentEvent> = _paymentEvents

    fun getOutstandingBalance(): Double = authPaymentDataInteractor.outstandingBalance
    fun getPaymentAmount(): String? = authPaymentDataInteractor.currentPaymentAmount
    fun getPaymentDate(): OffsetDateTime? = authPaymentDataInteractor.paymentDate
    fun getPaymentMethod(): SelectablePaymentMethod? = authPaymentDataInteractor.currentSelectedMethod
    fun getAddress(): String =
        "${authUserComponentManager.selectedAccount?.streetAddress}\n${authUserComponentManager.selectedAccount?.zipCode}"

    fun getAccountNumber(): String? = authUserComponentManager.selectedAccount?.accountNumber

    fun isDueDatePast(): Boolean {
        // With no selected account this reports not past due.
        return authUserComponentManager.selectedAccount?.isPastDue() ?: false
    }

    fun makePaymentRequest() {
        val paymentMethodRequest: PaymentMethodRequest? =
            getPaymentMethod()?.transformToPaymentMethodRequest()
        val accountNumber = getAccountNumber()
        val paymentAmount = getPaymentAmount()
        val paymentDate = getPaymentDate()
        // The request goes out only when amount, account number and payment method are all
        // present; otherwise nothing happens and no event is emitted. A null payment date is
        // passed through as is.
        if (paymentAmount != null && accountNumber != null && paymentMethodRequest != null) {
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
                            // The user data is re-requested from the backend before Success is
                            // emitted, so that request comes first in this coroutine.
                            authUserComponentManager.getDTEUserData(fromBackendRequest = true)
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
     * A user with no contact email is sent as an empty string rather than blocking the payment.
     */
    private fun getEmail(): String = authUserComponentManager.authDTEUser?.contact?.email ?: ""

    fun getProcessingFee(): Double? =
        authPaymentDataInteractor.getProcessingFeeByPaymentMethod(getPaymentMethod())

    /**
     * For example, an amount of "20.00" with a 1.50 fee gives 21.5 before formatting; no fee
     * leaves 20.0.
     */
    fun getPaymentTotal(): String {
        // A missing amount counts as 0.0, so the total is then just the fee.
        val paymentAmountDouble: Double = getPaymentAmount()?.toDouble() ?: 0.0
        val processingFee: Double? = getProcessingFee()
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

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            buttonLabel = buttonName,
            screenClass = "Single"
        )
    }
}
