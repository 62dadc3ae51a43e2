/*
 * Shows a list of power line issue types for a problem report, along with the outage address and
 * an emergency banner that dials through the view model. Picking a row hands the choice to the
 * view model and enables Continue. Continue logs the tap and navigates to whatever directions the
 * view model returns for that choice. The binding created in onCreateView is what onViewCreated
 * and the selection callback later read.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.databinding.FragmentReportPowerLineProblemBinding
import com.alrirex.mydte2.ui.customviews.PowerLineIssueTypeAdapter
import com.alrirex.mydte2.ui.customviews.ConnectionTypeModel
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PowerLineIdentifyProblemFragment : Hilt_PowerLineIdentifyProblemFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportPowerLineProblemBinding
    private val viewModel: PowerLineIdentifyProblemViewModel by viewModels()

    /**
     * Contextual toolbar config.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = { viewModel.logSelectContentTap("Cancel") },
        onUpPressedListener = { viewModel.logSelectContentTap("Back") }
    )

    // Contextual Bottom navigation config
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReportPowerLineProblemBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Runs each time the screen comes back into view, so the toolbar and bottom bar are reapplied
     * then. The host activity must implement both handler interfaces, or the casts throw
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeReportPowerLineLayout.outageLocation.outageLocationAddress.text =
            viewModel.getAddress(requireContext())

        // Banner taps go straight to the view model's dial action, whether or not an issue has
        // been picked.
        binding.includeReportPowerLineLayout.emergency911Banner.apply {
            setBannerText(viewModel.getEmergencyBannerText(requireContext()))
            setOnClickListener { viewModel.dialEmergency() }
        }

        // To wait for users input
        binding.continueFooter.btnNext.isEnabled = false

        // Continue stays disabled until powerLineIssueSelected runs, so this listener is reached
        // only after a choice has been stored.
        binding.continueFooter.btnNext.setOnClickListener {
            viewModel.logSelectContentTap("Continue")
            navigate()
        }

        val recyclerViewPowerLineProblemTypes = binding.includeReportPowerLineLayout.powerLineIssueTypes
        // The adapter calls back through the function reference when a row is chosen, which is how
        // a selection reaches the view model.
        recyclerViewPowerLineProblemTypes.adapter = PowerLineIssueTypeAdapter(
            viewModel.getListOfPowerLineIssues(),
            recyclerViewPowerLineProblemTypes.context,
            ::powerLineIssueSelected,
        )
        recyclerViewPowerLineProblemTypes.layoutManager = LinearLayoutManager(recyclerViewPowerLineProblemTypes.context)
    }

    /**
     * Nothing here disables the button again, so once any issue is picked, Continue stays enabled
     * for the life of this view.
     */
    fun powerLineIssueSelected(powerLineIssueSelected: ConnectionTypeModel) {
        viewModel.onPowerLineProblemTypeSelected(powerLineIssueSelected)
        binding.continueFooter.btnNext.isEnabled = true
    }

    private fun navigate() {
        // A null result leaves the user on this screen, with only the tap logged.
        viewModel.getNextFragment()?.let { navArg ->
            findNavController().navigate(navArg)
        }
    }
}
