/*
 * Shows the selected site's address and a free-text box in the downed power line report flow. When
 * Continue is tapped, it logs the tap, saves the typed text through the view model and moves on to
 * the contact information screen. onCreateView has to set the binding before onViewCreated and the
 * click listener can read it. Each time the screen resumes, it logs a screen view and asks the
 * host activity to apply this screen's toolbar and bottom navigation settings.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentReportDownedLineAdditionalInfoBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDownedLineAdditionalInfoFragment : Hilt_ReportDownedLineAdditionalInfoFragment() {

    private val viewModel: ReportDownedLineAdditionalInfoViewModel by viewModels()

    private lateinit var binding: FragmentReportDownedLineAdditionalInfoBinding
    /**
     * The Cancel and Back lambdas only run when the toolbar calls them, so they use the view model
     * then and not when this field is created. The exit destination leads to the outage screen.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        exitDestination = NavGraphDirections.actionGlobalOutageFragment(),
        onCancelMenuItemPressedListener = { viewModel.logSelectContentTap("Cancel") },
        onUpPressedListener = { viewModel.logSelectContentTap("Back") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent container. The result is kept in the lateinit
        // field, which the later lifecycle steps and the click listener rely on.
        binding = FragmentReportDownedLineAdditionalInfoBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val outageLocationAddress = binding.mainContent.additionalInformationAddress.outageLocationAddress

        with(outageLocationAddress) {
            // The address is set once, when the view is created, and is not watched for later
            // changes.
            text = viewModel.getAddress(requireContext())
        }

        with(binding.footer.btnNext) {
            setOnClickListener {
                viewModel.logSelectContentTap("Continue")
                // The field is read when the button is tapped, so the text saved is what the box
                // holds at that moment. An empty box is saved as an empty string. Saving comes
                // before the navigate call.
                viewModel.saveAdditionalInformation(binding.mainContent.additionalInformationText.text.toString())
                findNavController().navigate(
                    ReportDownedLineAdditionalInfoFragmentDirections.actionReportDownedLineAdditionalInfoFragmentToContactInformationFragment()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including coming back from the next screen, so the screen
        // view is logged again and both configs are applied again. The host activity must
        // implement both handler interfaces, or the casts throw.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }
}
