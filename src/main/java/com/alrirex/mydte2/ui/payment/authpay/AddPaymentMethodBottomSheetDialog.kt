/*
 * Collects bank or card details in a bottom sheet and hands them to
 * AddPaymentMethodBottomSheetDialogViewModel for checking and submission. onViewCreated binds the
 * view and wires the toggle, save switch, radio click areas and Add button. It also launches one
 * coroutine per event stream, each given this dialog, whose internal handle methods turn events
 * into navigation, dialogs, or set and cleared field error states. The selectedBankAccount flag,
 * set by the toggle and by setUpPaymentSectionVisibility, decides which form the Add button reads.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.DialogAddPaymentMethodBottomSheetBinding
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryMask
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.AddPaymentMethodBottomSheetDialogViewModel
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.mydte2.ui.paymentshared.RemoveBankValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.RemoveCardValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.SubmitBankDetailsEvent
import com.alrirex.mydte2.ui.paymentshared.SubmitCardDetailsEvent
import com.alrirex.mydte2.ui.paymentshared.UnsavedBankDetailsEvent
import com.alrirex.mydte2.ui.paymentshared.UnsavedCreditCardEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.request.paymentmethod.BankKind
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Bottom sheet for adding a bank account or card while paying one account. A method that is not
 * saved is kept for this payment only. The bulk-pay sheet extends this one and replaces its
 * listeners with its own.
 */
@AndroidEntryPoint
open class AddPaymentMethodBottomSheetDialog : Hilt_AddPaymentMethodBottomSheetDialog() {
    
    // Navigation arguments
    private val args: AddPaymentMethodBottomSheetDialogArgs by navArgs()
    // ViewModel
    internal val paymentViewModel: AddPaymentMethodBottomSheetDialogViewModel by viewModels()

    /**
     * Bound from the view in onViewCreated, so a subclass that inflates the same layout itself
     * still gets it.
     */
    private lateinit var binding: DialogAddPaymentMethodBottomSheetBinding

    /**
     * Which form the Add button submits; setUpPaymentSectionVisibility may override it.
     */
    private var selectedBankAccount = true

