/*
 * Runs the contact-information step of reporting a downed power line. It fills the phone field and
 * the outage address from the view model, then hands the typed phone, the chosen notification type
 * and that type's value to submitReport when Submit is tapped. Three coroutines tied to the view
 * lifecycle collect the view model's flows: contact events (navigation, a network-error dialog,
 * field errors), error-removal events, and the loading flag. The toolbar and bottom navigation are
 * reconfigured on every resume. The host activity must implement the toolbar, bottom-navigation
 * and dialog interfaces, or the `as` casts throw ClassCastException.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentDownedLineContactInfoBinding
import com.alrirex.mydte2.domain.usecase.LoadingEvent
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownedLineContactInfoFragment : Hilt_DownedLineContactInfoFragment() {
    /**
     * Assigned in onCreateView, and every later view access goes through it; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDownedLineContactInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without a container, so the fragment
        // manager attaches the returned root itself.
        binding = FragmentDownedLineContactInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The three flags are positional. The listeners reference viewModel, declared below, which
     * works because they only run on a tap after the fragment is created.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            true,
            true,
            true,
            onCancelMenuItemPressedListener = { viewModel.logSelectContentTap("Cancel") },
            onUpPressedListener = { viewModel.logSelectContentTap("Back") }
        )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but ends when this fragment is destroyed.
     */
    private val viewModel: DownedLineContactInfoViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Each resume logs the screen again and reapplies this screen's settings to the activity's
        // shared toolbar and bottom navigation, replacing whatever another screen set.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).apply {
            configureDefaultToolbar(defaultToolbarConfig)
        }
        (activity as DefaultBottomNavigationHandler).apply {
            configureDefaultBottomNavigation(defaultBottomNavConfig)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //////////////////// Notification Bottom sheet Listeners/////////////////////
        binding.contactInfoView.notificationOptions.apply {
            // Choosing text messages passes the user's stored phone to the notification options,
            // the same value that prefills the contact phone field below.
            setSelectTextMessageOnClickCallback {
                userPhoneNumberToDisplay(viewModel.getContactPhoneFromUser())
                viewModel.logSelectContentTap("Text Message")
            }
            setSelectEmailOnClickCallback {
                userEmailToDisplay(viewModel.getContactEmailFromUser())
                viewModel.logSelectContentTap("Email")
            }
            setSelectDeclineOnClickCallback {
                viewModel.logSelectContentTap("Decline Notifications")
            }
        }

        //////////////////// Events collections/////////////////////

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection continues while the view is stopped and is cancelled only
            // when the view is destroyed, so events emitted in the background are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.contactInformationEvents.collect { events ->
                    when (events) {
                        is DownedLineContactInfoViewModel.ContactInformationEvents.ContactInfoSuccess -> {
                            // The event carries the destination, so the view model decides which
                            // screen follows a successful submission.
                            findNavController().navigate(events.destinationScreen)
                        }
                        is DownedLineContactInfoViewModel.ContactInformationEvents.OutageReportFailure -> {
                            (activity as DisplayDialog).showNetworkError(events.error)
                        }
                        is DownedLineContactInfoViewModel.ContactInformationEvents.ContactPhoneValidationError -> {
                            // Validation runs in the view model; these branches only show the
                            // message it sends on the matching field.
                            binding.contactInfoView.contactPhoneNumberEdit.setErrorState(
                                requireContext(),
                                events.message
                            )
                        }
                        is DownedLineContactInfoViewModel.ContactInformationEvents.TextMessageValidationError -> {
                            binding.contactInfoView.notificationOptions.setTextMessageFieldErrorState(
                                events.message
                            )
                        }
                        is DownedLineContactInfoViewModel.ContactInformationEvents.EmailValidationError -> {
                            binding.contactInfoView.notificationOptions.setEmailFieldErrorState(
                                events.message
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each removal event undoes one of the error states set by the collector above;
                // see removeValidationErrorState.
                viewModel.removeValidationErrorEvents.collect { events ->
                    removeValidationErrorState(events)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The boolean flag is turned into an event: true becomes START and false becomes
                // COMPLETE.
                viewModel.loadingUseCase.isLoading().map { if (it) LoadingEvent.START else LoadingEvent.COMPLETE }.collect { it ->
                    when (it) {
                        LoadingEvent.START -> {
                            binding.loadingIndicator.root.visibility =
                                View.VISIBLE
                            // Disabling Submit while loading keeps a second tap from calling
                            // submitReport during a pending request.
                            binding.contactInfoFooter.btnSubmit.isEnabled = false
                        }
                        LoadingEvent.TIMEOUT, LoadingEvent.COMPLETE -> {
                            binding.loadingIndicator.root.visibility =
                                View.GONE
                            // Hides the spinner and enables Submit again on COMPLETE or TIMEOUT.
                            binding.contactInfoFooter.btnSubmit.isEnabled = true
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        //////////////////// View Widgets setups /////////////////////
        binding.contactInfoView.apply {
            contactInfoViewTitle.text =
                getString(R.string.report_downed_power_line)
            contactPhoneNumberEdit.apply {
                // Formatting is attached before the stored phone is written, so the prefilled
                // value passes through the same field setup as typed input.
                formatPhoneNumber()
                setText(viewModel.getContactPhoneFromUser())
            }
            outageLocation.outageLocationAddress.text =
                viewModel.getOutageAddress(requireContext())
        }
        binding.contactInfoFooter.btnSubmit.setOnClickListener {
            viewModel.logSelectContentTap("Submit Report")
            // The field is read at tap time, so any edit to the prefilled number is what gets
            // submitted.
            val contactPhone =
                binding.contactInfoView.contactPhoneNumberEdit.text.toString()
            val contactNotificationType =
                binding.contactInfoView.notificationOptions.getSelectedNotificationType()

            // The selected notification value (phone or email) is passed alongside its type; the
            // view model's response arrives through contactInformationEvents.
            viewModel.submitReport(
                contactPhone,
                contactNotificationType,
                binding.contactInfoView.notificationOptions.getSelectedNotificationValue()
            )
        }
    }

    /**
     * Maps each removal event to the field its validation counterpart marked. In this hierarchy
     * the email removal subtype is named EmailValidationError, separate from
     * ContactInformationEvents.EmailValidationError.
     */
    private fun removeValidationErrorState(event: DownedLineContactInfoViewModel.RemoveContactInformationValidationErrorEvents) {
        when (event) {
            is DownedLineContactInfoViewModel.RemoveContactInformationValidationErrorEvents.RemoveContactPhoneValidationError -> {
                binding.contactInfoView.contactPhoneNumberEdit.clearErrorState()
            }
            is DownedLineContactInfoViewModel.RemoveContactInformationValidationErrorEvents.RemoveTextMessageValidationError -> {
                binding.contactInfoView.notificationOptions.removeTextMessageFieldErrorState()
            }
            is DownedLineContactInfoViewModel.RemoveContactInformationValidationErrorEvents.EmailValidationError -> {
                binding.contactInfoView.notificationOptions.removeEmailFieldErrorState()
            }
        }
    }
}
