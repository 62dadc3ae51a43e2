/*
 * Runs the screen for reporting a sparking power line. It shows the address and problem type from
 * the view model, a single-choice list of where the sparking is, a yes/no fire question and an
 * emergency banner, and it passes each answer back to the view model. Events from the view model
 * turn the Continue button on or off from a form-valid flag. Continue then moves on to the contact
 * info step.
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
import com.alrirex.mydte2.databinding.FragmentReportLineSparksBinding
import com.alrirex.mydte2.ui.customviews.PowerLineRowQuestionsAdapter
import com.alrirex.mydte2.ui.extensions.setUpTextInputLayoutForRestoreAndFocusChange
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportLineSparkingFragment : Hilt_ReportLineSparkingFragment() {
    private val viewModel: ReportLineSparkingViewModel by viewModels()
    private lateinit var binding: FragmentReportLineSparksBinding

    /**
     * Every toolbar tap is logged by its label. Up also clears the view model's saved state, so
     * the answers are not kept after leaving backwards.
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

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportLineSparksBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * This runs each time the screen becomes active, so the toolbar and bottom navigation are
     * applied again after returning from other screens. The casts throw if the host activity does
     * not implement both handler interfaces.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logCurrentScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, restarts if it returns to
            // CREATED, and is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.powerLineDetailEvents.collect { event ->
                    when (event) {
                        is ReportLineSparkingViewModel.PowerLineSparkingEvents.PowerLineSparkingSelection -> {
                            // The button state follows the latest event, so a form that becomes
                            // invalid disables Continue again.
                            binding.continueFooter.btnNext.isEnabled = event.formValid
                        }
                    }
                }
            }
        }

        binding.includeLineSparksLayout.outageLocation.outageLocationAddress.text =
            viewModel.getAddress(requireContext())

        val typeOfProblemCallout = binding.includeLineSparksLayout.typeOfProblemCallout
        typeOfProblemCallout.calloutTitle.text = getString(R.string.type_of_problem)
        typeOfProblemCallout.calloutSubtitle.text = getString(viewModel.getTypeOfProblem())

        // Setting the adapter to show select one answer question
        val sparkingQuestionRV = binding.includeLineSparksLayout.sparkingAtList.sparkingAtAnswers
        // The adapter receives the previously saved answer so the selection can be restored, for
        // example after navigating back. It reports each choice through sparkingAtAnswerSelected.
        sparkingQuestionRV.adapter = PowerLineRowQuestionsAdapter(
            viewModel.getSparkingAtAnswers(), sparkingQuestionRV.context,
            ::sparkingAtAnswerSelected, viewModel.getPreviousSparkingAtAnswer()
        )
        sparkingQuestionRV.layoutManager = LinearLayoutManager(sparkingQuestionRV.context)

        // Setting up radio button listeners
        binding.includeLineSparksLayout.fireYesNo.setYesNoInterface { viewModel.saveLineBurning(it) }

        // Emergency banner call
        binding.includeLineSparksLayout.emergency911Banner.setBannerText(viewModel.getEmergencyBannerText(requireContext()))
        binding.includeLineSparksLayout.emergency911Banner.setOnClickListener { viewModel.dialEmergency() }

        with (binding.continueFooter.btnNext) {
            // Continue starts disabled. Only a formValid event from the collector above can enable
            // it.
            isEnabled = false
            setOnClickListener {
                viewModel.logSelectContentTap("Continue")
                findNavController().navigate(ReportLineSparkingFragmentDirections.actionReportLineSparkingToReportLineContactInfoFragment())
            }
        }
    }

    /**
     * This is called by the adapter for each selected answer. The extra text field's setup
     * receives whether OTHER is the choice, the previously saved free text and a callback that
     * stores new text. After that, the choice itself is saved in the view model.
     */
    private fun sparkingAtAnswerSelected(mAnswer: IssueAnswer) {
        val sparkingAtOtherTextField = binding.includeLineSparksLayout.sparkingAtList.sparkingAtAdditionalTextField
        sparkingAtOtherTextField.setUpTextInputLayoutForRestoreAndFocusChange(
            requireContext(), mAnswer == IssueAnswer.OTHER,
            viewModel.getPreviousSparkingAtIsOtherTextAnswer(), ::saveSparkingAtIsOtherTextAnswer
        )
        viewModel.saveSparkingAtAnswer(mAnswer)
    }

    /**
     * This is passed as a function reference to the text field setup, so edits to the OTHER text
     * go to the view model separately from the selected answer.
     */
    private fun saveSparkingAtIsOtherTextAnswer(answer: String) {
        viewModel.saveSparkingAtTextAnswer(answer)
    }
}