    /**
     * Only the root is returned and the inflated binding is dropped; attachToParent is false
     * because the fragment framework adds the returned view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogAddPaymentMethodBottomSheetBinding.inflate(inflater, container, false).root
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: every later line reads the lateinit binding, and reading it before this
        // assignment throws UninitializedPropertyAccessException.
        binding = DialogAddPaymentMethodBottomSheetBinding.bind(view)
        binding.fullstoryUnmask()
        binding.addPaymentView.apply {
            // These per-field exclude calls and the card-number mask come after the binding-wide
            // unmask, so they are the last calls applied to those fields.
            listOf(bankAccountNumber, bankRepeatAccountNumber, bankRoutingNumber, securityCode, creditCardExpirationDate)
                .forEach { it.fullstoryExclude() }
            creditCardNumber.fullstoryMask()
        }
        // Show or hide the loading indicator while the view model is busy
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // showLoading and hideLoading are only called while the sheet is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A fresh LoadingCollector is created each time collection restarts; it holds only
                // a reference to this dialog.
                paymentViewModel.loadingUseCase.isLoading().collect(LoadingCollector(this@AddPaymentMethodBottomSheetDialog))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This repeatOnLifecycle has the fragment as its receiver, so it follows the
            // fragment's lifecycle, while the launching scope belongs to the view lifecycle and
            // ends collection when the view is destroyed. CREATED keeps events handled even while
            // the sheet is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectSubmitBankDetailsEvents(this@AddPaymentMethodBottomSheetDialog) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectSubmitCardDetailsEvents(this@AddPaymentMethodBottomSheetDialog) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectUnsavedBankDetailsEvents(this@AddPaymentMethodBottomSheetDialog) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectUnsavedCreditCardEvents(this@AddPaymentMethodBottomSheetDialog) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectRemoveBankValidationErrorEvents(this@AddPaymentMethodBottomSheetDialog) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { collectRemoveCardValidationErrorEvents(this@AddPaymentMethodBottomSheetDialog) }
        }

        // Turning saving off clears the nickname, which is asked for only while saving is on.
        binding.addPaymentView.savePaymentMethodSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // The text may be null, so clear runs only when there is text to clear.
                binding.addPaymentView.paymentNickname.text?.clear()
            }
            // The listener fires only on changes, so until the switch is first flipped, the
            // nickname layout keeps the enabled state from the layout file.
            binding.addPaymentView.paymentNicknameLayout.isEnabled = isChecked
        }
        binding.addPaymentView.accountToggle.apply {
            rbFirstToggle.text = getString(R.string.bank_account_toggle_label)
            rbSecondToggle.text = getString(R.string.credit_debit_card_toggle_label)
            // Set before the listener below is attached, so this default selection logs no tap and
            // does not rerun generateAchCheckBox.
            rbFirstToggle.isChecked = true
        }
        // Checking is preselected on every open, regardless of the form shown.
        selectBankAccountType(true)
        // May overwrite selectedBankAccount, for example to false when only cards are allowed.
        setUpPaymentSectionVisibility()
        // Runs after the visibility setup so it sees the final flag; in a card-only sheet it gets
        // false, resets the checkbox state and hides the ACH checkbox.
        generateAchCheckBox(selectedBankAccount)

        // The ids match the two toggle radio buttons; each branch sets the flag, swaps the two
        // forms and rebuilds or hides the ACH checkbox.
        binding.addPaymentView.accountToggle.root.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                R.id.rb_first_toggle -> {
                    // The label is logged with "Split" or "Single" from getFeatureName.
                    paymentViewModel.logTap("Bank Account", getFeatureName())
                    selectedBankAccount = true
                    binding.addPaymentView.apply {
                        bankAccountForm.visibility = View.VISIBLE
                        creditCardForm.visibility = View.GONE
                        // The processing fee banner is shown only next to the card form.
                        processingFeeBanner.visibility = View.GONE
                    }
                    generateAchCheckBox(true)
                }
                R.id.rb_second_toggle -> {
                    paymentViewModel.logTap("Credit/Debit Card", getFeatureName())
                    selectedBankAccount = false
                    binding.addPaymentView.apply {
                        bankAccountForm.visibility = View.GONE
                        creditCardForm.visibility = View.VISIBLE
                        processingFeeBanner.visibility = View.VISIBLE
                    }
                    generateAchCheckBox(false)
                }
                else -> Timber.e("Unresolved optionId for accountToggle")
            }
        }

        binding.addPaymentView.apply {
            // The banner text is set once here; only its visibility changes with the toggle.
            processingFeeBanner.setBannerText(paymentViewModel.getProcessingFeeBannerString(requireContext()))
            // Both click areas go through selectBankAccountType, so the checking and savings
            // radios never end up checked together.
            savingsSelectableView.savingClickArea.setOnClickListener { selectBankAccountType(false) }
            checkingSelectableView.checkingClickArea.setOnClickListener { selectBankAccountType(true) }
            // The expiration date field gets a month and year picker instead of free typing.
            creditCardExpirationDate.monthYearPickerDialog(requireContext())
            bottomsheetHeader.cancelButton.setOnClickListener {
                paymentViewModel.logTap("Cancel", getFeatureName())
                // Dismissing only closes the sheet; nothing is submitted or navigated.
                dismiss()
            }
        }

        binding.footer.btnAdd.setOnClickListener {
            paymentViewModel.logTap("Add Payment Method", getFeatureName())
            // Only the form chosen by selectedBankAccount is read; the other form's fields are
            // ignored even if filled.
            if (selectedBankAccount) {
                addBankAccountDetails()
                // Read right after addBankDetails returns; when true, the form scrolls until the
                // ACH checkbox's top edge is in view.
                if (paymentViewModel.shouldScrollAfterCheck) {
                    binding.addPaymentView.container.smoothScrollTo(0, binding.addPaymentView.achCheckbox.top)
                }
            } else {
                addCreditCardDetails()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background logs another screen view.
        paymentViewModel.logScreenView(getFeatureName())
    }

    /**
     * Only the Add button is handed to the base class's button toggling.
     */
    override fun getButtonsToToggle(): List<View> = listOf(binding.footer.btnAdd)
    
    /** Observer for the view model's loading indicator. */
    private class LoadingCollector(private val dialog: AddPaymentMethodBottomSheetDialog): FlowCollector<Boolean> {
        // true calls showLoading and false calls hideLoading, so the last emitted value decides
        // the indicator state.
        override suspend fun emit(value: Boolean) {
            if (value) {
                dialog.showLoading()
            } else {
                dialog.hideLoading()
            }
        }
    }

    /**
     * For example, SPLITPAYMENTFLOW gives "Split" and any other flow type gives "Single".
     */
    private fun getFeatureName(): String =
        if (args.flowType == FlowType.SPLITPAYMENTFLOW) "Split" else "Single"

    /**
     * true builds the checkbox from the view model's checkboxWithErrorState and reports each
     * change back through onCheckboxChecked; false resets that state in the view model before
     * hiding the box, so switching to a card clears an earlier tick.
     */
    private fun generateAchCheckBox(showCheckbox: Boolean) {
        if (showCheckbox) {
            binding.addPaymentView.achCheckbox.generateCheckboxWithErrorState(
                getString(R.string.ach_check_box_text),
                getString(R.string.ach_checkbox_error_text),
                paymentViewModel.checkboxWithErrorState
            ) { paymentViewModel.onCheckboxChecked(it) }
            binding.addPaymentView.achCheckbox.visibility = View.VISIBLE
        } else {
            paymentViewModel.resetCheckboxState()
            binding.addPaymentView.achCheckbox.visibility = View.GONE
        }
    }

