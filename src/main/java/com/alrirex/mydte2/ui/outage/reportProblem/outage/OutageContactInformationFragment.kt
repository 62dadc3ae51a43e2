/*
 * Collects a contact phone number and a notification choice for an outage report and hands them to
 * its view model for submission. Once the view exists, three collectors tied to the view lifecycle
 * apply or clear field validation errors, react to the report result, and toggle the submit button
 * from the loading state. The phone field and outage address are filled in from the view model,
 * and choosing text message or email passes the stored phone or email to the options view. The
 * hosting activity is cast to the toolbar, bottom navigation and dialog handler interfaces, so it
 * must implement all three or the casts throw.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.databinding.FragmentOutageContactInformationBinding
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.ContactInformationEvents.ContactInfoSuccess
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.ContactInformationEvents.ContactPhoneValidationError
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.ContactInformationEvents.EmailValidationError
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.ContactInformationEvents.OutageReportFailure
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.ContactInformationEvents.TextMessageValidationError
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.RemoveContactInformationValidationErrorEvents
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.RemoveContactInformationValidationErrorEvents.RemoveContactPhoneValidationError
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageContactInformationViewModel.RemoveContactInformationValidationErrorEvents.RemoveTextMessageValidationError
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OutageContactInformationFragment : Hilt_OutageContactInformationFragment() {

    /**
     * Assigned in onCreateView; every collector and listener below reads it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: FragmentOutageContactInformationBinding

    /**
     * The cancel and up listeners log which control was pressed; they reach viewModel only when
     * invoked, not when this config is built, so declaring viewModel after it does not matter.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        isConfirmationScreen = false,
        isTermsAndConditionScreen = false,
        onCancelMenuItemPressedListener = { viewModel.logSelectContentTap("Cancel") },
        onUpPressedListener = { viewModel.logSelectContentTap("Back") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    private val viewModel: OutageContactInformationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutageContactInformationBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs it again and reapplies the
        // toolbar and bottom navigation settings.
        viewModel.logCurrentScreen()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so it keeps going
            // while the fragment is stopped and is cancelled when the view is destroyed, which
            // keeps these lambdas from using the binding of a destroyed view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each event maps to one reaction: a validation error marks its field with the
                // message, success navigates to the destination the view model chose, and a report
                // failure asks the host activity to show its network error.
                viewModel
                    .contactInformationEvents
                    .collect { events ->
                        when (events) {
                            is ContactPhoneValidationError -> {
                                binding.contactInfoView.contactPhoneNumberEdit.setErrorState(
                                    requireContext(),
                                    events.message
                                )
                            }
                            is TextMessageValidationError -> {
                                binding.contactInfoView.notificationOptions.setTextMessageFieldErrorState(
                                    events.message
                                )
                            }
                            is EmailValidationError -> {
                                binding.contactInfoView.notificationOptions.setEmailFieldErrorState(
                                    events.message
                                )
                            }
                            is ContactInfoSuccess -> {
                                findNavController().navigate(events.destinationScreen)
                            }
                            is OutageReportFailure -> (activity as DisplayDialog).showNetworkError(
                                events.error
                            )
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Counterpart of the error events above: each removal event clears the error of
                // one field, handled by removeValidationErrorState.
                viewModel
                    .removeValidationErrorEvents
                    .collect { event ->
                        removeValidationErrorState(event)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The button is disabled for as long as the loading flow reports true, so taps
                // while a submission is pending do nothing.
                viewModel
                    .loadingUseCase
                    .isLoading()
                    .collect { isLoading ->
                        binding.contactInfoFooter.btnSubmit.isEnabled = !isLoading
                    }
            }
        }

        binding.contactInfoView.notificationOptions.apply {

            // Selecting text message or email gives the options view the phone or email read from
            // the view model; declining only logs the tap.
            setSelectTextMessageOnClickCallback {
                this.userPhoneNumberToDisplay(viewModel.getContactPhoneFromUser())
                viewModel.logSelectContentTap("Text Message")
            }
            setSelectEmailOnClickCallback {
                this.userEmailToDisplay(viewModel.getContactEmailFromUser())
                viewModel.logSelectContentTap("Email")
            }

            setSelectDeclineOnClickCallback {
                viewModel.logSelectContentTap("Decline Notifications")
            }
        }

        binding.contactInfoView.apply {
            contactPhoneNumberEdit.formatPhoneNumber()
            // The phone field starts with the user's stored contact phone, which the user may edit
            // before submitting.
            contactPhoneNumberEdit.setText(viewModel.getContactPhoneFromUser())
            // The view model builds the address text and needs a Context to do so, so this must
            // run while the fragment is attached.
            outageLocation.outageLocationAddress.setText(
                viewModel.getOutageAddress(requireContext()
                ))
        }

        // Phone text, notification type and value are read at tap time, not cached; the view model
        // validates them and reports problems back through contactInformationEvents.
        binding.contactInfoFooter.btnSubmit.setOnClickListener {
            viewModel.logSelectContentTap("Submit Report")
            viewModel.submitReport(
                binding.contactInfoView.contactPhoneNumberEdit.text.toString(),
                binding.contactInfoView.notificationOptions.getSelectedNotificationType(),
                binding.contactInfoView.notificationOptions.getSelectedNotificationValue()
            )
        }
    }

    /**
     * Clears the error of one field per event. The email case is written with its nested name
     * because the imported EmailValidationError is the ContactInformationEvents type with the same
     * simple name, and without the qualifier the branch would test that other type.
     */
    private fun removeValidationErrorState(event: RemoveContactInformationValidationErrorEvents) {
        when (event) {
            is RemoveContactPhoneValidationError -> {
                binding.contactInfoView.contactPhoneNumberEdit.clearErrorState()
            }
            is RemoveTextMessageValidationError -> {
                binding.contactInfoView.notificationOptions.removeTextMessageFieldErrorState()
            }
            is RemoveContactInformationValidationErrorEvents.EmailValidationError -> {
                binding.contactInfoView.notificationOptions.removeEmailFieldErrorState()
            }
        }
    }
}
