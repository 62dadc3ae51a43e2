/*
 * Backs the outage location screen: it loads the user's saved sites with their outage status,
 * checks the outage status of a chosen site, and logs analytics for the screen. Every data call
 * goes through an interactor looked up from the current reportType, so reportType should be set
 * before startView or any load. Loads run on defaultDispatcher inside the loading indicator.
 * Results go to the screen as one-shot events on a shared flow rather than as held state.
 */
package com.alrirex.mydte2.ui.outage.location

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class IdentifyLocationViewModel @Inject constructor(
    private val outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    val defaultDispatcher: CoroutineDispatcher,
    private val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * Has no replay, so an event emitted while nothing is collecting is lost rather than kept for
     * a later collector.
     */
    private val _identifyLocationEvents = MutableSharedFlow<IdentifyLocationEvent>()
    val identifyLocationEvents: SharedFlow<IdentifyLocationEvent> = _identifyLocationEvents

    /**
     * Read on every call by the dataInteractor getter and the analytics helpers, so changing it
     * redirects every later call to another interactor and feature name.
     */
    var reportType: ReportType = ReportType.NONE

    // The interactor depends on the current report type
    private val dataInteractor: SiteAndStatusDataInteractor
        get() = outageCenterDataInteractorProvider.getDataInteractorByReportType(reportType)

    /**
     * One-shot results the screen reacts to; failures for a single site carry the API error, while
     * a saved-sites failure carries nothing.
     */
    sealed class IdentifyLocationEvent {
        data class GetSavedSitesSuccess(
            val savedSites: List<Site>,
            val hasOutages: Boolean
        ) : IdentifyLocationEvent()

        data object GetSavedSitesFailure : IdentifyLocationEvent()
        data object GetOutageStatusForSiteSuccess : IdentifyLocationEvent()
        data class GetOutageStatusForSiteFailure(val error: DTEApiCallResult.Error) :
            IdentifyLocationEvent()
    }

    fun startView() {
        dataInteractor.onFormStart()
    }

    /**
     * Reloads the sites on every resume, so each return to the screen emits a fresh
     * GetSavedSitesSuccess or GetSavedSitesFailure.
     */
    fun resumeView() {
        getSitesWithOutages()
    }

    fun storeSelectedSite(selectedSite: Site) {
        dataInteractor.storeCurrentlySelectedSite(selectedSite)
    }

    /**
     * Success emits an event with no data, so the outcome of this lookup is not passed through the
     * event.
     */
    fun getOutageStatusForSite(selectedSite: Site) {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                when (val siteOutageStatus = dataInteractor.getOutageStatusForSite(selectedSite)) {
                    is DTEApiCallResult.Success -> _identifyLocationEvents.emit(
                        IdentifyLocationEvent.GetOutageStatusForSiteSuccess
                    )
                    is DTEApiCallResult.Error -> _identifyLocationEvents.emit(
                        IdentifyLocationEvent.GetOutageStatusForSiteFailure(siteOutageStatus)
                    )
                }
            }
        }
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Identify Location",
            AnalyticConstants.analyticsFeatureForType(reportType)
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            AnalyticConstants.analyticsFeatureForType(reportType)
        )
    }

    /**
     * A null bannerType logs nothing; otherwise the banner type itself is the event name.
     */
    fun logBannerView(bannerType: String?) {
        bannerType?.let {
            firebaseAnalyticsManager.logCustomEvent(bannerType, AnalyticConstants.analyticsFeatureForType(reportType))
        }
    }

    private fun getSitesWithOutages() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // Takes only the first value of the sites flow, suspending until one arrives, so
                // later storage updates are not followed here.
                when (val sitesResult = dataInteractor.getSites().first()) {
                    is DTELocalStorageResult.Success -> {
                        val storedSites = sitesResult.data as List<Site>
                        val sitesWithOutages = dataInteractor.getOutageStatusForSites(storedSites)
                        // True if at least one site has an outage status; for three sites where
                        // only one has a status it is true, and for an empty list it is false.
                        val hasOutages =
                            sitesWithOutages.sitesWithOutagesList.any { it.outageStatus != null }

                        // Sends the list returned by the outage lookup, not storedSites, so the
                        // screen receives sites paired with their status.
                        _identifyLocationEvents.emit(
                            IdentifyLocationEvent.GetSavedSitesSuccess(
                                savedSites = sitesWithOutages.sitesWithOutagesList,
                                hasOutages = hasOutages
                            )
                        )
                    }

                    is DTELocalStorageResult.Error -> {
                        // A storage error emits a failure with no detail and makes no outage
                        // lookup.
                        _identifyLocationEvents.emit(IdentifyLocationEvent.GetSavedSitesFailure)
                    }
                }
            }
        }
    }
}
