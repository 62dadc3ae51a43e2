/*
 * Drives the guest-payment account lookup screen, where a radio toggle chooses between a
 * service-address form (first name, last name, address) and an account-number form. On each
 * Continue tap, the fragment reads the toggle and passes the field values to the view model. It
 * then collects the view model's flows for address results, account-number results, loading state,
 * error-clearing events and banner state. It reacts by navigating, showing dialogs or marking
 * fields. The remember-me switch decides whether submitted values are copied into the view model's
 * saved fields or blanked. Each onResume refills the form from those saved values, or else from
 * the interactor's in-progress form.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAccountLookupBinding
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.response.outagesite.getFullAddressString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lets the user supply either a service address + account holder name (guest lookup) or an
 * account number to find their account before starting a guest payment. Handles two-path lookup
 * validation, lookup failures, and cash-only account detection.
 */
@AndroidEntryPoint
class AccountLookupFragment : Hilt_AccountLookupFragment() {

    /**
     * The toggle's checked ID is compared with these two values in both the change listener and
     * the Continue handler, so any other ID falls through both and does nothing.
     */
    companion object {
        /** Radio button ID for the service-address toggle tab. */
        private val SERVICE_ADDRESS_TAB = R.id.rb_first_toggle

        /** Radio button ID for the account-number toggle tab. */
        private val ACCOUNT_NUMBER_TAB = R.id.rb_second_toggle
    }

    /**
     * Assigned in onCreateView; every collector and handler reads it, so none of them may run
     * before that call.
     */
    private lateinit var binding: FragmentAccountLookupBinding

    private val viewModel: AccountLookupViewModel by viewModels()

