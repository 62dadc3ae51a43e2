/*
 * Backs the line peeling screen by reading and writing its answer on a shared power line problem
 * data interactor and by sending analytics events. The answer list is fixed, each getter reads the
 * interactor afresh on every call, and the fragment clears the stored answer only on up
 * navigation.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.ui.customviews.PowerLineSingleChoiceListAnswer
import javax.inject.Inject

@HiltViewModel
class ReportLinePeelingViewModel @Inject constructor(
    private val powerLineDataInteractor: PowerLineProblemDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    fun getSupportWireAnswers() = listOf(
        PowerLineSingleChoiceListAnswer(R.string.pole_to_pole_list_answer, IssueAnswer.POLE_POLE),
        PowerLineSingleChoiceListAnswer(R.string.pole_to_building_list_answer, IssueAnswer.POLE_BUILDING)
    )

    fun getAddress(context: Context) = powerLineDataInteractor.getSelectedSiteLongSiteAddress(context)

    /**
     * Falls back to 0 when no problem type is stored, so callers always receive an Int resource
     * id.
     */
    fun getTypeOfProblem() = powerLineDataInteractor.powerLineProblemType?.issueTextResource ?: 0

    /**
     * Null when nothing has been saved yet or after clearStateOnBackPressed; the fragment uses
     * this null to keep Continue disabled.
     */
    fun getLinePeelingAnswer() = powerLineDataInteractor.linePeelingProblem?.linePeelingProblem

    fun saveLinePeelingAnswer(answer: IssueAnswer) {
        powerLineDataInteractor.saveLinePeelingProblem(answer)
    }

    fun clearStateOnBackPressed() {
        powerLineDataInteractor.linePeelingProblem = null
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Power line coating details", "Report Power Line Problem")
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Power Line Problem")
    }
}
