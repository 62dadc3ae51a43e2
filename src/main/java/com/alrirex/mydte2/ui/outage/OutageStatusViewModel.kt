/*
 * Exposes display state for an outage status screen, computed on demand from the data interactor
 * that matches the current reportType. None of the accessors cache anything: each one re-reads the
 * interactor's stored OutageStatus and rebuilds its companion model, so setting reportType decides
 * which data they all read. getOutageStatusForSite fetches fresh status on the injected
 * dispatcher, wrapped in a loading indicator, and reports the outcome as a one-shot event on
 * outageStatusEvents. The analytics helpers and reportNewProblem also depend on reportType.
 */
package com.alrirex.mydte2.ui.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.formatDateShortMonthNoYear
import com.alrirex.mydte2.ui.extensions.formatTimeHourMinuteAMPM
import com.alrirex.mydte2.ui.frontenddatamodels.OutageStatusCompanionModel
import com.alrirex.mydte2.ui.frontenddatamodels.getOutageStatusCompanionModel
import com.alrirex.mydte2.ui.frontenddatamodels.StatusButtonType
import com.alrirex.mydte2.ui.frontenddatamodels.StatusCode
import com.alrirex.mydte2.ui.frontenddatamodels.StatusIconType
import com.alrirex.networking.models.response.outages.OutageStatus
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OutageStatusViewModel @Inject constructor(
    private val outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    val defaultDispatcher: CoroutineDispatcher,
    private val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * The success event carries no payload, so the screen reads the status back through the
     * getters. The failure event carries the error result so the screen can respond to it.
     */
    sealed class OutageStatusEvent {
        data object GetOutageStatusForSiteSuccess : OutageStatusEvent()
        class GetOutageStatusForSiteFailure(
            val error: DTEApiCallResult.Error
        ) : OutageStatusEvent()
    }

    // use a shared flow with a replay count of zero so past events are not replayed to new collectors
    private val _outageStatusEvents = MutableSharedFlow<OutageStatusEvent>(replay = 0)
    /**
     * With replay 0 and no extra buffer, emit returns at once and the event is lost when nothing
     * is collecting. When there are collectors, emit suspends until every one of them has received
     * the event.
     */
    val outageStatusEvents = _outageStatusEvents as SharedFlow<OutageStatusEvent>

    /**
     * Selects the interactor used by every getter, the API call and the analytics feature label.
     * Changing it switches all later reads to another interactor's data.
     */
    var reportType: ReportType = ReportType.NONE

    /**
     * Resolved through the provider on every access rather than stored, so it always follows the
     * current reportType.
     */
    private val dataInteractor: SiteAndStatusDataInteractor
        get() = outageCenterDataInteractorProvider.getDataInteractorByReportType(reportType)

    /**
     * May be null. The accessors below reach its fields through safe calls and treat a missing
     * status the same as missing fields.
     */
    private val outageStatus: OutageStatus?
        get() {
            return dataInteractor.getOutageStatus()
        }

    /**
     * Built by an extension on the nullable OutageStatus, so a companion exists even when no
     * status is held. It is rebuilt on each access.
     */
    private val outageStatusCompanion: OutageStatusCompanionModel
        get() {
            return outageStatus.getOutageStatusCompanionModel()
        }

    fun getOutageStyle(): Int {
        return outageStatusCompanion.statusMessageColor
    }

    fun empathyVisibility(): Boolean {
        return outageStatusCompanion.showEmpathy
    }

    fun statusDetailsVisibility(): Boolean {
        return outageStatusCompanion.showStatusDetails
    }

    /**
     * Returns View visibility constants for direct binding, while some sibling getters return
     * Booleans.
     */
    fun estimateVisibility(): Int {
        return if (outageStatusCompanion.showEstimate) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun causeVisibility(): Int {
        return if (outageStatusCompanion.showCause) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun isEngineeringVisible(): Boolean {
        return outageStatusCompanion.hasEngineering
    }

    fun statusBannerVisibility(): Int {
        return if (outageStatusCompanion.showStatusBanner) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun downPowerLineVisibility(): Int {
        return if (outageStatusCompanion.showDownPowerLineAccordion) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Chat is offered in either the engineering state or the canceled state.
     */
    fun chatWithUsVisibility(): Boolean {
        return outageStatusCompanion.hasEngineering || outageStatusCompanion.isCanceled
    }

    fun callToActionButton(): StatusButtonType {
        return outageStatusCompanion.button
    }

    fun actionButtonSubtitleVisibility(): Int {
        val code = outageStatus?.status?.code
        // A null status or code never equals the OFF_AMI value, so the subtitle is then GONE.
        return if (code == StatusCode.OFF_AMI.value) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun powerOnIconVisibility(): Int {
        return toggleVisibilityForStatusType(StatusIconType.POWER_ON)
    }

    fun noPowerIconVisibility(): Int {
        return toggleVisibilityForStatusType(StatusIconType.NO_POWER)
    }

    fun powerSuccessIconVisibility(): Int {
        return toggleVisibilityForStatusType(StatusIconType.SUCCESS)
    }

    fun typeWarningIconVisibility(): Int {
        return toggleVisibilityForStatusType(StatusIconType.WARNING)
    }

    /**
     * The four public icon functions each pass a different icon type, so at most one returns
     * VISIBLE. If the companion's icon matches none of them, all four are GONE.
     */
    private fun toggleVisibilityForStatusType(statusIconType: StatusIconType): Int {
        val iconType = outageStatusCompanion.icon
        return if (iconType == statusIconType) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getEmpathyDetails(): String? {
        return outageStatus?.empathy?.details
    }

    fun getOutageStatusDetails(): String? {
        return outageStatus?.status?.details
    }

    /**
     * Status details are linkified only for a canceled status.
     */
    fun doLinkifyStatusDetails(): Boolean {
        return outageStatusCompanion.isCanceled
    }

    /**
     * Prefers currentEstimateMessage and falls back to message when it is null or blank. For
     * example, an empty currentEstimateMessage with message "Restored by 5 PM" yields "Restored by
     * 5 PM". Returns null when there is no estimate; the fallback itself may also be null.
     */
    fun getOutageEstimateMessage(): String? {
        val estimate = outageStatus?.estimate
        var message: String? = null
        if (estimate != null) {
            val currentEstimateMessage = estimate.currentEstimateMessage
            message = if (currentEstimateMessage.isNullOrBlank()) {
                estimate.message
            } else {
                estimate.currentEstimateMessage
            }
        }
        return message
    }

    /**
     * Follows the derived message, so a blank fallback also hides the view.
     */
    fun estimateMessageVisibility(): Int {
        val estimateMessage = getOutageEstimateMessage()
        return if (!estimateMessage.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Joins details and nextEstimateMessage with one space. For example, details "Crews assigned."
     * and next message "Update at 3." yield "Crews assigned. Update at 3." A blank next message
     * adds nothing.
     */
    fun getOutageEstimateDetails(): String? {
        val estimate = outageStatus?.estimate
        if (estimate != null) {
            val details = estimate.details
            val nextStatusMessage = estimate.nextEstimateMessage
            // only append the next estimate message when there are details for the estimate
            return if (!details.isNullOrBlank()) {
                val prefixedNextStatusMessage = if (!nextStatusMessage.isNullOrBlank()) {
                    " $nextStatusMessage"
                } else {
                    ""
                }
                "$details$prefixedNextStatusMessage"
            } else {
                // Null or blank details are returned unchanged and the next message is dropped;
                // estimateDetailsVisibility then hides the view.
                details
            }
        }
        return null
    }

    fun estimateDetailsVisibility(): Int {
        val estimateDetails = getOutageEstimateDetails()
        return if (!estimateDetails.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getOutageStatusCauseMessage(): String? {
        return outageStatus?.cause?.message
    }

    fun getEngineeringDetails(): String? {
        return outageStatus?.engineering?.details
    }

    /**
     * Falls back to the current time when the interactor has no timestamp, so a date is always
     * formatted.
     */
    fun getResponseDate(): String? {
        return dataInteractor.getOutageStatusTimeStamp()
            ?.formatDateShortMonthNoYear()
            ?: OffsetDateTime.now()
                .formatDateShortMonthNoYear()
    }

    /**
     * Reads the timestamp separately from getResponseDate, using the same fallback to the current
     * time.
     */
    fun getResponseTimeStamp(): String? {
        return dataInteractor.getOutageStatusTimeStamp()
            ?.formatTimeHourMinuteAMPM()
            ?: OffsetDateTime.now()
                .formatTimeHourMinuteAMPM()
    }

    fun getOutageSiteAddressString(context: Context): String? {
        return dataInteractor.getSelectedSiteLongSiteAddress(context)
    }

    /**
     * Uses the no-outage title string whenever the status message is missing or blank.
     */
    fun getOutageStatusTitle(context: Context): String {
        val title = outageStatus?.status?.message
        return if (title.isNullOrBlank()) {
            context.getString(R.string.outage_status_no_outage_title)
        } else {
            // Re-reads the status through the getter; the !! relies on the interactor returning
            // the same status that was checked just above.
            outageStatus?.status?.message!!
        }
    }

    // region API Calls
    fun getOutageStatusForSite() {
        // The site is captured before the loading indicator starts. If no site is selected, the
        // block returns early and no event is emitted, so collectors receive nothing.
        viewModelScope.launch(defaultDispatcher) {
            // Create a local copy of the currently selected site
            val localCurrentlySelectedSite =
                dataInteractor.getSelectedSite()?.currentlySelectedSite
            // Start the loading indicator
            loadingUseCase.withLoadingIndicator {
                // Ensure not null local copy of site
                if (localCurrentlySelectedSite == null) return@withLoadingIndicator
                // Kickoff the api call
                when (val result = dataInteractor.getOutageStatusForSite(localCurrentlySelectedSite)) {
                    is DTEApiCallResult.Success -> {
                        // Fire off success event
                        _outageStatusEvents.emit(OutageStatusEvent.GetOutageStatusForSiteSuccess)
                    }

                    is DTEApiCallResult.Error -> {
                        // Fire off a failure event to respond in the activity
                        _outageStatusEvents.emit(
                            OutageStatusEvent.GetOutageStatusForSiteFailure(error = result)
                        )
                    }
                }
            }
        }
    }

    /**
     * Clear out the data held for the current report type
     */
    fun checkStatusComplete() {
        // Clear out the status site for it's parent report type
        dataInteractor.clearData()
    }

    // Log the screen that is being viewed
    fun logCurrentScreen() {
        // The feature label is derived from reportType, so the same screen name is logged under
        // different features.
        firebaseAnalyticsManager.logScreenView(
            "Outage Status",
            AnalyticConstants.analyticsFeatureForType(reportType)
        )
    }

    // Log the view and selection of link / tapped item
    fun logSelectContentTap(contentName: String) {
        // Uses the same reportType-based feature label as the screen view.
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            AnalyticConstants.analyticsFeatureForType(reportType)
        )
    }

    /**
     *
     * Report a new problem
     * If the current flow is not an outage report then
     * store the currently selected site in the outage report flow
     */
    fun reportNewProblem() {
        // In the outage flow itself nothing is stored. Otherwise, the current interactor's
        // selected site is copied into the outage interactor. The current interactor must have a
        // selected site; a null would throw at the !!.
        if (reportType != ReportType.OUTAGE) {
            val currentSiteReportOutageInteractor =
                outageCenterDataInteractorProvider
                    .getDataInteractorByReportType(ReportType.OUTAGE)

            currentSiteReportOutageInteractor.storeCurrentlySelectedSite(
                dataInteractor.getSelectedSite()?.currentlySelectedSite!!
            )
        }
    }
}
