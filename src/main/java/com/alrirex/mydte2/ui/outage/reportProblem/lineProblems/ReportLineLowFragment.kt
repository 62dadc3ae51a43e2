/*
 * Drives a form where a user reports a low or down power line: it shows the outage address and
 * problem type, asks whether the location has power, and lets the user pick a connection type that
 * reveals either the pole-to-pole or the pole-to-building question set. Every tap, checkbox or
 * typed answer is handed straight to ReportLineLowViewModel, which also supplies each option list
 * and the previously saved answers used to restore the controls. Follow-up questions such as the
 * tree question, the describe fields, the down-on list and the sparking locations are shown or
 * hidden from their parent answer. The Continue button stays disabled until the view model emits
 * PowerlineDetailsValid with formValid true; pressing it saves the pole responses and moves to the
 * contact info screen.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportPowerLineLowBinding
import com.alrirex.mydte2.ui.customviews.ConnectionTypeModel
import com.alrirex.mydte2.ui.customviews.PowerLineCheckBoxRowAdapter
import com.alrirex.mydte2.ui.customviews.PowerLineIssueTypeAdapter
import com.alrirex.mydte2.ui.customviews.PowerLineRowQuestionsAdapter
import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import com.alrirex.mydte2.ui.extensions.setUpTextInputLayoutForRestoreAndFocusChange
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportLineLowFragment : Hilt_ReportLineLowFragment() {

    /**
     * Handed to the hosting activity in onResume, so the bottom navigation is reconfigured every
     * time this screen returns to the foreground.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    /**
     * The listeners read viewModel lazily, so declaring them before viewModel is fine; they only
     * run on a toolbar press, after the fragment is attached. Up logs the tap first and then calls
     * clearStateOnBackPressed.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = { viewModel.logSelectContentTap("Cancel") },
        onUpPressedListener = {
            viewModel.logSelectContentTap("Back")
            viewModel.clearStateOnBackPressed()
        }
    )

    /**
     * Scoped to this fragment, so saved answers outlive view recreation, which is why each control
     * is restored from getPrevious* calls.
     */
    private val viewModel: ReportLineLowViewModel by viewModels()

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentReportPowerLineLowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached to the container by the
        // fragment framework.
        binding = FragmentReportPowerLineLowBinding.inflate(inflater)
        binding.fullstoryUnmask()

        return binding.root
    }

    /**
     * Both casts require the host activity to implement DefaultApplicationToolbarHandler and
     * DefaultBottomNavigationHandler, otherwise a ClassCastException is thrown here.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        viewModel.logCurrentScreen()

        // Runs on every resume, so the location power answer is re-shown after returning from
        // another screen.
        setPreviousUpLocationPowerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle(CREATED) keeps collecting while the view exists, including when it is
        // stopped, and cancels the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.powerLineDetailEvents.collect { events ->
                    when (events) {
                        is ReportLineLowViewModel.PowerLineDetailEvents.PowerlineDetailsValid -> {
                            // The button's enabled state mirrors the latest validity the view
                            // model reports, e.g. formValid false after an answer is cleared
                            // disables Continue again.
                            binding.continueFooter.btnNext.isEnabled = events.formValid
                        }
                    }
                }
            }
        }

        binding.includeLineLowView.outageLocation.outageLocationAddress.text =
            viewModel.getAddress(requireContext())

        binding.includeLineLowView.typeOfProblemCallout.calloutTitle.text =
            getString(R.string.type_of_problem)
        binding.includeLineLowView.typeOfProblemCallout.calloutSubtitle.text =
            getString(viewModel.getTypeOfProblem())

        // Disabled at start so Continue cannot be pressed before the first validity event arrives.
        binding.continueFooter.btnNext.apply {
            isEnabled = false
            setOnClickListener {
                // Responses are saved before navigating so the contact info screen can read them
                // from the view model.
                viewModel.savePoleResponses()
                viewModel.logSelectContentTap("Continue")
                findNavController().navigate(
                    ReportLineLowFragmentDirections.actionReportLineLowToReportLineContactInfoFragment()
                )
            }
        }

        // Each yes/no change is saved at once; nothing is collected from the view at Continue
        // time.
        binding.includeLineLowView.locationPowerYesNo.setYesNoInterface { answer ->
            viewModel.saveLocationPowerAnswer(answer)
        }

        // Tapping a row calls connectionTapped; the previous connection type is passed so the
        // adapter can show the earlier choice.
        binding.includeLineLowView.connectionTypeAnswers.apply {
            adapter = PowerLineIssueTypeAdapter(
                viewModel.getConnectionTypes(),
                context,
                ::connectionTapped,
                viewModel.getPreviousConnectionType()
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    // Set the previous answers if any
    private fun setPreviousUpLocationPowerView() {
        // Restores the yes/no control from the view model; with no earlier answer the value comes
        // back as whatever getPreviousLocationPowerAnswer returns.
        binding.includeLineLowView.locationPowerYesNo.setSavedAnswer(
            viewModel.getPreviousLocationPowerAnswer()
        )
    }

    /*
        Set up the pole to pole questions
     */
    private fun setupPoleToPoleView(): Unit = with(binding.includeLineLowView.poleToPole) {
        // The tree question listener is attached inside the parent callback, so it only exists
        // once an object-on-line answer arrives, and the saved tree answer is re-applied on each
        // parent answer. Answering NO to the tree question reveals the describe field.
        objectOnPowerLineLayout.objectOnLineAnswers.setYesNoInterface setYesOrNo@{ parentYesNoAnswer ->
            val areYesSelected = parentYesNoAnswer == YesNoAnswer.YES

            // Show/hide the tree question based on parent answer
            objectOnPowerLineLayout.objectIsTreeGroup.visibility = if (areYesSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Save answer
            viewModel.saveObjectOnPowerLineAnswer(parentYesNoAnswer)

            // Set the tree question listener
            objectOnPowerLineLayout.objectIsTreeAnswers.setYesNoInterface setTreeYesOrNo@{ childYesNoAnswer ->
                val areChildAnswerNo = childYesNoAnswer == YesNoAnswer.NO

                // Reveal the describe field when the object is not a tree
                objectOnPowerLineLayout.objectIsTreeTextField.setUpObjectOnLineIsOtherTextField(
                    areChildAnswerNo
                )

                // Save answer
                viewModel.saveObjectIsTreeAnswer(childYesNoAnswer)
            }

            // Re-show the previous answer
            objectOnPowerLineLayout.objectIsTreeAnswers.setSavedAnswer(viewModel.getPreviousObjectIsTreeAnswer())
        }

        // Re-show the previous answer
        objectOnPowerLineLayout.objectOnLineAnswers.setSavedAnswer(viewModel.getPreviousObjectOnLineAnswer())

        // This list is also built in setupPoleToBuilding with the same callback;
        // lineDownLowAnswerSelected uses viewModel.connectionType to decide which section's
        // down-on group to toggle.
        lineDownLowWithinReachLayout.lineDownLowInReachAnswer.apply {
            adapter = PowerLineRowQuestionsAdapter(
                viewModel.getLineLowAnswers(),
                context,
                ::lineDownLowAnswerSelected,
                viewModel.getPreviousLineDownWithinReachAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }

        // A checkbox adapter, so its callback receives the whole list of checked answers rather
        // than a single one.
        lineDownLowWithinReachLayout.lineDownOnAnswer.apply {
            adapter = PowerLineCheckBoxRowAdapter(
                viewModel.getDownLineOnAnswers(),
                context,
                ::lineDownOnAnswerSelected,
                viewModel.getPreviousLineDownOnAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }

        // Line near school yes/no answer
        lineNearSchoolAnswer.setYesNoInterface { answer ->
            viewModel.saveLineNearSchoolAnswer(answer)
        }

        // Re-show the previous answer
        lineNearSchoolAnswer.setSavedAnswer(viewModel.getPreviousLineNearSchoolAnswer())

        // The binding path reaches the same sparkingAtList as the receiver's lineSparkingLayout;
        // YES shows the sparking location rows, any other answer hides them.
        lineSparkingLayout.lineSparkingAnswers.setYesNoInterface { answer ->
            val areYesSelected = (answer == YesNoAnswer.YES) // If selected show the input rows 
            binding.includeLineLowView.poleToPole.lineSparkingLayout.sparkingAtList.root.visibility =
                if (areYesSelected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            viewModel.saveLineSparkingAnswer(answer)
        }

        // Re-show the previous answer
        lineSparkingLayout.lineSparkingAnswers.setSavedAnswer(viewModel.getPreviousLineSparkingAnswer())

        // Pole-to-pole uses its own sparking location options, while the callback and the saved
        // sparking answer are shared with pole-to-building.
        lineSparkingLayout.sparkingAtList.sparkingAtAnswers.apply {
            adapter = PowerLineRowQuestionsAdapter(
                viewModel.getPoleToPoleSparkingAtAnswers(),
                context,
                ::sparkingAtAnswerSelected,
                viewModel.getPreviousSparkingAtAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Mirrors setupPoleToPoleView but adds the disconnected-from question, has no near-school
     * question and uses the pole-to-building sparking options. Both sections save into the same
     * view model answer slots, so switching connection type restores the answers given under the
     * other type.
     */
    private fun setupPoleToBuilding(): Unit = with(binding.includeLineLowView.poleToBuilding) {
        objectOnPowerLineLayout.objectOnLineAnswers.setYesNoInterface setYesOrNo@{ parentYesNoAnswer ->
            val areYesSelected = parentYesNoAnswer == YesNoAnswer.YES

            // Show/hide the tree question based on parent answer
            objectOnPowerLineLayout.objectIsTreeGroup.visibility = if (areYesSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Save answer
            viewModel.saveObjectOnPowerLineAnswer(parentYesNoAnswer)

            // Set the tree question listener
            objectOnPowerLineLayout.objectIsTreeAnswers.setYesNoInterface setTreeYesOrNo@{ childYesNoAnswer ->
                val areChildAnswerNo = childYesNoAnswer == YesNoAnswer.NO

                // Reveal the describe field when the object is not a tree
                objectOnPowerLineLayout.objectIsTreeTextField.setUpObjectOnLineIsOtherTextField(
                    areChildAnswerNo
                )

                // Save answer
                viewModel.saveObjectIsTreeAnswer(childYesNoAnswer)
            }

            // Re-show the previous answer
            objectOnPowerLineLayout.objectIsTreeAnswers.setSavedAnswer(viewModel.getPreviousObjectIsTreeAnswer())
        }

        // Re-show the previous answer
        objectOnPowerLineLayout.objectOnLineAnswers.setSavedAnswer(viewModel.getPreviousObjectOnLineAnswer())

        // The disconnected-from answer is only saved; no other view depends on it.
        lineDisconnectedFromAnswer.apply {
            adapter = PowerLineRowQuestionsAdapter(
                viewModel.getLineDisconnectedAnswers(),
                context,
                ::lineDisconnectedFromSelected,
                viewModel.getPreviousDisconnectedFromAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }

        lineDownLowWithinReachLayout.lineDownLowInReachAnswer.apply {
            adapter = PowerLineRowQuestionsAdapter(
                viewModel.getLineLowAnswers(),
                context,
                ::lineDownLowAnswerSelected,
                viewModel.getPreviousLineDownWithinReachAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }

        lineDownLowWithinReachLayout.lineDownOnAnswer.apply {
            adapter = PowerLineCheckBoxRowAdapter(
                viewModel.getDownLineOnAnswers(),
                context,
                ::lineDownOnAnswerSelected,
                viewModel.getPreviousLineDownOnAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }

        lineSparkingLayout.lineSparkingAnswers.setYesNoInterface { answer ->
            val areYesSelected = (answer == YesNoAnswer.YES) // If selected show the input rows 
            binding.includeLineLowView.poleToBuilding.lineSparkingLayout.sparkingAtList.root.visibility =
                if (areYesSelected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            viewModel.saveLineSparkingAnswer(answer)
        }

        // Re-show the previous answer
        lineSparkingLayout.lineSparkingAnswers.setSavedAnswer(answer = viewModel.getPreviousLineSparkingAnswer())

        lineSparkingLayout.sparkingAtList.sparkingAtAnswers.apply {
            adapter = PowerLineRowQuestionsAdapter(
                viewModel.getPoleToBuildingSparkingAtAnswers(),
                context,
                ::sparkingAtAnswerSelected,
                viewModel.getPreviousSparkingAtAnswer()
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Any type other than POLE_TO_POLE is treated as POLE_TO_BUILDING. The connection type is
     * saved before setup so the later answer callbacks read the new viewModel.connectionType. Each
     * tap rebuilds the chosen section's listeners and adapters and re-applies saved answers.
     */
    internal fun connectionTapped(powerLineIssueType: ConnectionTypeModel) {
        when (powerLineIssueType.powerLineIssueType) {
            PowerLineProblemType.POLE_TO_POLE -> {
                binding.includeLineLowView.poleToPole.root.visibility = View.VISIBLE
                binding.includeLineLowView.poleToBuilding.root.visibility = View.GONE

                viewModel.saveConnectionType(PowerLineProblemType.POLE_TO_POLE)
                setupPoleToPoleView()
            }
            else -> {
                binding.includeLineLowView.poleToBuilding.root.visibility = View.VISIBLE
                binding.includeLineLowView.poleToPole.root.visibility = View.GONE

                viewModel.saveConnectionType(PowerLineProblemType.POLE_TO_BUILDING)
                setupPoleToBuilding()
            }
        }
    }

    /**
     * DOWN shows the down-on group of the section matching connectionType; e.g. DOWN under
     * POLE_TO_BUILDING shows the building section's group. If connectionType matches neither type,
     * no visibility changes, but the answer is still saved.
     */
    internal fun lineDownLowAnswerSelected(issueAnswer: IssueAnswer) {
        val wasDownSelected = (issueAnswer == IssueAnswer.DOWN)

        if (viewModel.connectionType == PowerLineProblemType.POLE_TO_POLE) {
            binding.includeLineLowView.poleToPole.lineDownLowWithinReachLayout.lineDownOnGroup.visibility =
                if (wasDownSelected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else if (viewModel.connectionType == PowerLineProblemType.POLE_TO_BUILDING) {
            binding.includeLineLowView.poleToBuilding.lineDownLowWithinReachLayout.lineDownOnGroup.visibility =
                if (wasDownSelected) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        viewModel.saveLineDownLowOrWithinReachAnswer(issueAnswer)
    }

    /**
     * Any connection type other than POLE_TO_POLE selects the building section's field. A checked
     * list such as [DOWN_ON_OTHER… or any list containing OTHER] reveals the describe field,
     * restored from the saved text, and typed text goes to saveDownIsOtherTextAnswer.
     */
    internal fun lineDownOnAnswerSelected(issueAnswers: List<IssueAnswer>) {
        val containsOtherAnswer = issueAnswers.contains(IssueAnswer.OTHER)

        val downOnIsOtherTextInput =
            if (viewModel.connectionType == PowerLineProblemType.POLE_TO_POLE) {
                binding.includeLineLowView.poleToPole.lineDownLowWithinReachLayout.lineDownOnAdditionalTextField
            } else {
                binding.includeLineLowView.poleToBuilding.lineDownLowWithinReachLayout.lineDownOnAdditionalTextField
            }

        downOnIsOtherTextInput.apply {
            setUpTextInputLayoutForRestoreAndFocusChange(
                context = requireContext(),
                revealTextField = containsOtherAnswer,
                previouslySavedTextAnswer = viewModel.getPreviousLineDownOnTextAnswer(),
                saveAnswerBlock = ::saveDownIsOtherTextAnswer
            )
        }

        viewModel.saveLineDownOnAnswer(issueAnswers)
    }

    internal fun lineDisconnectedFromSelected(issueAnswer: IssueAnswer) {
        viewModel.saveLineDisconnectedFromAnswer(issueAnswer)
    }

    /**
     * Unlike the down-on list this is single choice: only an OTHER answer reveals the sparking
     * describe field in the section chosen by connectionType.
     */
    internal fun sparkingAtAnswerSelected(issueAnswer: IssueAnswer) {
        val areAnswersSelectedOther = (issueAnswer == IssueAnswer.OTHER)

        val sparkingAtIsOtherTextInput =
            if (viewModel.connectionType == PowerLineProblemType.POLE_TO_POLE) {
                binding.includeLineLowView.poleToPole.lineSparkingLayout.sparkingAtList.sparkingAtAdditionalTextField
            } else {
                binding.includeLineLowView.poleToBuilding.lineSparkingLayout.sparkingAtList.sparkingAtAdditionalTextField
            }

        sparkingAtIsOtherTextInput.apply {
            setUpTextInputLayoutForRestoreAndFocusChange(
                context = requireContext(),
                revealTextField = areAnswersSelectedOther,
                previouslySavedTextAnswer = viewModel.getPreviousSparkingAtOtherTextAnswer(),
                saveAnswerBlock = ::saveSparkingAtIsOtherTextAnswer
            )
        }

        viewModel.saveSparkingAtAnswer(issueAnswer)
    }

    /**
     * Passed as a method reference to the object-on-line describe field so typed text reaches the
     * view model.
     */
    internal fun saveObjectIsOtherTextAnswer(answer: String) {
        viewModel.saveObjectOnLineIsOtherTextAnswer(answer)
    }

    /**
     * Passed as the saveAnswerBlock for the down-on describe field.
     */
    internal fun saveDownIsOtherTextAnswer(answer: String) {
        viewModel.saveDownIsOtherTextAnswer(answer)
    }

    /**
     * Passed as the saveAnswerBlock for the sparking location describe field.
     */
    internal fun saveSparkingAtIsOtherTextAnswer(answer: String) {
        viewModel.saveSparkingAtIsOtherTextAnswer(answer)
    }

    /**
     * An extension on TextInputLayout so both sections' object-is-tree fields can call it on
     * themselves; the field is revealed only when showDescribeTextField is true and is pre-filled
     * with the saved object-on-line text.
     */
    private fun TextInputLayout.setUpObjectOnLineIsOtherTextField(
        showDescribeTextField: Boolean
    ) {
        setUpTextInputLayoutForRestoreAndFocusChange(
            context = requireContext(),
            revealTextField = showDescribeTextField,
            previouslySavedTextAnswer = viewModel.getPreviousObjectOnLineIsOtherTextAnswer(),
            saveAnswerBlock = ::saveObjectIsOtherTextAnswer
        )
    }
}
