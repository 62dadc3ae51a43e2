/*
 * Runs a registration screen where the user verifies service either by account number or by
 * service address, with a radio toggle switching between the two field groups. On Next, the
 * checked radio button decides which group's text is read and sent to the view model. Results come
 * back on lookup event flows: success navigates to the screen named by the event, a field error
 * marks that one field, and a backend failure asks the host activity for a network error dialog.
 * Separate flows enable Next only while nothing is loading and clear field errors. Each resume
 * reconfigures the host toolbar and bottom navigation and writes saved form input back into the
 * fields.
 */
package com.alrirex.mydte2.ui.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentVerifyServiceBinding
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class; the view model comes from the
 * fragment-scoped viewModels() delegate.
 */
@AndroidEntryPoint
class VerifyServiceFragment : Hilt_VerifyServiceFragment() {
    private val viewModel: VerifyServiceViewModel by viewModels()

    /**
     * Reassigned in every onCreateView, so it always points at the current view; reading it before
     * the first inflate throws.
     */
    lateinit var binding: FragmentVerifyServiceBinding

    /**
     * The lambdas only reach the lazily created view model when a toolbar button is pressed, so
     * building this config while the fragment is constructed does not create the view model.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        exitDestination = NavGraphDirections.actionGlobalWelcomeFragment(),
        onCancelMenuItemPressedListener = { viewModel.logTap("Cancel") },
        onUpPressedListener = { viewModel.logTap("Back") }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the single-argument inflate, so the root is not attached to container; the
        // framework attaches the returned view.
        binding = FragmentVerifyServiceBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors, banner, toggle and button wiring are all in place before startForm() is
        // called.
        setupObservables()
        setupBannerView()
        setupToggleView()
        setupButtonOnClickListeners()
        viewModel.startForm()
    }

    override fun onResume() {
        super.onResume()
        // The host activity must implement both handler interfaces, or these casts throw
        // ClassCastException.
        viewModel.logScreenViewAnalyticsEvent()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler)
            .configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Runs on every resume, after setupToggleView attached its listener. Checking a different
        // radio button here fires that listener, which switches the visible field group and logs a
        // tap; re-checking the already checked button fires nothing.
        restoreUserInputData()
    }

    private fun setupObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the fragment is stopped, and each event waits until
            // the view is STARTED before it navigates or shows an error. Collection ends when the
            // view is destroyed and restarts with the next view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressLookupEvents.collect {
                    viewLifecycleOwner.withStarted {
                        when (it) {
                            is AddressLookupEvent.Success -> {
                                // The event carries its own navigation target, so this screen does
                                // not choose where a successful lookup goes.
                                findNavController().navigate(it.destinationScreen)
                            }
                            is AddressLookupEvent.BackendFailure -> handleAddressLookupBackendFailure(it)
                            is AddressLookupEvent.LastNameFieldValidationError -> handleAddressLookupLastNameValidationError(
                                it
                            )
                            is AddressLookupEvent.AddressOneFieldValidationError -> handleAddressLookupAddressOneValidationError(
                                it
                            )
                            is AddressLookupEvent.ZipCodeFieldValidationError -> handleAddressLookupZipCodeValidationError(
                                it
                            )
                            is AddressLookupEvent.FirstNameFieldValidationError -> handleAddressLookupFirstNameFieldValidationError(
                                it
                            )
                        }
                    }
                }
            }
        }

        // Same lifecycle pattern as the address flow, for lookups by account number.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.accountNumberLookupEvents.collect {
                    viewLifecycleOwner.withStarted {
                        when (it) {
                            is AccountNumberLookupEvent.Success -> {
                                findNavController().navigate(it.destinationScreen)
                            }
                            is AccountNumberLookupEvent.BackendFailure -> handleAccountNumberLookupBackendFailure(it)
                            is AccountNumberLookupEvent.LastNameFieldValidationError -> handleAccountNumberLookupLastNameValidationError(
                                it
                            )
                            is AccountNumberLookupEvent.AccountNumberFieldValidationError -> handleAccountNumberLookupAccountNumberValidationError(
                                it
                            )
                            is AccountNumberLookupEvent.FirstNameFieldValidationError -> handleAccountNumberLookupFirstNameValidationError(
                                it
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Not wrapped in withStarted because it only changes view state. While isLoading
                // emits true, Next is disabled, which blocks a second submission during a running
                // request.
                viewModel.loadingUseCase.isLoading().collect {
                    binding.footer.btnNext.isEnabled = it.not()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Field errors are cleared independently of the lookup flows, so one field's error
                // can disappear while others stay marked.
                viewModel.removeValidationErrorEvents.collect { removeValidationErrorState(it) }
            }
        }
    }

    /**
     * The host activity must implement DisplayDialog; the dialog is shown by the activity, not by
     * this fragment.
     */
    internal fun handleAddressLookupBackendFailure(event: AddressLookupEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * The address group has its own first- and last-name fields under addressViews, separate from
     * the account-number group's name fields, so each event type targets its own group.
     */
    internal fun handleAddressLookupLastNameValidationError(event: AddressLookupEvent.LastNameFieldValidationError) {
        binding.accountLookup.addressViews.accountHolderLNameEdit.setErrorState(
            requireContext(), event.message
        )
    }

    internal fun handleAddressLookupAddressOneValidationError(event: AddressLookupEvent.AddressOneFieldValidationError) {
        binding.accountLookup.addressViews.accountAddress1Edit.setErrorState(
            requireContext(), event.message
        )
    }

    internal fun handleAddressLookupZipCodeValidationError(event: AddressLookupEvent.ZipCodeFieldValidationError) {
        binding.accountLookup.addressViews.accountZipCodeEdit.setErrorState(
            requireContext(), event.message
        )
    }

    internal fun handleAddressLookupFirstNameFieldValidationError(event: AddressLookupEvent.FirstNameFieldValidationError) {
        binding.accountLookup.addressViews.accountHolderFNameEdit.setErrorState(
            requireContext(), event.message
        )
    }

    /*
    Handle account lookup events
     */
    internal fun handleAccountNumberLookupBackendFailure(event: AccountNumberLookupEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * These handlers target fields directly under accountLookup, the account-number group.
     */
    internal fun handleAccountNumberLookupAccountNumberValidationError(event: AccountNumberLookupEvent.AccountNumberFieldValidationError) {
        binding.accountLookup.accountNumberEdit.setErrorState(requireContext(), event.message)
    }

    internal fun handleAccountNumberLookupLastNameValidationError(event: AccountNumberLookupEvent.LastNameFieldValidationError) {
        binding.accountLookup.accountHolderLNameEdit.setErrorState(requireContext(), event.message)
    }

    internal fun handleAccountNumberLookupFirstNameValidationError(event: AccountNumberLookupEvent.FirstNameFieldValidationError) {
        binding.accountLookup.accountHolderFNameEdit.setErrorState(requireContext(), event.message)
    }

    /**
     * FirsName and LastName clear the address group's name fields, while AccountLookupFirstName
     * and AccountLookupLastName clear the account-number group's, matching the split used by the
     * error handlers.
     */
    internal fun removeValidationErrorState(removeValidationErrorEvent: RemoveValidationErrorEvent) {
        when (removeValidationErrorEvent) {
            is RemoveValidationErrorEvent.FirsName -> binding.accountLookup.addressViews.accountHolderFNameEdit.clearErrorState()
            is RemoveValidationErrorEvent.LastName -> binding.accountLookup.addressViews.accountHolderLNameEdit.clearErrorState()
            is RemoveValidationErrorEvent.AccountNumber -> binding.accountLookup.accountNumberEdit.clearErrorState()
            is RemoveValidationErrorEvent.ZipCode -> binding.accountLookup.addressViews.accountZipCodeEdit.clearErrorState()
            is RemoveValidationErrorEvent.AddressOne -> binding.accountLookup.addressViews.accountAddress1Edit.clearErrorState()
            is RemoveValidationErrorEvent.AccountLookupLastName -> binding.accountLookup.accountHolderLNameEdit.clearErrorState()
            is RemoveValidationErrorEvent.AccountLookupFirstName -> binding.accountLookup.accountHolderFNameEdit.clearErrorState()
        }
    }

    private fun setupBannerView() {
        val startServiceNowBanner = binding.accountLookup.startServiceNowBanner
        // The view model builds the banner text from the context; the link movement method is what
        // makes links inside that text respond to taps.
        startServiceNowBanner.setBannerText(viewModel.getStartServiceNowBannerText(requireContext()))
        startServiceNowBanner.messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupToggleView() {
        val accountToggle = binding.accountLookup.accountToggle
        accountToggle.rbFirstToggle.text = getString(R.string.account_number_toggle_label)
        accountToggle.rbSecondToggle.text = getString(R.string.service_address_toggle_label)
        // Checked before the listener is attached, so this default selection neither switches
        // groups nor logs a tap.
        accountToggle.rbFirstToggle.isChecked = true

        // Only the two known radio IDs act; any other ID leaves the visible fields unchanged.
        accountToggle.toggle.setOnCheckedChangeListener { _, checkedID ->
            when (checkedID) {
                ACCOUNT_NUMBER_TAB -> this.showAccountNumberField()
                SERVICE_ADDRESS_TAB -> this.showServiceAddressFields()
            }
        }
    }

    private fun setupButtonOnClickListeners() {
        binding.footer.btnNext.setOnClickListener {
            // The current radio selection, not the last event, picks the request. If neither ID
            // matches, nothing is submitted, but the Continue tap is still logged.
            when (binding.accountLookup.accountToggle.toggle.checkedRadioButtonId) {
                SERVICE_ADDRESS_TAB -> submitServiceAddressLookup()
                ACCOUNT_NUMBER_TAB -> submitAccountNumberLookup()
            }
            viewModel.logTap("Continue")
        }
    }

    /**
     * Reads only the address group's fields, so text left in the hidden account-number fields is
     * not sent.
     */
    private fun submitServiceAddressLookup() {
        val viewToSearch = binding.accountLookup.addressViews
        val firstName = viewToSearch.accountHolderFNameEdit.text.toString()
        val lastName = viewToSearch.accountHolderLNameEdit.text.toString()
        val addressOne = viewToSearch.accountAddress1Edit.text.toString()
        val zipCode = viewToSearch.accountZipCodeEdit.text.toString()
        // The second address line is sent as the unit type, and the call passes it before the zip
        // code, in the order the view model's parameters expect.
        val unitType = viewToSearch.accountAddress2Edit.text.toString()
        viewModel.makeVerifyServiceByAddressRequest(
            firstName,
            lastName,
            addressOne,
            unitType,
            zipCode
        )
    }

    /**
     * Reads only the account-number group's fields, ignoring the hidden address fields.
     */
    private fun submitAccountNumberLookup() {
        val viewToSearch = binding.accountLookup
        val accountNumber = viewToSearch.accountNumberEdit.text.toString()
        val firstName = viewToSearch.accountHolderFNameEdit.text.toString()
        val lastName = viewToSearch.accountHolderLNameEdit.text.toString()
        viewModel.makeVerifyServiceByAccountNumberRequest(firstName, lastName, accountNumber)
    }

    private fun showAccountNumberField() {
        binding.accountLookup.apply {
            accountNumberLayout.visibility = View.VISIBLE
            accountHolderFNameLayout.visibility = View.VISIBLE
            accountHolderLNameLayout.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden address group takes no space in the
            // layout.
            addressViews.root.visibility = View.GONE
        }
        viewModel.logTap("Account Number")
    }

    private fun showServiceAddressFields() {
        binding.accountLookup.apply {
            accountNumberLayout.visibility = View.GONE
            accountHolderFNameLayout.visibility = View.GONE
            accountHolderLNameLayout.visibility = View.GONE
            // The three account-number layouts are hidden with GONE while the address group is
            // shown, so only one group is ever on screen after a toggle.
            addressViews.root.visibility = View.VISIBLE
        }
        viewModel.logTap("Service Address")
    }

    private fun restoreUserInputData() {
        // The saved form type decides which radio button is checked and which group is filled. Any
        // other value, including null, leaves the fields and toggle as they are.
        when (viewModel.getAccountLookupFormType()) {
            RegistrationDataInteractor.AccountLookupFormType.ADDRESS -> {
                // A null saved form still checks the address toggle and sets every address field
                // to an empty string, so a missing form clears all five fields rather than keeping
                // the old text.
                val form = viewModel.restoreAddressFormData()
                binding.accountLookup.accountToggle.rbSecondToggle.isChecked = true
                binding.accountLookup.addressViews.accountHolderFNameEdit.setText(form?.firstName ?: "")
                binding.accountLookup.addressViews.accountHolderLNameEdit.setText(form?.lastName ?: "")
                binding.accountLookup.addressViews.accountAddress1Edit.setText(
                    form?.addressOne ?: ""
                )
                binding.accountLookup.addressViews.accountAddress2Edit.setText(
                    form?.unitType ?: ""
                )
                binding.accountLookup.addressViews.accountZipCodeEdit.setText(form?.zipCode ?: "")
            }
            RegistrationDataInteractor.AccountLookupFormType.ACCOUNT_NUMBER -> {
                // As with the address branch, a null form clears the account number and both name
                // fields.
                val form = viewModel.restoreAccountNumberFormData()
                binding.accountLookup.accountToggle.rbFirstToggle.isChecked = true
                binding.accountLookup.accountNumberEdit.setText(form?.accountNumber ?: "")
                binding.accountLookup.accountHolderLNameEdit.setText(form?.lastName ?: "")
                binding.accountLookup.accountHolderFNameEdit.setText(form?.firstName ?: "")
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Radio button view IDs compared with both the listener's checkedID and
         * checkedRadioButtonId, so the first toggle always means account number and the second
         * service address.
         */
        private val ACCOUNT_NUMBER_TAB = R.id.rb_first_toggle
        private val SERVICE_ADDRESS_TAB = R.id.rb_second_toggle
    }
}
