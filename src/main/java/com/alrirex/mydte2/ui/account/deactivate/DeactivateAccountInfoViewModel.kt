/*
 * Sends analytics for the first deactivate screen through FirebaseAnalyticsManager: a screen view
 * and named tap events, both under the "Deactivate Access" feature.
 */
package com.alrirex.mydte2.ui.account.deactivate

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeactivateAccountInfoViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView("Deactivate DTE Flow Page 1", "Deactivate Access")
    }

    /**
     * itemName is passed through unchanged. The fragment sends "Back" and "Continue".
     */
    fun logTap(
        itemName: String,
    ) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName = itemName,
            feature = "Deactivate Access",
        )
    }
}
