/*
 * A Hilt view model runs the "search for a new location" step of the outage flows. It validates a
 * phone number and runs a site search, finds the outage status of a chosen site, saves that site
 * under a nickname, and picks the next screen. Each interactor call goes through an interactor
 * looked up from reportType on every access, so callers must set reportType before using the other
 * members. Results reach the UI only through two shared flows: one for search outcomes and one for
 * save outcomes. saveSiteInStorage records a navigation state that getNavigationBasedOnState reads
 * later, so the save call must come first.
 */
package com.alrirex.mydte2.ui.outage.location

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageCenterDataInteractorProvider
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.domain.usecase.SearchSiteError
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.getOutageBanner
import com.alrirex.mydte2.ui.extensions.isEligible
import com.alrirex.mydte2.ui.extensions.isValidPhoneNumber
import com.alrirex.mydte2.ui.extensions.setNickName
import com.alrirex.mydte2.ui.extensions.unFormattedPhoneNumber
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.response.outages.OutageStatus
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchNewLocationViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher,
    val loadingUseCase: LoadingUseCase,
    private val outageCenterDataInteractorProvider: OutageCenterDataInteractorProvider,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

    /**
     * Chosen by the caller of saveSiteInStorage and turned into a destination by
     * getNavigationBasedOnState; the state starts as SEARCH_CONFIRMATION.
     */
    enum class NavigationState {
        SEARCH_CONFIRMATION,
        CHECK_STATUS,
        REPORT_FLOW,
    }

    /**
     * Built with no replay and no extra buffer, so an event emitted while no collector is
     * subscribed is dropped, and a late subscriber never sees earlier events.
     */
    private val _searchNewLocationEvents = MutableSharedFlow<SearchNewLocationEvents>()
    val searchNewLocationEvents: SharedFlow<SearchNewLocationEvents> = _searchNewLocationEvents
    private val _saveSiteEvents = MutableSharedFlow<SaveSiteEvent>()
    val saveSiteEvents: SharedFlow<SaveSiteEvent> = _saveSiteEvents
    private val searchSiteError = SearchSiteError()
    /**
     * Read by the interactor getter, the analytics calls and routing, so changing it switches the
     * interactor behind every other member.
     */
    var reportType: ReportType = ReportType.NONE
    private var navigationState = NavigationState.SEARCH_CONFIRMATION

    /**
     * Recomputed on each access and never cached, so the search form, selected site and result
     * list live in the interactor for the current reportType.
     */
    private val dataInteractor: SiteAndStatusDataInteractor
        get() = outageCenterDataInteractorProvider.getDataInteractorByReportType(reportType)

    val phoneNumber: String? get() = dataInteractor.getSearchSitePhoneNumberForm()?.searchedPhoneNumber
    /**
     * True from saveSearchPhoneNumberForm until clearPhoneNumberForm, even if the search itself
     * failed.
     */
    val isPhoneNumberSearch get() = dataInteractor.getSearchSitePhoneNumberForm() != null
    val urlPattern get() = searchSiteError.stringUrlPatter
    val serviceMapUrl get() = searchSiteError.serviceMapUrl
    val selectedSite get() = dataInteractor.getSelectedSite()?.currentlySelectedSite

    fun clearPhoneNumberForm() {
        dataInteractor.clearSearchPhoneNumberForm()
    }

    fun clearSelectedSite() {
        dataInteractor.clearSelectedSite()
    }

    fun storeSelectedSite(selectedSite: Site) {
        // The status lookup and the emit both run inside withLoadingIndicator, so the indicator
        // covers the whole network call.
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                val outageStatus =
                    dataInteractor.getSiteWithOutageStatus(selectedSite).currentlySelectedSite.outageStatus
                _searchNewLocationEvents.emit(handleSingleAddressOutageStatus(outageStatus))
            }
        }
    }

    fun makeOutagePhoneSearchRequest(phoneNumber: String) {
        viewModelScope.launch(defaultDispatcher) {
            val phoneNumberIsValid =
                isOutagePhoneSearchAttemptValid(phoneNumber.unFormattedPhoneNumber())
            // An invalid number has already emitted its validation error inside the helper;
            // returning here skips saving the form and showing the loader.
            if (!phoneNumberIsValid) return@launch

            // The form is saved before the request, so isPhoneNumberSearch and phoneNumber reflect
            // this attempt even when the backend call fails.
            dataInteractor.saveSearchPhoneNumberForm(phoneNumber)

            loadingUseCase.withLoadingIndicator {
                val apiCallResult =
                    dataInteractor.makeOutagePhoneSearchRequest(phoneNumber.unFormattedPhoneNumber())

                when (apiCallResult) {
                    is DTEApiCallResult.Success -> {
                        val searchResultSites = dataInteractor.sitesWithOutagesList.sitesWithOutagesList
                        // The branch depends on the match count: one site is resolved right away
                        // like storeSelectedSite; zero is reported the same way as a backend
                        // error; two or more get their statuses fetched so the user can choose.
                        when (searchResultSites.size) {
                            1 -> {
                                val site = searchResultSites.first()
                                val singleSelectedSite =
                                    dataInteractor.getSiteWithOutageStatus(site).currentlySelectedSite

                                _searchNewLocationEvents.emit(
                                    handleSingleAddressOutageStatus(
                                        singleSelectedSite.outageStatus
                                    )
                                )
                            }
                            0 -> {
                                _searchNewLocationEvents.emit(SearchNewLocationEvents.PhoneSearchBackendFailure)
                            }
                            else -> {
                                // Reads the list from the interactor again rather than reusing
                                // searchResultSites, then loads statuses for every site before
                                // signalling success.
                                dataInteractor.getOutageStatusForSites(
                                    dataInteractor.sitesWithOutagesList.sitesWithOutagesList)
                                _searchNewLocationEvents.emit(SearchNewLocationEvents.MultipleAddressSuccess)
                            }
                        }
                    }
                    is DTEApiCallResult.Error -> {
                        _searchNewLocationEvents.emit(SearchNewLocationEvents.PhoneSearchBackendFailure)
                    }
                }
            }
        }
    }

    fun saveSiteInStorage(
        shouldSave: Boolean,
        locationNickName: String,
        navState: NavigationState,
    ) {
        // Set synchronously before the coroutine starts, so getNavigationBasedOnState sees the new
        // state even while the save is still running.
        this.navigationState = navState
        viewModelScope.launch(defaultDispatcher) {
            // When the user declined to save, Success is emitted without storing anything, so the
            // UI goes down the same path as after a real save.
            if (!shouldSave) {
                _saveSiteEvents.emit(SaveSiteEvent.Success)
                return@launch
            }

            // If no site is selected, the safe calls pass null to saveLocation, and its returned
            // event is what gets emitted.
            val saveLocationEvent =
                saveLocationUseCase.saveLocation(dataInteractor.getSelectedSite()?.currentlySelectedSite?.setNickName(
                    locationNickName))
            _saveSiteEvents.emit(saveLocationEvent)
        }
    }

    fun getNavigationBasedOnState(): NavDirections {
        return when (navigationState) {
            NavigationState.SEARCH_CONFIRMATION -> {
                // SEARCH_CONFIRMATION and CHECK_STATUS pass reportType as a navigation argument,
                // while REPORT_FLOW picks the destination from reportType and passes no arguments.
                SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToSearchNewLocationFinalFragment(
                    reportType)
            }
            NavigationState.CHECK_STATUS -> {
                SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToOutageStatusFragment(
                    reportType)
            }
            NavigationState.REPORT_FLOW -> {
                routeByReportType()
            }
        }
    }

    fun logCurrentScreen(screenName: String) {
        firebaseAnalyticsManager.logScreenView(screenName,
            AnalyticConstants.analyticsFeatureForType(reportType))
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName,
            AnalyticConstants.analyticsFeatureForType(reportType))
    }

    fun logBannerView(bannerType: String?) {
        // A null banner type logs nothing, so callers can pass an absent banner directly.
        if (bannerType == null) return

        firebaseAnalyticsManager.logCustomEvent(bannerType,
            AnalyticConstants.analyticsFeatureForType(reportType))
    }

    /**
     * For example, an eligible status yields OutageBannerComplete with the banner for this
     * reportType. A null status short-circuits the safe call, so null == true is false and the
     * result is SelectedSiteIneligible(null).
     */
    internal fun handleSingleAddressOutageStatus(outageStatus: OutageStatus?): SearchNewLocationEvents {
        return if (outageStatus?.isEligible(reportType) == true) {
            SearchNewLocationEvents.OutageBannerComplete(outageStatus.getOutageBanner(reportType))
        } else {
            SearchNewLocationEvents.SelectedSiteIneligible(outageStatus?.eligibility?.code)
        }
    }

    /**
     * Emits the validation error as a string resource id for the UI to resolve, then returns false
     * so the caller stops.
     */
    private suspend fun isOutagePhoneSearchAttemptValid(phoneNumber: String): Boolean {
        if (phoneNumber.isValidPhoneNumber()) {
            return true
        }
        _searchNewLocationEvents.emit(
            SearchNewLocationEvents.PhoneNumberFieldValidationError(R.string.phone_number_validation_error)
        )
        return false
    }

    private fun routeByReportType(): NavDirections {
        return when (reportType) {
            ReportType.CHECK_STATUS -> {
                SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToOutageStatusFragment()
            }
            ReportType.LINE_PROBLEM -> {
                SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToReportLineFragment()
            }
            ReportType.OUTAGE -> {
                SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToSelectOutageTypeFragment()
            }
            // NONE goes to the outage status screen, the same destination as CHECK_STATUS.
            ReportType.NONE -> {
                SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToOutageStatusFragment()
            }
        }
    }

}
