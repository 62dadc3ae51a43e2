/*
 * Shows the emergency screen: two safety-info cards, buttons that dial the emergency or gas-leak
 * numbers through the ViewModel, and a button that opens the report-problem flow for a downed
 * power line. The binding is inflated in onCreateView and must exist before onViewCreated fills in
 * the cards and attaches the click listeners. Each tap is first logged through the ViewModel and
 * then acted on. On every resume the fragment logs the screen and pushes its toolbar and
 * bottom-navigation settings to the hosting activity.
 */
package com.alrirex.mydte2.ui.emergency

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentEmergencyBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.ReportType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyFragment : Hilt_EmergencyFragment() {

    private lateinit var binding: FragmentEmergencyBinding
    private val viewModel: EmergencyViewModel by viewModels()
    /**
     * Visible toolbar with no cancel item and no up arrow, applied to the activity on each resume.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(isToolbarVisible = true, isCancelMenuItemVisible = false, shouldSetDisplayHomeAsUpEnabled = false)
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the fragment framework attaches the returned root;
        // binding stays uninitialized, and throws if accessed, until this line runs.
        binding = FragmentEmergencyBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Set the warning icon on both cards and the description text on the Gas Leak Info card
            ecGasLeakSafetyInfo.setCardStartIcon(ContextCompat.getDrawable(requireContext(), R.drawable.warning))
            ecDownedPowerLineSafetyInfo.setCardStartIcon(ContextCompat.getDrawable(requireContext(), R.drawable.warning))
            ecGasLeakSafetyInfo.setCardDescription(R.string.gas_leak_safety_info)

            with(ecDownedPowerLineSafetyInfo) {
                setCardTitle(R.string.safety_information)
                setCardDescription(R.string.downed_wire_safety_info)
                setButtonLabel(R.string.downed_wire_safety_link)
                setButtonDescription(R.string.downed_wire_website_description)
                setButtonClickListener {
                    viewModel.logButtonTap("Wire Safety Link")
                    with(Intent(Intent.ACTION_VIEW)) {
                        data = Uri.parse("https://${getString(R.string.downed_wire_safety_link)}")
                        startActivity(this)
                    }
                }
            }

            btnCall911.setOnClickListener {
                viewModel.logButtonTap("Call 9-1-1")
                viewModel.dialEmergency()
            }

            btnCallGasLeak.setOnClickListener {
                viewModel.logButtonTap("Call Gas Leak Hotline")
                viewModel.dialGasLeak()
            }

            btnDownedPowerLine.setOnClickListener {
                viewModel.logButtonTap("Report Power Line Problem")
                // Passes LINE_PROBLEM as the report type so the report flow opens for a power line
                // problem.
                findNavController().navigate(EmergencyFragmentDirections.actionEmergencyFragmentToReportProblemFlow(ReportType.LINE_PROBLEM))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the report flow or another app logs the
        // screen again; the casts below throw ClassCastException unless the host activity
        // implements both handler interfaces.
        viewModel.logCurrentScreen()
        // Set default config to update the toolbar
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        // Set default config to update the bottom nav bar
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }
}
