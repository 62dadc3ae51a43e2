/*
 * Shows one question of the power line problem report: the selected site's address, the chosen
 * problem type and a single-choice list of answers, all read from the view model. Picking an
 * answer saves it through the view model and enables Continue, which navigates to the contact info
 * step. The toolbar and bottom navigation are set up on every resume by casting the host activity,
 * so that activity must implement both handler interfaces. Pressing up drops the saved answer,
 * while Continue keeps it, so coming back through Continue's path shows the earlier answer again.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportLinePeelingBinding
import com.alrirex.mydte2.ui.customviews.PowerLineRowQuestionsAdapter
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportLinePeelingFragment : Hilt_ReportLinePeelingFragment() {

    private val viewModel: ReportLinePeelingViewModel by viewModels()

    private lateinit var binding: FragmentReportLinePeelingBinding

    /**
     * Cancel only logs the tap; up also drops the saved answer, so the next visit to this screen
     * starts with Continue disabled.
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
        binding = FragmentReportLinePeelingBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Logging in onResume rather than onViewCreated records a screen view on every return to
        // this fragment, not only when its view is first built.
        viewModel.logCurrentScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.includeLinePeeling) {
            outageLocation.outageLocationAddress.text = viewModel.getAddress(requireContext())
            typeOfProblemCallout.run {
                calloutTitle.text = getString(R.string.type_of_problem)
                // Expects an earlier step of the flow to have stored a problem type.
                calloutSubtitle.text = getString(viewModel.getTypeOfProblem())
            }

            lineFrayingAnswers.run {
                // The saved answer, or null when none exists, goes to the adapter together with
                // the callback that handles each new pick.
                adapter = PowerLineRowQuestionsAdapter(
                    viewModel.getSupportWireAnswers(),
                    context,
                    ::sparkingAtAnswerSelected,
                    viewModel.getLinePeelingAnswer()
                )
                layoutManager = LinearLayoutManager(context)
            }
        }

        with(binding.continueFooter.btnNext) {
            // Continue starts enabled only when a saved answer exists; otherwise it waits for
            // sparkingAtAnswerSelected.
            isEnabled = viewModel.getLinePeelingAnswer() != null
            setOnClickListener {
                viewModel.logSelectContentTap("Continue")
                val action = ReportLinePeelingFragmentDirections.actionReportLinePeelingToReportLineContactInfoFragment()
                findNavController().navigate(action)
            }
        }
    }

    /**
     * The pick is stored before Continue is enabled, so navigating to the contact step only
     * happens once an answer has been saved.
     */
    private fun sparkingAtAnswerSelected(selectedAnswer: IssueAnswer) {
        viewModel.saveLinePeelingAnswer(selectedAnswer)
        binding.continueFooter.btnNext.isEnabled = true
    }
}
