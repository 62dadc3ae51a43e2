package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentIdentifyLocationBinding
import com.alrirex.mydte2.domain.usecase.LoadingEvent
import com.alrirex.mydte2.ui.customviews.IdentifyLocationAdapter
import com.alrirex.mydte2.ui.frontenddatamodels.transformToParcelableSite
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.reportProblem.location.IdentifyLocationViewModel.IdentifyLocationEvent
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class IdentifyLocationFragment : Hilt_IdentifyLocationFragment() {
    lateinit var binding: FragmentIdentifyLocationBinding
    private lateinit var identifyLocationAdapter: IdentifyLocationAdapter

    private val defaultToolbarConfig = DefaultToolbarConfig(
        backButtonIsVisible = true,
        showDteLogo = false,
        showProfileIcon = true,
        navigateTo = NavGraphDirections.actionGlobalOutageFragment(),
    ) {
        // Runs only when back is tapped, after the fragment is attached, so the view model is
        // available by then.
        viewModel.logSelectContentTap("Back")
    }

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(toShow = false)
    private val args: IdentifyLocationFragmentArgs by navArgs()

    internal val viewModel: IdentifyLocationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIdentifyLocationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The toolbar and bottom navigation belong to the activity, so they are reconfigured on every
     * resume. The casts throw if the host activity does not implement these handlers.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stays active while the view is merely created, including when stopped or
            // covered by a later screen, so events can arrive after this fragment is no longer the
            // current destination.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.identifyLocationEvents.collect { event ->
                    when (event) {
                        is IdentifyLocationEvent.GetSavedSitesSuccess -> setUpAdapter(event.savedSites)
                        is IdentifyLocationEvent.GetSavedSitesFailure -> setupEmptyStateScreen()
                        is IdentifyLocationEvent.GetOutageStatusForSiteSuccess -> {
                            navigateToOutageStatus()
                        }

                        is IdentifyLocationEvent.GetOutageStatusForSiteFailure -> (activity as DisplayDialog).showNetworkError(
                            event.error,
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.loadingEvents.collect { event ->
                    when (event) {
                        LoadingEvent.START -> binding.loadingIndicator.root.visibility = View.VISIBLE

                        // A timeout hides the spinner the same way a normal completion does.
                        LoadingEvent.TIMEOUT, LoadingEvent.COMPLETE -> binding.loadingIndicator.root.visibility =
                            View.GONE
                    }
                }
            }
        }

        // Must be stored before any site is tapped, because navigateByReportType and the
        // manage-location action read it back from the view model.
        viewModel.saveReportType(args.reportType)
        // The empty state is shown up front and stays on a load failure; only a non-empty site
        // list hides it.
        setupEmptyStateScreen()
        binding.footer.btnSearch.setOnClickListener {
            viewModel.logSelectContentTap("Search New Location")
            findNavController().navigate(IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToSearchNewLocationFragment())
        }
    }

    internal fun setupEmptyStateScreen() {
        binding.identityLocationView.emptyStateLayout.apply {
            root.visibility = View.VISIBLE
            screenTitle.text = getString(R.string.no_saved_locations)
            screenSubtitle.text =
                getString(R.string.identify_location_empty_state_subtext)
        }
    }

    internal fun setUpAdapter(sites: List<Site>) {
        // An empty list keeps the title and subtitle already set by setupEmptyStateScreen, and the
        // adapter is never assigned.
        if (sites.isEmpty()) {
            binding.identityLocationView.rvLocations.visibility = View.GONE
            binding.identityLocationView.emptyStateLayout.root.visibility = View.VISIBLE
        } else {
            // A new adapter is built for every success event, replacing any earlier one.
            identifyLocationAdapter =
                IdentifyLocationAdapter(sites, this::navigateByReportType, requireContext(), viewModel.shouldShowOutageStatus()) { site ->
                    findNavController().navigate(
                        IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToManageLocationFragment(
                            site.transformToParcelableSite(),
                            viewModel.reportType(),
                        ),
                    )
                }
            binding.identityLocationView.rvLocations.apply {
                adapter = identifyLocationAdapter
                layoutManager = LinearLayoutManager(this.context)
                visibility = View.VISIBLE
            }
            binding.identityLocationView.emptyStateLayout.root.visibility = View.GONE
        }
    }

    internal fun navigateByReportType(selectedSite: Site) {
        // Saved before branching, so even an unexpected report type still records the selection.
        viewModel.saveSelectedSite(selectedSite)
        when (viewModel.reportType()) {
            ReportType.OUTAGE -> {
                findNavController().navigate(IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToSelectOutageTypeFragment())
            }

            ReportType.DOWNED_LINE -> {
                findNavController().navigate(IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToReportDownedLineFragment())
            }

            ReportType.CHECK_STATUS -> {
                // Check-status does not navigate here; the view model's result comes back as a
                // success event (navigate) or a failure event (network error dialog).
                viewModel.getOutageStatusForSite(selectedSite.siteId)
            }

            else -> Timber.e("Unexpected ReportType: ${viewModel.reportType()}")
        }
    }

    /**
     * Reached only from GetOutageStatusForSiteSuccess, which may arrive after the user has already
     * left this screen.
     */
    internal fun navigateToOutageStatus() {
        // Only navigate while this screen is still the current destination
        if (findNavController().currentDestination?.id == R.id.identifyLocationFragment) {
            findNavController().navigate(IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToOutageStatusFragment())
        }
    }
}