    /**
     * The bank kind is CHECKING only when the checking radio is checked and SAVINGS otherwise. The
     * nickname is sent even with saving off, when the switch listener has already cleared it.
     */
    private fun addBankAccountDetails() {
        binding.addPaymentView.apply {
            paymentViewModel.addBankDetails(
                bankAccountName.text.toString(),
                bankAccountNumber.text.toString(),
                bankRepeatAccountNumber.text.toString(),
                bankRoutingNumber.text.toString(),
                if (checkingSelectableView.rbChecking.isChecked) BankKind.CHECKING else BankKind.SAVINGS,
                savePaymentMethodSwitch.isChecked,
                paymentNickname.text.toString()
            )
        }
    }

    /**
     * The argument order differs from the bank call: save flag and nickname come before the
     * security code, which is passed last.
     */
    private fun addCreditCardDetails() {
        binding.addPaymentView.apply {
            paymentViewModel.addCardDetails(
                creditCardName.text.toString(),
                creditCardNumber.text.toString(),
                creditCardExpirationDate.text.toString(),
                savePaymentMethodSwitch.isChecked,
                paymentNickname.text.toString(),
                securityCode.text.toString()
            )
        }
    }

    /**
     * Sets both radios at once so exactly one of checking or savings is checked.
     */
    private fun selectBankAccountType(isChecking: Boolean) {
        binding.addPaymentView.checkingSelectableView.rbChecking.isChecked = isChecking
        binding.addPaymentView.savingsSelectableView.rbSaving.isChecked = !isChecking
    }

