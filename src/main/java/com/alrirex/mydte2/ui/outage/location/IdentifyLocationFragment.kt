/*
 * Lists the user's saved locations for an outage report and sends the chosen one on to the next
 * step for the current report type. onViewCreated copies the report type from the navigation
 * arguments into the view model, starts collecting view model events, then calls startView. A
 * saved-sites result either builds the list or leaves the empty state showing. When a site is
 * tapped, the adapter reports whether it is eligible: eligible sites reveal the check-status
 * button, and the rest go straight through navigateByReportType. For CHECK_STATUS, the next screen
 * opens only after the view model reports outage-status success as an event.
 */
package com.alrirex.mydte2.ui.outage.location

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
import com.alrirex.mydte2.ui.customviews.IdentifyLocationAdapter
import com.alrirex.mydte2.ui.extensions.getBannerType
import com.alrirex.mydte2.ui.frontenddatamodels.transformToParcelableSite
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.location.IdentifyLocationViewModel.IdentifyLocationEvent.GetOutageStatusForSiteFailure
import com.alrirex.mydte2.ui.outage.location.IdentifyLocationViewModel.IdentifyLocationEvent.GetOutageStatusForSiteSuccess
import com.alrirex.mydte2.ui.outage.location.IdentifyLocationViewModel.IdentifyLocationEvent.GetSavedSitesFailure
import com.alrirex.mydte2.ui.outage.location.IdentifyLocationViewModel.IdentifyLocationEvent.GetSavedSitesSuccess
import com.alrirex.networking.models.response.outages.EligibilityCode
import com.alrirex.networking.models.response.user.Site

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class IdentifyLocationFragment : Hilt_IdentifyLocationFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentIdentifyLocationBinding
    private val args: IdentifyLocationFragmentArgs by navArgs()
    /**
     * The up-pressed lambda reads viewModel only when it runs, so declaring viewModel further down
     * does not matter when this config is built.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        true,
        exitDestination = NavGraphDirections.actionGlobalOutageFragment(),
        onUpPressedListener = { viewModel.logSelectContentTap("Back") }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    private val viewModel: IdentifyLocationViewModel by viewModels()
    /**
     * Assigned only when a non-empty site list arrives, so it stays uninitialized while the list
     * is empty.
     */
    private lateinit var identifyLocationAdapter: IdentifyLocationAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIdentifyLocationBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * The casts throw ClassCastException unless the host activity implements both handler
     * interfaces. The toolbar and bottom navigation are reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig,
        )
        viewModel.resumeView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set before startView so the view model already has the report type when it loads sites.
        viewModel.reportType = args.reportType
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view lifecycle is at least CREATED, so collection stops when the
            // view is destroyed and restarts for a new view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.identifyLocationEvents.collect { event ->
                    when (event) {
                        is GetSavedSitesSuccess -> {
                            setUpAdapter(
                                event.savedSites,
                                event.hasOutages,
                            )
                        }
                        is GetSavedSitesFailure -> {
                            setupEmptyStateScreen()
                        }
                        is GetOutageStatusForSiteSuccess -> {
                            // With no argument this resolves to the guarded overload at 246,
                            // because Kotlin prefers a function that needs no default arguments.
                            navigateToOutageStatus()
                        }
                        is GetOutageStatusForSiteFailure -> {
                            (activity as DisplayDialog).showNetworkError(
                                event.error,
                            )
                        }
                    }
                }
            }
        }
        // Called after the collector is launched.
        viewModel.startView()

        // The empty state is the starting layout, and setUpAdapter hides it only when the site
        // list is not empty.
        setupEmptyStateScreen()
        // Only line-problem reports show the false-report warning and the powerline location
        // message.
        if (args.reportType == ReportType.LINE_PROBLEM) {
            with(binding) {
                expandWarningView.visibility = View.VISIBLE
                identityLocationView.falseReportWarningBanner.visibility =
                    View.VISIBLE
                identityLocationView.powerlineLocationMessage.visibility =
                    View.VISIBLE
            }
        }

        with(binding.footer) {
            // Passes the same report type on, so the search flow keeps the current report mode.
            btnSearch.setOnClickListener {
                viewModel.logSelectContentTap("Search New Location")
                findNavController().navigate(
                    IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToSearchNewLocationFragment(
                        args.reportType,
                    ),
                )
            }
        }
    }

    private fun setupEmptyStateScreen() {
        with(binding.identityLocationView) {
            emptyStateLayout.root.visibility = View.VISIBLE
            emptyStateLayout.screenTitle.text = getString(R.string.no_saved_locations)
            emptyStateLayout.screenSubtitle.text =
                getString(R.string.identify_location_empty_state_subtext)
        }
    }

    /**
     * An empty list builds no adapter. It hides the list and shows the empty state instead.
     */
    private fun setUpAdapter(
        sites: List<Site>,
        hasOutages: Boolean,
    ) {
        if (sites.isEmpty()) {
            with(binding.identityLocationView) {
                rvLocations.visibility = View.GONE
                emptyStateLayout.root.visibility = View.VISIBLE
            }
            return
        }
        // The adapter gets callbacks for managing a site, for showing the ineligibility dialog,
        // and, in the trailing lambda, for a site selection along with its eligibility.
        identifyLocationAdapter =
            IdentifyLocationAdapter(
                sites,
                ::navigateToManageLocation,
                requireContext(),
                viewModel.reportType,
                hasOutages,
                ::showIneligibleError,
            ) { site, isEligible ->
                if (isEligible) {
                    // Scroll the selected site into view once the list has been laid out
                    binding.identityLocationView.rvLocations.post {
                        // Posting waits until the list has been laid out. The child at the site's
                        // list index then supplies its y offset inside rvLocations as the scroll
                        // target. For example, the site at index 2 with its row at y=240 scrolls
                        // to 240.
                        binding.identityLocationView.identifyLocationScrollView.smoothScrollTo(
                            0,
                            binding.identityLocationView.rvLocations
                                .getChildAt(
                                    sites.indexOf(site),
                                ).y
                                .toInt(),
                        )
                    }
                    binding.footer.btnCheckOutageStatus.visibility = View.VISIBLE
                    // Each eligible selection replaces this listener, so the button always acts on
                    // the site selected most recently.
                    binding.footer.btnCheckOutageStatus.setOnClickListener {
                        viewModel.storeSelectedSite(site)
                        navigateToOutageStatus(viewModel.reportType)
                    }
                    // The banner type comes from the site's outage status for this report type and
                    // is null when the site has no outage status.
                    viewModel.logBannerView(site.outageStatus?.getBannerType(viewModel.reportType))
                } else {
                    // An ineligible selection hides the button and moves on right away, with no
                    // confirm step.
                    binding.footer.btnCheckOutageStatus.visibility = View.GONE
                    navigateByReportType(selectedSite = site)
                }
            }
        with(binding.identityLocationView) {
            rvLocations.apply {
                adapter = identifyLocationAdapter
                layoutManager = LinearLayoutManager(context)
                visibility = View.VISIBLE
            }
            with(emptyStateLayout) {
                root.visibility = View.GONE
            }
            // Shown only when the hasOutages flag from the saved-sites event is false, and nothing
            // here hides it again.
            if (!hasOutages) {
                outageStatuesError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The eligibility code may be null and is passed through to the dialog unchanged.
     */
    private fun showIneligibleError(eligibilityCode: EligibilityCode?) {
        AlertDialogUtil().showIneligibilityDialog(requireContext(), eligibilityCode)
    }

    /**
     * The site is converted to its parcelable form so it can travel as a navigation argument,
     * together with the current report type.
     */
    private fun navigateToManageLocation(site: Site) {
        findNavController().navigate(
            IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToManageLocationFragment(
                site.transformToParcelableSite(),
                reportType = viewModel.reportType,
            ),
        )
    }

    /**
     * Only the check-status button uses this overload, passing the report type explicitly. Unlike
     * the overload at 246, it does not check the current destination.
     */
    private fun navigateToOutageStatus(reportType: ReportType = viewModel.reportType) {
        findNavController().navigate(
            IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToOutageStatusFragment(
                reportType = reportType,
            ),
        )
    }
    private fun navigateByReportType(
        selectedSite: Site,
        reportType: ReportType = viewModel.reportType,
    ) {
        // The site is stored before any branch runs, including the one that only logs.
        viewModel.storeSelectedSite(selectedSite)
        when (reportType) {
            ReportType.OUTAGE -> {
                findNavController().navigate(
                    IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToSelectOutageTypeFragment(),
                )
            }
            ReportType.LINE_PROBLEM -> {
                findNavController().navigate(
                    IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToReportDownedLineFragment(),
                )
            }
            ReportType.CHECK_STATUS -> {
                // No navigation happens here. The result comes back as a GetOutageStatusForSite
                // event handled in onViewCreated.
                viewModel.getOutageStatusForSite(selectedSite)
            }
            else -> {
                // Any other report type is logged, and the user stays on this screen.
                Timber.e("Unexpected ReportType: $reportType")
            }
        }
    }

    private fun navigateToOutageStatus() {
        // Navigates only while this fragment is still the current destination, because an action
        // that does not exist from the current destination makes navigate throw
        // IllegalArgumentException.
        if (findNavController().currentDestination?.id == R.id.identifyLocationFragment) {
            findNavController().navigate(
                IdentifyLocationFragmentDirections.actionIdentifyLocationFragmentToOutageStatusFragment(),
            )
        }
    }
}
