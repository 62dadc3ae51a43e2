/*
 * Shows a prompt before account deactivation. Tapping Continue logs the tap and calls the view
 * model's deactivation. The fragment reacts only when the event flow delivers
 * ContinueDeactivation: it navigates to that event's destination and then opens the deactivation
 * site. On each resume it sets up the host's toolbar and hides the bottom navigation.
 */
package com.alrirex.mydte2.ui.account.deactivate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentDeactivateAccessPromptBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeactivateAccountPromptFragment : Hilt_DeactivateAccountPromptFragment() {
    /**
     * Scoped to this fragment. The toolbar lambdas below read it only when pressed, which is after
     * the fragment is attached.
     */
    private val viewModel: DeactivateAccountPromptViewModel by viewModels()

    /**
     * Built once per fragment instance and handed to the host on every resume. Both Cancel and Up
     * exit to the account screen, and each also logs its own tap label.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalAccountFragment(),
        onCancelMenuItemPressedListener = { viewModel.logTap("Cancel") },
        onUpPressedListener = { viewModel.logTap("Back") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        isBottomNavVisible = false,
    )

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var binding: FragmentDeactivateAccessPromptBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeactivateAccessPromptBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least CREATED. Collection is cancelled
            // when the view is destroyed, so each new view gets its own collector.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deactivateAccountEvents.collect { event ->
                    when (event) {
                        is DeactivateAccountPromptViewModel.DeactivateAccountEvent.ContinueDeactivation -> {
                            // Navigation comes before the site is opened. requireContext throws if
                            // the fragment is no longer attached.
                            findNavController().navigate(event.destination)
                            viewModel.goToDeactivateAccountSite(requireContext())
                        }
                    }
                }
            }
        }

        binding.footer.btnNext.setOnClickListener {
            onContinueClicked()
        }
    }

    private fun onContinueClicked() {
        // The screen changes only when the collector above receives ContinueDeactivation.
        viewModel.logTap("Continue")
        viewModel.deactivateAccount()
    }

    /**
     * Configures the host activity's toolbar and bottom navigation for this screen.
     */
    override fun onResume() {
        // Both casts throw if the host activity does not implement these handlers. Running this on
        // every resume applies the settings again whenever the screen comes back to the front.
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            config = defaultToolbarConfig
        )

        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            config = defaultBottomNavConfig
        )

        // Called once per resume, so each return to this screen logs another view.
        viewModel.logScreenView()
    }
}
