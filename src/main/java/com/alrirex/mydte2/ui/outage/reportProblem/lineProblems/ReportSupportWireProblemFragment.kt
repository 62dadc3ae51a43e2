/*
 * Shows the support wire question in the power line problem report flow, offering the answers Yes,
 * No and Unknown for the user to pick one. onCreateView inflates the binding, and onViewCreated
 * and the answer callback depend on it. onViewCreated fills in the site address, the type of
 * problem callout and the answer list, and sets up the Continue button. Picking an answer saves it
 * through the view model and enables Continue, which moves on to the contact info screen. onResume
 * applies the toolbar and bottom navigation settings and logs the screen view.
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
import com.alrirex.mydte2.databinding.FragmentReportSupportWireProblemBinding
import com.alrirex.mydte2.ui.customviews.PowerLineRowQuestionsAdapter
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportSupportWireProblemFragment : Hilt_ReportSupportWireProblemFragment() {

    private lateinit var binding: FragmentReportSupportWireProblemBinding
    private val viewModel by viewModels<ReportSupportWireProblemViewModel>()
    /**
     * Cancel and Up taps are both logged. Up also clears the stored support wire answer, so the
     * report no longer holds it after the user goes back.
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
     * Applied to the activity on every resume, together with the toolbar config.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent container. The binding has to be set here because
        // onViewCreated and sparkingAtAnswerSelected read it.
        binding = FragmentReportSupportWireProblemBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Applied on every resume because the toolbar and bottom navigation belong to the activity,
     * which other screens can change. The casts throw ClassCastException if the host activity does
     * not implement both handler interfaces.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logCurrentScreen()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.includeSupportWireProblem) {
            outageLocation.outageLocationAddress.setText(viewModel.getAddress(requireContext()))
            typeOfProblemCallout.calloutTitle.setText(getString(R.string.type_of_problem))
            // The subtitle resource id comes from the problem type stored in the interactor
            // earlier in the flow.
            typeOfProblemCallout.calloutSubtitle.setText(getString(viewModel.getTypeOfProblem()))

            supportWireAnswers.apply {
                // The adapter receives the three answer options, the selection callback and
                // whatever answer is already stored (null if none).
                adapter = PowerLineRowQuestionsAdapter(
                        viewModel.getSupportWireAnswers(),
                        context,
                        ::sparkingAtAnswerSelected,
                        viewModel.getSupportWireAnswer()
                )
                layoutManager = LinearLayoutManager(context)
            }
        }

        with(binding.continueFooter.btnNext) {
            // Continue starts disabled on every view creation, even if an answer is already
            // stored. Only sparkingAtAnswerSelected enables it.
            isEnabled = false
            setOnClickListener {
                viewModel.logSelectContentTap("Continue")
                findNavController().navigate(ReportSupportWireProblemFragmentDirections.actionSupportLineProblemToReportLineContactInfoFragment())
            }
        }
    }

    /**
     * Called by the adapter when a row is picked. It saves the answer first and then enables
     * Continue, so navigating on never happens with no answer stored.
     */
    private fun sparkingAtAnswerSelected(issueAnswer: IssueAnswer) {
        viewModel.saveSupportWireAnswer(issueAnswer)
        binding.continueFooter.btnNext.isEnabled = true
    }
}
