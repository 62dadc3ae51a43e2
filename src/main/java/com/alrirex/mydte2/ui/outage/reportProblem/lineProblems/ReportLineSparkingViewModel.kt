/*
 * Backs the screen where a user reports sparks on a power line: it offers the answer choices and
 * passes each answer to PowerLineProblemDataInteractor, which holds the in-progress
 * lineSparkingProblem. Each save method stores one field, then recomputes form validity and emits
 * it as a PowerLineSparkingSelection event on powerLineDetailEvents for the view to collect. The
 * read methods return earlier answers so the screen can restore them, and clearStateOnBackPressed
 * drops the stored problem. Other members build the 911 banner, open the dialer and log analytics.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase
import com.alrirex.mydte2.ui.customviews.PowerLineSingleChoiceListAnswer
import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportLineSparkingViewModel @Inject constructor(
    private val powerLineDataInteractor: PowerLineProblemDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val phoneDialerUseCase: PhoneDialerUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects is dropped.
     * The view must be collecting before answers are saved, or it misses the validity updates.
     */
    private val _powerLineSparkingEvents = MutableSharedFlow<PowerLineSparkingEvents>()
    val powerLineDetailEvents: SharedFlow<PowerLineSparkingEvents> = _powerLineSparkingEvents

    /**
     * Sparking at answers
     */
    fun getSparkingAtAnswers() = listOf(
        PowerLineSingleChoiceListAnswer(R.string.meter_answer, IssueAnswer.METER),
        PowerLineSingleChoiceListAnswer(R.string.house_building_answer, IssueAnswer.BUILDING),
        PowerLineSingleChoiceListAnswer(R.string.pole_answer, IssueAnswer.POLE),
        PowerLineSingleChoiceListAnswer(R.string.transformer_answer, IssueAnswer.TRANSFORMER),
        PowerLineSingleChoiceListAnswer(R.string.tree_answer, IssueAnswer.TREE),
        PowerLineSingleChoiceListAnswer(R.string.other, IssueAnswer.OTHER)
    )

    fun getAddress(context: Context): String {
        return powerLineDataInteractor.getSelectedSiteLongSiteAddress(context)
    }

    fun getEmergencyBannerText(context: Context): CharSequence {
        // The offsets 72 until 75 colour and underline three characters of the resource text. They
        // must stay in step with that string, because setSpan rejects ranges past its length.
        return SpannableStringBuilder(context.getString(R.string.emergency_911_banner_message)).apply {
            this.setSpan(
                ForegroundColorSpan(context.getColor(R.color.strong_blue)),
                72,
                75,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setSpan(UnderlineSpan(), 72, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun dialEmergency() {
        phoneDialerUseCase.showDialer("911")
    }

    fun getTypeOfProblem(): Int {
        // Returns 0 when no problem type has been chosen, so callers must treat 0 as no resource.
        return powerLineDataInteractor.powerLineProblemType?.issueTextResource ?: 0
    }

    fun getPreviousSparkingAtAnswer(): IssueAnswer? {
        return powerLineDataInteractor.lineSparkingProblem?.sparkingAt
    }

    fun getPreviousSparkingAtIsOtherTextAnswer(): String? {
        return powerLineDataInteractor.lineSparkingProblem?.sparkingAtOtherText
    }

    fun saveSparkingAtAnswer(answer: IssueAnswer) {
        powerLineDataInteractor.saveProblemTypeSparking(answer)
        validateForm()
    }

    fun saveSparkingAtTextAnswer(otherText: String) {
        powerLineDataInteractor.saveProblemTypeSparking(otherString = otherText)
        validateForm()
    }

    fun saveLineBurning(answer: YesNoAnswer) {
        powerLineDataInteractor.saveProblemTypeSparking(lineBurning = answer)
        validateForm()
    }

    fun clearStateOnBackPressed() {
        // After this, the previous-answer getters return null and validation reports invalid until
        // answers are saved again.
        powerLineDataInteractor.lineSparkingProblem = null
    }

    /**
     * Firebase analytics log screen view and log selection event
     */
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Sparks or flashes details",
            "Report Power Line Problem"
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Power Line Problem")
    }

    private fun validateForm() {
        // Runs on defaultDispatcher, which is the main dispatcher unless another is injected. It
        // reads the interactor's state at the moment the coroutine runs.
        viewModelScope.launch(defaultDispatcher) {
            _powerLineSparkingEvents.emit(
                PowerLineSparkingEvents.PowerLineSparkingSelection(
                    formValid = isLineSparkingAnswersValid()
                )
            )
        }
    }

    /**
     * The form is valid only when a sparking location and a line-burning answer are both set, and
     * choosing OTHER also needs non-blank text. For example, OTHER with text "  " gives false,
     * POLE with lineBurning unset gives false, and POLE with any lineBurning answer gives true.
     */
    private fun isLineSparkingAnswersValid(): Boolean {
        val lineSparkingProblem = powerLineDataInteractor.lineSparkingProblem

        lineSparkingProblem?.sparkingAt?.let {
            if (it == IssueAnswer.OTHER) {
                if (lineSparkingProblem.sparkingAtOtherText.isNullOrBlank()) {
                    return false
                }
            }
        } ?: return false

        // The Elvis return exits with false when lineBurning is null; the value itself is unused.
        lineSparkingProblem.lineBurning ?: return false
        return true
    }

    sealed class PowerLineSparkingEvents {
        data class PowerLineSparkingSelection(val formValid: Boolean) :
            PowerLineSparkingEvents()
    }
}
