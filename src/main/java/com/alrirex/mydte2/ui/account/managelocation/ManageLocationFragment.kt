/*
 * Shows one saved location passed in as a navigation argument and lets the user rename or delete
 * it. The argument is turned into a site once per view; the update button sends a copy with the
 * typed nickname, and the delete button asks the view model to confirm removal. Results come back
 * as view model events: every edit or delete outcome pops back, while a duplicate name keeps the
 * screen open and marks the nickname field. The toolbar, bottom navigation and screen-view logging
 * are set up again on each resume.
 */
package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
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
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentManageLocationsBinding
import com.alrirex.mydte2.ui.extensions.getNicknameOrFallbackToAddress
import com.alrirex.mydte2.ui.extensions.getStreetNumberNameAndZipAddressString
import com.alrirex.mydte2.ui.extensions.setWatcherToClearErrorState
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSite
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageLocationFragment : Hilt_ManageLocationFragment() {

    /**
     * Set in onCreateView; onViewCreated and handleDuplicateNameError read it, so neither may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentManageLocationsBinding

    /**
     * The cancel listener reaches the view model only when pressed, so the lazy viewModel is not
     * created while this field is built.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        exitDestination = NavGraphDirections.actionGlobalAccountFragment(),
        onCancelMenuItemPressedListener = { viewModel.logButtonTap("Cancel", "Account Manage Saved Locations") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    private val viewModel: ManageLocationViewModel by viewModels()
    private val args: ManageLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentManageLocationsBinding.inflate(inflater)

        binding.fullstoryUnmask()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both click handlers capture this value, so an update always starts from the location as
        // it arrived, not from earlier edits.
        val site = args.location.transformToSite()

        with(binding.manageLocationsView) {
            locationNickname.text = site.getNicknameOrFallbackToAddress(requireContext())
            locationAddress.text = site.getStreetNumberNameAndZipAddressString(requireContext())
            // The field gets the raw nickname, while the label above falls back to the address
            // when there is no nickname.
            editLocationNickname.setText(site.nickname)
        }

        binding.manageLocationsView.btnDelete.setOnClickListener {
            viewModel.logButtonTap("Delete Location", "Account Manage Saved Locations")
            viewModel.confirmDeletion(requireContext(), site)
        }

        // Locations that are not deletable hide the button, so confirmDeletion is never reached
        // for them.
        binding.manageLocationsView.btnDelete.isVisible = site.deletable

        binding.btnUpdateLocation.setOnClickListener {
            viewModel.logButtonTap("Update Location", "Account Manage Saved Locations")

            // Only the nickname changes, taken as typed with no trimming; every other field comes
            // from the original site.
            val updatedSite = site.copy(nickname = binding.manageLocationsView.editLocationNickname.text.toString())

            viewModel.editLocation(updatedSite)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, and an event that arrives while
            // the screen is stopped waits until it is STARTED again, so the back stack is still
            // popped. It restarts for each new view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.manageLocationEvents.collect { events ->
                    viewLifecycleOwner.withStarted {
                        // All five edit and delete outcomes, success or failure, leave the screen;
                        // only a duplicate name keeps the user here to retry.
                        when (events) {
                            is ManageLocationEvent.EditSucceeded,
                            is ManageLocationEvent.EditFailedWithException,
                            is ManageLocationEvent.EditFailedSiteNotFound,
                            is ManageLocationEvent.DeleteSucceeded,
                            is ManageLocationEvent.DeleteFailed -> {
                                findNavController().popBackStack()
                            }
                            is ManageLocationEvent.DuplicateNameError -> handleDuplicateNameError(events.saveErrorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * The toolbar and bottom navigation belong to the host activity, so they are configured on
     * every resume; that activity must implement both handler interfaces or the casts throw.
     */
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)

        // Runs on every resume, so coming back from the background logs another screen view.
        viewModel.logScreenView("Account Manage Saved Locations")
    }

    /**
     * Shows the message from the duplicate-name event on the nickname field, so the user can
     * change the name and press update again.
     */
    private fun handleDuplicateNameError(errorText: Int) {
        binding.manageLocationsView.editLocationNickname.setErrorState(requireContext(), errorText)

        binding.manageLocationsView.editLocationNickname.setWatcherToClearErrorState()
    }
}
