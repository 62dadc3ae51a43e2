/*
 * Backs the exposed-wire form screen. It reads and writes answers through a shared data interactor
 * and reports whether the form is valid through a shared flow. Each save stores one field on the
 * interactor, then launches a coroutine that recomputes validity from the stored problem and emits
 * a WireExposedSelection event. The getters return earlier answers so the screen can refill
 * itself. Clearing on back discards the stored problem.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.ui.customviews.PowerLineSingleChoiceListAnswer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class ReportWireExposedViewModel @Inject constructor(
    private val powerLineDataInteractor: PowerLineProblemDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * With no replay, events emitted while nothing is collecting are dropped, so the screen must
     * start collecting before any save.
     */
    private val _wireExposedEvents: MutableSharedFlow<WireExposedEvents> =
        MutableSharedFlow()

    val wireExposedDetailEvents: SharedFlow<WireExposedEvents> = _wireExposedEvents

    fun getAddress(context: Context): String? {
        return powerLineDataInteractor.getSelectedSiteLongSiteAddress(context)
    }

    fun getExposedWireAnswers(): List<PowerLineSingleChoiceListAnswer> {
        return listOf(
            PowerLineSingleChoiceListAnswer(R.string.yes, IssueAnswer.YES),
            PowerLineSingleChoiceListAnswer(R.string.no, IssueAnswer.NO),
            PowerLineSingleChoiceListAnswer(R.string.unknown_answer, IssueAnswer.UNKNOWN)
        )
    }

    fun getTypeOfProblem(): Int {
        // Returns 0 when no problem type is selected, so callers must treat 0 as no resource.
        return powerLineDataInteractor.powerLineProblemType?.issueTextResource ?: 0
    }

    fun getPreviousWireExposedAnswer(): IssueAnswer? {
        return powerLineDataInteractor.wireExposedProblem?.wireExposedProblem
    }

    fun getPreviousCompanyResponsibleTextAnswer(): String? {
        return powerLineDataInteractor.wireExposedProblem?.companyResponsibleTextAnswer
    }

    fun saveWireExposedAnswer(answer: IssueAnswer) {
        powerLineDataInteractor.saveWireExposedProblem(wireExposedAnswer = answer)
        // Validation runs after the save, so the emitted state includes the newly stored answer.
        validateForm()
    }

    fun saveCompanyResponsibleTextAnswer(answer: String) {
        powerLineDataInteractor.saveWireExposedProblem(wireExposedTextAnswer = answer)
        validateForm()
    }

    fun clearStateOnBackPressed() {
        // Drops both answers, so a later visit starts empty and both previous-answer getters
        // return null.
        powerLineDataInteractor.wireExposedProblem = null
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Underground wire details",
            "Report Power Line Problem"
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName,
            "Report Power Line Problem"
        )
    }

    private fun validateForm() {
        // Runs on defaultDispatcher, which is Main unless another is injected. Validity is
        // computed when the coroutine runs, not when validateForm is called.
        viewModelScope.launch(defaultDispatcher) {
            _wireExposedEvents.emit(
                WireExposedEvents.WireExposedSelection(
                    formValid = isWireExposedAnswersValid()
                )
            )
        }
    }

    // A YES answer is only valid once the company-responsible text is filled in.
    private fun isWireExposedAnswersValid(): Boolean {
        return powerLineDataInteractor.wireExposedProblem?.let { answer ->
            val wireProblem = answer.wireExposedProblem
            // For example, YES with blank text gives false, while NO or UNKNOWN gives true
            // whatever the text. No stored problem also gives false.
            when {
                wireProblem == null -> false
                wireProblem == IssueAnswer.YES -> answer.companyResponsibleTextAnswer.isNullOrBlank()
                    .not()

                else -> true
            }
        } ?: false
    }

    sealed class WireExposedEvents {
        data class WireExposedSelection(val formValid: Boolean) : WireExposedEvents()
    }
}
