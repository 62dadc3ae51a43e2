/*
 * Shows the payment entry screen for a user who is not signed in, offering sign-in or guest
 * payment and an optional cutoff banner. onCreateView asks the host activity to show the toolbar
 * and bottom navigation, then inflates the binding that onViewCreated relies on. onViewCreated
 * logs each button tap through the view model before navigating, and renders the view model's
 * banner state while the view is started. onResume records the screen view.
 */
package com.alrirex.mydte2.ui.payment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentUnauthenticatedPaymentLandingBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnauthenticatedPaymentLandingFragment : Hilt_UnauthenticatedPaymentLandingFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUnauthenticatedPaymentLandingBinding
    /**
     * Scoped to this fragment and created lazily on first access, so it survives configuration
     * changes.
     */
    val viewModel: UnauthenticatedPaymentLandingViewModel by viewModels()
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            isToolbarVisible = true, isCancelMenuItemVisible = false, shouldSetDisplayHomeAsUpEnabled = false
        )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host activity must implement both handler interfaces, or these casts throw.
        super.onCreateView(inflater, container, savedInstanceState)
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Must be set here because onViewCreated and the banner collector read it right away.
        binding = FragmentUnauthenticatedPaymentLandingBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap is logged before navigating, so the event is recorded even though the screen is
        // left immediately.
        binding.signInBtn.setOnClickListener {
            viewModel.logButtonTap("Sign In")
            findNavController().navigate(R.id.action_global_loginFragment)
        }

        binding.guestPayBtn.setOnClickListener {
            viewModel.logButtonTap("Guest Pay")
            findNavController().navigate(
                UnauthenticatedPaymentLandingFragmentDirections.actionUnauthenticatedPaymentLandingFragmentToGuestPayFlow()
            )
        }

        // Observe cutoff message banner UI
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so banner
            // updates are never applied to a hidden or destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { state ->
                    when (state) {
                        is BannerUiState.Success -> {
                            binding.cutoffBanner.apply {
                                setBannerText(state.message)
                                // Lets links inside the banner message respond to taps.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                // The banner appears only after a Success state; an Error state
                                // hides it again.
                                visibility = View.VISIBLE
                            }
                        }

                        is BannerUiState.Error -> {
                            // Hide the banner when it fails to load
                            binding.cutoffBanner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from login or guest pay logs the screen again.
        viewModel.logCurrentScreen("Unauthenticated Payment")
    }
}
