/*
 * Shows the screen that confirms a successful registration. It fills the email message from the
 * response the view model holds, and each time the screen resumes it shows the toolbar, hides the
 * bottom navigation and logs a screen view. Back presses do nothing, so the user leaves through
 * the Done button. That button clears the stored form data, logs the tap and navigates to the
 * welcome screen, which is also the toolbar config's exit destination.
 */
package com.alrirex.mydte2.ui.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentRegistrationConfirmationBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationConfirmationFragment : Hilt_RegistrationConfirmationFragment() {
    private lateinit var binding: FragmentRegistrationConfirmationBinding

    private val viewModel: RegistrationConfirmationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses are swallowed on the confirmation screen
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is at least started, and removes it when the fragment is destroyed, so back
        // presses work again on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Built when the fragment is constructed; the lambda reads viewModel only when the menu item
     * is pressed, so the lazy viewModels() delegate is not touched before the fragment is
     * attached.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false,
        isConfirmationScreen = true,
        exitDestination = NavGraphDirections.actionGlobalWelcomeFragment(),
        onCancelMenuItemPressedListener = { viewModel.logTap("Done") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, because onViewCreated reads it right after this
        // returns.
        binding = FragmentRegistrationConfirmationBinding.inflate(layoutInflater).apply {
            fullstoryUnmask()
        }
        return binding.root
    }

    /**
     * Reapplied on every resume because the host activity's toolbar and bottom navigation are
     * shared with other screens; the host activity must implement both handler interfaces or these
     * casts throw.
     */
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)

        viewModel.logConfirmationAnalyticsEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val confirmationData   = viewModel.getConfirmationData()
        // The stored recipient is formatted into the message; if no response is stored, a null
        // argument is passed.
        val confirmationMessageWithEmail = getString(R.string.registration_confirmation_email_message, confirmationData?.emailRecipient)

        binding.apply {
            confirmationView.tvConfirmationEmailMessage.text = confirmationMessageWithEmail

            // Forms are cleared before navigating so that a later registration starts from empty
            // defaults.
            footer.btnDone.setOnClickListener { view ->
                // Clear recorded form data to ensure the form prefills with empty defaults if brought up again
                viewModel.clearForms()

                // Log this event, then continue to the welcome screen
                viewModel.logTap("I'm Done")
                findNavController().navigate(R.id.action_global_welcomeFragment)
            }
        }
    }
}
