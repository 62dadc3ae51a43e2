/*
 * Hilt-injected view model for the emergency screen. It sends screen-view and button-tap events to
 * FirebaseAnalyticsManager, tagged with the screen name "Emergency", and hands two fixed phone
 * numbers to PhoneDialerUseCase.showDialer.
 */
package com.alrirex.mydte2.ui.emergency

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmergencyViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val phoneDialerUseCase: PhoneDialerUseCase,
) : ViewModel() {

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Emergency", "Emergency")
    }

    /**
     * The caller's button label is logged as the selection, with "Emergency" as the screen.
     */
    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, "Emergency")
    }

    fun dialEmergency() {
        phoneDialerUseCase.showDialer("911")
    }

    fun dialGasLeak() {
        phoneDialerUseCase.showDialer("5555550100")
    }
}
