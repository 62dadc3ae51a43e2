/*
 * Lets the user add a bank account or a credit/debit card as an AutoPay payment method from a
 * bottom sheet. The user's input is read from the form and passed to the shared
 * AddPaymentMethodBottomSheetDialogViewModel. The view model then replies through event flows that
 * this dialog collects. Those replies mark or clear field errors, show a network error through the
 * host activity, or navigate to the AutoPay enrollment screen. The selectedBankAccount flag
 * decides which form the Add button submits, and accountNumber from the nav args travels with
 * every navigation. In onViewCreated the defaults are set first, then the view model's allowed
 * payment types may override them, and only then is the ACH checkbox built.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.DialogAddAutopayPaymentMethodBottomSheetBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryMask
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.AddPaymentMethodBottomSheetDialogViewModel
import com.alrirex.mydte2.ui.paymentshared.RemoveBankValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.RemoveCardValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.SubmitBankDetailsEvent
import com.alrirex.mydte2.ui.paymentshared.SubmitCardDetailsEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.request.paymentmethod.BankKind
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The dialog keeps its state in two fields: selectedBankAccount, which both the toggle and
 * setUpPaymentSectionVisibility write, and accountNumber, which every exit to the enrollment
 * screen passes along. Form input goes out only through addBankAccountDetails or addCardDetails,
 * and every reply comes back through the collected view-model flows.
 */
@AndroidEntryPoint
class AddAutoPayPaymentMethodBottomSheetDialog : Hilt_AddAutoPayPaymentMethodBottomSheetDialog() {

    /**
     * Assigned in onCreateView. Any listener or collector that touches it before then would throw
     * UninitializedPropertyAccessException, which is why every use is in onViewCreated or later.
     */
    internal lateinit var binding: DialogAddAutopayPaymentMethodBottomSheetBinding

    /**
     * Scoped to this fragment by viewModels(), so its state and flows survive a configuration
     * change while the dialog stays in the back stack.
     */
    internal val viewModel: AddPaymentMethodBottomSheetDialogViewModel by viewModels()

    /**
     * True means the Add button submits the bank form, and false means it submits the card form.
     * It must stay in step with which form is visible.
     */
    private var selectedBankAccount = true

    private val args: AddAutoPayPaymentMethodBottomSheetDialogArgs by navArgs()
    /**
     * Stays empty unless the nav arg is non-blank. For example, an argument of "   " leaves this
     * as "", and that empty value is what gets passed when navigating to enrollment.
     */
    private var accountNumber: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        binding = DialogAddAutopayPaymentMethodBottomSheetBinding.inflate(
            inflater, container, false
        )
        // The whole layout is unmasked first so the per-field exclude and mask calls below take
        // precedence for the sensitive inputs.
        binding.fullstoryUnmask()

        // Keep sensitive payment fields out of session recordings
        binding.addPaymentView.run {
            // These fields are excluded entirely, while the card number is only masked. Adding a
            // new sensitive field means placing it in one of these two groups.
            listOf(
                bankAccountNumber, bankRepeatAccountNumber,
                bankRoutingNumber, creditCardExpirationDate, securityCode
            ).forEach {
                it.fullstoryExclude()
            }
            creditCardNumber.fullstoryMask()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.accountNumber.isNotBlank()) {
            accountNumber = args.accountNumber
        }

