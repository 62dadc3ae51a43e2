/*
 * Runs the screen for reporting a downed power line: a yes/no question on whether power is out, a
 * pole-to-pole or pole-to-building choice, and two yes/no follow-up questions. Each question's
 * buttons are grouped by one ComplexRadioGroupUseCase, and a tap on any button reports a
 * ReportDownedPowerLineEvents value to the view model. The view model answers on
 * downedPowerLineEvents, which clears conflicting groups and shows or hides the pole-to-building
 * views. Each time the view resumes, the groups are registered again and earlier answers are
 * restored from viewModel.selectedEvents. Continue asks the view model to validate, and
 * validationEvents then leads either to navigation or to an alert dialog.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportDownedLineBinding
import com.alrirex.mydte2.databinding.YesNoRadioButtonsBinding
import com.alrirex.mydte2.domain.usecase.ComplexRadioGroupUseCase
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportDownedPowerLineFragment : Hilt_ReportDownedPowerLineFragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView, and any access outside that throws.
     */
    private var _binding: FragmentReportDownedLineBinding? = null
    private val binding: FragmentReportDownedLineBinding get() = _binding!!
    /**
     * Declared var so that onDestroyView can swap in new instances; each handler groups the
     * buttons of one question so that they act as a single radio group.
     */
    private var isPowerOutRadioGroupHandler = ComplexRadioGroupUseCase()
    private var poleToPoleRadioGroupHandler = ComplexRadioGroupUseCase()
    private var poleToBuildingRadioGroupHandler = ComplexRadioGroupUseCase()
    private var questionOneRadioGroupHandler = ComplexRadioGroupUseCase()
    private var questionTwoRadioGroupHandler = ComplexRadioGroupUseCase()

    /**
     * Scoped to the fragment rather than to its view, so answers kept in the view model outlive
     * view recreation and can be put back on the new buttons.
     */
    private val viewModel by viewModels<ReportDownedPowerLineViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be paired with the reset in onDestroyView; inflated without a parent, so the
        // container decides the layout.
        _binding = FragmentReportDownedLineBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // New handlers keep no references to the destroyed view's buttons, so the next view
        // registers its buttons into empty groups.
        isPowerOutRadioGroupHandler = ComplexRadioGroupUseCase()
        poleToPoleRadioGroupHandler = ComplexRadioGroupUseCase()
        poleToBuildingRadioGroupHandler = ComplexRadioGroupUseCase()
        questionOneRadioGroupHandler = ComplexRadioGroupUseCase()
        questionTwoRadioGroupHandler = ComplexRadioGroupUseCase()
        _binding = null
    }

    /**
     * Its two listeners only log which toolbar action was tapped; the three leading flags are
     * passed positionally to DefaultToolbarConfig.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = {
            viewModel.logSelectContentTap("Cancel")
        },
        onUpPressedListener = {
            viewModel.logSelectContentTap("Back")
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    /**
     * Reapplied on every resume so this screen's toolbar and bottom navigation setup wins over
     * whatever the previous screen set.
     */
    override fun onResume() {
        super.onResume()
        // The host activity must implement both handler interfaces; otherwise the casts below
        // throw ClassCastException.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeDownedPowerLineLayout.outageLocation.run {
            // Set once per view creation from the view model; it needs a context, so it cannot run
            // before the fragment is attached.
            outageLocationAddress.text = viewModel.getAddress(requireContext())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This block runs each time the view reaches RESUMED and is cancelled when it drops
            // below that state, so buttons are registered again and answers restored on every
            // resume. Pole events carry no yes/no value; restoring one just checks that group's
            // single button.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                registerComplexRadioGroups()

                // Set default to the last selected option in the group
                viewModel.selectedEvents.forEach { downedPowerLineEvent ->
                    when (downedPowerLineEvent) {
                        is ReportDownedPowerLineEvents.PowerOutEvent -> {
                            // The stored YES or NO is turned back into the matching button of the
                            // power-out group.
                            setRadioButtonSelection(isPowerOutRadioGroupHandler,
                                binding.includeDownedPowerLineLayout.includePowerOutRadioButtons,
                                downedPowerLineEvent.selectedOption
                            )
                        }
                        is ReportDownedPowerLineEvents.PoleToPoleEvent -> setPoleToPole()
                        is ReportDownedPowerLineEvents.PoleToBuildingEvent -> radioButtonPoleToBuilding()
                        is ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent -> {
                            setRadioButtonSelection(questionOneRadioGroupHandler,
                                binding.includeDownedPowerLineLayout.includeRadioButtonsQuestionOne,
                                downedPowerLineEvent.selectedOption
                            )
                        }
                        is ReportDownedPowerLineEvents.DisconnectedFromPoleEvent -> {
                            setRadioButtonSelection(questionTwoRadioGroupHandler,
                                binding.includeDownedPowerLineLayout.includeRadioButtonsQuestionTwo,
                                downedPowerLineEvent.selectedOption
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected from CREATED, not RESUMED, so events emitted while the screen is paused or
            // stopped still reach the view. Power-out and disconnected events need no UI change
            // here.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.downedPowerLineEvents.collect {
                    when(it) {
                        is ReportDownedPowerLineEvents.PowerOutEvent -> {}
                        is ReportDownedPowerLineEvents.PoleToPoleEvent -> {
                            // Pole-to-pole excludes the pole-to-building path: its button and both
                            // follow-up answers are unchecked, and the pole-to-building views are
                            // hidden through the default false flag.
                            onPowerLineDetailsSelection(
                                arrayOf(poleToBuildingRadioGroupHandler,
                                    questionOneRadioGroupHandler,
                                    questionTwoRadioGroupHandler)
                            )
                        }
                        is ReportDownedPowerLineEvents.PoleToBuildingEvent -> {
                            // Pole-to-building unchecks only the pole-to-pole button and shows its
                            // own views, where the follow-up questions are answered.
                            onPowerLineDetailsSelection(
                                arrayOf(poleToPoleRadioGroupHandler),
                                poleToBuildingViewVisibility = true)
                        }
                        is ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent -> {}
                        is ReportDownedPowerLineEvents.DisconnectedFromPoleEvent -> {}
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Success moves on to the additional-info screen; SelectionValidationError keeps
                // the user here and shows a dialog.
                viewModel.validationEvents.collect {
                    when (it) {
                        DownedPowerLineValidationEvents.Success -> {
                            navigate()
                        }
                        DownedPowerLineValidationEvents.SelectionValidationError -> {
                            showSelectionAlertDialog()
                        }
                    }
                }
            }
        }

        binding.continueFooter.btnNext.setOnClickListener {
            viewModel.logSelectContentTap("Continue")
            // Validation is requested here, but its outcome arrives later on validationEvents and
            // is not returned.
            viewModel.onContinue()
        }
    }

    /**
     * Each call binds one question's buttons to its handler, with a callback that reports the
     * chosen answer to the view model.
     */
    private fun registerComplexRadioGroups() {
        registerIsPowerOutRadioButtons()
        registerPoleToPoleRadioButton()
        registerPoleToBuildingRadioButton()
        registerQuestionOneRadioButtons()
        registerQuestionTwoRadioButtons()
    }

    /**
     * The when covers only YES and NO, so each RadioSelection maps to exactly one button of the
     * given yes/no include.
     */
    private fun setRadioButtonSelection(
        complexRadioGroupUseCase: ComplexRadioGroupUseCase,
        radioButton: YesNoRadioButtonsBinding,
        selection: RadioSelection
    ) {
        val radioButtonToSet = when (selection) {
            RadioSelection.YES -> radioButton.radioButtonYes
            RadioSelection.NO -> radioButton.radioButtonNo
        }
        complexRadioGroupUseCase.setSelectedOption(radioButtonToSet)
    }

    private fun navigate() {
        // Uses the generated directions action from this screen to the additional-info screen.
        findNavController().navigate(ReportDownedPowerLineFragmentDirections.actionReportDownedLineFragmentToReportDownedLineAdditionalInfoFragment())
    }

    /**
     * Despite their names, these two only return the power-out No and Yes buttons; they check
     * nothing.
     */
    private fun setPowerOutNo() = binding.includeDownedPowerLineLayout.includePowerOutRadioButtons.radioButtonNo
    private fun setPowerOutYes() = binding.includeDownedPowerLineLayout.includePowerOutRadioButtons.radioButtonYes

    /**
     * The pole-to-pole group holds a single button, so selecting it through the handler is how a
     * restored pole-to-pole answer is shown.
     */
    private fun setPoleToPole() {
        val poleToPole = binding.includeDownedPowerLineLayout.radioButtonPoleToPole
        poleToPoleRadioGroupHandler.setSelectedOption(poleToPole)
    }
    private fun radioButtonPoleToBuilding() {
        val poleToBuilding = binding.includeDownedPowerLineLayout.radioButtonPoleToBuilding
        poleToBuildingRadioGroupHandler.setSelectedOption(poleToBuilding)
    }

    private fun radioButtonDisconnectedFromBuildingNo() = binding.includeDownedPowerLineLayout.includeRadioButtonsQuestionOne.radioButtonNo
    private fun radioButtonDisconnectedFromBuildingYes() = binding.includeDownedPowerLineLayout.includeRadioButtonsQuestionOne.radioButtonYes

    private fun radioButtonDisconnectedFromPoleNo() = binding.includeDownedPowerLineLayout.includeRadioButtonsQuestionTwo.radioButtonNo
    private fun radioButtonDisconnectedFromPoleYes() = binding.includeDownedPowerLineLayout.includeRadioButtonsQuestionTwo.radioButtonYes

    private fun registerIsPowerOutRadioButtons() {
        // Yes and No share one handler, so the handler treats them as one group; each button's
        // callback reports its own RadioSelection.
        isPowerOutRadioGroupHandler.registerRadioButton(setPowerOutYes(), {
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.PowerOutEvent(RadioSelection.YES))
        })
        isPowerOutRadioGroupHandler.registerRadioButton(setPowerOutNo(), {
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.PowerOutEvent(RadioSelection.NO))
        })
    }

    private fun registerPoleToPoleRadioButton() {
        val poleToPole = binding.includeDownedPowerLineLayout.radioButtonPoleToPole
        // This tap is logged for analytics before the event goes to the view model, which replies
        // through downedPowerLineEvents.
        poleToPoleRadioGroupHandler.registerRadioButton(poleToPole, {
            viewModel.logSelectContentTap("Pole to Pole")
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.PoleToPoleEvent(true))
        })
    }

    private fun registerPoleToBuildingRadioButton() {
        val poleToBuilding = binding.includeDownedPowerLineLayout.radioButtonPoleToBuilding
        // Mirrors the pole-to-pole registration but reports a PoleToBuildingEvent, which makes the
        // follow-up views appear.
        poleToBuildingRadioGroupHandler.registerRadioButton(poleToBuilding, {
            viewModel.logSelectContentTap("Pole to Building")
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.PoleToBuildingEvent(true))
        })
    }

    private fun registerQuestionOneRadioButtons() {
        // Question one records whether the line came loose from the building, as a YES or NO
        // DisconnectedFromBuildingEvent.
        questionOneRadioGroupHandler.registerRadioButton(radioButtonDisconnectedFromBuildingYes(), {
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent(RadioSelection.YES))
        })
        questionOneRadioGroupHandler.registerRadioButton(radioButtonDisconnectedFromBuildingNo(), {
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.DisconnectedFromBuildingEvent(RadioSelection.NO))
        })
    }

    private fun registerQuestionTwoRadioButtons() {
        // Question two records the same thing for the pole, as a DisconnectedFromPoleEvent.
        questionTwoRadioGroupHandler.registerRadioButton(radioButtonDisconnectedFromPoleYes(), {
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.DisconnectedFromPoleEvent(RadioSelection.YES))
        })
        questionTwoRadioGroupHandler.registerRadioButton(radioButtonDisconnectedFromPoleNo(), {
            viewModel.onDownedPowerLineEventSelection(ReportDownedPowerLineEvents.DisconnectedFromPoleEvent(RadioSelection.NO))
        })
    }

    private fun onPowerLineDetailsSelection(radioGroupHandlers: Array<ComplexRadioGroupUseCase>, poleToBuildingViewVisibility: Boolean = false) {
        // A group with nothing chosen returns null and is skipped; otherwise its chosen button is
        // unchecked directly on the view.
        radioGroupHandlers.forEach { it.getSelectedOption()?.isChecked = false }
        setPoleToBuildingViewsVisibility(isVisible = poleToBuildingViewVisibility)
    }

    private fun setPoleToBuildingViewsVisibility(isVisible : Boolean){
        // The androidx isVisible extension sets GONE when false, so the hidden pole-to-building
        // views take up no layout space.
        binding.includeDownedPowerLineLayout.viewPoleToBuilding.isVisible =  isVisible
    }

    private fun showSelectionAlertDialog() {
        // A new AlertDialogUtil is made for each call, and it shows a dialog with only an OK
        // button, asking for an answer to every question.
        AlertDialogUtil().showSimpleOkayValidationDialog(requireContext(), getString(R.string.select_options), getString(R.string.select_options_to_all_questions))
    }
}
