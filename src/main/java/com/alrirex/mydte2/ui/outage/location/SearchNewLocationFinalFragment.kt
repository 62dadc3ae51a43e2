/*
 * Lets the user pick one of the searched locations, optionally save it under a name, and then
 * continue into an outage report, a downed-line report or an outage status check. onViewCreated
 * copies the report type from the navigation args into the view model and starts collecting the
 * view model's flows. onResume builds the location list, and a row tap goes through
 * setSelectedAddress, which stores the site and sets the banner and footer from its outage status.
 * A footer tap only asks the view model to validate. Navigation happens later, when a success
 * event reaches footerButtonClicked, which picks its target from the continueFlow flag that
 * setUpFooterButton keeps.
 */
package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSearchNewLocationFinalBinding
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.ui.customviews.SearchLocationAdapter
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.extensions.boldAsteriskText
import com.alrirex.mydte2.ui.extensions.getBannerType
import com.alrirex.mydte2.ui.extensions.getOutageBanner
import com.alrirex.mydte2.ui.extensions.isEligible
import com.alrirex.mydte2.ui.extensions.setWatcherToClearErrorState
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SearchNewLocationFinalFragment : Hilt_SearchNewLocationFinalFragment() {

    /**
     * Assigned in onCreateView, so touching it before then throws; every handler below reads views
     * through it.
     */
    internal lateinit var binding: FragmentSearchNewLocationFinalBinding
    /**
     * Only assigned by setUpAdapter when there are search results, so with an empty list it stays
     * uninitialised.
     */
    private lateinit var searchLocationAdapter: SearchLocationAdapter
    internal val viewModel: SearchNewLocationFinalViewModel by viewModels()
    /**
     * Navigation arguments are read with SearchNewLocationFragmentArgs, and only reportType is
     * used from them.
     */
    private val args: SearchNewLocationFragmentArgs by navArgs()

    // Toolbar config
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = {
            viewModel.logSelectContentTap(event = "Cancel")
        },
        onUpPressedListener = {
            viewModel.logSelectContentTap(event = "Back")
        }
    )

    // Bottom Nav config
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchNewLocationFinalBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The report type must be set before any row selection or event handling, because the
        // banner, eligibility and navigation code all read viewModel.reportType; the footer starts
        // in continue mode.
        viewModel.reportType = args.reportType
        setUpFooterButton(true)

        // Subscribe to loading changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Started at CREATED, so the button tracks loading even while stopped; each emission
            // overwrites whatever enabled state updateUIForOpenOutage set last.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.btnContinue.isEnabled = !isLoading
                }
            }
        }

        // Outage status for site events, collected while the view exists and each handled once
        // the view is at least STARTED, so one that arrives while stopped is not lost
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchNewLocationFinalEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is SearchNewLocationFinalViewModel.SearchNewLocationFinalEvent.GetOutageStatusForSiteSuccess -> {
                                // A fetched status always opens the status screen as CHECK_STATUS,
                                // whatever the current report type is.
                                navigateToOutageStatus(ReportType.CHECK_STATUS)
                            }
                            is SearchNewLocationFinalViewModel.SearchNewLocationFinalEvent.GetOutageStatusForSiteFailure -> {
                                (activity as DisplayDialog).showNetworkError(event.error)
                            }
                            is SearchNewLocationFinalViewModel.SearchNewLocationFinalEvent.ContinueValidationSuccess -> {
                                // Passed validation goes through footerButtonClicked, so the route
                                // still depends on whether a banner switched the footer to
                                // check-status mode.
                                footerButtonClicked()
                            }
                        }
                    }
                }
            }
        }

        // Save site events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.saveSiteEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is SaveSiteEvent.Success -> {
                                // A successful save proceeds exactly like passed validation.
                                footerButtonClicked()
                            }
                            is SaveSiteEvent.DuplicateNameError -> {
                                // The event carries a string resource id, which is shown as an
                                // error on the location name field.
                                handleDuplicateNameError(event.saveErrorMessage)
                            }
                            is SaveSiteEvent.MaxNumberSavedError -> {
                                AlertDialogUtil().showMaxLocationsSavedErrorDialog(requireContext()) {
                                    // Unchecking the switch also fires the listener set below,
                                    // which disables the name field.
                                    binding.searchLocationView.saveLocationView.saveLocationSwitch.isChecked = false
                                }
                            }
                            is SaveSiteEvent.Failure -> {
                                // Save failures are not surfaced here
                            }
                        }
                    }
                }
            }
        }

        // Validation events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Unlike the flows above, dialogs from this one are not wrapped in withStarted;
                // title and message arrive as string resource ids.
                viewModel.selectSiteValidation.collect { selectSiteValidation ->
                    AlertDialogUtil().showSimpleOkayValidationDialog(
                        requireContext(),
                        getString(selectSiteValidation.title),
                        getString(selectSiteValidation.message)
                    )
                }
            }
        }

        // The name field is editable only while saving is switched on; the listener fires on
        // changes only, so the initial state comes from the layout.
        binding.searchLocationView.saveLocationView.saveLocationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.searchLocationView.saveLocationView.locationNameLayout.isEnabled = isChecked
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        // Toolbar handler
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        // Bottom Nav handler
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)

        // Runs on every resume, so returning to this screen rebuilds the list from the view
        // model's stored results and initial position.
        restoreUserInputData()
    }

    private fun restoreUserInputData() {
        setUpAdapter()
    }

    /**
     * continueFlow true means no banner: the route depends on the report type. False means a
     * banner is shown: the app goes straight to the status screen with the current report type.
     */
    internal fun footerButtonClicked() {
        if(continueFlow) {
            navigateByReportType()
        } else {
            navigateToOutageStatus(viewModel.reportType)
        }
    }

    private fun navigateByReportType() {
        // For CHECK_STATUS nothing is navigated here; the fetched result comes back as a
        // GetOutageStatusForSite event. Any other value is only logged, and the tap then does
        // nothing.
        when(viewModel.reportType) {
            ReportType.OUTAGE -> {
                findNavController().navigate(SearchNewLocationFinalFragmentDirections.actionSearchNewLocationFinalFragmentToSelectOutageTypeFragment())
            }
            ReportType.LINE_PROBLEM -> {
                findNavController().navigate(SearchNewLocationFinalFragmentDirections.actionSearchNewLocationFinalFragmentToReportDownedLineFragment())
            }
            ReportType.CHECK_STATUS -> {
                viewModel.getOutageStatusForSelectedSite()
            }
            else -> {
                Timber.e("Unexpected ReportType: ${viewModel.reportType}")
            }
        }
    }

    internal fun navigateToOutageStatus(reportType: ReportType) {
        findNavController().navigate(SearchNewLocationFinalFragmentDirections.actionSearchNewLocationFinalFragmentToOutageStatusFragment(reportType))
    }

    /**
     * Written only by setUpFooterButton, which runs once on view creation and again on every row
     * selection.
     */
    private var continueFlow: Boolean = true

    /**
     * Each call replaces the click listener and the label. The click always logs "Confirm and
     * Continue", even in check-status mode, and hands the switch state and typed name to the view
     * model for validation instead of navigating.
     */
    private fun setUpFooterButton(continueFlow: Boolean) {
        this.continueFlow = continueFlow
        val resId = if(continueFlow) { R.string.confirm_continue } else { R.string.report_flow_check_status }
        binding.footer.btnContinue.apply {
            text = this.context.getString(resId)
            setOnClickListener {

                viewModel.logSelectContentTap(event = "Confirm and Continue")

                val isSaveSelected = binding.searchLocationView.saveLocationView.saveLocationSwitch.isChecked
                val locationName = binding.searchLocationView.saveLocationView.locationName.text.toString()
                viewModel.selectedSiteValidation(isSaveSelected, locationName)
            }
        }
    }

    private fun setUpAdapter() {

        val searchSitesList = viewModel.getSearchSitesList()

        // Nothing to show without search results
        if(searchSitesList.isEmpty()) {
            // Returning early leaves the RecyclerView without an adapter and searchLocationAdapter
            // unassigned.
            return
        }

        // Passed to the adapter so a previously chosen row can start selected after the list is
        // rebuilt.
        val position = viewModel.getSearchInitialPosition()

        searchLocationAdapter = SearchLocationAdapter(
            locations = searchSitesList,
            selectAddressCallback = ::setSelectedAddress,
            initialPosition = position,
            context = requireContext()
        )
        binding.searchLocationView.rvLocations.apply {
            adapter = searchLocationAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

    }

    /**
     * Called by the adapter on a row tap; the site and its position go to the view model before
     * the UI reacts.
     */
    internal fun setSelectedAddress(selectedSite: Site, position: Int){
        viewModel.storeSelectedSite(selectedSite, position)
        updateUIForOpenOutage(selectedSite)
    }

    /**
     * Four outcomes. Eligible with a banner: show the banner, set check-status mode, log the
     * banner view. Eligible without a banner: hide the banner, set continue mode. In both eligible
     * cases the button is enabled. Not eligible: set continue mode, disable the button, hide the
     * banner and show the ineligibility dialog.
     */
    private fun updateUIForOpenOutage(selectedSite: Site) {
        // The == true comparison treats a missing outageStatus as not eligible.
        if (selectedSite.outageStatus?.isEligible(viewModel.reportType) == true) {
            selectedSite.outageStatus?.getOutageBanner(viewModel.reportType)
                ?.let { bannerData ->
                    binding.searchLocationView.outageStatusBanner.apply {
                        setMessageAndStyle(
                            requireContext(),
                            bannerData.bannerStyle,
                            SpannableStringBuilder().boldAsteriskText(
                                bannerData.bannerMessage
                            )
                        )
                        root.isVisible = true
                    }
                    // For example, an eligible site with an open outage banner relabels the footer
                    // "check status", and a later success event then opens the status screen.
                    setUpFooterButton(false)
                    viewModel.logBannerView(selectedSite.outageStatus?.getBannerType(viewModel.reportType))
                }
                ?: run {
                    binding.searchLocationView.outageStatusBanner.root.isVisible = false
                    setUpFooterButton(true)
                }

            binding.footer.btnContinue.isEnabled = true
        } else {
            setUpFooterButton(true)

            binding.footer.btnContinue.isEnabled = false

            binding.searchLocationView.outageStatusBanner.root.isVisible = false

            // The eligibility code may be null when the site has no outage status.
            AlertDialogUtil().showIneligibilityDialog(
                requireContext(),
                selectedSite.outageStatus?.eligibility?.code
            )
        }
    }

    /**
     * errorText is a string resource id. The field is put in its error state and then given the
     * watcher from setWatcherToClearErrorState.
     */
    internal fun handleDuplicateNameError(errorText: Int) {
        binding.searchLocationView.saveLocationView.locationName.apply {
            setErrorState(requireContext(), errorText)
            setWatcherToClearErrorState()
        }
    }


}
