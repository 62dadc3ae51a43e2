/*
 * Backs the downed-line confirmation screen. It fixes the report type to LINE_PROBLEM for
 * BaseReportConfirmationViewModel, which also receives the outage center provider, dispatcher and
 * loading use case. It reads the user's chosen notification method from the line notification form
 * held by PowerLineProblemDataInteractor and reports whether a contact value exists and what it
 * is. Analytics calls use the "Report Power Line Problem" category.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.LineNotificationForm
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import com.alrirex.mydte2.ui.outage.reportProblem.shared.BaseReportConfirmationViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class ReportDownedLineConfirmationViewModel @Inject constructor(
    val powerLineDataInteractor: PowerLineProblemDataInteractor,
    outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseReportConfirmationViewModel(outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase) {

    override val reportType = ReportType.LINE_PROBLEM

    /**
     * Fetched once at construction, so hasContactInformation and getContactDetailType both read
     * this same instance. getContactString, by contrast, calls getLineNotificationForm again on
     * every call.
     */
    private val notificationDetails: LineNotificationForm = powerLineDataInteractor.getLineNotificationForm()

    /**
     * True only for TEXT_MESSAGE or EMAIL; any other notification type gives false.
     */
    fun hasContactInformation() =
        notificationDetails.notificationType == NotificationTypeListView.NotificationType.TEXT_MESSAGE
                || notificationDetails.notificationType == NotificationTypeListView.NotificationType.EMAIL

    fun getContactDetailType() = notificationDetails.notificationType

    fun getContactString(): String {
        return powerLineDataInteractor.getLineNotificationForm().notificationValue
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Confirmation", "Report Power Line Problem")
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Power Line Problem")
    }
}
