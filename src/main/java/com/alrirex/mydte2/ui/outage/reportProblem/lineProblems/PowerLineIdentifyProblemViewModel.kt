/*
 * Drives the screen where the user picks what kind of power line problem they see.
 * getListOfPowerLineIssues supplies five selectable issues. onPowerLineProblemTypeSelected stores
 * the chosen one in the shared PowerLineProblemDataInteractor and logs an analytics label for it.
 * getNextFragment then reads that stored choice back to pick the navigation action for the
 * matching detail screen. The class also builds the styled emergency banner text and opens the
 * phone dialer. Selection must be saved before getNextFragment is called, or it finds nothing and
 * returns null.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase
import com.alrirex.mydte2.ui.customviews.ConnectionTypeModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The ViewModel used in [PowerLineIdentifyProblemFragment].
 *
 * @property lineProblemDataInteractor interactor class used to hold data regarding the user's selected issue type.
 *
 */
@HiltViewModel
class PowerLineIdentifyProblemViewModel @Inject constructor(
    private val lineProblemDataInteractor: PowerLineProblemDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val phoneDialerUseCase: PhoneDialerUseCase
) : ViewModel() {

    /**
     * Logs the screen view with this screen's name under the "Report Power Line Problem" category,
     * which every analytics call in this class shares.
     */
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Identify the problem", "Report Power Line Problem")
    }

    /** Log an analytic event when an item in the select type of outage list is tapped. */
    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Power Line Problem")
    }

    /**
     * Delegates address formatting to the interactor with the caller's Context; the ViewModel
     * keeps no reference to that Context.
     */
    fun getAddress(context: Context) = lineProblemDataInteractor.getSelectedSiteLongSiteAddress(context)

    /**
     * Saving must come first because getNextFragment reads the type back from the interactor, not
     * from this argument. The analytics label comes from the same model, e.g. a SPARKS item logs
     * "Sparks and flashes".
     */
    fun onPowerLineProblemTypeSelected(powerLineProblemType: ConnectionTypeModel) {
        lineProblemDataInteractor.saveReportPowerLineType(powerLineProblemType)
        logSelectContentTap(getAnalyticsItem(powerLineProblemType))
    }

    /**
     * Colors and underlines characters 72 through 74 of the resource string, since the end index
     * 75 is exclusive, using two separate spans over the same range. The resource text must be at
     * least 75 characters long or setSpan throws IndexOutOfBoundsException.
     */
    fun getEmergencyBannerText(context: Context): CharSequence {
        val buttonText = context.getString(R.string.emergency_911_banner_message)
        val buttonSpannableString = SpannableStringBuilder(buttonText)
        buttonSpannableString.setSpan(
            ForegroundColorSpan(context.getColor(R.color.strong_blue)), 72, 75,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buttonSpannableString.setSpan(UnderlineSpan(), 72, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return buttonSpannableString
    }

    /**
     * Hands the number to the dialer use case rather than placing the call from the ViewModel.
     */
    fun dialEmergency() {
        phoneDialerUseCase.showDialer("911")
    }

    /**
     * Returns the next Fragment destination based on what the customer chose in the view.
     * The list of choices are mapped to elements in [PowerLineProblemType].
     */
    fun getNextFragment(): NavDirections? {
        // This is null when no model has been saved yet or the saved model has no issue type. That
        // case, like POLE_TO_POLE and POLE_TO_BUILDING, falls to the else branch and yields null,
        // so callers must handle a missing destination.
        val powerLineIssueType: PowerLineProblemType? = lineProblemDataInteractor.powerLineProblemType?.powerLineIssueType
        // Possible fragment navigation for the different issue types
        return when (powerLineIssueType) {
            PowerLineProblemType.LINE_LOW -> PowerLineIdentifyProblemFragmentDirections
                .actionReportPowerLineProblemFragmentToReportLineLowFragment()
            PowerLineProblemType.SPARKS -> PowerLineIdentifyProblemFragmentDirections
                .actionReportPowerLineProblemFragmentToReportLineSparkingFragment()
            PowerLineProblemType.SUPPORT_WIRE -> PowerLineIdentifyProblemFragmentDirections
                .actionReportPowerLineProblemFragmentToReportSupportWireProblemFragment()
            PowerLineProblemType.LINE_PEELING -> PowerLineIdentifyProblemFragmentDirections
                .actionReportPowerLineProblemFragmentToReportLinePeelingFragment()
            PowerLineProblemType.WIRE_EXPOSED -> PowerLineIdentifyProblemFragmentDirections
                .actionReportPowerLineProblemFragmentToReportWireExposedFragment()
            else -> null
        }
    }

    /**
     * Each entry pairs a label, image and alt text with one of the five issue types that
     * getNextFragment and getAnalyticsItem both map. A new entry needs a branch in each of them,
     * or it navigates nowhere and logs the fallback label.
     */
    fun getListOfPowerLineIssues(): List<ConnectionTypeModel> {
        return listOf(
            ConnectionTypeModel(
                issueTextResource = R.string.issue_power_line_low,
                issueImageResource = R.drawable.pole_pole,
                issueAltText = R.string.issue_power_line_low_alt_text,
                powerLineIssueType = PowerLineProblemType.LINE_LOW
            ),
            ConnectionTypeModel(
                issueTextResource = R.string.issue_power_line_sparks,
                issueImageResource = R.drawable.sparks,
                issueAltText = R.string.issue_power_line_sparks_alt_text,
                powerLineIssueType = PowerLineProblemType.SPARKS
            ),
            ConnectionTypeModel(
                issueTextResource = R.string.issue_support_wire_broken,
                issueImageResource = R.drawable.broken_guy_wire,
                issueAltText = R.string.issue_support_wire_broken_alt_text,
                powerLineIssueType = PowerLineProblemType.SUPPORT_WIRE
            ),
            ConnectionTypeModel(
                issueTextResource = R.string.issue_line_coating_peeling,
                issueImageResource = R.drawable.fraying_wire,
                issueAltText = R.string.issue_line_coating_peeling_alt_text,
                powerLineIssueType = PowerLineProblemType.LINE_PEELING
            ),
            ConnectionTypeModel(
                issueTextResource = R.string.issue_wire_exposed,
                issueImageResource = R.drawable.underground_wire,
                issueAltText = R.string.issue_wire_exposed_alt_text,
                powerLineIssueType = PowerLineProblemType.WIRE_EXPOSED
            ),
        )
    }

    /**
     * Gives each of the five listed issue types a fixed analytics label. The pole types and a null
     * type fall to the else branch.
     */
    private fun getAnalyticsItem(connectionTypeModel: ConnectionTypeModel): String {
        return when (connectionTypeModel.powerLineIssueType) {
            PowerLineProblemType.LINE_LOW -> "Power line is low"
            PowerLineProblemType.SPARKS -> "Sparks and flashes"
            PowerLineProblemType.SUPPORT_WIRE -> "Support wire broken"
            PowerLineProblemType.LINE_PEELING -> "Power line is peeling"
            PowerLineProblemType.WIRE_EXPOSED -> "Underground wire exposed"
            else -> ""
        }
    }
}
