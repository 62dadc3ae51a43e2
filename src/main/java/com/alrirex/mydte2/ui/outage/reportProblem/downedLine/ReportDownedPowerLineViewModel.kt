/*
 * Keeps a user's answers on the downed-power-line report screen, checks them and saves them as a
 * report. Each selection from the UI goes through updateSelectedEvents, which keeps one answer per
 * event class, drops answers that conflict, stores the list and then echoes the event on
 * downedPowerLineEvents. onContinue reads the same stored list to validate it. It then either
 * saves a DownedPowerLineReport through the interactor and emits Success, or emits a selection
 * error on validationEvents. Screen and tap analytics go straight to the analytics manager.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.DownedPowerLineReport
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import com.alrirex.mydte2.domain.datainteractor.WireDownPoleToBuilding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportDownedPowerLineViewModel @Inject constructor(
    private val outageDataInteractor: OutageDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Has no replay, so a collector that subscribes after an emit never sees that event.
     */
    private val _downedPowerLineEvents = MutableSharedFlow<ReportDownedPowerLineEvents>()
    val downedPowerLineEvents: SharedFlow<ReportDownedPowerLineEvents> = _downedPowerLineEvents

    /**
     * Holds at most one event of each concrete class, because each update first removes any entry
     * of the new event's class.
     */
    private val _selectedEvents = MutableStateFlow<List<ReportDownedPowerLineEvents>>(listOf())
    val selectedEvents: List<ReportDownedPowerLineEvents>
        get() = _selectedEvents.value

    private val _validationEvents = MutableSharedFlow<DownedPowerLineValidationEvents>()
    val validationEvents: SharedFlow<DownedPowerLineValidationEvents> = _validationEvents

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Report Downed Power Line",
            "Report Downed Power Line"
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            "Report Downed Power Line"
        )
    }

    fun onDownedPowerLineEventSelection(downedPowerLineEvents: ReportDownedPowerLineEvents) {
        updateSelectedEvents(downedPowerLineEvents)
    }

    fun getAddress(context: Context): String {
        return outageDataInteractor.getSelectedSiteLongSiteAddress(context)
    }

    /**
     * Runs in a launched coroutine, so selectedEvents may still show the old list right after this
     * method returns.
     */
    private fun updateSelectedEvents(downedPowerLineEvent: ReportDownedPowerLineEvents) {
        viewModelScope.launch(defaultDispatcher) {
            val selections = _selectedEvents.value.toMutableList()

            // Replaces an earlier answer to the same question. Selecting PowerOutEvent twice
            // leaves only the second one.
            selections.removeAll { it::class == downedPowerLineEvent::class }

            when (downedPowerLineEvent) {
                is ReportDownedPowerLineEvents.PoleToPoleEvent -> {
                    // A pole-to-pole answer clears the pole-to-building answer and both of its
                    // disconnected-from follow-up answers.
                    selections.removeAll {
                        it is ReportDownedPowerLineEvents.PoleToBuildingEvent
                                || it is ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent
                                || it is ReportDownedPowerLineEvents.DisconnectedFromPoleEvent
                    }
                }
                is ReportDownedPowerLineEvents.PoleToBuildingEvent -> {
                    // A pole-to-building answer clears only the pole-to-pole answer. Any
                    // disconnected-from answers already given stay in the list.
                    selections.removeAll {
                        it is ReportDownedPowerLineEvents.PoleToPoleEvent
                    }
                }
                is ReportDownedPowerLineEvents.PowerOutEvent -> {
                    // do nothing
                }
                is ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent -> {
                    // do nothing
                }
                is ReportDownedPowerLineEvents.DisconnectedFromPoleEvent -> {
                    // do nothing
                }
            }

            selections.add(downedPowerLineEvent)

            // The list is stored before the emit, so a collector that reads selectedEvents on
            // receiving the event sees the new list.
            _selectedEvents.value = selections
            _downedPowerLineEvents.emit(downedPowerLineEvent)
        }
    }

    fun onContinue() {
        viewModelScope.launch(defaultDispatcher) {
            if (isDownedPowerLineSelectionsValid()) {
                // The save call finishes before Success is emitted.
                outageDataInteractor.saveDownedPowerLineReport(mapToDownedPowerLineReport())
                _validationEvents.emit(DownedPowerLineValidationEvents.Success)
            } else {
                _validationEvents.emit(DownedPowerLineValidationEvents.SelectionValidationError)
            }
        }
    }

    private fun mapToDownedPowerLineReport(): DownedPowerLineReport {
        // Fields that have no answer map to false, to null for the pole-to-building flag, or to
        // NEITHER.
        return DownedPowerLineReport(
            isPowerOut(),
            hasPoleToPoleSelection(_selectedEvents.value),
            WireDownPoleToBuilding(
                isPoleToBuildingSelected(),
                disconnectedFromPoleBuildingOrBoth()
            )
        )
    }

    private fun isDownedPowerLineSelectionsValid(): Boolean {
        val downedPowerLineSelections = _selectedEvents.value
        // Valid means a power-out answer plus either a pole-to-pole answer or all three
        // pole-to-building answers. For example, PowerOut plus PoleToBuilding plus
        // DisconnectedFromPole fails, because the DisconnectedFromBuilding answer is missing.
        return (
            hasPowerOutSelection(downedPowerLineSelections) &&
            (
                hasPoleToPoleSelection(downedPowerLineSelections) ||
                hasPoleToBuildingDetailsSelections(downedPowerLineSelections)
            )
        )
    }

    private fun hasPowerOutSelection(selectedEvents: List<ReportDownedPowerLineEvents>): Boolean {
        return selectedEvents.any { it is ReportDownedPowerLineEvents.PowerOutEvent }
    }

    private fun isPowerOut(): Boolean {
        val selection = _selectedEvents.value.filterIsInstance<ReportDownedPowerLineEvents.PowerOutEvent>()
        val isPowerOut = selection.firstOrNull()
        // False when no power-out answer exists or when its option is anything other than YES.
        return isPowerOut?.selectedOption == RadioSelection.YES
    }

    private fun hasPoleToPoleSelection(selectedEvents: List<ReportDownedPowerLineEvents>): Boolean {
        return selectedEvents.any { it is ReportDownedPowerLineEvents.PoleToPoleEvent }
    }

    private fun isPoleToBuildingSelected(): Boolean? {
        val selection = _selectedEvents.value.filterIsInstance<ReportDownedPowerLineEvents.PoleToBuildingEvent>()
        val poleToBuilding = selection.firstOrNull()
        // Null when no pole-to-building answer exists, so the report can tell an unanswered
        // question apart from a false answer.
        return poleToBuilding?.isSelected
    }

    private fun hasPoleToBuildingDetailsSelections(selectedEvents: List<ReportDownedPowerLineEvents>): Boolean {
        val poleToBuildingSelection = selectedEvents.filterIsInstance<ReportDownedPowerLineEvents.PoleToBuildingEvent>().firstOrNull()
        val disconnectedFromBuildingSelection = selectedEvents.filterIsInstance<ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent>().firstOrNull()
        val disconnectedFromPoleSelection = selectedEvents.filterIsInstance<ReportDownedPowerLineEvents.DisconnectedFromPoleEvent>().firstOrNull()

        // Checks only that the three answers are present, not what options they hold.
        return poleToBuildingSelection != null && disconnectedFromBuildingSelection != null && disconnectedFromPoleSelection != null
    }

    private fun disconnectedFromPoleBuildingOrBoth(): DisconnectedFrom {
        val isDisconnectedFromBuilding = _selectedEvents.value.any { it is ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent && it.selectedOption == RadioSelection.YES }
        val isDisconnectedFromPole = _selectedEvents.value.any { it is ReportDownedPowerLineEvents.DisconnectedFromPoleEvent && it.selectedOption == RadioSelection.YES }

        // Only YES answers count. A building answer of YES with a pole answer of NO gives
        // BUILDING, and two YES answers give BOTH.
        return when {
            isDisconnectedFromBuilding && isDisconnectedFromPole -> DisconnectedFrom.BOTH
            isDisconnectedFromBuilding -> DisconnectedFrom.BUILDING
            isDisconnectedFromPole -> DisconnectedFrom.POLE
            else -> DisconnectedFrom.NEITHER
        }
    }
}
