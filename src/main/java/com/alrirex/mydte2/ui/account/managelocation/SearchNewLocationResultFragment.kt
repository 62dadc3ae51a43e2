/*
 * Shows the site search results passed in as navigation arguments, lets the user pick one and type
 * a name, then asks the view model to save it. The adapter hands the picked site to the view model
 * through setSelectSite, and the continue button sends the typed name to saveSelectedSite. The
 * view model answers through saveSiteEvents, selectSiteValidation and a loading flag, which this
 * fragment collects on the view lifecycle. A save that succeeds or fails goes to the saved
 * locations screen, a duplicate name marks the name field, and a full list of saved locations
 * shows a dialog.
 */
package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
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
import com.alrirex.mydte2.ui.extensions.setWatcherToClearErrorState
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSites
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchNewLocationResultFragment : Hilt_SearchNewLocationResultFragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws, as with any lateinit property.
     */
    internal lateinit var binding: FragmentSearchNewLocationFinalBinding
    private var searchLocationAdapter: SearchLocationAdapter? = null
    /**
     * The cancel listener reads viewModel only when the item is tapped, so it can refer to the
     * delegate that is declared below it.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = {
            viewModel.logButtonTap("Cancel")
        }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    internal val viewModel: SearchNewLocationResultViewModel by viewModels()
    private val args: SearchNewLocationResultFragmentArgs by navArgs()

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
        // Collection runs while the view is at least CREATED, but each event waits until the
        // view is STARTED, so a result that arrives in the background navigates or shows its
        // dialog on return, never after state is saved. The view lifecycle scope ends it when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.saveSiteEvents.collect {
                    viewLifecycleOwner.withStarted {
                        when (it) {
                            is SaveSiteEvent.Success -> {
                                findNavController().navigate(
                                    SearchNewLocationResultFragmentDirections.searchNewLocationResultToSavedLocationsFragment()
                                )
                            }
                            is SaveSiteEvent.DuplicateNameError -> {
                                handleDuplicateNameError(it.saveErrorMessage)
                            }
                            is SaveSiteEvent.MaxNumberSavedError -> {
                                AlertDialogUtil().showMaxLocationsSavedErrorDialog(requireContext()) { /* no-op */ }
                            }
                            is SaveSiteEvent.Failure -> {
                                // Failure goes to the same place as Success, so the user leaves
                                // this screen either way and no error is shown here.
                                findNavController().navigate(
                                    SearchNewLocationResultFragmentDirections.searchNewLocationResultToSavedLocationsFragment()
                                )
                            }
                        }
                    }
                }
            }
        }

        // Unlike save events, these dialogs appear as soon as an item arrives while the view is at
        // least CREATED, without waiting for STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.selectSiteValidation.collect {
                    AlertDialogUtil().showSimpleOkayValidationDialog(
                        context = requireContext(),
                        title = getString(it.title),
                        message = getString(it.message),
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Keeps the continue button disabled for as long as the shared loading state is
                // true.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.btnContinue.isEnabled = !isLoading
                }
            }
        }

        with(binding) {
            // The save switch is hidden and the name field is enabled up front, so the name can be
            // typed here without that switch.
            searchLocationView.saveLocationView.saveLocationSwitch.visibility = View.GONE
            searchLocationView.saveLocationView.locationNameLayout.isEnabled = true
        }
        binding.footer.btnContinue.apply {
            text = getString(R.string.confirm_and_save)
            setOnClickListener {
                viewModel.logButtonTap("Confirm and Save")
                // The raw text goes to saveSelectedSite, which gets an empty string if nothing was
                // typed; any check on it is left to the view model.
                viewModel.saveSelectedSite(
                    binding.searchLocationView.saveLocationView.locationName.text.toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Runs on every resume, so each return to this screen builds a new adapter and layout
        // manager from the same navigation arguments.
        setUpAdapter()
    }

    private fun setUpAdapter() {
        val sites = args.siteSearchResults.transformToSites()
        // With no results, no adapter is set and searchLocationAdapter stays null, so the list
        // shows nothing.
        if (sites.isEmpty()) return

        searchLocationAdapter =
            SearchLocationAdapter(
                requireContext(),
                sites, viewModel::setSelectSite
            )
        binding.searchLocationView.rvLocations.apply {
            adapter = searchLocationAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Used for DuplicateNameError with the message resource that event carries, and sets the error
     * on the name field before the watcher is attached.
     */
    internal fun handleDuplicateNameError(@StringRes errorText: Int) {
        binding.searchLocationView.saveLocationView.locationName.also { editText ->
            editText.setErrorState(
                requireContext(),
                errorText
            )
            editText.setWatcherToClearErrorState()
        }
    }
}
