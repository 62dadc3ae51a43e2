/*
 * Loads the user's saved sites with their outage status, reports the result to the screen as
 * one-off events, and sends screen and tap analytics for the saved-locations section.
 * getSavedSites reads one value from the interactor's site flow inside the loading-indicator
 * wrapper, then emits exactly one of the three SavedLocationEvent cases. Events go through a
 * SharedFlow without replay, so a collector must already be subscribed when getSavedSites runs, or
 * the event is lost.
 */
package com.alrirex.mydte2.ui.account.managelocation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SavedLocationsViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val sitesAndStatusInteractor: SiteAndStatusDataInteractor,
) : ViewModel() {


    sealed class SavedLocationEvent {
        data class GetSavedSitesSuccess(val sites: List<Site>) : SavedLocationEvent()
        object GetSavedSitesListIsEmpty : SavedLocationEvent()
        data class GetSavedSitesFailure(val error: Exception) : SavedLocationEvent()
    }

    /**
     * Created with no replay and no buffer, so emit waits for active collectors and drops the
     * event when there are none.
     */
    private val _savedLocationEvents = MutableSharedFlow<SavedLocationEvent>()
    val savedLocationEvents: SharedFlow<SavedLocationEvent> = _savedLocationEvents

    fun getSavedSites() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // first() takes only the current result and stops collecting, so later changes to
                // the stored sites do not trigger new events.
                val getSites = sitesAndStatusInteractor.getSites().first()
                when (getSites) {
                    is DTELocalStorageResult.Success<*> -> {
                        val sites = getSites.data as List<Site>
                        if (sites.isEmpty()) {
                            _savedLocationEvents.emit(SavedLocationEvent.GetSavedSitesListIsEmpty)
                        } else {
                            // The outage lookup runs only for a non-empty list, and the success
                            // event carries the sites from its result rather than the stored list.
                            val sitesWithStatus= sitesAndStatusInteractor.getOutageStatusForSites(sites)
                            _savedLocationEvents.emit(SavedLocationEvent.GetSavedSitesSuccess(sitesWithStatus.sitesWithOutagesList))
                        }

                    }
                    is DTELocalStorageResult.Error -> {
                        _savedLocationEvents.emit(
                            SavedLocationEvent.GetSavedSitesFailure(getSites.exception)
                        )
                    }
                }
            }
        }
    }

    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView("Saved Locations",
            "Account Manage Saved Locations")
    }
    fun logButtonTap(itemName:String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, "Account Manage Saved Locations")
    }
}