    /**
     * One instance is handed to the host activity on every onResume.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, before the layout is inflated, so it repeats when
        // returning from the back stack.
        viewModel.guestPaymentDataInteractor.onFormStart()
        // Inflated with no container, so the root is returned unattached and the framework adds
        // it.
        binding = FragmentAccountLookupBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector runs in the view lifecycle scope with CREATED as its floor, so it keeps
        // collecting while the view is stopped and only ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressLookupEvents.collect { event ->
                    when (event) {
                        is AddressLookupEvent.Success -> {
                            // The view model supplies the destination, so this fragment does not
                            // pick the next screen itself.
                            findNavController().navigate(event.destinationScreen)
                        }

                        is AddressLookupEvent.BackendFailure -> handleAddressLookupBackendFailure(
                            event
                        )

                        is AddressLookupEvent.MultipleAddressFailure -> handleMultipleAddressLookupFailure(
                            event
                        )

                        is AddressLookupEvent.CashOnlyAccountAddressLookupError -> handleCashOnlyAccountError()
                        is AddressLookupEvent.LastNameFieldValidationError -> handleAddressLookupLastNameValidationError(
                            event
                        )

                        is AddressLookupEvent.FirstNameFieldValidationError -> handleAddressLookupFirstNameValidationError(
                            event
                        )
                    }
                }
            }
        }

        // Mirrors the address collector for the account-number path; both paths share the
        // cash-only dialog handler.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.accountNumberLookupEvents.collect { event ->
                    when (event) {
                        is AccountNumberLookupEvent.Success -> {
                            findNavController().navigate(event.destinationScreen)
                        }

                        is AccountNumberLookupEvent.BackendFailure -> {
                            handleAccountNumberLookupBackendFailure(event)
                        }

                        is AccountNumberLookupEvent.CashOnlyAccountAccountLookupError -> {
                            handleCashOnlyAccountError()
                        }

                        is AccountNumberLookupEvent.AccountNumberFieldValidationError -> {
                            handleAccountNumberFieldValidationError(event)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // While a lookup is loading, Next is disabled, so a repeated tap cannot submit a
                // second request until loading reports false.
                viewModel.loadingUseCase.isLoading()
                    .collect { isLoading ->
                        if (isLoading) {
                            binding.footer.btnNext.isEnabled = false
                        } else {
                            binding.footer.btnNext.isEnabled = true
                        }
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each event names one field whose error styling should be removed; the handler
                // maps it to that field's view.
                viewModel.removeValidationErrorEvents.collect { event ->
                    removeValidationErrorState(event)
                }
            }
        }

        // The generic toggle layout has its two labels set here, so the same layout can be reused
        // with other text.
        val toggle = binding.accountLookup.accountToggle
        toggle.rbFirstToggle.text = getString(R.string.service_address_toggle_label)
        toggle.rbSecondToggle.text = getString(R.string.account_number_toggle_label)

        with(binding) {
            // This check runs before the listener below is attached, so it does not call
            // showServiceAddressFields or log a "Service Address" tap.
            accountLookup.accountToggle.toggle.check(SERVICE_ADDRESS_TAB)

            accountLookup.run {
                // Pre-fills the account number from the saved value, or an empty string when none
                // is saved.
                accountNumberEdit.setText(viewModel.savedAccountNumber ?: "")

                // Fires on every later check, including those made by the restore methods in
                // onResume, so restoring also swaps the visible fields and logs a tap.
                accountToggle.toggle.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        SERVICE_ADDRESS_TAB -> {
                            showServiceAddressFields()
                        }

                        ACCOUNT_NUMBER_TAB -> {
                            showAccountNumberFields()
                        }
                    }
                }

                // The toggle is read when the tap happens, so the submitted form is always the one
                // currently selected.
                footer.btnNext.setOnClickListener {
                    viewModel.logButtonTap("Continue")
                    when (accountLookup.accountToggle.toggle.checkedRadioButtonId) {
                        SERVICE_ADDRESS_TAB -> submitServiceAddressLookup()
                        ACCOUNT_NUMBER_TAB -> submitAccountNumberLookup()
                    }
                }
            }

            // Unlike the other collectors, the banner is only collected between STARTED and
            // STOPPED.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.bannerUiState.collect { state ->
                        when (state) {
                            is BannerUiState.Success -> binding.accountLookup.cutoffBanner.run {
                                setBannerText(state.message)
                                // Without a link movement method, links inside the banner text
                                // would show but not respond to taps.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                visibility = View.VISIBLE
                            }

                            is BannerUiState.Error -> {
                                // Hide banner if there is an error.
                                binding.accountLookup.cutoffBanner.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            run {
                // render sign in subtitle
                val formattedSubTxtStr =
                    ContextCompat.getString(requireContext(), R.string.account_lookup_subtitle)
                // Flag value 0 is the legacy HTML mode; the whole subtitle view is one click
                // target, not just any link inside it.
                val formattedText = HtmlCompat.fromHtml(formattedSubTxtStr, 0)

                accountLookup.screenSubtitle.run {
                    text = formattedText
                    setOnClickListener {
                        findNavController().navigate(viewModel.getTapSignInNavigation())
                    }
                }
            }
        }
    }

    /**
     * The toolbar and bottom navigation belong to the activity, so they are set up again on each
     * resume to override what the previous screen left.
     */
    override fun onResume() {
        super.onResume()
        val toolbarConfig = DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = true,
            shouldSetDisplayHomeAsUpEnabled = true,
            exitDestination = viewModel.getExitDestination(),
            onCancelMenuItemPressedListener = {
                viewModel.logButtonTap("Cancel")
                // Clear all cached payment data
                viewModel.clearPaymentData()
            },
            onUpPressedListener = {
                viewModel.logButtonTap("Back")
            }
        )
        viewModel.logCurrentScreen("Account Lookup")
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(toolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        // Only a saved account number or a saved last name counts; a saved first name or address
        // alone does not. Example: a blank savedLastName with savedAccountNumber "123" gives true.
        val restoreLocalUserData =
            viewModel.savedAccountNumber?.isBlank() == false || viewModel.savedLastName?.isBlank() == false
        // The switch state set here is what the local-save methods read at submit time. It
        // therefore starts on whenever earlier data was remembered.
        binding.footer.rememberMeSwitch.isChecked = restoreLocalUserData
        // Prefer locally saved data; otherwise restore the in-progress form input.
        if (restoreLocalUserData) {
            restoreLocallySavedUserData()
        } else {
            restoreUserInputData()
        }
    }

