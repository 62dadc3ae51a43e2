/*
 * Shows the sites that a location search found, lets the user pick one and optionally save it
 * under a name, then moves on according to the report type. The fragment keeps no selection of its
 * own: the view model stores the tapped site and its position, and it validates the choice when
 * "Confirm and Continue" is pressed. The view model answers through an event flow, and those
 * events drive the next step: navigation, an outage-status lookup, a network error, or an OK
 * dialog. Toolbar, bottom navigation, list and subtitle are applied again on every resume.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSearchNewLocationFinalBinding
import com.alrirex.mydte2.domain.usecase.LoadingEvent
import com.alrirex.mydte2.ui.customviews.SearchLocationAdapter
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.reportProblem.location.SearchNewLocationFinalViewModel.SearchNewLocationFinalEvent
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SearchNewLocationFinalFragment : Hilt_SearchNewLocationFinalFragment() {

    /**
     * Scoped to this fragment, so the stored site, position and search results survive view
     * recreation while the fragment lives.
     */
    private val viewModel: SearchNewLocationFinalViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchNewLocationFinalBinding
    /**
     * Assigned only in setUpAdapter, and only when the search returned at least one site.
     */
    private lateinit var searchLocationAdapter: SearchLocationAdapter


    /**
     * Both listeners only log the tap through the view model; this screen adds nothing else to
     * cancel or back.
     */
    private val defaultToolbarConfig: DefaultToolbarConfig = DefaultToolbarConfig(
        isToolbarNavigationDrawerEnabled = true,
        isCurrentScreenEnabled = true,
        isUserInfoEnabled = true,
        onCancelButtonListener = { viewModel.logSelectContentTap("Cancel") },
        onBackButtonListener = { viewModel.logSelectContentTap("Back") }
    )

    /**
     * The bottom navigation is hidden while this step of the flow is shown.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        showBottomNav = false
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        binding = FragmentSearchNewLocationFinalBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button does not navigate by itself: it asks the view model to validate the
        // selection, and the outcome comes back as a SearchNewLocationFinalEvent.
        with(binding.footer.btnContinue) {
            text = this.context.getString(R.string.confirm_continue)
            setOnClickListener {
                viewModel.logSelectContentTap("Confirm and Continue")
                viewModel.selectedSiteValidation()
            }
        }
        // Collected from CREATED so the indicator follows loading state even while stopped;
        // loading events other than START, COMPLETE and TIMEOUT leave it unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.loadingEvents.collect { event ->
                    when(event){
                        LoadingEvent.START -> binding.loadingIndicator.root.visibility = View.VISIBLE
                        LoadingEvent.COMPLETE, LoadingEvent.TIMEOUT -> binding.loadingIndicator.root.visibility = View.GONE
                        else -> {}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are also collected while the fragment is stopped, so none is lost; each one
            // waits until the view is STARTED, so navigation and dialogs happen only while the
            // screen is visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchNewLocationFinalEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is SearchNewLocationFinalEvent.ValidationSuccess -> confirmAndContinueClicked()
                            is SearchNewLocationFinalEvent.GetOutageStatusForSiteSuccess -> navigateToOutageStatus()
                            is SearchNewLocationFinalEvent.GetOutageStatusForSiteFailure -> (activity as DisplayDialog).showNetworkError(event.error)
                            is SearchNewLocationFinalEvent.NoSiteSelected ->
                                AlertDialogUtil().showSimpleOkayValidationDialog(
                                    requireContext(),
                                    getString(event.title),
                                    getString(event.message)
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, including a return from a later screen, so the list is rebuilt from
     * the view model's stored sites and position.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        restoreUserInputData()
    }

    private fun restoreUserInputData() {
        setUpAdapter()
        setScreenSubTitle()
    }

    fun confirmAndContinueClicked() {
        // The site is saved only when the switch is on, under the name exactly as typed, and this
        // happens before any navigation.
        if (binding.searchLocationView.saveLocationSwitch.isChecked) {
            val locationName = (binding.searchLocationView.locationName.text.toString())
            viewModel.saveSelectedSite(locationName)
        }
        navigateByReportType()
    }

    private fun navigateByReportType() {
        // OUTAGE and DOWNED_LINE navigate at once. CHECK_STATUS only starts a request, and
        // navigation waits for its success or failure event. Any other type is logged and the user
        // stays on this screen.
        when (viewModel.getReportType()) {
            ReportType.OUTAGE -> {
                val directions = SearchNewLocationFinalFragmentDirections
                    .actionSearchNewLocationFinalFragmentToSelectOutageTypeFragment()
                findNavController().navigate(directions)
            }
            ReportType.DOWNED_LINE -> {
                val directions = SearchNewLocationFinalFragmentDirections
                    .actionSearchNewLocationFinalFragmentToReportDownedLineFragment()
                findNavController().navigate(directions)
            }
            ReportType.CHECK_STATUS -> viewModel.getOutageStatusForSelectedSite()
            else -> Timber.e("Unexpected ReportType: ${viewModel.getReportType()}")
        }
    }

    /**
     * Reached only from the GetOutageStatusForSiteSuccess event, after the status request for the
     * chosen site has completed.
     */
    fun navigateToOutageStatus() {
        val directions = SearchNewLocationFinalFragmentDirections
            .actionSearchNewLocationFinalFragmentToOutageStatusFragment()
        findNavController().navigate(directions)
    }

    private fun setUpAdapter() {
        val searchSites = viewModel.getSearchSitesList()
        // With no sites, the RecyclerView keeps no adapter and searchLocationAdapter stays
        // unassigned.
        if (searchSites.isEmpty()) return
        // The stored position is passed back so that a rebuilt list reflects the site chosen
        // earlier.
        val initialPosition = viewModel.getSearchInitialPosition()
        searchLocationAdapter = SearchLocationAdapter(
            locations = searchSites,
            onItemClicked = ::setSelectedAddress,
            initialPosition = initialPosition,
            context = requireContext()
        )
        with(binding.searchLocationView.rvLocations) {
            adapter = searchLocationAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Item-tap callback from the adapter; the view model keeps both the site and its index, which
     * the validation and the next rebuild read.
     */
    fun setSelectedAddress(selectedSite: Site, position: Int) {
        viewModel.storeSelectedSite(selectedSite, position)
    }

    private fun setScreenSubTitle() {
        with(viewModel) {
            val isPhoneSearch = isPhoneNumberSearch
            val searchSites = getSearchSitesList()
            // Example: a phone search with 3 sites matches only phoneInputTypeAndMultipleSites and
            // shows phone_search_subtitle. With 0 sites no flag is true, and the subtitle keeps
            // its current text.
            val phoneInputTypeAndSingleSite = isPhoneSearch && searchSites.size == 1
            val phoneInputTypeAndMultipleSites = isPhoneSearch && searchSites.size > 1
            val addressInputTypeAndSingleSite = !isPhoneSearch && searchSites.size == 1
            val addressInputTypeAndMultipleSites = !isPhoneSearch && searchSites.size > 1

            when {
                phoneInputTypeAndSingleSite -> binding.searchLocationView.screenSubtitle.text = getString(R.string.single_phone_search_subtitle)
                phoneInputTypeAndMultipleSites -> binding.searchLocationView.screenSubtitle.text = getString(R.string.phone_search_subtitle)
                addressInputTypeAndSingleSite -> binding.searchLocationView.screenSubtitle.text = getString(R.string.single_address_search_subtitle)
                addressInputTypeAndMultipleSites -> binding.searchLocationView.screenSubtitle.text = getString(R.string.address_search_subtitle)
            }
        }
    }
}
