package com.alrirex.mydte2.ui.outage.reportProblem.location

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
import com.alrirex.mydte2.domain.usecase.LoadingEvent
import com.alrirex.mydte2.ui.account.managelocation.ManageLocationEvent
import com.alrirex.mydte2.ui.account.managelocation.ManageLocationViewModel
import com.alrirex.mydte2.ui.extensions.getNicknameOrFallbackToAddress
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSite
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageLocationFragment : Hilt_ManageLocationFragment() {
    private lateinit var binding: FragmentManageLocationsBinding
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    internal val viewModel: ManageLocationViewModel by viewModels()
    private val args: ManageLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. onViewCreated reads this lateinit binding, so it must be set
        // here first.
        binding = FragmentManageLocationsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once from the navigation argument, so delete and update both act on this snapshot,
        // not on later changes.
        val site = args.location.transformToSite()
        binding.manageLocationsView.run {
            locationNickname.text = site.getNicknameOrFallbackToAddress(requireContext())
            locationAddress.text = site.address
            // The field gets the raw nickname, while the header above falls back to the address
            // when there is none.
            editLocationNickname.setText(site.nickname)
        }

        binding.manageLocationsView.btnDelete.setOnClickListener {
            viewModel.logButtonTap("Delete Location", AnalyticConstants.analyticsFeatureForType(args.reportType))
            viewModel.confirmDeletion(requireContext(), site)
        }

        // Sites that are not deletable never show the delete button.
        binding.manageLocationsView.btnDelete.isVisible = site.deletable
        binding.btnUpdateLocation.setOnClickListener {
            viewModel.logButtonTap("Update Location", AnalyticConstants.analyticsFeatureForType(args.reportType))
            // Only the nickname is replaced. The other fields come from the argument unchanged.
            viewModel.editLocation(
                site.copy(nickname = binding.manageLocationsView.editLocationNickname.text.toString())
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting while the view is at least CREATED keeps handling events while the screen
            // is stopped, and stops only when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every edit or delete outcome, success or failure, closes this screen. Other
                // events are ignored here.
                viewModel.manageLocationEvents.collect { locationEvent ->
                    when (locationEvent) {
                        is ManageLocationEvent.EditSucceeded,
                        is ManageLocationEvent.EditFailedWithException,
                        is ManageLocationEvent.EditFailedSiteNotFound -> findNavController().popBackStack()

                        is ManageLocationEvent.DeleteSucceeded,
                        is ManageLocationEvent.DeleteFailed -> {
                            findNavController().popBackStack()
                        }

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.loadingEvents.collect { loadingEvent ->
                    when (loadingEvent) {
                        LoadingEvent.START -> binding.loadingIndicator.root.visibility = View.VISIBLE
                        LoadingEvent.COMPLETE -> binding.loadingIndicator.root.visibility = View.GONE
                        // A timeout hides the indicator just as completion does, so it never stays
                        // on screen.
                        LoadingEvent.TIMEOUT -> binding.loadingIndicator.root.visibility = View.GONE
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Set in onResume so the toolbar and bottom navigation are restored each time this screen
     * returns. The host activity must implement both handlers, or the casts throw
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            DefaultToolbarConfig(
                isHomeButtonVisible = true,
                isSupportLinkVisible = true,
                isNotificationButtonVisible = true,
                navigateUpIdentifier = ReportProblemFlowDirections.actionReportIdentifyLocation(
                    reportType = args.reportType
                ),
                onXButtonClickCallback = {
                    viewModel.logButtonTap("Cancel", AnalyticConstants.analyticsFeatureForType(args.reportType))
                },
                onBackButtonClickCallback = {
                    viewModel.logButtonTap("Back", AnalyticConstants.analyticsFeatureForType(args.reportType))
                }
            )
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }
}
