/*
 * Handles the last step of picking a searched outage location. It reads and stores the chosen site
 * through a data interactor picked by reportType, and checks that a site is selected before
 * optionally saving it under a nickname. It also fetches the site's outage status behind a loading
 * indicator and logs analytics screens and taps. Results go to the screen as one-shot events on
 * three SharedFlows. Set reportType before calling anything else, because every interactor lookup
 * and analytics feature reads it.
 */
package com.alrirex.mydte2.ui.outage.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.domain.usecase.SelectSiteValidationEvent
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.setNickName
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchNewLocationFinalViewModel @Inject constructor(
    private val outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    private val saveLocationUseCase: SaveLocationUseCase,
    val defaultDispatcher: CoroutineDispatcher,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * A default MutableSharedFlow has no replay and no buffer. An event emitted while nothing
     * collects is dropped, and emit suspends until the active collectors receive it.
     */
    private val _searchNewLocationFinalEvents = MutableSharedFlow<SearchNewLocationFinalEvent>()
    val searchNewLocationFinalEvents: SharedFlow<SearchNewLocationFinalEvent> = _searchNewLocationFinalEvents

    private val _saveSiteEvents = MutableSharedFlow<SaveSiteEvent>()
    val saveSiteEvents: SharedFlow<SaveSiteEvent> = _saveSiteEvents

    private val _selectSiteValidation = MutableSharedFlow<SelectSiteValidationEvent>()
    val selectSiteValidation: SharedFlow<SelectSiteValidationEvent> = _selectSiteValidation

    /**
     * The dataInteractor getter resolves the interactor again on every access. Changing reportType
     * therefore switches which interactor later calls read and write, and NONE stays in use if it
     * is never set.
     */
    var reportType: ReportType = ReportType.NONE

    //datainteractor
    private val dataInteractor: SiteAndStatusDataInteractor
        get() = outageCenterDataInteractorProvider.getDataInteractorByReportType(reportType)

    /**
     * The checks run in order. With no selected site, only the use case's validation event is
     * emitted. With a site and shouldSave false, only ContinueValidationSuccess is emitted and
     * nothing is saved. Otherwise the site is saved under locationName and the save result is
     * emitted.
     */
    fun selectedSiteValidation(shouldSave: Boolean, locationName: String) {
        viewModelScope.launch(defaultDispatcher) {
            if (dataInteractor.getSelectedSite() == null) {
                _selectSiteValidation.emit(saveLocationUseCase.selectSiteValidationEvent)
                return@launch
            }

            if (!shouldSave) {
                _searchNewLocationFinalEvents.emit(SearchNewLocationFinalEvent.ContinueValidationSuccess)
                return@launch
            }

            // If the selection has no currentlySelectedSite, site is null and that null is still
            // passed to saveLocation.
            val site = dataInteractor.getSelectedSite()?.currentlySelectedSite?.let { currentSite ->
                currentSite.setNickName(
                    locationName
                )
            }
            _saveSiteEvents.emit(saveLocationUseCase.saveLocation(site))
        }
    }

    fun getSearchSitesList() = dataInteractor.sitesWithOutagesList.sitesWithOutagesList

    /**
     * Returns -1 when no site is selected, meaning there is no initial list position.
     */
    fun getSearchInitialPosition() = dataInteractor.getSelectedSite()?.adapterPosition ?: -1

    /**
     * Writes to whichever interactor the current reportType selects. Storing under one type and
     * reading under another will not find the site.
     */
    fun storeSelectedSite(selectedSite: Site, selectedSitePosition: Int) {
        dataInteractor.saveSelectedSearchedSite(selectedSite, selectedSitePosition)
    }

    /**
     * Does nothing, and emits no event, when no site is selected. Otherwise the status request
     * runs inside the loading indicator, and either a success event or a failure event carrying
     * the error result is emitted.
     */
    fun getOutageStatusForSelectedSite() {
        dataInteractor.getSelectedSite()?.currentlySelectedSite?.let { site ->
            viewModelScope.launch(defaultDispatcher) {
                loadingUseCase.withLoadingIndicator {
                    when (val result = dataInteractor.getOutageStatusForSite(site)) {
                        is DTEApiCallResult.Success -> _searchNewLocationFinalEvents.emit(
                            SearchNewLocationFinalEvent.GetOutageStatusForSiteSuccess
                        )

                        is DTEApiCallResult.Error -> _searchNewLocationFinalEvents.emit(
                            SearchNewLocationFinalEvent.GetOutageStatusForSiteFailure(
                                result
                            )
                        )
                    }
                }
            }
        }
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Search New Location Confirmation",
            AnalyticConstants.analyticsFeatureForType(reportType)
        )
    }

    fun logSelectContentTap(event: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            event,
            AnalyticConstants.analyticsFeatureForType(reportType)
        )
    }

    /**
     * A null bannerType logs nothing.
     */
    fun logBannerView(bannerType: String?) {
        bannerType?.let {
            firebaseAnalyticsManager.logCustomEvent(
                it,
                AnalyticConstants.analyticsFeatureForType(reportType)
            )
        }
    }

    sealed class SearchNewLocationFinalEvent {
        data object GetOutageStatusForSiteSuccess : SearchNewLocationFinalEvent()
        /**
         * This is not a data class, so two failure events compare equal only if they are the same
         * instance.
         */
        class GetOutageStatusForSiteFailure(
            val error: DTEApiCallResult.Error
        ) : SearchNewLocationFinalEvent()

        data object ContinueValidationSuccess : SearchNewLocationFinalEvent()
    }

}