    /**
     * When every account pays by card only, or by check only, the toggle is hidden and only that
     * form is shown.
     */
    private fun setUpPaymentSectionVisibility() {
        // Card-only is tested first, so if both checks were true the card form would win. With
        // neither true, nothing changes: the toggle stays visible and the default bank form
        // stands.
        when {
            paymentViewModel.canPayByCardOnly() -> {
                selectedBankAccount = false
                binding.addPaymentView.apply {
                    accountToggle.root.visibility = View.GONE
                    bankAccountForm.visibility = View.GONE
                    creditCardForm.visibility = View.VISIBLE
                    // The card icons show only in the card-only layout; with the toggle visible
                    // this method leaves them as the layout declares.
                    cardIconContainer.visibility = View.VISIBLE
                }
            }
            paymentViewModel.canPayByCheckOnly() -> {
                selectedBankAccount = true
                binding.addPaymentView.apply {
                    accountToggle.root.visibility = View.GONE
                    bankAccountForm.visibility = View.VISIBLE
                    creditCardForm.visibility = View.GONE
                    cardIconContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Navigates by action id rather than popping the back stack, with no arguments passed.
     */
    private fun returnToPaymentMethods() {
        findNavController().navigate(
            AddPaymentMethodBottomSheetDialogDirections.actionPaymentMethodBottomSheetDialogToPaymentMethodFragment()
        )
    }

    /**
     * Success leaves the sheet; BackendFailure casts the host activity to DisplayDialog, which
     * throws ClassCastException if the host is not one; each validation error marks only its own
     * field.
     */
    internal fun handleSubmitBankAccountEvents(event: SubmitBankDetailsEvent) {
        val field = binding.addPaymentView
        when (event) {
            is SubmitBankDetailsEvent.Success -> returnToPaymentMethods()
            is SubmitBankDetailsEvent.BackendFailure -> (activity as DisplayDialog).showNetworkError(event.error)
            is SubmitBankDetailsEvent.AccountNameValidationError -> field.bankAccountName.setErrorState(requireContext(), event.message)
            is SubmitBankDetailsEvent.AccountNumberValidationError -> field.bankAccountNumber.setErrorState(requireContext(), event.message)
            is SubmitBankDetailsEvent.AccountNumberReEntryValidationError -> field.bankRepeatAccountNumber.setErrorState(requireContext(), event.message)
            is SubmitBankDetailsEvent.BankRoutingNumberValidationError -> field.bankRoutingNumber.setErrorState(requireContext(), event.message)
            is SubmitBankDetailsEvent.NickNameValidationError -> field.paymentNickname.setErrorState(requireContext(), event.message)
        }
    }

    /**
     * Both the card brand error and the card number error are shown on the card number field,
     * since the brand is read from that number.
     */
    internal fun handleSubmitCreditCardEvents(event: SubmitCardDetailsEvent) {
        val field = binding.addPaymentView
        when (event) {
            is SubmitCardDetailsEvent.Success -> returnToPaymentMethods()
            is SubmitCardDetailsEvent.BackendFailure -> (activity as DisplayDialog).showNetworkError(event.error)
            is SubmitCardDetailsEvent.CardHolderNameFieldValidationError -> field.creditCardName.setErrorState(requireContext(), event.message)
            is SubmitCardDetailsEvent.CardBrandValidationError -> field.creditCardNumber.setErrorState(requireContext(), event.message)
            is SubmitCardDetailsEvent.CardNumberValidationError -> field.creditCardNumber.setErrorState(requireContext(), event.message)
            is SubmitCardDetailsEvent.CardExpirationDateFieldValidationError -> field.creditCardExpirationDate.setErrorState(requireContext(), event.message)
            is SubmitCardDetailsEvent.NickNameValidationError -> field.paymentNickname.setErrorState(requireContext(), event.message)
            is SubmitCardDetailsEvent.SecurityCodeValidationError -> field.securityCode.setErrorState(requireContext(), event.message)
        }
    }

    /**
     * Added returns to the payment methods screen; the limit case shows a dialog whose OK
     * dismisses the sheet; the duplicate case shows a dialog and leaves the sheet open for edits.
     */
    internal fun handledUnsavedBankDetailsEvent(event: UnsavedBankDetailsEvent) {
        when (event) {
            UnsavedBankDetailsEvent.UnsavedBankDetailsAdded -> returnToPaymentMethods()
            UnsavedBankDetailsEvent.UnsavedBankAccountLimitReached -> showUnsavedPaymentLimitReachedDialog()
            UnsavedBankDetailsEvent.DuplicateUnsavedBank -> AlertDialogUtil().showDuplicateUnsavedPaymentMethodDialog(requireContext())
        }
    }

    /**
     * Same mapping as the bank handler, for unsaved cards.
     */
    internal fun handleUnsavedCreditCardEvents(event: UnsavedCreditCardEvent) {
        when (event) {
            UnsavedCreditCardEvent.UnsavedCreditCardAdded -> returnToPaymentMethods()
            UnsavedCreditCardEvent.UnsavedCreditCardLimitReached -> showUnsavedPaymentLimitReachedDialog()
            UnsavedCreditCardEvent.DuplicateUnsavedCreditCard -> AlertDialogUtil().showDuplicateUnsavedPaymentMethodDialog(requireContext())
        }
    }

    /**
     * Each event clears the error state of only the matching field, undoing what
     * handleSubmitBankAccountEvents set.
     */
    internal fun handleRemoveBankAccountValidationErrorEvents(event: RemoveBankValidationErrorEvent) {
        val field = binding.addPaymentView
        when (event) {
            is RemoveBankValidationErrorEvent.AccountNameValidationError -> field.bankAccountName.clearErrorState()
            is RemoveBankValidationErrorEvent.AccountNumberValidationError -> field.bankAccountNumber.clearErrorState()
            is RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError -> field.bankRepeatAccountNumber.clearErrorState()
            is RemoveBankValidationErrorEvent.BankRoutingNumberValidationError -> field.bankRoutingNumber.clearErrorState()
            is RemoveBankValidationErrorEvent.NickNameValidationError -> field.paymentNickname.clearErrorState()
        }
    }

    /**
     * Card counterpart of the method above; the brand error has no removal event here, so it is
     * cleared only through CardNumber.
     */
    internal fun handleRemoveCreditCardValidationErrorEvents(event: RemoveCardValidationErrorEvent) {
        val field = binding.addPaymentView
        when (event) {
            is RemoveCardValidationErrorEvent.CardHolderName -> field.creditCardName.clearErrorState()
            is RemoveCardValidationErrorEvent.CardNumber -> field.creditCardNumber.clearErrorState()
            is RemoveCardValidationErrorEvent.CardExpirationDate -> field.creditCardExpirationDate.clearErrorState()
            is RemoveCardValidationErrorEvent.NickNameValidationError -> field.paymentNickname.clearErrorState()
            is RemoveCardValidationErrorEvent.SecurityCodeValidationError -> field.securityCode.clearErrorState()
        }
    }
    
    private fun showUnsavedPaymentLimitReachedDialog() {
        // okAction is passed as a function reference, so the dialog's OK button closes this sheet.
        AlertDialogUtil().showUnsavedPaymentMethodLimitReachedDialog(requireContext(), ::okAction)
    }
    
    /** Action invoked from the payment number limit message. */
    private fun okAction() {
        // Closes the sheet without navigating, unlike the success path.
        dismiss()
    }

}
