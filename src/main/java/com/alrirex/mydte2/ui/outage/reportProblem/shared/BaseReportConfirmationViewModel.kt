/*
 * Backs an outage-report confirmation screen by reading the current report confirmation from the
 * data interactor chosen by the subclass's reportType. Its getters turn missing text into empty
 * strings and visibility checks into View constants or booleans. makeOutageStatusCall fetches
 * outage status for the selected site on defaultDispatcher behind a loading indicator, then emits
 * a success or failure event on reportConfirmationEvents for the screen to collect.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.shared

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.common.Empathy
import com.alrirex.networking.models.response.outages.ConfirmationDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class BaseReportConfirmationViewModel(
    val outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    val defaultDispatcher: CoroutineDispatcher,
    val loadingUseCase: LoadingUseCase
) : ViewModel() {
    /**
     * Created with no replay, so an event emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _reportConfirmationEvents = MutableSharedFlow<ReportConfirmationEvent>()
    val reportConfirmationEvents: SharedFlow<ReportConfirmationEvent>
        get() = _reportConfirmationEvents

    fun getAddress(context: Context) = dataInteractor.getSelectedSiteLongSiteAddress(context)
    fun getConfirmationTitle() = confirmationResponseDetails?.message ?: ""
    fun getConfirmationDetails() = confirmationResponseDetails?.details ?: ""
    fun getEmpathyDetails() = empathy?.details ?: ""
    /**
     * Prefers currentEstimateMessage and falls back to message when it is null or blank; with no
     * confirmation or estimate this returns null.
     */
    fun getEstimateDate(): String? {
        val estimate = dataInteractor.reportConfirmation?.estimate
        return if (estimate?.currentEstimateMessage.isNullOrBlank()) estimate?.message
        else estimate?.currentEstimateMessage
    }
    /**
     * With details "Crews assigned." and nextEstimateMessage "Next update soon", this returns
     * "Crews assigned. Next update soon"; with null details it returns null.
     */
    fun getEstimateDetails(): String? {
        val estimate = dataInteractor.reportConfirmation?.estimate
        return estimate?.details?.let { details ->
            val nextEstimateMessage = estimate.nextEstimateMessage
            // Blank details are returned as they are, without the next estimate message
            if (details.isBlank()) details
            else "$details${if (nextEstimateMessage.isNullOrBlank()) "" else " " + nextEstimateMessage}"
        }
    }
    fun shouldShowEstimate() = if (dataInteractor.reportConfirmation?.shouldShowEstimate() == true) View.VISIBLE else View.GONE
    /**
     * Reuses the joined text from getEstimateDetails, so null or blank details hide the view.
     */
    fun shouldShowEstimateDetails() = if (getEstimateDetails().isNullOrBlank()) View.GONE else View.VISIBLE
    fun shouldShowEmpathy() = getEmpathyDetails().isNotBlank()
    fun onDoneSelected() {
        dataInteractor.onFormComplete()
    }

    fun makeOutageStatusCall() {
        val site = dataInteractor.getSelectedSite()?.currentlySelectedSite
        // With no selected site, nothing is fetched, no loading indicator appears and no event is
        // emitted.
        if (site == null) return
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // A failure event carries the Error result so the collector can act on it.
                when (val result = dataInteractor.getOutageStatusForSite(site)) {
                    is DTEApiCallResult.Success -> _reportConfirmationEvents.emit(ReportConfirmationEvent.GetStatusSuccessEvent)
                    is DTEApiCallResult.Error -> _reportConfirmationEvents.emit(ReportConfirmationEvent.GetStatusFailureEvent(result))
                }
            }
        }
    }

    private val confirmationResponseDetails: ConfirmationDetails?
            get() = dataInteractor.reportConfirmation?.confirmationDetails

    private val empathy: Empathy?
            get() = dataInteractor.reportConfirmation?.empathy

    /**
     * Every interactor lookup depends on this, so subclasses must supply it before any getter is
     * called.
     */
    abstract val reportType: ReportType

    /**
     * Resolved anew on every access from reportType, so each getter reads the interactor's
     * current report confirmation rather than a cached copy.
     */
    private val dataInteractor: SiteAndStatusDataInteractor
            get() = outageCenterDataInteractorProvider.getDataInteractorByReportType(reportType)
}
