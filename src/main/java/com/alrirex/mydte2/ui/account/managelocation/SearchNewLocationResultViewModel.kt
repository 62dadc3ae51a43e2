/*
 * Holds the site chosen on the new-location result screen and saves it under a user-given
 * nickname, reporting outcomes through two shared flows. Callers set the site with setSelectSite
 * before calling saveSelectedSite. If no site is set, a validation event is emitted instead of a
 * save. Saving runs inside the loading indicator, and its result is emitted as a save event.
 * Screen views and button taps go to analytics under the saved-locations section.
 */
package com.alrirex.mydte2.ui.account.managelocation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.SaveLocationUseCase
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.domain.usecase.SelectSiteValidationEvent
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.setNickName
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchNewLocationResultViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val saveLocationUseCase: SaveLocationUseCase
) : ViewModel() {

    /**
     * With no replay or buffer, emit waits for collectors, and an event emitted while nothing is
     * collecting is lost.
     */
    private val _saveSiteEvents = MutableSharedFlow<SaveSiteEvent>()
    val saveSiteEvents: SharedFlow<SaveSiteEvent> = _saveSiteEvents

    private val _selectSiteValidation = MutableSharedFlow<SelectSiteValidationEvent>()
    val selectSiteValidation: SharedFlow<SelectSiteValidationEvent> = _selectSiteValidation

    /**
     * Null means no site has been chosen yet, which makes a save attempt emit a validation event.
     */
    var selectedSite: Site? = null

    fun saveSelectedSite(siteNickName: String) {
        // Runs on the injected dispatcher, Main by default, and is cancelled when the view model
        // is cleared.
        viewModelScope.launch(defaultDispatcher) {
            if (selectedSite == null) {
                _selectSiteValidation.emit(saveLocationUseCase.selectSiteValidationEvent)
            } else {
                loadingUseCase.withLoadingIndicator {
                    val saveSiteResult =
                        saveLocationUseCase.saveLocation(selectedSite?.setNickName(siteNickName))
                    _saveSiteEvents.emit(saveSiteResult)
                }
            }
        }
    }

    fun setSelectSite(site: Site) {
        selectedSite = site
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(CONFIRM_LOCATION, MANAGE_SAVED_LOCATIONS)
    }

    fun logButtonTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, MANAGE_SAVED_LOCATIONS)
    }
    /**
     * Analytics labels shared by both logging methods.
     */
    companion object {
        private const val CONFIRM_LOCATION = "Search New Location Confirmation"
        private const val MANAGE_SAVED_LOCATIONS = "Account Manage Saved Locations"
    }
}
