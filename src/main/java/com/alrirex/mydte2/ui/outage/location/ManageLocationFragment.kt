/*
 * Shows one saved location passed in as a navigation argument, lets the user rename or delete it,
 * and returns to the previous screen once the view model reports the outcome. The argument is
 * converted to a site whose nickname and address fill the view. Button taps log analytics and hand
 * the original site or an edited copy to the view model. Results arrive as events collected while
 * the view lifecycle is at least CREATED: every outcome except a duplicate name pops the back
 * stack, and a duplicate name marks the nickname field with an error.
 */
package com.alrirex.mydte2.ui.outage.location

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
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.ReportProblemFlowDirections
import com.alrirex.mydte2.databinding.FragmentManageLocationsBinding
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.ui.account.managelocation.ManageLocationEvent
import com.alrirex.mydte2.ui.account.managelocation.ManageLocationViewModel
import com.alrirex.mydte2.ui.extensions.getNicknameOrFallbackToAddress
import com.alrirex.mydte2.ui.extensions.setWatcherToClearErrorState
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSite
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageLocationFragment : Hilt_ManageLocationFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws.
     */
    private lateinit var binding: FragmentManageLocationsBinding
    /**
     * Built once and passed unchanged to the bottom navigation handler on every resume.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    private val viewModel: ManageLocationViewModel by viewModels()
    private val args: ManageLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentManageLocationsBinding.inflate(inflater).apply {
        // Stored here because onViewCreated and handleDuplicateNameError read the binding later.
        binding = this
        fullstoryUnmask()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Converted once; both click handlers close over this same site, so an update keeps its
        // original fields and only the nickname changes.
        val site = args.location.transformToSite()

        binding.manageLocationsView.apply {
            locationNickname.text = site.getNicknameOrFallbackToAddress(requireContext())
            locationAddress.text = site.address
            // The edit field starts from the raw nickname, not the address fallback shown in the
            // label above.
            editLocationNickname.setText(site.nickname)
        }

        binding.manageLocationsView.btnDelete.setOnClickListener {
            viewModel.logButtonTap("Delete Location", AnalyticConstants.analyticsFeatureForType(args.reportType))
            viewModel.confirmDeletion(requireContext(), site)
        }
        // Sites not flagged deletable get no delete button at all rather than a disabled one.
        binding.manageLocationsView.btnDelete.isVisible = site.deletable
        binding.btnUpdateLocation.setOnClickListener {
            viewModel.logButtonTap("Update Location", AnalyticConstants.analyticsFeatureForType(args.reportType))
            // The field is read at tap time, so typing "Home" sends a copy whose nickname is
            // "Home" and whose other fields are unchanged.
            val updatedSite = site.copy(
                nickname = binding.manageLocationsView.editLocationNickname.text.toString()
            )
            viewModel.editLocation(updatedSite)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view is stopped, so an event that arrives
            // in the background can still pop the back stack.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.manageLocationEvents.collect {
                    // Failures leave the screen just as successes do; only a duplicate name keeps
                    // the user here to retry.
                    when (it) {
                        is ManageLocationEvent.EditSucceeded,
                        is ManageLocationEvent.EditFailedWithException,
                        is ManageLocationEvent.EditFailedSiteNotFound,
                        is ManageLocationEvent.DeleteSucceeded,
                        is ManageLocationEvent.DeleteFailed ->
                            findNavController().popBackStack()
                        is ManageLocationEvent.DuplicateNameError ->
                            handleDuplicateNameError(it.saveErrorMessage)
                    }
                }
            }
        }
    }

    /**
     * errorText is a resource id handed straight to setErrorState.
     */
    private fun handleDuplicateNameError(errorText: Int) {
        binding.manageLocationsView.editLocationNickname.apply {
            setErrorState(
                requireContext(),
                errorText
            )
            setWatcherToClearErrorState()
        }
    }

    /**
     * Runs on every resume so the toolbar and bottom navigation are restored after returning from
     * another screen; the casts throw unless the host activity implements both handler interfaces.
     */
    override fun onResume() {
        super.onResume()
        // The exit destination is rebuilt from the same report type, so leaving the screen keeps
        // the report flow's type.
        val backDestinationDirections = ReportProblemFlowDirections.actionReportIdentifyLocation(args.reportType)
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            DefaultToolbarConfig(
                true,
                true,
                true,
                exitDestination = backDestinationDirections,
                onCancelMenuItemPressedListener = { viewModel.logButtonTap("Cancel", AnalyticConstants.analyticsFeatureForType(args.reportType)) },
                onUpPressedListener = { viewModel.logButtonTap("Back", AnalyticConstants.analyticsFeatureForType(args.reportType)) }
            )
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }
}
