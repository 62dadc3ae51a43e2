/*
 * Runs the sign-in screen. It inflates the layout, sends button taps to the view model, and draws
 * the view model's flows back into the views. A sign-in tap sends the email (with whitespace
 * removed) and the password to makeLoginRequest. Results come back as LoginEvent values that
 * navigate, show a dialog or mark a field invalid, and separate events clear those marks again.
 * Remember-me, loading and banner state are also observed as flows, all bound to the view
 * lifecycle, and the host activity must implement the interfaces it is cast to.
 */
package com.alrirex.mydte2.ui.login

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentLoginBinding
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Scoped to this fragment, so it outlives the view and survives configuration changes while
     * each new view re-subscribes to it.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Both configs are handed to the host activity on every resume.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(false, false, false)
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. The fragment manager attaches the returned
        // root.
        binding = FragmentLoginBinding.inflate(layoutInflater)

        // Push the content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the top padding changes, so padding the layout sets on the other sides stays as
            // it was.
            view.updatePadding(top = statusBarInsets.top)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        binding.fullstoryUnmask()
        // The password field gets its own exclude call on top of the call made for the whole
        // binding.
        binding.loginLayout.password.fullstoryExclude()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launching in the view lifecycle's scope with CREATED keeps the collector running while
        // the view exists, even when stopped, and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginEvent.collect {
                    // Each login outcome is routed to exactly one handler below.
                    when (it) {
                        is LoginEvent.Success -> handleSuccessfulLogin(it)
                        is LoginEvent.BackendFailure -> handleFailedLogin(it)
                        is LoginEvent.ReCaptchaError -> handleReCaptchaError(it)
                        is LoginEvent.EmailValidationFieldError ->
                            handleEmailValidationError(it)
                        is LoginEvent.PasswordValidationFieldError ->
                            handlePasswordValidationError(it)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect {
                    // Disabling sign-in while loading stops repeated taps from sending a second
                    // request before the first one finishes.
                    binding.loginLayout.signIn.isEnabled = !it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeValidationErrorEvent.collect {
                    removeValidationErrorState(it)
                }
            }
        }

        binding.loginLayout.cancel.setOnClickListener {
            viewModel.logButtonTap("Cancel")
            // Leaves login without signing in and returns to the screen that opened it.
            findNavController().popBackStack()
        }

        binding.loginLayout.signIn.setOnClickListener {
            viewModel.logButtonTap("Sign In")
            val emailAddress = binding.loginLayout.emailAddress.text.toString().replace("\\s".toRegex(), "")

            // The password is sent exactly as typed. Unlike the email, its whitespace is kept.
            val password = binding.loginLayout.password.text.toString()
            viewModel.makeLoginRequest(emailAddress, password)
        }

        binding.createAccount.setOnClickListener {
            viewModel.logButtonTap("Create an Account")
            findNavController().navigate(
                LoginFragmentDirections
                    .actionLoginFragmentToRegistrationFlow()
            )
        }

        binding.loginLayout.forgotPassword.setOnClickListener {
            viewModel.logButtonTap("Forgot Password")
            // Opens the reset page through an implicit view intent. startActivity throws
            // ActivityNotFoundException if no app can handle it.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://login.provider.example/passwordReset"))
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.rememberMeInitializationEvents
                    .collect { event ->
                        when (event) {
                            is RememberMeInitializationEvent.Success -> {
                                // The view model flag is set here as well as through the switch,
                                // because setting isChecked to the value the switch already has
                                // does not call the listener below.
                                viewModel.isRememberMeEnabled = event.isEnabled
                                // If this changes the switch's value, the listener below fires
                                // too. Turning a checked switch off here therefore also clears the
                                // remembered username.
                                binding.loginLayout.rememberMeSwitch.isChecked = event.isEnabled
                                binding.loginLayout.emailAddress.setText(event.username)
                            }
                        }
                    }
            }
        }

        binding.loginLayout.rememberMeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isRememberMeEnabled = isChecked
            // Turning remember-me off forgets the stored username straight away rather than
            // waiting for the next login.
            if (!isChecked) {
                viewModel.clearRememberedUsername()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors this one uses STARTED, so the banner only updates while
            // the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { uiState ->
                    when (uiState) {
                        is BannerUiState.Success -> {
                            binding.loginLayout.cutoffBanner.apply {
                                setBannerText(uiState.message)
                                // Without this movement method, link spans in the banner text
                                // would not respond to taps.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                isVisible = true
                            }
                        }
                        is BannerUiState.Error -> {
                            // Any error state simply hides the banner.
                            binding.loginLayout.cutoffBanner.isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverses the styling the validation handlers set. It clears the field's error state and
     * restores the hint color from the form_label_text theme attribute.
     */
    private fun removeValidationErrorState(event: RemoveValidationErrorEvent) {
        when (event) {
            is RemoveValidationErrorEvent.Email ->
                binding.loginLayout.emailAddress.apply {
                    clearErrorState()
                    setHintTextColor(
                        requireContext()
                            .getColorStateListCompat(R.attr.form_label_text)
                    )
                }

            is RemoveValidationErrorEvent.Password ->
                binding.loginLayout.password.apply {
                    clearErrorState()
                    setHintTextColor(
                        requireContext()
                            .getColorStateListCompat(R.attr.form_label_text)
                    )
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The casts throw ClassCastException if the host activity does not implement both handler
        // interfaces.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler)
            .configureDefaultBottomNavigation(defaultBottomNavConfig)
    }

    private fun Context.getColorStateListCompat(
        @AttrRes colorAttrId: Int
    ): ColorStateList {
        val attributeValue = TypedValue()
        // Passing true resolves attribute references through to their final value.
        theme.resolveAttribute(colorAttrId, attributeValue, true)
        // Uses the resolved data as a single color int, so the attribute must end at a plain
        // color. valueOf gives that color for every state.
        return ColorStateList.valueOf(attributeValue.data)
    }

    private fun handleEmailValidationError(event: LoginEvent.EmailValidationFieldError) {
        binding.loginLayout.emailAddress.run {
            // Sets the field's error state with the event's message. The next lines turn the hint
            // to the form_error color.
            setErrorState(requireContext(), event.message)
            binding.loginLayout.emailAddress.setHintTextColor(R.attr.form_error)
            // This resolved form_error color, set last, is the hint color the field keeps.
            setHintTextColor(requireContext().getColorStateListCompat(R.attr.form_error))
        }
    }

    private fun handlePasswordValidationError(event: LoginEvent.PasswordValidationFieldError) {
        binding.loginLayout.password.apply {
            setErrorState(requireContext(), event.message)
            setHintTextColor(requireContext().getColorStateListCompat(R.attr.form_error))
        }
    }

    private fun handleSuccessfulLogin(successEvent: LoginEvent.Success) {
        val destinationScreen = successEvent.destinationScreen
        // Without a destination, the screen that opened login is shown again instead.
        if (destinationScreen != null) {
            findNavController().navigate(destinationScreen)
        } else {
            reloadPreviousScreen()
        }
    }

    private fun reloadPreviousScreen() {
        val navController = findNavController()
        // If there is no previous entry, nothing happens and login stays on screen.
        navController.previousBackStackEntry?.let {
            // Pops back to the previous destination inclusively, then navigates to it again, so
            // that screen is built afresh after login instead of being restored. For example, with
            // a back stack of Home, Account, Login, the stack becomes Home and then Home, Account,
            // with Account newly created.
            navController.popBackStack(it.destination.id, true, false)
            navController.navigate(it.destination.id)
        }
    }

    private fun handleFailedLogin(failedEvent: LoginEvent.BackendFailure) {
        // The cast throws ClassCastException if the host activity does not implement
        // DisplayDialog.
        val activity = activity as DisplayDialog
        activity.showNetworkError(failedEvent.error)
    }

    private fun handleReCaptchaError(reCaptchaError: LoginEvent.ReCaptchaError) {
        // errorMessage is a string resource id, turned into text by getString before it is shown
        // in an OK dialog with no title.
        AlertDialogUtil().showOkNoTitleDialog(
            requireContext(),
            getString(reCaptchaError.errorMessage)
        )
    }
}
