/*
 * Bottom sheet that collects either a bank account or a credit/debit card for the bulk payment
 * flow, building on AddPaymentMethodBottomSheetDialog and leaving validation and submission to
 * BulkAddPaymentMethodViewModel. The Add button reads the visible form's fields and calls
 * addBankDetails or addCardDetails, chosen by selectedBankAccount. Results come back on view model
 * flows collected in onViewCreated, which map them onto field error states, navigation, the host's
 * network error dialog or alert dialogs. selectedBankAccount is the shared mode flag: the toggle
 * listener and setUpPaymentSectionVisibility write it, and it decides both which form is submitted
 * and whether the ACH checkbox is shown. binding is assigned in onCreateView and must exist before
 * onViewCreated or any handler runs.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.DialogAddPaymentMethodBottomSheetBinding
import com.alrirex.mydte2.databinding.ViewInlineMessageBinding
import com.alrirex.mydte2.ui.extensions.bindings.InlineMessageStyle
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryMask
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.payment.authpay.AddPaymentMethodBottomSheetDialog
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.SubmitBankDetailsEvent
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.SubmitCardDetailsEvent
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.UnsavedBankDetailsEvent
import com.alrirex.mydte2.ui.payment.bulkpay.BulkAddPaymentMethodViewModel.UnsavedCreditCardEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.request.paymentmethod.BankKind
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BulkAddPaymentMethodBottomSheetDialog : AddPaymentMethodBottomSheetDialog() {

    /**
     * Scoped to this dialog fragment through viewModels(), so it survives view recreation but not
     * the fragment itself.
     */
    internal val viewModel: BulkAddPaymentMethodViewModel by viewModels()
    /**
     * True while the bank form is the one submitted; starts true and is forced to false by
     * setUpPaymentSectionVisibility when only cards are allowed.
     */
    private var selectedBankAccount = true
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogAddPaymentMethodBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A zero dim amount leaves the content behind the sheet undarkened; when dialog or its
        // window is null the call is skipped.
        dialog?.window?.let {
            it.setDimAmount(0f)
        }
        binding = DialogAddPaymentMethodBottomSheetBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        // These per-field calls come after the binding-wide unmask above: the card number gets
        // fullstoryMask while the account, repeat account, routing, security code and expiry
        // fields get fullstoryExclude.
        binding.addPaymentView.apply {
            // Mask Credit Card Form Fields
            bankAccountNumber.fullstoryExclude()
            bankRepeatAccountNumber.fullstoryExclude()
            creditCardNumber.fullstoryMask()
            bankRoutingNumber.fullstoryExclude()
            securityCode.fullstoryExclude()
            creditCardExpirationDate.fullstoryExclude()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a dialog or another screen logs the view
        // again.
        viewModel.logScreenView("Bulk")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = LayoutInflater.from(requireContext())
        // The inline warning is inflated and attached to inlineMessageContainer right away with
        // fixed emergency text; the container is made visible only by showInlineMessage, after the
        // limit dialog's OK.
        val inlineMessageBinding =
            ViewInlineMessageBinding.inflate(
                inflater,
                binding.addPaymentView.inlineMessageContainer as ViewGroup,
                true
            )
        inlineMessageBinding.setMessageAndStyle(
            requireContext(),
            InlineMessageStyle.EMERGENCY,
            "Payment method must be saved to use."
        )

        // With CREATED, each flow below keeps being collected while the sheet is stopped and only
        // stops when the view is destroyed. Bank and card submission results wait until the view is
        // STARTED, so navigate and dismiss never run after state is saved and a result that
        // arrives while the sheet is stopped is handled once it is visible again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitBankDetailsEvents.collect {
                    viewLifecycleOwner.withStarted {
                        handleSubmitBankAccountEvents(it)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitCardDetailsEvents.collect {
                    viewLifecycleOwner.withStarted {
                        handleSubmitCreditCardEvents(it)
                    }
                }
            }
        }

        // Unsaved-payment events and the error-clearing events below are handled as soon as they
        // arrive, without the withStarted wait used for the submission results above.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.unsavedBankDetailsEvents.collect {
                    handledUnsavedBankDetailsEvent(it)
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
                viewModel.removeBankAccountValidationErrorEvents.collect {
                    handleRemoveBankAccountValidationErrorEvents(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.unsavedCreditCardEvents.collect {
                    handleUnsavedCreditCardEvents(it)
                }
            }
        }

        // Mirrors the view model's loading state onto showLoading and hideLoading from the base
        // dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    if (isLoading) showLoading() else hideLoading()
                }
            }
        }

        // Turning the save switch off empties the nickname and disables its layout, so with the
        // switch off addBankDetails and addCardDetails receive an empty nickname string.
        binding.addPaymentView.savePaymentMethodSwitch.setOnCheckedChangeListener { _, b ->
            if (!b) {
                binding.addPaymentView.paymentNickname.text?.clear()
            }
            binding.addPaymentView.paymentNicknameLayout.isEnabled = b
        }

        // rbFirstToggle is the bank option and rbSecondToggle the card option, matching the two
        // branches of the listener below.
        binding.addPaymentView.accountToggle.rbFirstToggle.text = getString(R.string.bank_account_toggle_label)
        binding.addPaymentView.accountToggle.rbSecondToggle.text = getString(R.string.credit_debit_card_toggle_label)
        // Checked before the change listener is attached, so this initial selection logs no tap
        // and does not run the bank branch.
        binding.addPaymentView.accountToggle.rbFirstToggle.isChecked = true

        // Order matters here: Checking is preselected, then setUpPaymentSectionVisibility may
        // change selectedBankAccount, and only then is the ACH checkbox built from the final
        // value. Example: a card-only account leaves selectedBankAccount false, so the checkbox is
        // hidden and its state reset.
        selectBankAccountType(true)
        setUpPaymentSectionVisibility()
        generateAchCheckBox(selectedBankAccount)

        // Each switch updates selectedBankAccount together with both forms, the fee banner and the
        // ACH checkbox; the fee banner shows only for cards. Text typed into the hidden form stays
        // in its fields.
        binding.addPaymentView.accountToggle.root.setOnCheckedChangeListener { _, optionId ->
            when (optionId) {
                R.id.rb_first_toggle -> { // Account Selected - Bank
                    viewModel.logTap("Bank Account", "Bulk")
                    selectedBankAccount = true
                    binding.addPaymentView.bankAccountForm.visibility = View.VISIBLE
                    binding.addPaymentView.creditCardForm.visibility = View.GONE
                    binding.addPaymentView.processingFeeBanner.visibility = View.GONE
                    generateAchCheckBox(true)
                }

                R.id.rb_second_toggle -> { // Account Selected - Credit/Debit Card
                    viewModel.logTap("Credit/Debit Card", "Bulk")
                    selectedBankAccount = false
                    binding.addPaymentView.bankAccountForm.visibility = View.GONE
                    binding.addPaymentView.creditCardForm.visibility = View.VISIBLE
                    binding.addPaymentView.processingFeeBanner.visibility = View.VISIBLE
                    generateAchCheckBox(false)
                }

                else -> {
                    // Any other id only logs; the mode flag and the forms stay as they were.
                    Timber.e("Unresolved optionId for accountToggle")
                }
            }
        }

        binding.addPaymentView.apply {
            // The savings and checking click areas drive the two radio buttons through
            // selectBankAccountType; bankKind reads the checking button later, at submit time.
            savingsSelectableView.savingClickArea.setOnClickListener {
                viewModel.logTap("Account type: Savings", "Bulk")
                selectBankAccountType(false)
            }
            checkingSelectableView.checkingClickArea.setOnClickListener {
                viewModel.logTap("Account type: Checking", "Bulk")
                selectBankAccountType(true)
            }

            bottomsheetHeader.cancelButton.setOnClickListener {
                viewModel.logTap("Cancel", "Bulk")
                // Cancel sends nothing to the view model beyond the tap log.
                dismiss()
            }
        }

        // Attaches a month/year picker to the expiration date field.
        binding.addPaymentView.creditCardExpirationDate.monthYearPickerDialog(requireContext())

        // Submits whichever form selectedBankAccount points to; the outcome arrives later on the
        // submit event flows, not as a return value.
        binding.footer.btnAdd.setOnClickListener {
            viewModel.logTap("Add Payment Method", "Bulk")
            if (selectedBankAccount) {
                addBankAccountDetails()
                // Read right after addBankDetails returns, so only a value set during that call
                // affects this tap; when true the scroll view moves to the ACH checkbox's top
                // edge.
                if (viewModel.shouldScrollAfterCheck) {
                    binding.addPaymentView.container.smoothScrollTo(0, binding.addPaymentView.achCheckbox.top)
                }
            } else {
                addCreditCardDetails()
            }
        }
    }

    /**
     * Only the footer Add button is handed to the base class through this hook.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(binding.footer.btnAdd)
    }

    /**
     * When enabled, rebuilds the checkbox from viewModel.checkboxWithErrorState and forwards each
     * change to onCheckboxChecked; when disabled, asks the view model to reset that state before
     * hiding it. It runs at setup and on every toggle, so the checkbox is rebuilt each time the
     * bank option is chosen.
     */
    private fun generateAchCheckBox(isEnabled: Boolean) {
        if (isEnabled) {
            binding.addPaymentView.achCheckbox.generateCheckboxWithErrorState(
                getString(R.string.ach_check_box_text),
                getString(R.string.ach_checkbox_error_text),
                viewModel.checkboxWithErrorState
            ) {
                viewModel.onCheckboxChecked(it)
            }
            binding.addPaymentView.achCheckbox.visibility = View.VISIBLE
        } else {
            viewModel.resetCheckboxState()
            binding.addPaymentView.achCheckbox.visibility = View.GONE
        }
    }

    /**
     * Sends the bank fields as raw text with no trimming here; the account number and its re-entry
     * go as two separate values, and bankKind is evaluated at the moment of the call.
     */
    private fun addBankAccountDetails() {
        viewModel.addBankDetails(
            binding.addPaymentView.bankAccountName.text.toString(),
            binding.addPaymentView.bankAccountNumber.text.toString(),
            binding.addPaymentView.bankRepeatAccountNumber.text.toString(),
            binding.addPaymentView.bankRoutingNumber.text.toString(),
            bankKind,
            binding.addPaymentView.savePaymentMethodSwitch.isChecked,
            binding.addPaymentView.paymentNickname.text.toString(),
        )
    }

    /**
     * Sends the card fields as raw text; the expiration date is whatever text the picker left in
     * that field.
     */
    private fun addCreditCardDetails() {
        viewModel.addCardDetails(
            binding.addPaymentView.creditCardName.text.toString(),
            binding.addPaymentView.creditCardNumber.text.toString(),
            binding.addPaymentView.creditCardExpirationDate.text.toString(),
            binding.addPaymentView.savePaymentMethodSwitch.isChecked,
            binding.addPaymentView.paymentNickname.text.toString(),
            binding.addPaymentView.securityCode.text.toString()
        )
    }

    /**
     * true checks Checking and unchecks Savings, false does the reverse, so exactly one of the two
     * ends up checked.
     */
    private fun selectBankAccountType(isSelected: Boolean) {
        binding.addPaymentView.checkingSelectableView.rbChecking.isChecked = isSelected
        binding.addPaymentView.savingsSelectableView.rbSaving.isChecked = !isSelected
    }

    /**
     * CHECKING only when the checking radio is checked; every other state, including neither being
     * checked, maps to SAVINGS.
     */
    private val bankKind: BankKind
        get() {
            return if (binding.addPaymentView.checkingSelectableView.rbChecking.isChecked) {
                BankKind.CHECKING
            } else BankKind.SAVINGS
        }

    /**
     * Maps each card result to exactly one outcome: success navigates to the event's directions, a
     * backend failure goes to the host's network error dialog, and each validation error sets the
     * error state on its field. Brand and number errors both land on the card number field.
     */
    internal fun handleSubmitCreditCardEvents(
        event: SubmitCardDetailsEvent
    ) {
        when (event) {
            is SubmitCardDetailsEvent.Success -> {
                findNavController().navigate(event.directions)
            }

            is SubmitCardDetailsEvent.BackendFailure -> handleSubmitCreditCardBackendFailure(
                event
            )

            is SubmitCardDetailsEvent.CardHolderNameFieldValidationError -> {
                binding.addPaymentView.creditCardName.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitCardDetailsEvent.CardBrandValidationError -> {
                binding.addPaymentView.creditCardNumber.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitCardDetailsEvent.CardNumberValidationError -> {
                binding.addPaymentView.creditCardNumber.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitCardDetailsEvent.CardExpirationDateFieldValidationError -> {
                binding.addPaymentView.creditCardExpirationDate.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitCardDetailsEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.setErrorState(
                    requireContext(),
                    event.message

                )
            }

            is SubmitCardDetailsEvent.SecurityCodeValidationError -> {
                binding.addPaymentView.securityCode.setErrorState(
                    requireContext(),
                    event.message

                )
            }
        }
    }

    /**
     * Same mapping for bank results, except that success also dismisses the sheet; navigate is
     * issued first, while the fragment is still attached.
     */
    internal fun handleSubmitBankAccountEvents(
        event: SubmitBankDetailsEvent
    ) {
        when (event) {
            is SubmitBankDetailsEvent.Success -> {
                findNavController().navigate(event.directions)
                dismiss()
            }

            is SubmitBankDetailsEvent.BackendFailure -> handleSubmitBankAccountBackendFailure(
                event
            )

            is SubmitBankDetailsEvent.AccountNameValidationError -> {
                binding.addPaymentView.bankAccountName.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitBankDetailsEvent.AccountNumberValidationError -> {
                binding.addPaymentView.bankAccountNumber.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitBankDetailsEvent.AccountNumberReEntryValidationError -> {
                binding.addPaymentView.bankRepeatAccountNumber.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitBankDetailsEvent.BankRoutingNumberValidationError -> {
                binding.addPaymentView.bankRoutingNumber.setErrorState(
                    requireContext(),
                    event.message
                )
            }

            is SubmitBankDetailsEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.setErrorState(
                    requireContext(),
                    event.message
                )
            }
        }
    }

    /**
     * Added navigates onward, reaching the limit shows the limit dialog, and a duplicate shows the
     * duplicate dialog; in the last two cases the form is left as it is.
     */
    internal fun handledUnsavedBankDetailsEvent(
        event: UnsavedBankDetailsEvent
    ) {
        when (event) {
            is UnsavedBankDetailsEvent.UnsavedBankDetailsAdded -> {
                findNavController().navigate(event.directions)
            }

            is UnsavedBankDetailsEvent.UnsavedBankAccountLimitReached ->
                showUnsavedPaymentLimitReachedDialog()

            UnsavedBankDetailsEvent.DuplicateUnsavedBank -> showDuplicateUnsavedPaymentDialog()
        }
    }

    /**
     * Card counterpart of the unsaved bank handling: added navigates, the limit and duplicate
     * cases show the same two dialogs.
     */
    internal fun handleUnsavedCreditCardEvents(
        event: UnsavedCreditCardEvent
    ) {
        when (event) {
            is UnsavedCreditCardEvent.UnsavedCreditCardAdded -> {
                findNavController().navigate(event.directions)
            }

            is UnsavedCreditCardEvent.UnsavedCreditCardLimitReached ->
                showUnsavedPaymentLimitReachedDialog()

            is UnsavedCreditCardEvent.DuplicateUnsavedCreditCard ->
                showDuplicateUnsavedPaymentDialog()
        }
    }

    /**
     * The dialog's OK calls okAction, which reveals the inline warning prepared in onViewCreated.
     */
    private fun showUnsavedPaymentLimitReachedDialog() {
        AlertDialogUtil().showUnsavedPaymentMethodLimitReachedDialog(
            requireContext(),
            ::okAction
        )
    }

    internal fun okAction() {
        showInlineMessage()
    }

    /**
     * No callback is passed, so nothing on the sheet changes after this dialog closes.
     */
    private fun showDuplicateUnsavedPaymentDialog() {
        AlertDialogUtil().showDuplicateUnsavedPaymentMethodDialog(requireContext())
    }

    /**
     * Clears the error state on one field per event; there is no brand case, since brand errors
     * share the card number field that CardNumber clears.
     */
    internal fun handleRemoveCreditCardValidationErrorEvents(
        event: BulkAddPaymentMethodViewModel.RemoveCardValidationErrorEvent
    ) {
        when (event) {
            is BulkAddPaymentMethodViewModel.RemoveCardValidationErrorEvent.CardHolderName -> {
                binding.addPaymentView.creditCardName.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveCardValidationErrorEvent.CardNumber -> {
                binding.addPaymentView.creditCardNumber.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveCardValidationErrorEvent.CardExpirationDate -> {
                binding.addPaymentView.creditCardExpirationDate.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveCardValidationErrorEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveCardValidationErrorEvent.SecurityCodeValidationError -> {
                binding.addPaymentView.securityCode.clearErrorState()
            }
        }
    }

    /**
     * Bank counterpart: each event clears the error on its single field.
     */
    internal fun handleRemoveBankAccountValidationErrorEvents(
        event: BulkAddPaymentMethodViewModel.RemoveBankValidationErrorEvent
    ) {
        when (event) {
            is BulkAddPaymentMethodViewModel.RemoveBankValidationErrorEvent.AccountNameValidationError -> {
                binding.addPaymentView.bankAccountName.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveBankValidationErrorEvent.AccountNumberValidationError -> {
                binding.addPaymentView.bankAccountNumber.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError -> {
                binding.addPaymentView.bankRepeatAccountNumber.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveBankValidationErrorEvent.BankRoutingNumberValidationError -> {
                binding.addPaymentView.bankRoutingNumber.clearErrorState()
            }

            is BulkAddPaymentMethodViewModel.RemoveBankValidationErrorEvent.NickNameValidationError -> {
                binding.addPaymentView.paymentNickname.clearErrorState()
            }
        }
    }

    /**
     * The host activity must implement DisplayDialog; the cast throws ClassCastException
     * otherwise.
     */
    private fun handleSubmitBankAccountBackendFailure(event: SubmitBankDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * Same precondition on the host activity as the bank failure handler.
     */
    private fun handleSubmitCreditCardBackendFailure(event: SubmitCardDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    /**
     * Card-only hides the toggle and the bank form and shows the card form and card icons;
     * otherwise check-only hides the toggle and the card form. Card-only is tested first, so it
     * wins if both return true; when neither does, the toggle stays and form visibility is left as
     * the layout set it.
     */
    private fun setUpPaymentSectionVisibility() {
        val canPayByCard = viewModel.canPayByCardOnly()
        if (canPayByCard) {
            selectedBankAccount = false
            binding.addPaymentView.apply {
                accountToggle.root.visibility = View.GONE
                bankAccountForm.visibility = View.GONE
                creditCardForm.visibility = View.VISIBLE
                cardIconContainer.visibility = View.VISIBLE
            }
        } else {
            val canPayByCheque = viewModel.canPayByCheckOnly()
            if (canPayByCheque) {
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
     * Shows the container holding the inline message inflated in onViewCreated.
     */
    private fun showInlineMessage() {
        binding.addPaymentView.inlineMessageContainer.visibility = View.VISIBLE
    }
}
