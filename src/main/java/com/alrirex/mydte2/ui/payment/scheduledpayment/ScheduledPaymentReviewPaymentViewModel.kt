/*
 * Backs the review step for editing a scheduled payment. It reads the edited amount, date and
 * payment method from ScheduledPaymentDataInteractor and the account from AuthUserComponentManager
 * through getters, so each read reflects their current state. makePaymentRequest snapshots those
 * values and, only when all are present, sends the update inside a loading indicator. It then
 * publishes the outcome on paymentEvents. clearPaymentData hands form teardown back to the
 * interactor.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.extensions.isPastDue
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.frontenddatamodels.transformToPaymentMethodRequest
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class ScheduledPaymentReviewPaymentViewModel @Inject constructor(
    private val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
) : ViewModel() {
    /**
     * Created with default settings, so there is no replay: an event emitted while nothing is
     * collecting is not delivered to a later collector.
     */
    private val _paymentEvents = MutableSharedFlow<PaymentEvent>()
    val paymentEvents: SharedFlow<PaymentEvent> = _paymentEvents

    /**
     * Falls back to 0.0 when no amount has been edited.
     */
    val outstandingBalance: Double get() {
        return editPaymentDataInteractor.editedAmount?.remainingBalance ?: 0.0
    }

    val paymentAmount: String? get() {
        return editPaymentDataInteractor.editedAmount?.amount
    }

    val paymentDate: OffsetDateTime? get() {
        return editPaymentDataInteractor.editedDate?.date
    }

    val paymentMethod: SelectablePaymentMethod? get() {
        return editPaymentDataInteractor.editedPaymentMethod?.paymentMethod
    }

    /**
     * Joins the selected account's street address and zip code with a newline, giving a two-line
     * display string.
     */
    val address: String get() {
        return authUserComponentManager.selectedAccount?.getStreetAddress() + "\n" +
                authUserComponentManager.selectedAccount?.getZipCode()
    }

    val accountNumber: String? get() {
        return authUserComponentManager.selectedAccount?.accountNumber
    }

    fun isDueDatePast(): Boolean {
        return authUserComponentManager.selectedAccount?.isPastDue() ?: false
    }

    /**
     * The values are copied into locals first so the null checks smart-cast them for use inside
     * the coroutine. If any value is missing, the method returns without sending a request or
     * emitting an event.
     */
    fun makePaymentRequest() {
        val paymentSourceRequest =
            paymentMethod?.transformToPaymentMethodRequest()
        val accountNumber = this.accountNumber
        val paymentAmount = this.paymentAmount
        val paymentDate = this.paymentDate
        val paymentId = editPaymentDataInteractor.getEditablePaymentId()

        if (paymentAmount != null &&
            paymentDate != null &&
            accountNumber != null &&
            paymentSourceRequest != null &&
            paymentId != null
        ) {
            viewModelScope.launch(defaultDispatcher) {
                loadingUseCase.withLoadingIndicator {
                    // Strips formatting before parsing, for example "$1,250.50" becomes "1250.50"
                    // and then 1250.5.
                    val amount = paymentAmount.removeNonDigitAndNonDecimalCharacters()
                        .toDouble()

                    // Success emits navigation to the confirmation screen. Error forwards the
                    // whole result so the collector can inspect the failure.
                    when (val result = editPaymentDataInteractor.makeUpdateScheduledPaymentRequest(
                        accountNumber,
                        paymentId,
                        amount,
                        paymentSourceRequest,
                        paymentDate
                    )) {
                        is DTEApiCallResult.Success -> _paymentEvents.emit(
                            PaymentEvent.Success(
                                confirmationAction
                            )
                        )

                        is DTEApiCallResult.Error -> _paymentEvents.emit(
                            PaymentEvent.BackendFailure(
                                result
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Recomputed on every read for the currently selected payment method. It may be null, which
     * getPaymentTotal treats as no fee.
     */
    val processingFee get() = editPaymentDataInteractor.getProcessingFee(paymentMethod)

    /**
     * Adds the fee to the raw amount, for example amount "50.00" and fee 2.5 give 52.5 before
     * dollar formatting. A missing amount counts as 0.0.
     */
    fun getPaymentTotal(): String {
        val paymentAmount = this.paymentAmount?.toDouble() ?: 0.0
        val paymentTotal = paymentAmount + (processingFee ?: 0.0)
        return paymentTotal.formatDollarAmount()
    }

    /**
     * This is evaluated on each read, so it follows the current payment method.
     */
    val isCreditCardSelected: Boolean get() =
        paymentMethod?.let { it is SelectablePaymentMethod.SavedCreditCard || it is SelectablePaymentMethod.UnsavedCreditCard }
            ?: false

    /**
     * Built once at construction and reused as the destination carried by every Success event.
     */
    private val confirmationAction: NavDirections =
        ScheduledPaymentReviewPaymentFragmentDirections.actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentConfirmationFragment()


    /**
     * Lets the interactor discard the edited amount, date and method once the flow is finished.
     */
    fun clearPaymentData() {
        editPaymentDataInteractor.onFormComplete()
    }


}
