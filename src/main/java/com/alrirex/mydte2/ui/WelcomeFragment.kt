/*
 * Shows the welcome screen, where buttons lead to sign in, guest pay, the outage center, emergency
 * and registration, with the toolbar and bottom navigation hidden. The layout is inflated in
 * onCreateView, and onViewCreated then uses that binding to wire clicks and start two collectors.
 * One collector reads this screen's own view model state and shows or hides the banner and the
 * rate filing box. The other collector reads bootstrap events from the view model shared with the
 * activity and replaces the rate filing text when a refreshed message arrives.
 */
package com.alrirex.mydte2.ui

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentWelcomeBinding
import com.alrirex.mydte2.ui.appstartup.MainActivityViewModel
import com.alrirex.mydte2.ui.appstartup.RefreshedBootstrapEvent
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.markdownToSpanned
import com.alrirex.mydte2.ui.global.uistates.BannerAndRateFilingUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Assigned in onCreateView; every later method relies on that order, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWelcomeBinding
    private val viewModel: WelcomeFragmentViewModel by viewModels()
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments use, which lets its bootstrap events reach this screen.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Applied in onResume, so the toolbar is hidden again each time the screen returns to the
     * foreground.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = false,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        isBottomNavVisible = false,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater rather than the inflater parameter and attaches to no
        // container; the returned root becomes the fragment's view.
        binding = FragmentWelcomeBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        // Pad the top of the root by the status bar height
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            // Returning the insets unconsumed lets child views still receive them; only the top
            // padding is replaced, so repeated dispatches do not add up.
            insets
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sign in, guest pay and create account log the tap before navigating; the outage and
        // emergency buttons below do not log.
        binding.btnSignin.setOnClickListener {
            viewModel.logButtonTap("Sign In")
            findNavController().navigate(R.id.action_global_loginFragment)
        }

        binding.btnGuestPay.setOnClickListener {
            viewModel.logButtonTap("Guest Pay")
            val action = WelcomeFragmentDirections.actionWelcomeToGuestPay()
            findNavController().navigate(action)
        }

        binding.btnOutageCenter.setOnClickListener {
            val directions = WelcomeFragmentDirections.actionGlobalOutageFragment()
            findNavController().navigate(directions)

        }

        binding.btnEmergency.setOnClickListener {
            val directions = WelcomeFragmentDirections.actionGlobalEmergencyFragment()
            findNavController().navigate(directions)
        }

        binding.btnCreateAccount.setOnClickListener {
            viewModel.logButtonTap("Create an Account")
            val action = com.alrirex.mydte2.ui.WelcomeFragmentDirections.actionWelcomeFragmentToRegistrationFlow()
            findNavController().navigate(action)
        }

        // Fetch welcome screen data from viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each
            // stop, so binding is only touched while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerAndRateFilingUiState.collect { state ->
                    when (state) {
                        is BannerAndRateFilingUiState.Success -> {
                            setupBannerUi(state.bannerMessage)
                            setupRateFilingUi(state.rateFilingMessage)
                        }
                        is BannerAndRateFilingUiState.Error -> {
                            // On error, both optional sections are hidden rather than left showing
                            // stale content.
                            binding.cutoffBanner.isVisible = false
                            binding.rateFilingContainer.isVisible = false
                        }
                    }
                }
            }
        }

        // Fetch refreshed welcome screen data from mainActivityViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only RateFilingMessage events are handled. Because both collectors call
                // setupRateFilingUi, whichever message arrives last is the one shown.
                mainActivityViewModel.bootstrapEvents.collect { event ->
                    when (event) {
                        is RefreshedBootstrapEvent.RateFilingMessage -> {
                            setupRateFilingUi(event.message)
                        }
                        else -> {
                            // No OP
                        }
                    }
                }
            }
        }
    }

    private fun setupBannerUi(bannerMessage: Spanned?) {
        val bannerView = binding.cutoffBanner
        // Null or zero-length text hides the banner. Otherwise the text is set and the banner is
        // shown.
        if (bannerMessage.isNullOrEmpty()) {
            bannerView.isVisible = false
        } else {
            bannerView.setBannerText(bannerMessage)
            bannerView.messageTextView.movementMethod = LinkMovementMethod.getInstance()
            bannerView.isVisible = true
        }
    }

    private fun setupRateFilingUi(rateFilingMessage: String?) {
        // Visibility depends on the raw string, but the text is still assigned when the box is
        // hidden.
        binding.rateFilingContainer.isVisible = !rateFilingMessage.isNullOrEmpty()
        binding.tvRateFilingMessage.text = rateFilingMessage.markdownToSpanned()
        // Needed so links in the converted markdown respond to taps.
        binding.tvRateFilingMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // The host activity must implement both handler interfaces, because these casts throw
        // ClassCastException otherwise.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }
}
