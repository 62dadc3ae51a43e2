/*
 * Collects an email and password, sends each password edit to the view model for requirement
 * checks, and shows the validation events that come back as error or success states on the fields
 * and the four requirement indicators. Each view-model flow is collected in its own coroutine tied
 * to the view lifecycle, and the loading flow enables or disables the Next button. Next sends both
 * values for an email validation request; a Success event then navigates and a BackendFailure
 * event opens the host activity's network error dialog. On every resume the toolbar and bottom
 * navigation are configured through the host activity and the fields are refilled from cached form
 * data.
 */
package com.alrirex.mydte2.ui.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentLoginCredentialsBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.registration.LoginCredentialsViewModel.CredentialsValidationEvent
import com.alrirex.mydte2.ui.registration.LoginCredentialsViewModel.PasswordFieldValidationSuccessEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.mydte2.ui.validation.setErrorStateAndKeepEndIcon
import com.alrirex.mydte2.ui.validation.setSuccessState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginCredentialsFragment : Hilt_LoginCredentialsFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginCredentialsBinding
    /**
     * Scoped to this fragment and created lazily on first access, so the config lambdas below can
     * refer to it safely at construction time.
     */
    private val viewModel: LoginCredentialsViewModel by viewModels()

    /**
     * The listener lambdas only log taps; they read viewModel when invoked, not when this config
     * is built.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        exitDestination = NavGraphDirections.actionGlobalWelcomeFragment(),
        onCancelMenuItemPressedListener = { viewModel.logTap("Cancel") },
        onUpPressedListener = {
            viewModel.logTap("Back")
        }
    )

    /**
     * This screen hides the bottom navigation entirely.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container. The
        // unmask call covers the whole binding, and the password field is then excluded on its
        // own.
        binding = FragmentLoginCredentialsBinding.inflate(layoutInflater).apply {
            fullstoryUnmask()
            loginDetails.loginFields.password.fullstoryExclude()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loginDetails.loginFields.run {
            // Only afterTextChanged acts, so validation runs once per completed edit with the
            // field's full current text.
            password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(value: Editable?) {
                    // Each edit launches its own coroutine in the view lifecycle scope, so pending
                    // work is cancelled when the view is destroyed; a later edit does not cancel
                    // an earlier one.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Empty or null text, for example after deleting the last character of
                        // "Abc1", marks all four requirements failed instead of validating an
                        // empty password.
                        if (!value.isNullOrEmpty()) {
                            viewModel.isPasswordValid(password = value.toString())
                        } else {
                            viewModel.allPasswordRequirementsFailed()
                        }
                    }
                }
            })

            // Watch for each validation event and update the UI accordingly
            viewLifecycleOwner.lifecycleScope.launch {
                // Collect while the fragment is at least CREATED, and handle each event once it
                // is STARTED, so navigation and dialogs only run while the fragment is visible
                // and an event emitted while it is stopped is not lost.

                // Register for UI events that are triggered based on credentialsValidationEvents
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.credentialsValidationEvents.collect { event ->
                        viewLifecycleOwner.withStarted {
                            when(event) {
                                is CredentialsValidationEvent.EmailFieldValidationError -> {
                                    email.setErrorState(
                                        context = requireContext(),
                                        message = event.message
                                    )
                                }
                                is CredentialsValidationEvent.PasswordFieldValidationError -> {
                                    // Unlike the email field, the password field's error call
                                    // keeps its end icon.
                                    password.setErrorStateAndKeepEndIcon(
                                        context = requireContext(),
                                        message = event.message
                                    )
                                }
                                is CredentialsValidationEvent.PasswordFieldLengthValidationError -> {
                                    // Each requirement failure marks only its own indicator; the
                                    // matching success states arrive on
                                    // passwordValidationSuccessEvents.
                                    passwordCharReq.setErrorState(requireContext())
                                }
                                is CredentialsValidationEvent.PasswordFieldLowerCaseValidationError -> {
                                    passwordLowercaseReq.setErrorState(requireContext())
                                }
                                is CredentialsValidationEvent.PasswordFieldUpperCaseValidationError -> {
                                    passwordUppercaseReq.setErrorState(requireContext())
                                }
                                is CredentialsValidationEvent.PasswordFieldNumberValidationError -> {
                                    passwordNumberReq.setErrorState(requireContext())
                                }
                                is CredentialsValidationEvent.BackendFailure -> {
                                    handleCredentialsBackendError(event)
                                }
                                is CredentialsValidationEvent.Success -> {
                                    // The destination is carried by the event, so where the flow
                                    // goes next is decided in the view model.
                                    findNavController().navigate(event.destinationScreen)
                                }
                                is CredentialsValidationEvent.AllPasswordRequirementsFailed -> {
                                    // Marks all four indicators at once, matching the
                                    // empty-password case in the TextWatcher.
                                    passwordCharReq.setErrorState(requireContext())
                                    passwordLowercaseReq.setErrorState(requireContext())
                                    passwordUppercaseReq.setErrorState(requireContext())
                                    passwordNumberReq.setErrorState(requireContext())
                                }
                            }
                        }
                    }
                }
            }

            // Remove any lingering red borders from previous validation errors
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only the email error is cleared here; the password field's error is cleared
                    // by PasswordClearAllValidationErrors on the success flow.
                    viewModel.removeValidationEvents.collect { event ->
                        when(event) {
                            is LoginCredentialsViewModel.RemoveValidationErrorEvent.Email -> {
                                email.clearErrorState()
                            }
                        }
                    }
                }
            }

            // Register for password requirement success events
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Unlike the validation events, these are applied as soon as they arrive while
                    // the view is at least CREATED, without waiting for STARTED.
                    viewModel.passwordValidationSuccessEvents.collect { event ->
                        when(event) {
                            is PasswordFieldValidationSuccessEvent.PasswordLength -> {
                                passwordCharReq.setSuccessState(requireContext())
                            }

                            is PasswordFieldValidationSuccessEvent.PasswordNumber -> {
                                passwordNumberReq.setSuccessState(requireContext())
                            }

                            is PasswordFieldValidationSuccessEvent.PasswordUpperCase -> {
                                passwordUppercaseReq.setSuccessState(requireContext())
                            }

                            is PasswordFieldValidationSuccessEvent.PasswordLowerCase -> {
                                passwordLowercaseReq.setSuccessState(requireContext())
                            }

                            is PasswordFieldValidationSuccessEvent.PasswordClearAllValidationErrors -> {
                                // Clears only the password field's error state; the requirement
                                // indicators keep whatever state they last received.
                                password.clearErrorState()
                            }
                        }
                    }
                }
            }
        }

        // Disable the next button while loading
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Re-subscribed each time the view lifecycle reaches CREATED, so the button
                // reflects the current loading state after the view is recreated.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.btnNext.isEnabled = !isLoading
                }
            }
        }

        binding.footer.btnNext.setOnClickListener {
            // Both values are read at click time and sent together, so the email request carries
            // the password as typed at that moment.
            binding.loginDetails.loginFields.let { fields ->
                val email = fields.email.text.toString()
                val password = fields.password.text.toString()
                viewModel.makeEmailValidationRequest(email, password)
            }

            // Logged after the request is issued, whether or not validation later succeeds.
            viewModel.logTap("Continue")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen-view event is logged each time the fragment returns
        // to the foreground. The host activity must implement DefaultApplicationToolbarHandler and
        // DefaultBottomNavigationHandler, or the casts below throw ClassCastException.
        viewModel.logLoginDetailsScreenViewAnalyticsEvent()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Restoring after configuring the toolbar means fields are refilled each time the screen
        // is shown again.
        restoreUserInputData()
    }

    private fun restoreUserInputData() {
        // When nothing is cached the fields keep their current text. Setting the password text
        // fires the TextWatcher, so restored passwords are re-checked against the requirements.
        viewModel.restoreCredentialsData()?.let { cacheCredentialsForm ->
            binding.loginDetails.loginFields.apply {
                email.setText(cacheCredentialsForm.email)
                password.setText(cacheCredentialsForm.password)
            }
        }
    }

    /**
     * The host activity must implement DisplayDialog; the event's error is passed straight to its
     * network error dialog.
     */
    private fun handleCredentialsBackendError(
        event: CredentialsValidationEvent.BackendFailure
    ) {
        (activity as DisplayDialog).showNetworkError(error = event.error)
    }
}
