/*
 * Drives the screen where a user picks one of their saved sites while reporting an outage. It
 * loads the saved sites and, for a chosen site, requests its outage status. Each of these async
 * calls is wrapped between startLoading and endLoading, and its result is sent to the UI as a
 * one-shot event on a shared flow. A preference flag decides whether site loading also asks for
 * outage status. Analytics calls tag each screen view and tap with a feature derived from the
 * stored report type.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class IdentifyLocationViewModel @Inject constructor(
    private val outageDataInteractor: OutageDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    @Named("UnencryptedSharedPrefs") private val preferences: SharedPreferences,
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, so the UI
     * must be collecting before calling startView or getOutageStatusForSite.
     */
    private val _identifyLocationEvents = MutableSharedFlow<IdentifyLocationEvent>()

    /**
     * Observers get only the read side; all emits go through the mutable flow.
     */
    val identifyLocationEvents = _identifyLocationEvents as SharedFlow<IdentifyLocationEvent>

    sealed class IdentifyLocationEvent {
        class GetSavedSitesSuccess(val savedSites: List<Site>) : IdentifyLocationEvent()
        class GetOutageStatusForSiteFailure(val error: DTEApiCallResult.Error) : IdentifyLocationEvent()
        object GetSavedSitesFailure : IdentifyLocationEvent()
        object GetOutageStatusForSiteSuccess : IdentifyLocationEvent()
    }

    fun reportType(): ReportType = outageDataInteractor.reportType

    fun saveReportType(type: ReportType) = outageDataInteractor.saveReportType(type)

    /**
     * Marks the form as started before loading begins.
     */
    fun startView() {
        outageDataInteractor.onFormStart()
        loadingUseCase.startLoading(viewModelScope)
        viewModelScope.launch(defaultDispatcher) {
            val shouldShowOutageStatus = shouldShowOutageStatus()
            // Only the first emission of the sites flow is used; later updates from it are
            // ignored.
            outageDataInteractor.getSites(shouldShowOutageStatus).first().let {
                when (it) {
                    is DTELocalStorageResult.Success -> {
                        (it.data as List<Site>).let { savedSites ->
                            _identifyLocationEvents.emit(
                                IdentifyLocationEvent.GetSavedSitesSuccess(
                                    savedSites,
                                )
                            )
                        }
                        // Loading ends in every branch, but ResourceNotFound emits no event, so
                        // the UI then receives neither a site list nor a failure.
                        loadingUseCase.endLoading(viewModelScope)
                    }
                    is DTELocalStorageResult.Error -> {
                        _identifyLocationEvents.emit(
                            IdentifyLocationEvent.GetSavedSitesFailure,
                        )
                        loadingUseCase.endLoading(viewModelScope)
                    }
                    is DTELocalStorageResult.ResourceNotFound -> loadingUseCase.endLoading(viewModelScope)
                }
            }
        }
    }


    fun saveSelectedSite(selectedSite: Site) =
        outageDataInteractor.saveSelectedSavedSite(selectedSite)

    /**
     * Exactly one of the two events is emitted per call, matching the API result.
     */
    fun getOutageStatusForSite(siteId: Long) {
        loadingUseCase.startLoading(viewModelScope)
        viewModelScope.launch(defaultDispatcher) {
            outageDataInteractor.getOutageStatusForSite(siteId).let {
                when (it) {
                    is DTEApiCallResult.Success -> {
                        _identifyLocationEvents.emit(
                            IdentifyLocationEvent.GetOutageStatusForSiteSuccess
                        )
                    }
                    is DTEApiCallResult.Error -> {
                        _identifyLocationEvents.emit(
                            IdentifyLocationEvent.GetOutageStatusForSiteFailure(it)
                        )
                    }
                }
                // Runs after either branch, so every startLoading in this method is paired with
                // one endLoading.
                loadingUseCase.endLoading(viewModelScope)
            }
        }
    }

    /**
     * The feature tag comes from the current report type, so saveReportType must run first for the
     * tag to match it.
     */
    fun logCurrentScreen() =
        firebaseAnalyticsManager.logScreenView(
            "Identify Location", AnalyticConstants.analyticsFeatureForType(reportType())
        )

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, AnalyticConstants.analyticsFeatureForType(reportType()))
    }

    fun shouldShowOutageStatus(): Boolean {
        // Returns false when the key has never been written, so outage status is not requested by
        // default.
        return preferences.getBoolean("saved_location_status", false)
    }
}