    /**
     * Hides the address group and shows the account-number field and its layout.
     */
    private fun showAccountNumberFields() {
        viewModel.logButtonTap("Account Number")
        binding.accountLookup.run {
            accountNumberEdit.visibility = View.VISIBLE
            accountNumberLayout.visibility = View.VISIBLE
            serviceAddressLookupFields.root.visibility = View.GONE
        }
    }

    /**
     * The reverse of showAccountNumberFields: both account-number views are hidden together so no
     * empty layout frame is left.
     */
    private fun showServiceAddressFields() {
        viewModel.logButtonTap("Service Address")
        binding.accountLookup.run {
            serviceAddressLookupFields.root.visibility = View.VISIBLE
            accountNumberLayout.visibility = View.GONE
            accountNumberEdit.visibility = View.GONE
        }
    }

    /**
     * validateAddress is called for its effect on the address field; nothing here reads a result
     * from it before the request is made.
     */
    private fun submitServiceAddressLookup() {
        val lookupFields = binding.accountLookup.serviceAddressLookupFields
        lookupFields.accountAddress.validateAddress()

        val fName = lookupFields.accountHolderFNameEdit.text.toString()
        val lName = lookupFields.accountHolderLNameEdit.text.toString()
        // May be null when no site has been chosen; it is passed on as is to the view model.
        val selectedSite = lookupFields.accountAddress.selectedSite

        viewModel.makeAddressLookupRequest(
            fName,
            lName,
            selectedSite
        )
        // Saving happens right after the request starts, not after it succeeds, so a failed lookup
        // still updates the remembered values. A null site is stored as an empty string.
        locallyServiceAddress(fName, lName, selectedSite?.serviceAddress?.getFullAddressString() ?: "")
    }

    private fun submitAccountNumberLookup() {
        binding.accountLookup.accountNumberEdit.text.toString().let { accountNumber ->
            viewModel.makeAccountNumberLookupRequest(accountNumber)
            // Saved even when the request later fails or returns a validation error.
            locallySaveAccountNumber(accountNumber)
        }
    }

    /**
     * Restores the user's in-progress lookup form input from the guest payment data interactor.
     */
    private fun restoreUserInputData() {
        // Checking a tab here triggers the toggle listener, so the matching fields become visible
        // before their text is set.
        val serviceAddressLookupFields = binding.accountLookup.serviceAddressLookupFields
        // A null form type means nothing has been entered yet, so the fields keep whatever they
        // already hold.
        when (viewModel.guestPaymentDataInteractor.accountLookupFormType) {
            GuestPaymentDataInteractor.AccountLookupFormType.ADDRESS -> {
                val form = viewModel.guestPaymentDataInteractor.serviceAddressForm
                binding.accountLookup.accountToggle.toggle.check(
                    SERVICE_ADDRESS_TAB
                )
                // Null form fields become empty strings, clearing any earlier text.
                serviceAddressLookupFields.accountHolderFNameEdit.setText(form?.firstName ?: "")
                serviceAddressLookupFields.accountHolderLNameEdit.setText(form?.lastName ?: "")

                return
            }

            GuestPaymentDataInteractor.AccountLookupFormType.ACCOUNT_NUMBER -> {
                val form = viewModel.guestPaymentDataInteractor.accountNumberForm
                binding.accountLookup.accountToggle.toggle.check(
                    ACCOUNT_NUMBER_TAB
                )
                binding.accountLookup.accountNumberEdit.setText((form?.accountNumber ?: ""))

                return
            }

            null -> {
                return
            }
        }
    }

    /**
     * The address path wins. If both a last name and an account number are saved, only the address
     * form is restored and the account-number tab is not selected.
     */
    private fun restoreLocallySavedUserData() {
        val serviceAddressLookupFields = binding.accountLookup.serviceAddressLookupFields
        if (!viewModel.savedLastName.isNullOrBlank()) {
            binding.accountLookup.accountToggle.toggle.check(SERVICE_ADDRESS_TAB)
            serviceAddressLookupFields.accountHolderFNameEdit.setText(viewModel.savedFirstName)
            serviceAddressLookupFields.accountHolderLNameEdit.setText(viewModel.savedLastName)
            // The address goes in as the full string saved at submit time, not as a selected site
            // object.
            serviceAddressLookupFields.accountAddress.setAddressString(viewModel.savedAddressOne ?: "")

            return
        }

        // Reached only when no last name is saved.
        if (!viewModel.savedAccountNumber
                .isNullOrBlank()
        ) {
            binding.accountLookup.accountToggle.toggle.check(ACCOUNT_NUMBER_TAB)
            binding.accountLookup.accountNumberEdit.setText(viewModel.savedAccountNumber)

            return
        }
    }

