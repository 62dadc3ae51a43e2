/*
 * Backs the confirmation screen shown after a downed power line report. It reads the confirmation
 * text and the chosen contact method from OutageDataInteractor, refreshes outage status for the
 * selected site, and logs analytics. Status results reach the UI as one-shot events on a shared
 * flow. LoadingUseCase is started before the status call and finished after the event is emitted.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType
import com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownLineConfirmationEvent.GetStatusFailureEvent
import com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DownLineConfirmationEvent.GetStatusSuccessEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class ReportDownedLineConfirmationViewModel @Inject constructor(
    val outageDataInteractor: OutageDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * Has no replay buffer, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _downLineConfirmationEvents = MutableSharedFlow<DownLineConfirmationEvent>()
    val downLineConfirmationEvents: SharedFlow<DownLineConfirmationEvent>
        get() = _downLineConfirmationEvents
    val confirmationTitle: String
        get() = confirmationResponseDetails?.message ?: ""
    val confirmationDetails: String
        get() = confirmationResponseDetails?.details ?: ""

    /**
     * Read once when the view model is built, unlike confirmationResponseDetails, whose getter
     * asks the interactor again on every access.
     */
    private val contactDetails = outageDataInteractor.downedLineContactForm

    private val confirmationResponseDetails
        get() = outageDataInteractor.getOutageReportConfirmationDetails()

    val contactDetailType get() = contactDetails?.notificationType ?: NotificationType.NONE

    val contactString get() = contactDetails?.notificationValue ?: ""

    /**
     * True only for text message or email; NONE, any other type, or a missing form gives false.
     */
    fun hasContactInformation() = contactDetails?.notificationType == NotificationType.TEXT_MESSAGE || contactDetails?.notificationType == NotificationType.EMAIL

    fun onDoneSelected() = outageDataInteractor.onFormComplete()

    fun makeOutageStatusCall() {
        // With no selected site or site id, nothing launches: no loading indicator and no event.
        outageDataInteractor.getSelectedSite()?.currentlySelectedSite?.siteId?.let {
            viewModelScope.launch(defaultDispatcher) {
                loadingUseCase.startLoading()

                val result = outageDataInteractor.getOutageStatusForSite(it)

                // A result that is neither Success nor Error emits nothing but still ends loading.
                if (result is DTEApiCallResult.Success) {
                    _downLineConfirmationEvents.emit(GetStatusSuccessEvent)
                } else if (result is DTEApiCallResult.Error) {
                    _downLineConfirmationEvents.emit(GetStatusFailureEvent(result))
                }

                // Runs only after emit returns, so loading stays on until each subscriber has
                // received the event.
                loadingUseCase.finishLoading()
            }
        }
    }

    fun logCurrentScreen() = firebaseAnalyticsManager.logScreenView(
        "Confirmation",
        "Report Downed Power Line"
    )

    fun logSelectContentTap(contentName: String) = firebaseAnalyticsManager.logSelectionEvent(
        contentName,
        "Report Downed Power Line"
    )
}
