/*
 * Backs the outage map web view screen. It hands out the map URLs from the use case as strings and
 * returns the cached outage situations from the repository. When a cache exists, it refreshes the
 * situations on a coroutine and pushes the outcome to collectors through a shared flow. It also
 * forwards screen-view and tap events to analytics under the "Outage Map" label. Collectors of
 * currentSituationEvent should subscribe before calling getCurrentSituations, because the flow
 * keeps no replay and an event emitted while nothing collects is dropped.
 */
package com.alrirex.mydte2.ui.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.OutageInformationRepository
import com.alrirex.mydte2.domain.usecase.OutageMapUrlUseCase
import com.alrirex.networking.models.response.outageinformation.Situations

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class OutageMapWebViewViewModel @Inject constructor(
    private val outageMapUrlUseCase: OutageMapUrlUseCase,
    private val outageInfoRepo: OutageInformationRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Built with no replay and no buffer. With subscribers present, emit suspends until each has
     * taken the event; with none, the event is lost.
     */
    private val _currentSituationEvent: MutableSharedFlow<CurrentSituationEvent> = MutableSharedFlow()
    val currentSituationEvent: SharedFlow<CurrentSituationEvent> = _currentSituationEvent

    fun getOutageMapUrl() = outageMapUrlUseCase.getMapUrl().toString()
    fun getOutageMapWebUrl() = outageMapUrlUseCase.getMapWebUrl().toString()

    // Returns the cached situations and, when there are any, fetches fresh ones in the background.
    fun getCurrentSituations(): Situations? {
        // Read synchronously, so the caller gets whatever the repository last held, before any
        // refresh below finishes.
        val currentSituations = outageInfoRepo.currentSituations
        if (currentSituations != null) {
            viewModelScope.launch(defaultDispatcher) {
                // first() takes only the first value the repository flow yields and then cancels
                // collection, so one call yields at most one event, chosen by the result type.
                when (val result: DTEApiCallResult<Any> = outageInfoRepo.getOutageSituations().first()) {
                    is DTEApiCallResult.Success -> {
                        currentSituationEvent.also {
                            // The untyped payload is cast to Situations before it is wrapped for
                            // collectors.
                            _currentSituationEvent.emit(CurrentSituationEvent.Success(result.data as Situations))
                        }
                    }

                    is DTEApiCallResult.Error -> {
                        currentSituationEvent.also {
                            _currentSituationEvent.emit(CurrentSituationEvent.BackendFailure(result))
                        }
                    }
                }
            }
        }
        // A null return means no background fetch was started.
        return currentSituations
    }

    fun logCurrentScreen(screenName: String){
        firebaseAnalyticsManager.logScreenView(screenName, "Outage Map")
    }

    fun logSelectContentTap(contentName: String){
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Outage Map")
    }

    /**
     * Success carries the refreshed situations, and BackendFailure passes the repository's error
     * result through unchanged.
     */
    sealed class CurrentSituationEvent {
        class Success(val situations: Situations) : CurrentSituationEvent()
        class BackendFailure(val error: DTEApiCallResult.Error) : CurrentSituationEvent()
    }
}
