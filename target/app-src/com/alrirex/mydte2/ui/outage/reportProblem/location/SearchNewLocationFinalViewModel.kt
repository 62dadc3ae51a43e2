package com.alrirex.mydte2.ui.outage.reportProblem.location

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.ui.extensions.setNickName
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.response.user.Site

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SearchNewLocationFinalViewModel @Inject constructor(
    private val outageDataInteractor: OutageDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,

    ) : ViewModel() {
    /**
     * No replay or buffer, so an event emitted while nothing is collecting is dropped. Collectors
     * must subscribe before these methods are called.
     */
    private val _searchNewLocationFinalEvents = MutableSharedFlow<SearchNewLocationFinalEvent>()
    val searchNewLocationFinalEvents: SharedFlow<SearchNewLocationFinalEvent> = _searchNewLocationFinalEvents

    /**
     * A stored phone-number form marks this as a phone-number search rather than another kind of
     * search.
     */
    fun isPhoneNumberSearch(): Boolean = outageDataInteractor.searchSitePhoneNumberForm != null

    fun getSearchSitesList(): List<Site> = outageDataInteractor.searchedSitesList.searchedSitesList

    // -1 when no site has been selected yet
    fun getSearchInitialPosition(): Int =
        outageDataInteractor.selectedSite?.adapterPosition ?: -1


    val reportType: ReportType
        get() = outageDataInteractor.reportType


    fun selectedSiteValidation() {
        // The check result goes out as an event rather than a return value, so the screen reacts
        // through the same collector as the other events.
        viewModelScope.launch(defaultDispatcher) {
            if (outageDataInteractor.selectedSite == null) {
                _searchNewLocationFinalEvents.emit(
                    SearchNewLocationFinalEvent.NoSiteSelected(
                        R.string.select_a_location_error_title,
                        R.string.select_a_location_error_message
                    )
                )
            } else {
                _searchNewLocationFinalEvents.emit(SearchNewLocationFinalEvent.ValidationSuccess)
            }
        }
    }

    /**
     * The adapter position is kept with the site so getSearchInitialPosition can restore the
     * highlighted row.
     */
    fun storeSelectedSite(selectedSite: Site, selectedSitePosition: Int) {
        outageDataInteractor.saveSelectedSearchedSite(selectedSite, selectedSitePosition)
    }

    /**
     * With no selected site this does nothing. Otherwise exactly one site is saved, renamed only
     * when the nickname has non-blank text.
     */
    fun saveSelectedSite(siteNickName: String) {
        val selectedSite = outageDataInteractor.selectedSite?.currentlySelectedSite
        val savedSites = ArrayList<Site>()
        selectedSite?.let {
            viewModelScope.launch(defaultDispatcher) {
                if (siteNickName.isNotBlank()) {
                    val site = selectedSite.setNickName(siteNickName)
                    savedSites.add(site)
                    // Only a renamed site replaces the stored selected site. A blank nickname
                    // leaves it as it was.
                    outageDataInteractor.saveSelectedSavedSite(site)
                } else {
                    savedSites.add(selectedSite)
                }

                outageDataInteractor.saveSites(savedSites)
            }
        }
    }

    fun getOutageStatusForSelectedSite() {
        // Without a selected site id, no request is made and no loading state is shown.
        val selectedSiteId = outageDataInteractor.selectedSite?.currentlySelectedSite?.siteId
        selectedSiteId?.let {
            viewModelScope.launch(defaultDispatcher) {
                loadingUseCase.startLoading(viewModelScope)

                when (val response = outageDataInteractor.getOutageStatusForSite(selectedSiteId)) {
                    is DTEApiCallResult.Success -> {
                        _searchNewLocationFinalEvents.emit(SearchNewLocationFinalEvent.GetOutageStatusForSiteSuccess)
                    }

                    is DTEApiCallResult.Error -> {
                        _searchNewLocationFinalEvents.emit(
                            SearchNewLocationFinalEvent.GetOutageStatusForSiteFailure(
                                response
                            )
                        )
                    }
                }

                // Loading ends only after the success or failure event has been emitted.
                loadingUseCase.endLoading(viewModelScope)
            }

        }

    }

    sealed class SearchNewLocationFinalEvent {
        class NoSiteSelected(@StringRes val title: Int, @StringRes val message: Int) :
            SearchNewLocationFinalEvent()

        data object ValidationSuccess : SearchNewLocationFinalEvent()

        class GetOutageStatusForSiteFailure(val error: DTEApiCallResult.Error) :
            SearchNewLocationFinalEvent()

        data object GetOutageStatusForSiteSuccess : SearchNewLocationFinalEvent()
    }


    //region Firebase Screen Tracking
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Search New Location Confirmation",
            AnalyticConstants.analyticsFeatureForType(outageDataInteractor.reportType)
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            AnalyticConstants.analyticsFeatureForType(outageDataInteractor.reportType)
        )
    }
    //endregion
}
