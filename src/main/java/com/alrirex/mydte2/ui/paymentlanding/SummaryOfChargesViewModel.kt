/*
 * Serves a bill-summary screen with the selected account's summary-of-charges figures and
 * downloads the current statement. All figures are read once, when the view model is built, from
 * the account selected in authUserComponentManager. If there is no account or no summary, every
 * figure is null. downloadCurrentStatement runs the repository download under the loading
 * indicator and turns the result into a CurrentStatementEvent on currentStatementEvents. The
 * logging methods report to Firebase Analytics under the "View Bill" screen name.
 */
package com.alrirex.mydte2.ui.paymentlanding

import android.content.Context
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.repository.CurrentStatementRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.formatStartToEndDateWithYear
import com.alrirex.mydte2.ui.extensions.toBalanceFieldTextColor
import com.alrirex.networking.models.response.user.BillCharge
import com.alrirex.networking.models.response.user.PaymentHistoryEntry
import com.alrirex.networking.models.response.user.SummaryOfCharges

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class SummaryOfChargesViewModel @Inject constructor(
    authUserComponentManager: AuthUserComponentManager,
    private val currentStatementRepository: CurrentStatementRepository,
    val loadingUseCase: LoadingUseCase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Outcome of one downloadCurrentStatement call: a success carrying the statement Uri, or a
     * failure carrying string resource ids for a dialog title and message.
     */
    sealed class CurrentStatementEvent {
        class CurrentStatementSuccess(val statementUri: Uri) : CurrentStatementEvent()
        class CurrentStatementFailure(@StringRes val title: Int, @StringRes val message: Int) :
            CurrentStatementEvent()
    }

    /**
     * Built with no replay and no buffer, so an event emitted while nothing collects is dropped.
     * The screen must already be collecting when a download finishes.
     */
    private val _currentStatementEvents = MutableSharedFlow<CurrentStatementEvent>()
    val currentStatementEvents: SharedFlow<CurrentStatementEvent> = _currentStatementEvents

    /**
     * This is a snapshot taken at construction, so selecting another account later does not update
     * it or the values derived from it below.
     */
    private val dteUserSummaryOfCharges: SummaryOfCharges? =
        authUserComponentManager.selectedAccount?.summaryOfCharges

    val billingDaysInCycle = dteUserSummaryOfCharges?.billingDays

    val currentBillAmount = dteUserSummaryOfCharges?.billTotal

    val pastDueAmount = dteUserSummaryOfCharges?.pastDue?.amount

    val creditAmount = dteUserSummaryOfCharges?.credits?.amount

    val paymentsAmount = dteUserSummaryOfCharges?.totalPayments?.amount

    val totalAmountDue = dteUserSummaryOfCharges?.totalAmountDue?.amount

    /**
     * Only the first scheduled payment is exposed. It is null when the account has no scheduled
     * payments.
     */
    val scheduledPayment: PaymentHistoryEntry? =
        authUserComponentManager.selectedAccount?.scheduledPayments?.firstOrNull()

    val billCharges: List<BillCharge>? = dteUserSummaryOfCharges?.charges

    /**
     * Returns a formatted range only when both the start and the end date are present, so a
     * half-known cycle yields null rather than a partial range.
     */
    fun getBillingCycleDate(): String? {
        val currentBillStartDate = dteUserSummaryOfCharges?.startDate
        val currentBillEndDate = dteUserSummaryOfCharges?.endDate
        return if (currentBillStartDate == null || currentBillEndDate == null) {
            null
        } else {
            currentBillStartDate.formatStartToEndDateWithYear(currentBillEndDate)
        }
    }

    /**
     * Maps the credits field's style to a text colour through toBalanceFieldTextColor; the
     * payments and total-due getters below do the same for their own fields.
     */
    fun getCreditsTextColor(context: Context): Int {
        return dteUserSummaryOfCharges?.credits?.style?.toBalanceFieldTextColor(context)!!
    }

    fun getPaymentsTextColor(context: Context): Int {
        return dteUserSummaryOfCharges?.totalPayments?.style?.toBalanceFieldTextColor(context)!!
    }

    fun getTotalAmountDueTextColor(context: Context): Int {
        return dteUserSummaryOfCharges?.totalAmountDue?.style?.toBalanceFieldTextColor(context)!!
    }

    fun downloadCurrentStatement(context: Context) {
        // The loading indicator wraps both the download and the emit, so it stays up until the
        // event has been handed to any collectors.
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // The repository call runs on Dispatchers.IO, and the result is handled back on
                // defaultDispatcher.
                when (val result = withContext(Dispatchers.IO) {
                    currentStatementRepository.downloadStatement(
                        context
                    )
                }) {
                    is CurrentStatementRepository.CurrentStatementResult.Success -> {
                        _currentStatementEvents.emit(
                            CurrentStatementEvent.CurrentStatementSuccess(
                                result.data
                            )
                        )
                    }
                    else -> {
                        _currentStatementEvents.emit(
                            CurrentStatementEvent.CurrentStatementFailure(
                                R.string.billing_unavailable_dialog_title,
                                R.string.billing_unavailable_dialog_message
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The same "View Bill" value is passed as both arguments to logScreenView.
     */
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView("View Bill", "View Bill")
    }

    /**
     * Logs a selection of itemName, attributed to the "View Bill" screen.
     */
    fun logButtonTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName,
            "View Bill"
        )
    }
}
