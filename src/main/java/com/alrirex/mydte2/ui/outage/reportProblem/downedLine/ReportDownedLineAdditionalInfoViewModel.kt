/*
 * A small view model for the additional-info screen. It passes the address lookup and the saving
 * of the typed text to OutageDataInteractor. It sends screen and tap events to
 * FirebaseAnalyticsManager, and both kinds of event carry the same flow name.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import javax.inject.Inject

@HiltViewModel
class ReportDownedLineAdditionalInfoViewModel @Inject constructor(
    private val outageDataInteractor: OutageDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * The Context goes straight to the interactor. Nothing is cached here, so each call fetches
     * the address again.
     */
    fun getAddress(context: Context): String = outageDataInteractor.getSelectedSiteLongSiteAddress(context)

    fun saveAdditionalInformation(additionalInformation: String) {
        outageDataInteractor.saveDownedPowerLineAdditionalInfo(additionalInformation)
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Additional Information", "Report Downed Power Line")
    }

    /**
     * The fragment passes "Cancel", "Back" and "Continue" as contentName.
     */
    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Downed Power Line")
    }
}