    /**
     * The host activity must implement DisplayDialog, or this cast throws.
     */
    private fun handleAddressLookupBackendFailure(event: AddressLookupEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    private fun handleMultipleAddressLookupFailure(event: AddressLookupEvent.MultipleAddressFailure) {
        // Assumes this event always carries a DTEApiError; any other error type makes the cast
        // throw.
        val ex = event.error as DTEApiCallResult.Error.DTEApiError
        AlertDialogUtil().showDTEApiOKErrorDialog(requireContext(), ex.message)
    }

    /**
     * The message text comes from the view model and is shown on the last-name field.
     */
    private fun handleAddressLookupLastNameValidationError(event: AddressLookupEvent.LastNameFieldValidationError) {
        binding.accountLookup.serviceAddressLookupFields.accountHolderLNameEdit.setErrorState(
            requireContext(),
            event.message
        )
    }

    /**
     * The same pattern as the last-name handler, applied to the first-name field.
     */
    private fun handleAddressLookupFirstNameValidationError(event: AddressLookupEvent.FirstNameFieldValidationError) {
        binding.accountLookup.serviceAddressLookupFields.accountHolderFNameEdit.setErrorState(
            requireContext(),
            event.message
        )
    }

    /**
     * Shares the host activity's network error dialog with the address path.
     */
    private fun handleAccountNumberLookupBackendFailure(event: AccountNumberLookupEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * The error message from the view model is shown on the account-number field.
     */
    private fun handleAccountNumberFieldValidationError(event: AccountNumberLookupEvent.AccountNumberFieldValidationError) {
        binding.accountLookup.accountNumberEdit.setErrorState(
            requireContext(),
            event.message
        )
    }

    /**
     * Only the three named fields can be cleared; the address field's error state is not handled
     * here.
     */
    private fun removeValidationErrorState(event: RemoveValidationErrorEvent) {
        val lookupFields = binding.accountLookup.serviceAddressLookupFields
        when (event) {
            is RemoveValidationErrorEvent.LastName -> {
                lookupFields.accountHolderLNameEdit.clearErrorState()
            }

            is RemoveValidationErrorEvent.AccountNumber -> {
                binding.accountLookup.accountNumberEdit.clearErrorState()
            }

            is RemoveValidationErrorEvent.FirstName -> {
                lookupFields.accountHolderFNameEdit.clearErrorState()
            }
        }
    }

    /**
     * Reached from both lookup paths.
     */
    private fun handleCashOnlyAccountError() {
        AlertDialogUtil().showCashOnlyErrorDialog(requireContext())
    }

    /**
     * With remember-me off, the saved number is overwritten with an empty string, not left
     * unchanged. For example, submitting "123" with the switch off stores "".
     */
    private fun locallySaveAccountNumber(accountNumber: String) {
        // When remember me is not checked, overwrite the saved account number with an empty one.
        val accountNumberToSave =
            if (!binding.footer.rememberMeSwitch.isChecked) "" else accountNumber
        viewModel.savedAccountNumber = accountNumberToSave
    }

    /**
     * With remember-me off, all three saved address values are blanked together. This keeps the
     * restore check in onResume from seeing a leftover last name.
     */
    private fun locallyServiceAddress(firstName: String, lastName: String, addressOne: String) {
        if (!binding.footer.rememberMeSwitch.isChecked) {
            viewModel.savedFirstName = ""
            viewModel.savedLastName = ""
            viewModel.savedAddressOne = ""

            return
        }

        viewModel.savedFirstName = firstName
        viewModel.savedLastName = lastName
        viewModel.savedAddressOne = addressOne
    }
}
