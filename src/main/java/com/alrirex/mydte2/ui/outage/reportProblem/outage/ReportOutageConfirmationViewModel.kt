/*
 * A Hilt view model for the outage report confirmation screen. It passes the outage-center
 * provider, the dispatcher and the loading use case to BaseReportConfirmationViewModel and fixes
 * the report type to OUTAGE. It exposes the contact choice taken from the outage data interactor
 * and logs analytics events with "Report Outage" as the second argument.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.OutageContactForm
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType
import com.alrirex.mydte2.ui.outage.reportProblem.shared.BaseReportConfirmationViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class ReportOutageConfirmationViewModel @Inject constructor(
    outageDataInteractor: OutageProblemDataInteractor,
    outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : BaseReportConfirmationViewModel(
    outageCenterDataInteractorProvider, defaultDispatcher, loadingUseCase
) {
    override val reportType = ReportType.OUTAGE

    /**
     * Read once when the view model is built; reassigning the interactor's property later does not
     * change this reference.
     */
    private val contactDetails: OutageContactForm =outageDataInteractor.outageContactForm

    /**
     * Only TEXT_MESSAGE and EMAIL count as contact information; any other NotificationType yields
     * false.
     */
    fun hasContactInformation(): Boolean = when (contactDetails.notificationType) {
        NotificationType.TEXT_MESSAGE -> true
        NotificationType.EMAIL -> true
        else -> false
    }

    fun getContactDetailType(): NotificationType = contactDetails.notificationType

    /**
     * Returns the stored value even when hasContactInformation is false, so callers should check
     * that first.
     */
    fun getContactString(): String = contactDetails.notificationValue

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Confirmation", "Report Outage")
    }

    /**
     * The content name is passed through as given, with "Report Outage" as the second argument.
     */
    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Outage")
    }
}
