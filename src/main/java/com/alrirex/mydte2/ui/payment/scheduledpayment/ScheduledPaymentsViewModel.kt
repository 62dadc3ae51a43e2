/*
 * Drives the scheduled-payments screen by publishing payment lists and failures as events on two
 * shared flows. Listing reads the selected account's cached scheduledPayments. Cancelling calls
 * the payment repository, then forces a user data refresh and re-reads the same cached list, all
 * inside the loading indicator. Errors from either call go to networkFailureEvents and lists go to
 * cancelPaymentEvents. Collectors must subscribe before a call, since neither flow replays and
 * events emitted with no collector are dropped.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.networking.models.response.user.PaymentHistoryEntry

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class ScheduledPaymentsViewModel @Inject constructor(
    internal val authUserComponentManager: AuthUserComponentManager,
    internal val authPaymentRepository: AuthPaymentRepository,
    private val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    val loadingUseCase: LoadingUseCase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Has no replay or buffer, so emit suspends until each active collector has taken the event.
     */
    internal val _networkFailureEvents = MutableSharedFlow<NetworkFailureEvent>()
    val networkFailureEvents: SharedFlow<NetworkFailureEvent> = _networkFailureEvents

    private val _cancelPaymentEvents = MutableSharedFlow<CanceledPaymentEvent>()
    internal val cancelPaymentEvents: SharedFlow<CanceledPaymentEvent> = _cancelPaymentEvents

    /**
     * Emits a ScheduledPaymentList even when the account is missing or has no payments, so an
     * empty list arrives here rather than NoScheduledPaymentsToDisplay.
     */
    suspend fun requestCachedScheduledPayments() {
        val scheduledPayments = authUserComponentManager.selectedAccount?.scheduledPayments.orEmpty()
        _cancelPaymentEvents.emit(CanceledPaymentEvent.ScheduledPaymentList(scheduledPayments))
    }

    /**
     * Attempts to cancel the [payment] on the selected account, emitting a network failure event if
     * the cancellation fails. Afterwards it fetches updated user data and emits the refreshed list
     * of scheduled payments.
     */
    fun cancelScheduledPayment(payment: PaymentHistoryEntry) {
        // Read once on the calling thread before launching. With no selected account nothing is
        // emitted; the failure is only logged.
        val accountNumber = authUserComponentManager.selectedAccount?.accountNumber
        if (accountNumber == null) {
            Timber.d("Failed to cancel scheduled payment: there is no selected account.")
            return
        }
        // Runs on defaultDispatcher, which is Dispatchers.Main unless another dispatcher is
        // injected.
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // Only the first result of the repository flow is taken. A failure is reported but
                // does not stop the refresh below, so the list is re-emitted either way.
                when (val cancelResult = authPaymentRepository.cancelScheduledPayment(
                    accountNumber = accountNumber,
                    id = payment.id,
                    isPending = payment.isPending,
                ).first()) {
                    is DTEApiCallResult.Success -> Unit
                    is DTEApiCallResult.Error -> {
                        _networkFailureEvents.emit(NetworkFailureEvent.CancelPayment(cancelResult))
                    }
                }
                // On success the list is read back from selectedAccount rather than from the call
                // result, so it depends on the refresh having updated that account.
                when (val refreshedUserResult = authUserComponentManager.getDTEUserData(true)) {
                    is DTEApiCallResult.Success -> {
                        handleRefreshedUserCallResponse(
                            authUserComponentManager.selectedAccount?.scheduledPayments.orEmpty()
                        )
                    }
                    is DTEApiCallResult.Error -> {
                        _networkFailureEvents.emit(NetworkFailureEvent.UserDataRefresh(refreshedUserResult))
                    }
                }
            }
        }
    }

    /**
     * Stores the payment in the shared interactor; no event is emitted here.
     */
    fun setEditableScheduledPayment(payment: PaymentHistoryEntry) {
        editPaymentDataInteractor.setPaymentToEdit(payment)
    }

    /**
     * Emits [payments] in a [CanceledPaymentEvent.ScheduledPaymentList] or
     * [CanceledPaymentEvent.NoScheduledPaymentsToDisplay] if the list is empty.
     */
    internal suspend fun handleRefreshedUserCallResponse(payments: List<PaymentHistoryEntry>) {
        // For example, an empty list yields NoScheduledPaymentsToDisplay, while a list with one
        // entry yields a ScheduledPaymentList of that one entry.
        when (payments.isEmpty()) {
            true -> _cancelPaymentEvents.emit(CanceledPaymentEvent.NoScheduledPaymentsToDisplay)
            false -> _cancelPaymentEvents.emit(
                CanceledPaymentEvent.ScheduledPaymentList(payments)
            )
        }
    }

}