        // Each collector runs while the view lifecycle is at least CREATED. It restarts if that
        // state is re-entered and is cancelled when the view is destroyed. Because of this, submit
        // results are still handled while the dialog is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitBankDetailsEvents.collect {
                    handleSubmitBankAccountEvents(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitCardDetailsEvents.collect {
                    handleSubmitCreditCardEvents(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeBankAccountValidationErrorEvents.collect {
                    handleRemoveBankAccountValidationErrorEvents(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeCardValidationErrorEvents.collect {
                    handleRemoveCreditCardValidationErrorEvents(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.onAddAutoPayDismiss.collect {
                    // The emitted value is ignored. Any emission navigates to enrollment with
                    // whatever accountNumber holds at that moment.
                    findNavController().navigate(AddAutoPayPaymentMethodBottomSheetDialogDirections.actionAddAutoPayPaymentMethodBottomSheetDialogToAutoPayEnrollmentFragment(accountNumber))
                }
            }
        }

        // The bank toggle and the checking radio are set before the change listener is attached,
        // so startup triggers no tap logging. getBankKind defaults to CHECKING.
        binding.addPaymentView.accountToggle.run {
            rbFirstToggle.text = getString(R.string.bank_account_toggle_label)
            rbSecondToggle.text = getString(R.string.credit_debit_card_toggle_label)
            rbFirstToggle.isChecked = true
            selectBankAccountType(true)
        }
        // This must run after the toggle defaults because it may hide the toggle and switch
        // selectedBankAccount to the card form.
        setUpPaymentSectionVisibility()
        // This uses the flag as possibly changed by setUpPaymentSectionVisibility. For example, a
        // card-only account gives false here, so the checkbox is hidden and its view-model state
        // is reset.
        generateAchCheckBox(selectedBankAccount)

        // Each branch must keep selectedBankAccount, the two forms, the card icons, the fee banner
        // and the ACH checkbox consistent. Changing one without the others would submit a form the
        // user cannot see.
        binding.addPaymentView.accountToggle.root.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                R.id.rb_first_toggle -> {
                    viewModel.logTap("Bank Account", "Account AutoPay Enrollment")
                    selectedBankAccount = true
                    binding.addPaymentView.bankAccountForm.isVisible = true
                    binding.addPaymentView.creditCardForm.isVisible = false
                    binding.addPaymentView.cardIconContainer.isVisible = false
                    binding.addPaymentView.processingFeeBanner.isVisible = false
                    generateAchCheckBox(true)
                }

                R.id.rb_second_toggle -> {
                    viewModel.logTap("Credit/Debit Card", "Account AutoPay Enrollment")
                    selectedBankAccount = false
                    binding.addPaymentView.bankAccountForm.isVisible = false
                    binding.addPaymentView.creditCardForm.isVisible = true
                    binding.addPaymentView.cardIconContainer.isVisible = true
                    binding.addPaymentView.processingFeeBanner.isVisible = true
                    generateAchCheckBox(false)
                }

                else -> {
                    // An unrecognised id is only logged, and the visible form and
                    // selectedBankAccount are left unchanged.
                    Timber.e("Unresolved optionId for accountToggle")
                }
            }
        }

        binding.addPaymentView.run {
            // The click areas drive the radios through selectBankAccountType, so exactly one of
            // checking or savings stays checked.
            savingsSelectableView.savingClickArea.setOnClickListener {
                viewModel.logTap("Account type: Savings", "Account AutoPay Enrollment")
                selectBankAccountType(false)
            }

            checkingSelectableView.checkingClickArea.setOnClickListener {
                viewModel.logTap("Account type: Checking", "Account AutoPay Enrollment")
                selectBankAccountType(true)
            }
        }

        // The expiration field is filled from a month/year picker. Its text is later sent as-is as
        // expirationMonthYear.
        binding.addPaymentView.creditCardExpirationDate.monthYearPickerDialog(
            requireContext()
        )

        // This restricts nickname input at entry time. The view model can still reject the
        // nickname through a NickNameValidationError event.
        binding.addPaymentView.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

        binding.footer.btnAdd.setOnClickListener {
            viewModel.logTap("Add Payment Method", "Account AutoPay Enrollment")
            // The branch is chosen only by selectedBankAccount, not by which form view is visible.
            if (selectedBankAccount) {
                addBankAccountDetails()
                // This is read right after addBankDetails returns. When it is set, the scroll view
                // moves so the ACH checkbox's top edge is at the top of the view.
                if (viewModel.shouldScrollAfterCheck) {
                    binding.addPaymentView.apply {
                        container.smoothScrollTo(0, achCheckbox.top)
                    }
                }
            } else {
                addCreditCardDetails()
            }
        }

        // Cancel dismisses the dialog without navigating to enrollment.
        binding.addPaymentView.bottomsheetHeader.cancelButton.setOnClickListener {
            viewModel.logTap("Cancel", "Account AutoPay Enrollment")
            dismiss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the collectors above, this one runs only while STARTED. The view model can
            // therefore show or hide the ACH checkbox, but only while the dialog is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.generateAchCheckBoxFlag.collect {
                    generateAchCheckBox(it)
                }
            }
        }

        // The banner's linked text is built by the view model from this context. The banner is
        // shown only after the card toggle is chosen.
        binding.addPaymentView.processingFeeBanner.setBannerLinkedText(
            viewModel.getProcessingFeeBannerString(requireContext())
        )
    }

    /**
     * The Add button is the only view returned for the superclass to toggle.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(binding.footer.btnAdd)
    }

    override fun onResume() {
        super.onResume()
        // This logs on every resume, so returning to the dialog from another screen logs the
        // screen view again.
        viewModel.logScreenView("Account AutoPay Enrollment")
    }

    /**
     * When shown, the checkbox is rebuilt from the view model's current checkboxWithErrorState,
     * and each check change is sent to onCheckboxChecked. When hidden, resetCheckboxState is
     * called first. This method is reached from startup, from both toggle branches and from
     * generateAchCheckBoxFlag.
     */
    private fun generateAchCheckBox(show:Boolean) {
        if (show) {
            val achCheckBoxText = getString(R.string.ach_check_box_text)
            val achCheckboxErrorText = getString(R.string.ach_checkbox_error_text)
            binding.addPaymentView.achCheckbox.generateCheckboxWithErrorState(
                achCheckBoxText,
                achCheckboxErrorText,
                viewModel.checkboxWithErrorState
            ) {
                viewModel.onCheckboxChecked(it)
            }
            binding.addPaymentView.achCheckbox.isVisible = true
        } else {
            viewModel.resetCheckboxState()
            binding.addPaymentView.achCheckbox.isVisible = false
        }
    }

