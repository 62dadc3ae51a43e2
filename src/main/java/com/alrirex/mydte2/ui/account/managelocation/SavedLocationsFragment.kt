/*
 * Shows the user's saved sites as a list, or an empty-state message when there are none or loading
 * fails. On each resume it sets up the host's toolbar and bottom navigation, logs a screen view
 * and asks the view model for saved sites. The view model answers through savedLocationEvents,
 * which onViewCreated collects and hands to one of the setUp methods. Those methods share the
 * binding and switch visibility so that only the list or the empty-state layout shows. Tapping a
 * site opens the manage-location screen for it, and the footer search button opens new-location
 * search.
 */
package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentIdentifyLocationBinding
import com.alrirex.mydte2.ui.account.managelocation.SavedLocationsViewModel.SavedLocationEvent
import com.alrirex.mydte2.ui.frontenddatamodels.transformToParcelableSite
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedLocationsFragment : Hilt_SavedLocationsFragment() {
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: FragmentIdentifyLocationBinding
    private val defaultToolbarConfig: DefaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        true,
        exitDestination = NavGraphDirections.actionGlobalAccountFragment()
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    private val viewModel: SavedLocationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdentifyLocationBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it ends when the view is destroyed. With
        // CREATED it keeps running while the fragment is merely stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.savedLocationEvents.collect {
                    when (it) {
                        is SavedLocationEvent.GetSavedSitesSuccess -> setUpAdapter(
                            it.sites
                        )

                        is SavedLocationEvent.GetSavedSitesListIsEmpty -> setUpEmptyState()
                        is SavedLocationEvent.GetSavedSitesFailure -> setUpErrorState()
                    }
                }
            }
        }

        binding.identityLocationView.screenTitle.text = getString(R.string.saved_locations)
        binding.footer.btnSearch.setOnClickListener {
            viewModel.logButtonTap("Search New Location")
            findNavController().navigate(
                SavedLocationsFragmentDirections.actionSavedLocationFragmentToSearchNewLocationFragment()
            )
        }
    }


    /**
     * The host activity must implement both DefaultApplicationToolbarHandler and
     * DefaultBottomNavigationHandler, or the casts below throw ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewModel.logScreenView()
        // Reloads on every resume, not only the first, so coming back from the manage or search
        // screens shows a fresh list.
        viewModel.getSavedSites()
    }

    internal fun setUpAdapter(sites: List<Site>) {
        with(binding.identityLocationView.rvLocations) {
            // A new adapter is built for each success event. Its callbacks toggle the
            // outage-status error and navigate with the tapped site converted to a parcelable
            // form.
            adapter = SavedLocationAdapter(sites,
                onNoOutageStatusesError = { showNoOutageStatusesError(it) },
                onSiteClick = {
                    findNavController().navigate(
                        SavedLocationsFragmentDirections.actionSavedLocationFragmentToManageLocationFragment(
                            it.transformToParcelableSite()
                        )
                    )
                },
                requireContext()
            )
            layoutManager = LinearLayoutManager(requireContext())
            visibility = View.VISIBLE
        }
        // Hiding the empty state here undoes an earlier setUpEmptyState, so the two states can
        // alternate across reloads.
        binding.identityLocationView.emptyStateLayout.root.visibility = View.GONE
    }

    internal fun setUpEmptyState() {
        binding.identityLocationView.rvLocations.visibility = View.GONE
        with(binding.identityLocationView.emptyStateLayout) {
            screenTitle.text = getString(R.string.no_saved_locations)
            screenSubtitle.text =
                getString(R.string.identify_location_empty_state_subtext)
            root.visibility = View.VISIBLE
        }
    }

    internal fun setUpErrorState() {
        // A failure shows the same empty-state layout and text as an empty list.
        setUpEmptyState()
    }

    internal fun showNoOutageStatusesError(noOutages: Boolean) {
        binding.identityLocationView.outageStatuesError.visibility =
            if (noOutages) View.VISIBLE else View.GONE
    }
}
