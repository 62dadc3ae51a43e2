/*
 * Thin layer between the additional-information screen and its collaborators. Address lookup and
 * saving the note go straight to the outage interactor. Screen views and taps are logged to
 * analytics under "Report Outage". It keeps no state of its own.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor
import javax.inject.Inject

@HiltViewModel
class OutageAdditionalInformationViewModel @Inject constructor(
    private val outageDataInteractor: OutageProblemDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

    /**
     * The fragment passes a Context on each call, and the view model does not keep it.
     */
    fun getAddressString(context: Context): String = outageDataInteractor.getSelectedSiteLongSiteAddress(context)

    fun saveAdditionalInformation(additionalInformation: String) {
        outageDataInteractor.saveOutageAdditionalInfo(additionalInformation)
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Additional Information", "Report Outage")
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Outage")
    }

}