    private fun addBankAccountDetails() {
        val bankAccountName = binding.addPaymentView.bankAccountName.text.toString()
        val routingNumber = binding.addPaymentView.bankRoutingNumber.text.toString()
        val bankAccountNumber = binding.addPaymentView.bankAccountNumber.text.toString()
        val repeatBankAccountNumber = binding.addPaymentView.bankRepeatAccountNumber.text.toString()
        // Derived from the checking radio, so the savings radio only matters through
        // selectBankAccountType.
        val bankKind: BankKind = getBankKind()

        // savePaymentMethod is always true here. ACH consent is tracked separately in the view
        // model through onCheckboxChecked. Field values are passed raw, and any errors come back
        // through submitBankDetailsEvents.
        viewModel.addBankDetails(
            accountName = bankAccountName,
            accountNumber = bankAccountNumber,
            accountNumberReEntry = repeatBankAccountNumber,
            routingNumber = routingNumber,
            accountType = bankKind,
            savePaymentMethod = true,
            paymentNickname = binding.addPaymentView.paymentNickname.text.toString()
        )
    }

    /**
     * Collects the card fields for the view model. The card number and expiry text are sent
     * unparsed.
     */
    private fun addCreditCardDetails() {
        val cardHolderName = binding.addPaymentView.creditCardName.text.toString()
        val cardNumber = binding.addPaymentView.creditCardNumber.text.toString()
        val creditCardExpiryDate = binding.addPaymentView.creditCardExpirationDate.text.toString()
        val nickName = binding.addPaymentView.paymentNickname.text.toString()
        val cvv = binding.addPaymentView.securityCode.text.toString()

        // Raw field text is passed with savePaymentMethod always true. Validation results come
        // back through submitCardDetailsEvents.
        viewModel.addCardDetails(
            nameOnCard = cardHolderName,
            cardNumber = cardNumber,
            expirationMonthYear = creditCardExpiryDate,
            savePaymentMethod = true,
            nickname = nickName,
            securityCode = cvv
        )
    }

    /**
     * Sets both radios explicitly on every call so exactly one is checked. Passing true checks
     * checking and unchecks savings.
     */
    private fun selectBankAccountType(checking: Boolean) {
        binding.addPaymentView.run {
            checkingSelectableView.rbChecking.isChecked = checking
            savingsSelectableView.rbSaving.isChecked = !checking
        }
    }

    /**
     * Only the checking radio is inspected, so any state where it is unchecked yields SAVINGS.
     */
    private fun getBankKind(): BankKind {
        return if (binding.addPaymentView.checkingSelectableView.rbChecking.isChecked) {
            BankKind.CHECKING
        } else {
            BankKind.SAVINGS
        }
    }

