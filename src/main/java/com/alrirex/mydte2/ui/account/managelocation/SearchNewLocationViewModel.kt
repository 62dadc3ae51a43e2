/*
 * Lets the user find a site by phone number or pick one from a list, then save it under a
 * nickname. A phone search validates the digits, stores the form input, runs the request behind a
 * loading indicator and reports the outcome on searchNewLocationEvents. Either a single search
 * result or a call to storeSelectedSite fills selectedSite, which saveSelectedSite later reads, so
 * a site must be chosen before saving. The outcome of a save goes out on saveSiteEvents.
 */
package com.alrirex.mydte2.ui.account.managelocation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.domain.usecase.SearchSiteError
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.isValidPhoneNumber
import com.alrirex.mydte2.ui.extensions.setNickName
import com.alrirex.mydte2.ui.extensions.unFormattedPhoneNumber
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchNewLocationViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val siteAndStatusDataInteractor: SiteAndStatusDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val saveLocationUseCase: SaveLocationUseCase
) : ViewModel() {

    /**
     * Null until a site is chosen; written by storeSelectedSite or a one-result search and read by
     * saveSelectedSite.
     */
    var selectedSite: Site? = null

    /**
     * Created with no replay, so an event emitted while no collector is active is dropped rather
     * than delivered later.
     */
    private val _searchNewLocationEvents = MutableSharedFlow<SearchNewLocationEvents>()
    val searchNewLocationEvents: SharedFlow<SearchNewLocationEvents> = _searchNewLocationEvents

    private val _saveSiteEvents = MutableSharedFlow<SaveSiteEvent>()
    val saveSiteEvents: SharedFlow<SaveSiteEvent> = _saveSiteEvents

    private val searchSiteError = SearchSiteError()
    fun getUrlPattern(): String = searchSiteError.stringUrlPatter
    fun getServiceMapUrl(): String = searchSiteError.serviceMapUrl

    fun saveSelectedSite(locationNickName: String) {
        viewModelScope.launch(defaultDispatcher) {
            // If no site was chosen, null is passed to the use case and whatever it returns is
            // still emitted.
            val newSiteToSave = selectedSite?.setNickName(locationNickName)
            val result = saveLocationUseCase.saveLocation(newSiteToSave)
            _saveSiteEvents.emit(result)
        }
    }

    fun storeSelectedSite(site: Site) {
        viewModelScope.launch(defaultDispatcher) {
            // The assignment happens inside the coroutine, so selectedSite changes only once the
            // launched block runs on defaultDispatcher.
            selectedSite = site
            _searchNewLocationEvents.emit(SearchNewLocationEvents.SingleAddressSuccess)
        }
    }

    fun makeOutagePhoneSearchRequest(phoneNumber: String) {
        viewModelScope.launch(defaultDispatcher) {
            // Validation runs on the unformatted digits; on failure an error event is emitted and
            // nothing is saved or requested.
            if (!isOutagePhoneSearchAttemptValid(phoneNumber.unFormattedPhoneNumber())) return@launch
            // The number is stored as the user typed it, while the request below sends the
            // unformatted form.
            siteAndStatusDataInteractor.saveSearchPhoneNumberForm(phoneNumber)
            loadingUseCase.withLoadingIndicator {
                when (val result =
                    siteAndStatusDataInteractor.makeOutagePhoneSearchRequest(phoneNumber.unFormattedPhoneNumber())) {
                    is DTEApiCallResult.Success -> {
                        // The sites are read from the interactor's own state rather than from the
                        // result, so the request must have filled that state.
                        val sitesWithOutagesList =
                            siteAndStatusDataInteractor.sitesWithOutagesList.sitesWithOutagesList
                        // For example, 0 sites emits PhoneSearchFailure, 1 sets selectedSite and
                        // emits SingleAddressSuccess, and 3 emits MultiAddressSuccess carrying all
                        // three.
                        when (sitesWithOutagesList.size) {
                            0 -> {
                                _searchNewLocationEvents.emit(SearchNewLocationEvents.PhoneSearchFailure)
                            }
                            1 -> {
                                selectedSite = sitesWithOutagesList[0]
                                _searchNewLocationEvents.emit(SearchNewLocationEvents.SingleAddressSuccess)
                            }
                            else -> _searchNewLocationEvents.emit(
                                SearchNewLocationEvents.MultiAddressSuccess(
                                    sitesWithOutagesList
                                )
                            )
                        }
                    }

                    is DTEApiCallResult.Error -> {
                        // An API error is reported the same way as a search that found no sites.
                        _searchNewLocationEvents.emit(SearchNewLocationEvents.PhoneSearchFailure)
                    }
                }
            }
        }
    }

    private suspend fun isOutagePhoneSearchAttemptValid(phoneNumber: String): Boolean {
        if (phoneNumber.isValidPhoneNumber()) return true
        // The message is passed as a string resource id, not as text.
        _searchNewLocationEvents.emit(SearchNewLocationEvents.PhoneNumberFieldValidationError(message = R.string.phone_number_validation_error))
        return false
    }

    /**
     * Both log methods tag their event with the same fixed section name.
     */
    fun logCurrentScreen(screenName: String) {
        firebaseAnalyticsManager.logScreenView(
            screenName,
            "Account Manage Saved Locations"
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            "Account Manage Saved Locations"
        )
    }
}
