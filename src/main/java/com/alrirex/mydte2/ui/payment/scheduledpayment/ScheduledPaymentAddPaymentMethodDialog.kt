/*
 * A bottom sheet that collects a new scheduled payment method, either a bank account or a card,
 * hands the raw field text to a shared view model and shows the view model's replies on the form.
 * onCreateView inflates the binding and sets session recording rules per field. onViewCreated then
 * starts five flow collectors, sets up the toggle and wires the click listeners. The
 * selectedBankAccount flag is set by the toggle listener and by setUpPaymentSectionVisibility, and
 * it decides which form the Add button submits. A successful submit navigates away, a field error
 * marks its input, and a backend failure is passed to the host activity.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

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
import com.alrirex.mydte2.databinding.DialogScheduledPaymentAddPaymentMethodBottomSheetBinding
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

@AndroidEntryPoint
class ScheduledPaymentAddPaymentMethodDialog : Hilt_ScheduledPaymentAddPaymentMethodDialog() {

    /**
     * Scoped to this fragment by viewModels(). Every submit, validation and loading result reaches
     * the screen through flows collected from it.
     */
    internal val viewModel: AddPaymentMethodBottomSheetDialogViewModel by viewModels()
    /**
     * Assigned in onCreateView. Any handler that runs before that throws on access.
     */
    private lateinit var binding: DialogScheduledPaymentAddPaymentMethodBottomSheetBinding
    /**
     * True means the Add button submits the bank form and false the card form. It starts true and
     * is changed by the toggle listener, or by setUpPaymentSectionVisibility when only one method
     * is allowed.
     */
    private var selectedBankAccount = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogScheduledPaymentAddPaymentMethodBottomSheetBinding.inflate(inflater,
                container,
                false)
        // The whole binding is unmasked first. The calls below then set exclusion or masking on
        // individual fields after that.
        binding.fullstoryUnmask()
        binding.addPaymentView.apply {
            // Sensitive bank and card fields are excluded from session recording
            listOf(
                bankAccountNumber,
                bankRepeatAccountNumber,
                bankRoutingNumber,
                creditCardExpirationDate,
                securityCode
            ).forEach { it.fullstoryExclude() }
            // The card number is masked rather than excluded, unlike the fields in the list above.
            creditCardNumber.fullstoryMask()
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector runs in the view lifecycle's scope. repeatOnLifecycle(CREATED) collects
        // while the view is at least CREATED and cancels when the view is destroyed, so handlers
        // only touch the binding while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle((Lifecycle.State.CREATED)) {
                viewModel.submitBankDetailsEvents.collect { handleSubmitBankAccountEvents(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle((Lifecycle.State.CREATED)) {
                viewModel.submitCardDetailsEvents.collect { handleSubmitCreditCardEvents(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle((Lifecycle.State.CREATED)) {
                viewModel.removeBankAccountValidationErrorEvents.collect {
                    handleRemoveBankAccountValidationErrorEvents(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle((Lifecycle.State.CREATED)) {
                viewModel.removeCardValidationErrorEvents.collect {
                    handleRemoveCreditCardValidationErrorEvents(it)
                }
            }
        }
        // Buttons are blocked while a request is loading.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle((Lifecycle.State.CREATED)) {
                // Works together with getButtonsToToggle, which names the views that showLoading
                // and hideLoading act on.
                viewModel.loadingUseCase.isLoading().collect { if (it) showLoading() else hideLoading() }
            }
        }
        binding.addPaymentView.accountToggle.apply {
            rbFirstToggle.text = getString(R.string.bank_account_toggle_label)
            rbSecondToggle.text = getString(R.string.credit_debit_card_toggle_label)
            // Checked before the change listener is attached below. The initial selection
            // therefore logs no tap and does not run the toggle branch.
            rbFirstToggle.isChecked = true // initial
        }
        // Checking is the default bank account kind until the user taps savings.
        selectBankAccountType(true)
        // May overwrite selectedBankAccount and hide the toggle. It must run before
        // generateAchCheckBox, which reads the flag. For example, in card-only mode the flag
        // becomes false, so the ACH checkbox is reset and hidden.
        setUpPaymentSectionVisibility()

        generateAchCheckBox(selectedBankAccount)

        // Fires only on user changes after setup. An unknown id is logged and leaves the forms and
        // the flag as they were.
        binding.addPaymentView.accountToggle.root.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                R.id.rb_first_toggle -> {
                    viewModel.logTap("Bank Account", "Scheduled Payments")
                    selectedBankAccount = true
                    binding.addPaymentView.apply {
                        bankAccountForm.visibility = View.VISIBLE
                        creditCardForm.visibility = View.GONE
                        cardIconContainer.visibility = View.GONE
                        // The processing fee banner appears only with the card form.
                        processingFeeBanner.visibility = View.GONE
                    }
                    generateAchCheckBox(true)
                }
                R.id.rb_second_toggle -> {
                    viewModel.logTap("Credit/Debit Card", "Scheduled Payments")
                    selectedBankAccount = false
                    binding.addPaymentView.apply {
                        bankAccountForm.visibility = View.GONE
                        creditCardForm.visibility = View.VISIBLE
                        cardIconContainer.visibility = View.VISIBLE
                        processingFeeBanner.visibility = View.VISIBLE
                    }
                    generateAchCheckBox(false)
                }
                else -> {
                    Timber.e("Unresolved optionId for accountToggle")
                }
            }
        }

        binding.addPaymentView.apply {
            // The click areas drive both radio buttons through selectBankAccountType. getBankKind
            // reads them back when Add is pressed.
            savingsSelectableView.savingClickArea.setOnClickListener {
                selectBankAccountType(false)
            }
            checkingSelectableView.checkingClickArea.setOnClickListener {
                selectBankAccountType(true)
            }
            creditCardExpirationDate.monthYearPickerDialog(requireContext())
            paymentNickname.allowAlphaNumericPeriodHyphensCharacters()
        }
        binding.footer.btnAdd.setOnClickListener {
            viewModel.logTap("Add Payment Method", "Scheduled Payments")
            // On the bank path, shouldScrollAfterCheck is read only after addBankDetails returns.
            // When it is true, the container scrolls so the ACH checkbox's top edge is in view.
            if (selectedBankAccount) {
                addBankAccountDetails()
                if (viewModel.shouldScrollAfterCheck) {
                    binding.addPaymentView.container.smoothScrollTo(0,
                        binding.addPaymentView.achCheckbox.top)
                }
            } else {
                addCreditCardDetails()
            }
        }
        binding.addPaymentView.bottomsheetHeader.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The Add button is the single view in this list, so only it is toggled by the base dialog.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(binding.footer.btnAdd)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is logged again each time the dialog returns to
        // the foreground.
        viewModel.logScreenView("Scheduled Payments")
    }

    /**
     * With true, the checkbox is rebuilt from the view model's checkboxWithErrorState, and each
     * check change is forwarded to onCheckboxChecked. With false, the view model state is reset
     * before hiding, so a later switch back to bank rebuilds the checkbox from that reset state.
     */
    private fun generateAchCheckBox(showCheckbox: Boolean) {
        if (showCheckbox) {
            binding.addPaymentView.achCheckbox.apply {
                generateCheckboxWithErrorState(
                    getString(R.string.ach_check_box_text),
                    getString(R.string.ach_checkbox_error_text),
                    viewModel.checkboxWithErrorState
                ) { isChecked ->
                    viewModel.onCheckboxChecked(isChecked)
                }
                visibility = View.VISIBLE
            }
        } else {
            viewModel.resetCheckboxState()
            binding.addPaymentView.achCheckbox.visibility = View.GONE
        }
    }

    /**
     * Passes raw, untrimmed field text. Note that the argument order (account number, re-entry,
     * routing) differs from the read order. Validation results come back on
     * submitBankDetailsEvents, not as a return value.
     */
    private fun addBankAccountDetails() {
        val bankName = binding.addPaymentView.bankAccountName.text.toString()
        val routingNumber = binding.addPaymentView.bankRoutingNumber.text.toString()
        val accountNumber = binding.addPaymentView.bankAccountNumber.text.toString()
        val accountReEnterNumber = binding.addPaymentView.bankRepeatAccountNumber.text.toString()
        val kind = getBankKind()
        viewModel.addBankDetails(
            bankName,
            accountNumber,
            accountReEnterNumber,
            routingNumber,
            kind,
            true,
            binding.addPaymentView.paymentNickname.text.toString()
        )
    }

    /**
     * expMonth holds the whole text of the expiration field set by the month/year picker, not only
     * a month. Results come back on submitCardDetailsEvents.
     */
    private fun addCreditCardDetails() {
        val name = binding.addPaymentView.creditCardName.text.toString()
        val cardNumber = binding.addPaymentView.creditCardNumber.text.toString()
        val expMonth = binding.addPaymentView.creditCardExpirationDate.text.toString()
        val nickname = binding.addPaymentView.paymentNickname.text.toString()
        val cvv = binding.addPaymentView.securityCode.text.toString()
        viewModel.addCardDetails(name,
            cardNumber,
            expMonth,
            true,
            nickname,
            cvv)
    }

    /**
     * Sets both radio buttons every time, so exactly one of checking and savings is checked after
     * each call.
     */
    private fun selectBankAccountType(isChecking: Boolean) {
        binding.addPaymentView.apply {
            checkingSelectableView.rbChecking.isChecked = isChecking
            savingsSelectableView.rbSaving.isChecked = !isChecking
        }
    }

    /**
     * Anything other than a checked checking button maps to SAVINGS.
     */
    private fun getBankKind(): BankKind {
        return if (binding.addPaymentView.checkingSelectableView.rbChecking.isChecked) BankKind.CHECKING else BankKind.SAVINGS
    }

    /**
     * Maps each card event to one input. Brand and number errors both land on the card number
     * field, so the later one replaces the earlier message.
     */
    internal fun handleSubmitCreditCardEvents(event: SubmitCardDetailsEvent) {
        when (event) {
            is SubmitCardDetailsEvent.Success -> {
                // Bank and card success lead to the same payment method destination.
                val action =
                    ScheduledPaymentAddPaymentMethodDialogDirections.actionScheduledPaymentAddPaymentMethodDialogToScheduledPaymentPaymentMethod()
                findNavController().navigate(action)
            }
            is SubmitCardDetailsEvent.BackendFailure -> handleSubmitCreditCardBackendFailure(event)
            is SubmitCardDetailsEvent.CardHolderNameFieldValidationError -> binding.addPaymentView.creditCardName.setErrorState(
                requireContext(),
                event.message)
            is SubmitCardDetailsEvent.CardBrandValidationError -> binding.addPaymentView.creditCardNumber.setErrorState(
                requireContext(),
                event.message)
            is SubmitCardDetailsEvent.CardNumberValidationError -> binding.addPaymentView.creditCardNumber.setErrorState(
                requireContext(),
                event.message)
            is SubmitCardDetailsEvent.CardExpirationDateFieldValidationError -> binding.addPaymentView.creditCardExpirationDate.setErrorState(
                requireContext(),
                event.message)
            is SubmitCardDetailsEvent.NickNameValidationError -> binding.addPaymentView.paymentNickname.setErrorState(
                requireContext(),
                event.message)
            is SubmitCardDetailsEvent.SecurityCodeValidationError -> binding.addPaymentView.securityCode.setErrorState(
                requireContext(),
                event.message)
        }
    }

    /**
     * Maps each bank event to its input. The nickname field is shared with the card form, so its
     * error state stays visible across a toggle switch.
     */
    internal fun handleSubmitBankAccountEvents(event: SubmitBankDetailsEvent) {
        when (event) {
            is SubmitBankDetailsEvent.Success -> {
                val action =
                    ScheduledPaymentAddPaymentMethodDialogDirections.actionScheduledPaymentAddPaymentMethodDialogToScheduledPaymentPaymentMethod()
                findNavController().navigate(action)
            }
            is SubmitBankDetailsEvent.BackendFailure -> handleSubmitBankAccountBackendFailure(event)
            is SubmitBankDetailsEvent.AccountNameValidationError -> binding.addPaymentView.bankAccountName.setErrorState(
                requireContext(),
                event.message)
            is SubmitBankDetailsEvent.AccountNumberValidationError -> binding.addPaymentView.bankAccountNumber.setErrorState(
                requireContext(),
                event.message)
            is SubmitBankDetailsEvent.AccountNumberReEntryValidationError -> binding.addPaymentView.bankRepeatAccountNumber.setErrorState(
                requireContext(),
                event.message)
            is SubmitBankDetailsEvent.BankRoutingNumberValidationError -> binding.addPaymentView.bankRoutingNumber.setErrorState(
                requireContext(),
                event.message)
            is SubmitBankDetailsEvent.NickNameValidationError -> binding.addPaymentView.paymentNickname.setErrorState(
                requireContext(),
                event.message)
        }
    }

    /**
     * Has no separate brand case. Because brand errors are set on the card number field, the
     * CardNumber event also clears a brand error.
     */
    internal fun handleRemoveCreditCardValidationErrorEvents(event: RemoveCardValidationErrorEvent) {
        when (event) {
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
     * Mirrors handleSubmitBankAccountEvents field for field, clearing whichever input the view
     * model reports as valid again.
     */
    internal fun handleRemoveBankAccountValidationErrorEvents(event: RemoveBankValidationErrorEvent) {
        when (event) {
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
     * The host activity must implement DisplayDialog, otherwise this cast throws instead of
     * showing the error.
     */
    private fun handleSubmitBankAccountBackendFailure(event: SubmitBankDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * Same requirement as the bank failure path: the host activity must implement DisplayDialog or
     * the cast throws.
     */
    private fun handleSubmitCreditCardBackendFailure(event: SubmitCardDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * Card-only is checked first, so it wins if the view model reports both restrictions. If
     * neither applies, the toggle stays visible and the flag keeps its value.
     */
    private fun setUpPaymentSectionVisibility() {
        val canPayByCreditCardOnly = viewModel.canPayByCardOnly()
        when {
            canPayByCreditCardOnly -> {
                selectedBankAccount = false
                binding.addPaymentView.apply {
                    accountToggle.root.visibility = View.GONE
                    bankAccountForm.visibility = View.GONE
                    creditCardForm.visibility = View.VISIBLE
                    cardIconContainer.visibility = View.VISIBLE
                }
            }
            viewModel.canPayByCheckOnly() -> {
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
}
