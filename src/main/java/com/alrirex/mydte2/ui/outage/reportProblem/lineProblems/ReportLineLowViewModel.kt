/*
 * Backs the line-low power line report form. It keeps the user's answers in memory, seeds them
 * from the problem saved in PowerLineProblemDataInteractor, and reports whether the form is valid
 * after every change. Each save method updates either the pole-to-pole or the pole-to-building
 * response set, chosen by connectionType, and then calls validateForm, which emits a
 * PowerlineDetailsValid event on powerLineDetailEvents. The getPrevious methods read answers back
 * for the UI, choosing between in-memory and saved state through isConnectionTypeUpdatedFromSaved
 * and getResponseForm. savePoleResponses writes the active set back to the interactor, and
 * clearStateOnBackPressed drops the saved problem.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.ui.customviews.ConnectionTypeModel
import com.alrirex.mydte2.ui.customviews.PowerLineCheckBoxAnswer
import com.alrirex.mydte2.ui.customviews.PowerLineSingleChoiceListAnswer
import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the interactor and the analytics manager. defaultDispatcher is the dispatcher that
 * every validity event is emitted on.
 */
@HiltViewModel
class ReportLineLowViewModel @Inject constructor(
    private val powerLineDataInteractor: PowerLineProblemDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * The only event variant carries the result of isFormValid at the moment the validation
     * coroutine ran.
     */
    sealed class PowerLineDetailEvents {
        data class PowerlineDetailsValid(val formValid: Boolean) : PowerLineDetailEvents()
    }

    /**
     * The flow is created with no replay and no extra buffer. An event emitted while nothing
     * collects is dropped, and emit suspends until every active collector has received it.
     */
    private val _powerLineDetailsEvents =
        MutableSharedFlow<PowerLineDetailEvents>()
    val powerLineDetailEvents: SharedFlow<PowerLineDetailEvents> = _powerLineDetailsEvents

    /**
     * Stays null until it is answered or seeded from the saved problem by saveConnectionType.
     * isFormValid requires it to be set.
     */
    private var locationPowerAnswer: YesNoAnswer? = null
    /**
     * A null value means no type has been chosen yet. In that case getResponseForm falls back to
     * the saved responses and isFormValid returns false.
     */
    var connectionType: PowerLineProblemType? = null
    /**
     * Both sets are kept side by side, so switching connection type keeps the other type's answers
     * until savePoleResponses discards the inactive set.
     */
    private var poleToPoleResponses: PoleToPoleResponses? = null
    private var poleToBuildingResponses: PoleToBuildingResponses? = null


    fun getAddress(context: Context) = powerLineDataInteractor.getSelectedSiteLongSiteAddress(context)


    /**
     * Falls back to 0 when the interactor holds no problem type.
     */
    fun getTypeOfProblem() = powerLineDataInteractor.powerLineProblemType?.issueTextResource ?: 0

    /**
     * Returns the chosen type when it differs from the saved one. Otherwise, including when
     * nothing is chosen, it returns the saved problem's type, or null if there is no saved
     * problem.
     */
    fun getPreviousConnectionType(): PowerLineProblemType? =
        if (isConnectionTypeUpdatedFromSaved()) connectionType
        else powerLineDataInteractor.lineLowProblem?.connectionTypeModel

    /**
     * Follows the same rule as getPreviousConnectionType. The in-memory answer is used only after
     * a type different from the saved one has been chosen.
     */
    fun getPreviousLocationPowerAnswer(): YesNoAnswer? =
        if (isConnectionTypeUpdatedFromSaved()) locationPowerAnswer
        else powerLineDataInteractor.lineLowProblem?.powerOut

    /**
     * Reads through getResponseForm, so once any type is chosen the answer comes from that type's
     * in-memory set.
     */
    fun getPreviousObjectOnLineAnswer(): YesNoAnswer? {
        return getResponseForm()?.objectOnPowerLineAnswer
    }

    fun getPreviousObjectIsTreeAnswer(): YesNoAnswer? {
        return getResponseForm()?.objectIsTreeAnswer
    }

    fun getPreviousObjectOnLineIsOtherTextAnswer(): String? {
        return getResponseForm()?.objectIsTreeTextAnswer
    }

    fun getPreviousLineDownWithinReachAnswer(): IssueAnswer? {
        return getResponseForm()?.lineDownLowWithinReachAnswer
    }

    fun getPreviousLineDownOnAnswer(): List<IssueAnswer>? {
        return getResponseForm()?.lineDownOnAnswer
    }

    fun getPreviousLineDownOnTextAnswer(): String? {
        return getResponseForm()?.lineDownIsOtherTextAnswer
    }

    /**
     * Unlike the getResponseForm-based getters, this one reads the saved problem whenever the
     * chosen type matches it or nothing is chosen. It reads only the pole-to-building set.
     */
    fun getPreviousDisconnectedFromAnswer(): IssueAnswer? 
        = if (isConnectionTypeUpdatedFromSaved())
            poleToBuildingResponses?.lineBrokenFromAnswer
        else powerLineDataInteractor.lineLowProblem?.poleToBuildingResponses?.lineBrokenFromAnswer

    /**
     * Mirrors getPreviousDisconnectedFromAnswer, but reads only the pole-to-pole set.
     */
    fun getPreviousLineNearSchoolAnswer(): YesNoAnswer? {
        return if (isConnectionTypeUpdatedFromSaved()) {
            poleToPoleResponses?.lineNearSchoolAnswer
        } else powerLineDataInteractor.lineLowProblem?.poleToPoleResponses?.lineNearSchoolAnswer
    }

    fun getPreviousLineSparkingAnswer(): YesNoAnswer? {
        return getResponseForm()?.lineSparkingAnswer
    }

    fun getPreviousSparkingAtAnswer(): IssueAnswer? {
        return getResponseForm()?.sparkingAtAnswer
    }

    fun getPreviousSparkingAtOtherTextAnswer(): String? {
        return getResponseForm()?.sparkingAtIsOtherTextAnswer
    }

    /**
     * Two options, each pairing label, image and alt-text resources with the PowerLineProblemType
     * that saveConnectionType later receives.
     */
    fun getConnectionTypes() = listOf(
        ConnectionTypeModel(
            R.string.pole_to_pole_answer,
            R.drawable.pole_pole,
            R.string.pole_to_pole_answer_alt_text,
            PowerLineProblemType.POLE_TO_POLE
        ),
        ConnectionTypeModel(
            R.string.pole_to_building_answer,
            R.drawable.pole_building,
            R.string.pole_to_building_answer_alt_text,
            PowerLineProblemType.POLE_TO_BUILDING
        )
    )

    fun getLineDisconnectedAnswers() = listOf(
        PowerLineSingleChoiceListAnswer(R.string.pole_answer, IssueAnswer.POLE),
        PowerLineSingleChoiceListAnswer(R.string.house_building_answer, IssueAnswer.BUILDING),
        PowerLineSingleChoiceListAnswer(R.string.unknown_answer, IssueAnswer.UNKNOWN)
    )

    /**
     * NO comes first. Only DOWN makes isLineDownLowWithinReachAnswer ask for further detail.
     */
    fun getLineLowAnswers() = listOf(
        PowerLineSingleChoiceListAnswer(R.string.no, IssueAnswer.NO),
        PowerLineSingleChoiceListAnswer(R.string.down_answer, IssueAnswer.DOWN),
        PowerLineSingleChoiceListAnswer(R.string.low_answer, IssueAnswer.LOW),
        PowerLineSingleChoiceListAnswer(R.string.within_reach_answer, IssueAnswer.WITHIN_REACH)
    )

    /**
     * These are checkboxes, so several surfaces can be picked together. Picking OTHER makes a
     * non-blank description required.
     */
    fun getDownLineOnAnswers() = listOf(
        PowerLineCheckBoxAnswer(R.string.ground_answer, IssueAnswer.GROUND),
        PowerLineCheckBoxAnswer(R.string.across_road_answer, IssueAnswer.ACROSS_ROAD),
        PowerLineCheckBoxAnswer(R.string.metal_fence_answer, IssueAnswer.METAL_FENCE),
        PowerLineCheckBoxAnswer(R.string.vehicle_answer, IssueAnswer.VEHICLE),
        PowerLineCheckBoxAnswer(R.string.roof_answer, IssueAnswer.ROOF),
        PowerLineCheckBoxAnswer(R.string.other, IssueAnswer.OTHER)
    )

    fun getPoleToPoleSparkingAtAnswers(): List<PowerLineSingleChoiceListAnswer> = listOf(
        PowerLineSingleChoiceListAnswer(R.string.pole_answer, IssueAnswer.POLE),
        PowerLineSingleChoiceListAnswer(R.string.transformer_answer, IssueAnswer.TRANSFORMER),
        PowerLineSingleChoiceListAnswer(R.string.tree_answer, IssueAnswer.TREE),
        PowerLineSingleChoiceListAnswer(R.string.other, IssueAnswer.OTHER)
    )

    /**
     * Yields six options: METER and BUILDING first, followed by the four pole-to-pole options
     * POLE, TRANSFORMER, TREE and OTHER in that order.
     */
    fun getPoleToBuildingSparkingAtAnswers(): List<PowerLineSingleChoiceListAnswer> = listOf(
        PowerLineSingleChoiceListAnswer(R.string.meter_answer, IssueAnswer.METER),
        PowerLineSingleChoiceListAnswer(R.string.house_building_answer, IssueAnswer.BUILDING),
    ) + getPoleToPoleSparkingAtAnswers()

    fun saveLocationPowerAnswer(answer: YesNoAnswer) {
        locationPowerAnswer = answer
        validateForm()
    }

    fun saveConnectionType(connectionType: PowerLineProblemType) {
        this.connectionType = connectionType
        // Seeding happens only when the chosen type equals the saved problem's type, and only for
        // fields still null, so answers already edited are not overwritten. Example: saved
        // POLE_TO_POLE and the user picks POLE_TO_POLE, so poleToPoleResponses is filled from the
        // saved problem. If the user picks POLE_TO_BUILDING instead, nothing is seeded.
        if (!isConnectionTypeUpdatedFromSaved()) {
            val saved = powerLineDataInteractor.lineLowProblem
            if (poleToPoleResponses == null) poleToPoleResponses = saved?.poleToPoleResponses
            if (poleToBuildingResponses == null) poleToBuildingResponses = saved?.poleToBuildingResponses
            if (locationPowerAnswer == null) locationPowerAnswer = saved?.powerOut
        }
        validateForm()
    }

    fun saveObjectOnPowerLineAnswer(answer: YesNoAnswer) {
        // copy keeps the other answers already in the set, and a null set is replaced by a new one
        // holding only this answer. With no type chosen, the answer is discarded but validation
        // still runs. The save methods below follow the same pattern.
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(objectOnPowerLineAnswer = answer)
                ?: PoleToPoleResponses(objectOnPowerLineAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(objectOnPowerLineAnswer = answer)
                ?: PoleToBuildingResponses(objectOnPowerLineAnswer = answer)
            else -> {}
        }

        validateForm()
    }

    fun saveObjectIsTreeAnswer(answer: YesNoAnswer) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(objectIsTreeAnswer = answer)
                ?: PoleToPoleResponses(objectIsTreeAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(objectIsTreeAnswer = answer)
                ?: PoleToBuildingResponses(objectIsTreeAnswer = answer)
            else -> {}
        }
        validateForm()
    }

    fun saveObjectOnLineIsOtherTextAnswer(answer: String) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(objectIsTreeTextAnswer = answer)
                ?: PoleToPoleResponses(objectIsTreeTextAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(objectIsTreeTextAnswer = answer)
                ?: PoleToBuildingResponses(objectIsTreeTextAnswer = answer)
            else -> {}
        }
        validateForm()
    }

    /**
     * Writes to the pole-to-building set whatever connectionType is. This matches isFormValid,
     * which checks lineBrokenFromAnswer only for POLE_TO_BUILDING.
     */
    fun saveLineDisconnectedFromAnswer(answer: IssueAnswer) {
        poleToBuildingResponses = poleToBuildingResponses?.copy(lineBrokenFromAnswer = answer)
            ?: PoleToBuildingResponses(lineBrokenFromAnswer = answer)
        validateForm()
    }

    fun saveLineDownLowOrWithinReachAnswer(answer: IssueAnswer) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses  = poleToPoleResponses?.copy(lineDownLowWithinReachAnswer = answer)
                ?: PoleToPoleResponses(lineDownLowWithinReachAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(lineDownLowWithinReachAnswer = answer)
                ?: PoleToBuildingResponses(lineDownLowWithinReachAnswer = answer)
            else -> {}
        }

        // Any answer other than DOWN clears the line-down-on selections. Because
        // saveLineDownOnAnswer calls validateForm itself, this path emits two validity events.
        if (answer != IssueAnswer.DOWN) {
            saveLineDownOnAnswer(null)
        }
        validateForm()
    }

    /**
     * Accepts null so that saveLineDownLowOrWithinReachAnswer can clear the selections. An empty
     * list also fails validation while the line is DOWN.
     */
    fun saveLineDownOnAnswer(answers: List<IssueAnswer>?) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(lineDownOnAnswer = answers)
                ?: PoleToPoleResponses(lineDownOnAnswer = answers)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(lineDownOnAnswer = answers)
                ?: PoleToBuildingResponses(lineDownOnAnswer = answers)
            else -> {}
        }

        validateForm()
    }

    fun saveDownIsOtherTextAnswer(answer: String) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(lineDownIsOtherTextAnswer = answer)
                ?: PoleToPoleResponses(lineDownIsOtherTextAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(lineDownIsOtherTextAnswer = answer)
                ?: PoleToBuildingResponses(lineDownIsOtherTextAnswer = answer)
            else -> {}
        }
        validateForm()
    }

    /**
     * Writes to the pole-to-pole set whatever connectionType is. This matches isFormValid, which
     * checks lineNearSchoolAnswer only for POLE_TO_POLE.
     */
    fun saveLineNearSchoolAnswer(answer: YesNoAnswer) {
        poleToPoleResponses = poleToPoleResponses?.copy(lineNearSchoolAnswer = answer)
            ?: PoleToPoleResponses(lineNearSchoolAnswer = answer)
        validateForm()
    }

    fun saveLineSparkingAnswer(answer: YesNoAnswer) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses =
                poleToPoleResponses?.copy(lineSparkingAnswer = answer)
                    ?: PoleToPoleResponses(lineSparkingAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses =
                poleToBuildingResponses?.copy(lineSparkingAnswer = answer)
                    ?: PoleToBuildingResponses(lineSparkingAnswer = answer)
            else -> {}
        }
        validateForm()
    }


    fun saveSparkingAtAnswer(answer: IssueAnswer) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(sparkingAtAnswer = answer)
                ?: PoleToPoleResponses(sparkingAtAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(sparkingAtAnswer = answer)
                ?: PoleToBuildingResponses(sparkingAtAnswer = answer)
            else -> {}
        }
        validateForm()
    }

    fun saveSparkingAtIsOtherTextAnswer(answer: String) {
        when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses = poleToPoleResponses?.copy(sparkingAtIsOtherTextAnswer = answer)
                ?: PoleToPoleResponses(sparkingAtIsOtherTextAnswer = answer)
            PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses = poleToBuildingResponses?.copy(sparkingAtIsOtherTextAnswer = answer)
                ?: PoleToBuildingResponses(sparkingAtIsOtherTextAnswer = answer)
            else -> {}
        }
        validateForm()
    }


    /**
     * Persists only the active type's set and then clears the other in-memory set. It expects
     * locationPowerAnswer to be set, which isFormValid requires before reporting the form valid.
     * With no type chosen, nothing is saved.
     */
    fun savePoleResponses() {
        if (connectionType == PowerLineProblemType.POLE_TO_POLE) {
            powerLineDataInteractor.saveLineLowProblem(
                connectionType!!,
                locationPowerAnswer!!,
                poleToPoleResponses
            )
            poleToBuildingResponses = null
        } else if (connectionType == PowerLineProblemType.POLE_TO_BUILDING) {
            powerLineDataInteractor.saveLineLowProblem(
                connectionType!!,
                locationPowerAnswer!!,
                poleToBuildingResponses = poleToBuildingResponses
            )
            poleToPoleResponses = null
        }
    }

    /**
     * Only the interactor's saved problem is cleared; the answers held in this ViewModel stay.
     * Afterwards, isConnectionTypeUpdatedFromSaved is true for any chosen type.
     */
    fun clearStateOnBackPressed() {
        powerLineDataInteractor.lineLowProblem = null
    }

    // True when a connection type was chosen that differs from the saved problem's one
    private fun isConnectionTypeUpdatedFromSaved(): Boolean {
        // A null type yields false. With no saved problem the comparison is made against null, so
        // any chosen type counts as updated.
        return connectionType?.let {
            it != powerLineDataInteractor.lineLowProblem?.connectionTypeModel
        } ?: false
    }

    /**
     * Logs the fixed screen name and category. logSelectContentTap reuses the same category.
     */
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Line low details",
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
        // Launched as a coroutine because emit suspends. Each call launches its own coroutine, so
        // validity is computed from whatever the state is when that coroutine runs.
        viewModelScope.launch(defaultDispatcher) {
            _powerLineDetailsEvents.emit(PowerLineDetailEvents.PowerlineDetailsValid(isFormValid()))
        }
    }

    /**
     * The form is valid only when all five checks pass. Example: POLE_TO_POLE with power answered,
     * object NO, line DOWN on [GROUND, OTHER] with blank other text, sparking NO and near-school
     * answered gives false until the other text is non-blank.
     */
    private fun isFormValid(): Boolean {
        val firstStage = locationPowerAnswer != null
        // The question that differs by connection type must be answered for the chosen type, and
        // no chosen type fails.
        val connectionAnswerProvided: Boolean = when (connectionType) {
            PowerLineProblemType.POLE_TO_POLE -> {
                poleToPoleResponses?.lineNearSchoolAnswer != null
            }

            PowerLineProblemType.POLE_TO_BUILDING -> {
                poleToBuildingResponses?.lineBrokenFromAnswer != null
            }

            else -> false
        }
        return firstStage && isObjectOnPowerLineAnswersValid()
                && isLineDownLowWithinReachAnswer()
                && isLineSparkingAnswersValid()
                && connectionAnswerProvided
    }

    // Falls back to the saved problem's responses when no connection type is chosen yet
    private fun getResponseForm(): PoleResponses? = when(connectionType) {
        // Once a type is chosen, only the in-memory set for that type is used. Choosing the saved
        // type fills that set from the saved problem first.
        PowerLineProblemType.POLE_TO_POLE -> poleToPoleResponses
        PowerLineProblemType.POLE_TO_BUILDING -> poleToBuildingResponses
        else -> powerLineDataInteractor.lineLowProblem?.getResponses()
    }

    /**
     * An object answer is required. NO passes on its own; YES then needs either a tree
     * confirmation or a non-blank description.
     */
    private fun isObjectOnPowerLineAnswersValid(): Boolean {
        return getResponseForm()?.let { form ->
            if (form.objectOnPowerLineAnswer == null) false
            else {
                (form.objectOnPowerLineAnswer == YesNoAnswer.NO || form.objectIsTreeAnswer == YesNoAnswer.YES || !form.objectIsTreeTextAnswer.isNullOrBlank())
            }
        } ?: false
    }

    private fun isLineDownLowWithinReachAnswer(): Boolean {
        return getResponseForm()?.let { form ->
            if (form.lineDownLowWithinReachAnswer == null) false
            else {
                // Only DOWN adds conditions: at least one surface must be selected, plus a
                // non-blank description if OTHER is among them. NO, LOW and WITHIN_REACH pass as
                // they are.
                if (form.lineDownLowWithinReachAnswer == IssueAnswer.DOWN) {
                    (form.lineDownOnAnswer != null && form.lineDownOnAnswer!!.isNotEmpty()) && (!form.lineDownOnAnswer!!.contains(
                        IssueAnswer.OTHER
                    ) || !form.lineDownIsOtherTextAnswer.isNullOrBlank())
                } else true
            }
        } ?: false
    }

    private fun isLineSparkingAnswersValid(): Boolean {
        return getResponseForm()?.let { form ->
            if (form.lineSparkingAnswer == null) false
            else if (form.lineSparkingAnswer == YesNoAnswer.YES) {
                // YES requires a sparking location, plus non-blank text when that location is
                // OTHER. NO passes without either.
                form.sparkingAtAnswer != null && (form.sparkingAtAnswer != IssueAnswer.OTHER || (!form.sparkingAtIsOtherTextAnswer.isNullOrBlank()))
            } else true
        } ?: false
    }
}
