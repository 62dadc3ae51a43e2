/*
 * Drives the outage-type screen: it checks the chosen type, stores it through the outage
 * interactor, and pushes one-off events that the screen collects to show a warning or to navigate.
 * It reads the saved type and site address back from the same interactor, and hands its selected
 * site to the power-line interactor. Analytics calls are tagged "Report Outage".
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView.OutageType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectOutageTypeViewModel @Inject constructor(
    private val outageDataInteractor: OutageProblemDataInteractor,
    private val powerLineProblemDataInteractor: PowerLineProblemDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * This flow has no replay or buffer: emit suspends until every active collector takes the
     * event, and an event emitted while nothing collects is lost. The screen must therefore be
     * collecting before outageTypeSelected is called.
     */
    private val _selectOutageTypeEvents = MutableSharedFlow<SelectOutageTypeEvents>()

    val selectOutageTypeEvents: SharedFlow<SelectOutageTypeEvents> = _selectOutageTypeEvents

    fun outageTypeSelected(outageType: OutageType) {
        viewModelScope.launch(defaultDispatcher) {
            // NONE means nothing was picked, so only a warning is sent and the stored type is left
            // unchanged.
            if (outageType == OutageType.NONE)
                _selectOutageTypeEvents.emit(SelectOutageTypeEvents.OutageTypeValidationWarning)
            else {
                // The type is saved before the navigation event is emitted, so the store is
                // already updated when the screen moves on.
                outageDataInteractor.saveOutageType(outageType)

                _selectOutageTypeEvents.emit(
                    SelectOutageTypeEvents.OutageTypeSelected(
                        SelectOutageTypeFragmentDirections.actionSelectOutageTypeToAdditionalInformationFragment()
                    )
                )
            }
        }
    }

    fun getOutageSiteAddressString(context: Context): String = outageDataInteractor.getSelectedSiteLongSiteAddress(context = context)

    fun getOutageTypeSelected(): OutageType = outageDataInteractor.outageTypeForm.outageType

    fun reportPowerLineProblem() {
        // Precondition: a selected site with a non-null currentlySelectedSite must exist, or the
        // non-null assertion throws a NullPointerException.
        powerLineProblemDataInteractor.storeCurrentlySelectedSite(outageDataInteractor.getSelectedSite()?.currentlySelectedSite!!)
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Report Outage", "Report Outage"
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            "Report Outage"
        )
    }

    /**
     * Events are either a validation warning with no data or a selection that carries the
     * NavDirections to follow.
     */
    sealed class SelectOutageTypeEvents {
        object OutageTypeValidationWarning : SelectOutageTypeEvents()
        class OutageTypeSelected(val destinationScreen: NavDirections) : SelectOutageTypeEvents()
    }

}
