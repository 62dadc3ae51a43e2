/*
 * Shows an edited scheduled payment for review and submits the change. The amount, date and
 * payment method come from ScheduledPaymentDataInteractor, and the account details come from
 * AuthUserComponentManager's selected account. makePaymentRequest reads these values, sends the
 * update only when all of them are present, keeps loading shown around the call, and reports the
 * outcome on paymentEvents. clearPaymentData hands completion of the form back to the interactor.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.ui.extensions.isPastDue
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.frontenddatamodels.transformToPaymentMethodRequest
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class EditReviewPaymentViewModel @Inject constructor(
    private val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase
) : ViewModel() {

    /**
     * This flow has no replay and no buffer, so emit suspends until a collector takes the event,
     * and an event emitted while nothing collects is lost.
     */
    private val _paymentEvents = MutableSharedFlow<PaymentEvent>()
    val paymentEvents: SharedFlow<PaymentEvent> = _paymentEvents

    private val confirmationAction: NavDirections =
        ScheduledPaymentReviewPaymentFragmentDirections.actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentConfirmationFragment()

    /**
     * Falls back to 0.0 when the interactor holds no edited amount.
     */
    fun getOutstandingBalance(): Double = editPaymentDataInteractor.editedAmount?.remainingBalance ?: 0.0

    fun getPaymentAmount(): String? = editPaymentDataInteractor.editedAmount?.amount

    fun getPaymentDate(): OffsetDateTime? = editPaymentDataInteractor.editedDate?.date

    fun getPaymentMethod(): SelectablePaymentMethod? = editPaymentDataInteractor.editedPaymentMethod?.paymentMethod

    /**
     * Street address and zip code are joined with a newline.
     */
    fun getAddress() =
        "${authUserComponentManager.selectedAccount?.getStreetAddress()}\n${authUserComponentManager.selectedAccount?.getZipCode()}"

    fun getAccountNumber() = authUserComponentManager.selectedAccount?.accountNumber

    /**
     * Returns false when no account is selected.
     */
    fun isDueDatePast() = authUserComponentManager.selectedAccount?.isPastDue() ?: false

    fun makePaymentRequest() {
        val paymentMethod = getPaymentMethod()?.transformToPaymentMethodRequest()
        val accountNumber = getAccountNumber()
        val amount = getPaymentAmount()
        val date = getPaymentDate()
        val scheduledPaymentId = editPaymentDataInteractor.getEditablePaymentId()

        // If any of the five values is null, the method returns without starting loading or
        // emitting an event.
        if (amount != null && date != null && accountNumber != null && paymentMethod != null && scheduledPaymentId != null) {
            loadingUseCase.startLoading(viewModelScope)
            viewModelScope.launch(defaultDispatcher) {
                val result =
                    editPaymentDataInteractor.makeUpdateScheduledPaymentRequest(
                        accountNumber,
                        scheduledPaymentId,
                        amount.removeNonDigitAndNonDecimalCharacters().toDouble(),
                        paymentMethod,
                        date
                    )
                // Each branch emits its event before endLoading, so loading stays shown until a
                // collector has taken the event.
                when (result) {
                    is DTEApiCallResult.Success -> {
                        _paymentEvents.emit(PaymentEvent.Success(confirmationAction))
                        loadingUseCase.endLoading(viewModelScope)
                    }
                    is DTEApiCallResult.Error -> {
                        _paymentEvents.emit(PaymentEvent.BackendFailure(result))
                        loadingUseCase.endLoading(viewModelScope)
                    }
                }
            }
        }
    }

    /**
     * Delegates to the interactor's onFormComplete.
     */
    fun clearPaymentData() {
        editPaymentDataInteractor.onFormComplete()
    }
}
