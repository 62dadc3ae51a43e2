/*
 * Collects an identity document type and number for account registration and passes them to
 * VerifyIdentityViewModel. The selected type is held only as the dropdown's display text. The
 * Continue handler, the field-error handler and getIdNumber each map that text back to an IdType,
 * so all three agree on which input field is active. The view model answers through
 * registerAccountEvents, which sends validation errors to the type dropdown or the active field,
 * backend failures to the activity's network error display, and success to navigation. A loading
 * flow disables Continue while a request runs.
 */
package com.alrirex.mydte2.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentVerifyIdentityBinding
import com.alrirex.mydte2.ui.extensions.allowOnlyAlphaNumericCharacters
import com.alrirex.mydte2.ui.extensions.getColorFromAttr
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.request.registration.IdType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyIdentityFragment : Hilt_VerifyIdentityFragment() {
    /**
     * Assigned in onCreateView and reassigned each time the view is recreated; touching it before
     * the first assignment throws.
     */
    private lateinit var binding: FragmentVerifyIdentityBinding
    private val viewModel: VerifyIdentityViewModel by viewModels()

    /**
     * Applied to the host activity in onResume; the cancel and up callbacks only log taps, so the
     * navigation itself is left to the activity.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        onCancelMenuItemPressedListener = { viewModel.logTap("Cancel") },
        onUpPressedListener = { viewModel.logTap("Back") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        isBottomNavVisible = false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unmasking is applied to the whole binding first, then each of the two ID number inputs
        // is excluded on its own.
        binding = FragmentVerifyIdentityBinding.inflate(layoutInflater).apply {
            fullstoryUnmask()
            identity.pidGroup.run {
                listOf(
                    snnEditText,
                    otherIdEditText
                ).forEach { it.fullstoryExclude() }
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupEvents()

        // Type and number are read when the button is tapped, so whatever the dropdown and fields
        // show at that moment is what gets validated.
        binding.footer.btnNext.setOnClickListener {
            val idType =
                IdType.getByDisplayString(binding.identity.pidTypeTextView.text.toString())
            val idNumber = getIdNumber(idType)
            viewModel.makeRegisterAccountRequest(idType, idNumber)
            viewModel.logTap("Continue")
        }

        // Only the field shared by driver's license, state ID and passport gets this filter; the
        // SSN field has none here.
        binding.identity.pidGroup.otherIdEditText.allowOnlyAlphaNumericCharacters()
        setupIdSpinner()
    }

    /**
     * The activity is cast to both handler interfaces, so hosting this fragment in an activity
     * that lacks either one throws ClassCastException. Running in onResume reapplies the config
     * and logs a screen view each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewModel.logVerifyIdentityScreenViewAnalyticsEvent()
    }

    private fun setupEvents() {
        // Launched on the view lifecycle's scope, so collection stops when the view is destroyed,
        // and a recreated view starts new collectors instead of writing to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.registerAccountEvents.collect {
                    when (it) {
                        is RegisterAccountEvent.IdTypeValidationError -> handleIdTypeError(it)
                        is RegisterAccountEvent.IdFieldValidationError -> handleIdFieldError(it)
                        is RegisterAccountEvent.BackendFailure -> handleBackendFailure(it)
                        is RegisterAccountEvent.Success -> {
                            // destinationScreen comes from the view model, so this fragment does
                            // not decide where a successful registration leads.
                            findNavController().navigate(it.destinationScreen)
                        }
                    }
                }
            }
        }

        // Disabling Continue while loading keeps a second tap from starting another request before
        // the first one finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect {
                    binding.footer.btnNext.isEnabled = !it
                }
            }
        }
    }

    private fun setupIdSpinner() {
        // A null list from the view model leaves the dropdown empty, so no type can be picked and
        // Continue sends whatever the prompt text maps to.
        val spinnerItems = viewModel.getIdTypesFromAccountResponse()?.map { it.displayString } ?: listOf()
        val identitySpinnerAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.drop_down_layout_fs_unmasked,
            spinnerItems
        )
        with(binding.identity.pidTypeTextView) {
            // The prompt is set as plain text, so until an item is picked, getByDisplayString
            // looks up the prompt string instead of a real type label.
            setText(getString(com.alrirex.mydte2.R.string.select_method))
            setAdapter(identitySpinnerAdapter)
            // position indexes the same spinnerItems list given to the adapter, so the two must
            // stay the same list.
            setOnItemClickListener { _, _, position, _ ->
                val selectedIdType = spinnerItems[position]
                val isSSNSelected = selectedIdType == IdType.SOCIAL_SECURITY_NUMBER.displayString

                // Exactly one input is shown: choosing the SSN label shows the SSN field, and any
                // other label, such as passport, shows the shared other-ID field.
                binding.identity.pidGroup.ssnInputLayout.isVisible = isSSNSelected
                binding.identity.pidGroup.otherIdInputLayout.isVisible = !isSSNSelected

                // A new selection clears the type error, resets the label color and clears both
                // fields' errors, because an error from the previous type no longer applies.
                clearIdTypeError()
                binding.identity.pidGroup.apply {
                    binding.identity.pidTypeTextView.setTextColor(
                        requireContext().getColorFromAttr(R.attr.form_label_text)
                    )
                    otherIdEditText.clearErrorState()
                    snnEditText.clearErrorState()
                }
            }
        }
    }

    private fun handleBackendFailure(event: RegisterAccountEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    private fun handleIdFieldError(event: RegisterAccountEvent.IdFieldValidationError) {
        val selectedIdType =
            IdType.getByDisplayString(binding.identity.pidTypeTextView.text.toString())
        // The error goes to whichever field the current selection shows, which is the same field
        // getIdNumber read from.
        if (selectedIdType == IdType.SOCIAL_SECURITY_NUMBER) {
            binding.identity.pidGroup.snnEditText.setErrorState(requireContext(), event.message)
        } else {
            binding.identity.pidGroup.otherIdEditText.setErrorState(requireContext(), event.message)
        }
    }

    private fun handleIdTypeError(event: RegisterAccountEvent.IdTypeValidationError) {
        binding.identity.pidTypeLayout.error = getString(event.message)
    }

    /**
     * Turning off isErrorEnabled hides the message set in handleIdTypeError; the next type
     * validation error sets it again.
     */
    private fun clearIdTypeError() {
        binding.identity.pidTypeLayout.run {
            isErrorEnabled = false
        }
    }

    /**
     * Get ID or SSN number, based on drop down selection
     */
    private fun getIdNumber(idType: IdType?): String {
        // SSN reads the SSN field, and the three document types share the other-ID field. Any
        // other value, including null, yields an empty string for the view model to validate.
        return when (idType) {
            IdType.SOCIAL_SECURITY_NUMBER -> binding.identity.pidGroup.snnEditText.text.toString()
            IdType.DRIVERS_LICENSE, IdType.STATE_ID, IdType.PASSPORT ->
                binding.identity.pidGroup.otherIdEditText.text.toString()
            else -> ""
        }
    }
}