    /**
     * On success, this navigates to enrollment with accountNumber. A backend failure goes to the
     * host activity's network error dialog. Each validation error marks its own field, and both
     * CardBrandValidationError and CardNumberValidationError mark the card number field. The when
     * is used as a statement, so a new event subtype would be ignored here until a branch is
     * added.
     */
    internal fun handleSubmitCreditCardEvents(it: SubmitCardDetailsEvent) {
        when (it) {
            is SubmitCardDetailsEvent.Success -> {
                val action = AddAutoPayPaymentMethodBottomSheetDialogDirections.actionAddAutoPayPaymentMethodBottomSheetDialogToAutoPayEnrollmentFragment(
                    accountNumber
                )
                findNavController().navigate(action)
            }

            is SubmitCardDetailsEvent.BackendFailure -> {
                handleSubmitCreditCardBackendFailure(it)
            }

            is SubmitCardDetailsEvent.CardHolderNameFieldValidationError -> {
                binding.addPaymentView.creditCardName.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitCardDetailsEvent.CardBrandValidationError -> {
                binding.addPaymentView.creditCardNumber.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitCardDetailsEvent.CardNumberValidationError -> {
                binding.addPaymentView.creditCardNumber.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitCardDetailsEvent.CardExpirationDateFieldValidationError -> {
                binding.addPaymentView.creditCardExpirationDate.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitCardDetailsEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.setErrorState(requireContext(), it.message)
            }

            is SubmitCardDetailsEvent.SecurityCodeValidationError -> {
                binding.addPaymentView.securityCode.setErrorState(requireContext(), it.message)
            }
        }
    }

    /**
     * Mirrors the card handler for bank submissions. Success navigates, a backend failure shows
     * the network error dialog, and each validation error is shown on the field that caused it.
     */
    internal fun handleSubmitBankAccountEvents(it: SubmitBankDetailsEvent) {
        when (it) {
            is SubmitBankDetailsEvent.Success -> {
                val action = AddAutoPayPaymentMethodBottomSheetDialogDirections.actionAddAutoPayPaymentMethodBottomSheetDialogToAutoPayEnrollmentFragment(
                    accountNumber
                )
                findNavController().navigate(action)
            }

            is SubmitBankDetailsEvent.BackendFailure -> {
                handleSubmitBankAccountBackendFailure(it)
            }

            is SubmitBankDetailsEvent.AccountNameValidationError -> {
                binding.addPaymentView.bankAccountName.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitBankDetailsEvent.AccountNumberValidationError -> {
                binding.addPaymentView.bankAccountNumber.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitBankDetailsEvent.AccountNumberReEntryValidationError -> {
                binding.addPaymentView.bankRepeatAccountNumber.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitBankDetailsEvent.BankRoutingNumberValidationError -> {
                binding.addPaymentView.bankRoutingNumber.setErrorState(
                    requireContext(),
                    it.message
                )
            }

            is SubmitBankDetailsEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.setErrorState(requireContext(), it.message)
            }
        }
    }

    /**
     * Clears the error shown on one card field, mirroring the fields that
     * handleSubmitCreditCardEvents marks. Card brand errors have no separate clear event because
     * they share the card number field.
     */
    internal fun handleRemoveCreditCardValidationErrorEvents(it: RemoveCardValidationErrorEvent) {
        when (it) {
            is RemoveCardValidationErrorEvent.CardHolderName -> {
                binding.addPaymentView.creditCardName.clearErrorState()
            }

            is RemoveCardValidationErrorEvent.CardNumber -> {
                binding.addPaymentView.creditCardNumber.clearErrorState()
            }

            is RemoveCardValidationErrorEvent.CardExpirationDate -> {
                binding.addPaymentView.creditCardExpirationDate.clearErrorState()
            }

            is RemoveCardValidationErrorEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.clearErrorState()
            }

            is RemoveCardValidationErrorEvent.SecurityCodeValidationError -> {
                binding.addPaymentView.securityCode.clearErrorState()
            }
        }
    }

    /**
     * Clears the error shown on one bank field, with one branch for each bank validation error
     * that handleSubmitBankAccountEvents sets.
     */
    internal fun handleRemoveBankAccountValidationErrorEvents(it: RemoveBankValidationErrorEvent) {
        when (it) {
            is RemoveBankValidationErrorEvent.AccountNameValidationError -> {
                binding.addPaymentView.bankAccountName.clearErrorState()
            }

            is RemoveBankValidationErrorEvent.AccountNumberValidationError -> {
                binding.addPaymentView.bankAccountNumber.clearErrorState()
            }

            is RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError -> {
                binding.addPaymentView.bankRepeatAccountNumber.clearErrorState()
            }

            is RemoveBankValidationErrorEvent.BankRoutingNumberValidationError -> {
                binding.addPaymentView.bankRoutingNumber.clearErrorState()
            }

            is RemoveBankValidationErrorEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.clearErrorState()
            }
        }
    }

    /**
     * Requires the host activity to implement DisplayDialog, because the cast is unchecked here.
     */
    private fun handleSubmitBankAccountBackendFailure(event: SubmitBankDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(
            event.error,
        )
    }

    private fun handleSubmitCreditCardBackendFailure(event: SubmitCardDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(
            event.error,
        )
    }

    /**
     * Card-only is checked first, so if both card-only and check-only were true, the card form
     * wins. When neither holds, the toggle stays visible with the bank defaults from
     * onViewCreated.
     */
    private fun setUpPaymentSectionVisibility() {
        val isCardOnly = viewModel.canPayByCardOnly()
        if (isCardOnly) {
            selectedBankAccount = false
            binding.addPaymentView.accountToggle.root.isVisible = false
            binding.addPaymentView.bankAccountForm.isVisible = false
            binding.addPaymentView.creditCardForm.isVisible = true
            binding.addPaymentView.cardIconContainer.isVisible = true
        } else {
            // This is consulted only when card-only is false. It hides the toggle and keeps the
            // bank form selected.
            val isCheckBankOnly = viewModel.canPayByCheckOnly()
            if (isCheckBankOnly) {
                selectedBankAccount = true
                binding.addPaymentView.accountToggle.root.isVisible = false
                binding.addPaymentView.bankAccountForm.isVisible = true
                binding.addPaymentView.creditCardForm.isVisible = false
                binding.addPaymentView.cardIconContainer.isVisible = false
            }
        }
    }
}
