/*
 * Lets the user add either a bank account or a credit/debit card as a payment method by reading
 * the form fields and passing the raw text to AddPaymentMethodFragmentViewModel, which validates
 * and submits it. Results come back on five view-model flows: submit results, which either
 * navigate to the manage-payment-methods screen or put an error on one field; clearing events,
 * which remove such an error; and a flag that shows or hides the ACH checkbox. The
 * selectedBankAccount field is shared by the radio toggle, setUpPaymentSectionVisibility and the
 * Add button, and it decides which form is read on submit. The binding must be inflated in
 * onCreateView before onViewCreated wires the collectors and listeners. onResume requires the host
 * activity to implement the toolbar and bottom-navigation handler interfaces.
 */
package com.alrirex.mydte2.ui.payment.authpay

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
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAddPaymentMethodBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryMask
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.AddPaymentMethodFragmentViewModel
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
 * The entry-point annotation lets Hilt inject this fragment, including the view model obtained
 * through viewModels().
 */
@AndroidEntryPoint
class AddPaymentMethodFragment : Hilt_AddPaymentMethodFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException. It is never cleared, so it still points at the last
     * inflated view after onDestroyView.
     */
    internal lateinit var binding: FragmentAddPaymentMethodBinding

    /**
     * The lambdas read viewModel only when a menu item is pressed, so it does not matter that
     * viewModel is declared below this initializer. Cancel logs the tap and clears the payment
     * data held by the view model; Up only logs.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Cancel", "Account Manage Payment Methods")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logTap("Back", "Account Manage Payment Methods")
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    /**
     * Scoped to this fragment, so the same instance survives configuration changes and backs every
     * collector started in onViewCreated.
     */
    internal val viewModel: AddPaymentMethodFragmentViewModel by viewModels()

    /**
     * True means the bank form is the active one, and the Add button then calls
     * addBankAccountDetails instead of addCreditCardDetails. It starts true to match the first
     * toggle being checked, and setUpPaymentSectionVisibility may overwrite it.
     */
    private var selectedBankAccount: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentAddPaymentMethodBinding.inflate(inflater, container, false)
       // The whole binding is unmasked first, and the account, routing, expiration and
       // security-code fields are then excluded. The card number is masked on its own, so the
       // per-field calls come after the whole-binding call.
       binding.fullstoryUnmask()
        val addPaymentView = binding.addPaymentView
        listOf(
            addPaymentView.bankAccountNumber, addPaymentView.bankRepeatAccountNumber,
            addPaymentView.bankRoutingNumber, addPaymentView.creditCardExpirationDate,
            addPaymentView.securityCode
        ).forEach { editText ->
            editText.fullstoryExclude()
        }
        addPaymentView.creditCardNumber.fullstoryMask()

        return binding.root
    }

    /**
     * Runs on every resume, so the toolbar and bottom navigation are reconfigured, and the screen
     * view is logged again, whenever the user returns to this screen. Each cast throws
     * ClassCastException if the host activity lacks the interface.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logScreenView("Account Manage Payment Methods")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flow gets its own coroutine because collect suspends until it is cancelled, so a
        // second collect placed in the same block would never start. With State.CREATED,
        // collection continues while the view is stopped in the background and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitCardDetailsEvents.collect {
                    handleSubmitCreditCardEvents(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitBankDetailsEvents.collect {
                    handleSubmitBankAccountEvents(it)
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
                // Lets the view model show or hide the ACH checkbox independently of the toggle
                // listener below.
                viewModel.generateAchCheckBoxFlag.collect {
                    generateAchCheckBox(it)
                }
            }
        }

        // The setup order matters: the first toggle is checked and checking is selected by
        // default, then payment restrictions may hide the toggle and flip selectedBankAccount, and
        // only then is the checkbox built from the final value of selectedBankAccount.
        with(binding.addPaymentView.accountToggle) {
            rbFirstToggle.text = getString(R.string.bank_account_toggle_label)
            rbSecondToggle.text = getString(R.string.credit_debit_card_toggle_label)

            rbFirstToggle.isChecked = true
            selectBankAccountType(true)
            setUpPaymentSectionVisibility()
            generateAchCheckBox(selectedBankAccount)

            // The listener is attached after rbFirstToggle is checked in code, so that initial
            // check neither logs a tap nor reruns this branch. The toggle root reports the id of
            // the checked radio button.
            binding.addPaymentView.accountToggle.root.setOnCheckedChangeListener { _, optionId ->
                when (optionId) {
                    R.id.rb_first_toggle -> {
                        viewModel.logTap("Bank Account", "Account Manage Payment Methods")
                        // Switching to bank hides the card form, the card icons and the
                        // processing-fee banner, then rebuilds the ACH checkbox.
                        selectedBankAccount = true

                        binding.addPaymentView.apply {
                            bankAccountForm.isVisible = true
                            creditCardForm.isVisible = false
                            cardIconContainer.isVisible = false
                            processingFeeBanner.isVisible = false
                        }

                        generateAchCheckBox(true)
                    }

                    R.id.rb_second_toggle -> {
                        viewModel.logTap("Credit/Debit Card", "Account Manage Payment Methods")
                        // Switching to card shows the fee banner, and generateAchCheckBox(false)
                        // also resets the checkbox state in the view model before hiding it.
                        selectedBankAccount = false

                        binding.addPaymentView.apply {
                            bankAccountForm.isVisible = false
                            creditCardForm.isVisible = true
                            cardIconContainer.isVisible = true
                            processingFeeBanner.isVisible = true
                        }

                        generateAchCheckBox(false)
                    }
                    else -> {
                        // For an unknown id only an error is logged; selectedBankAccount and the
                        // form visibility stay as they were.
                        Timber.e("Unresolved optionId for accountToggle")
                    }
                }
            }
        }

        binding.addPaymentView.apply {
            // Checking and savings are kept mutually exclusive by selectBankAccountType rather
            // than by a group, and getBankKind later reads rbChecking to build the request.
            savingsSelectableView.savingClickArea.setOnClickListener {
                viewModel.logTap("Account type: Savings", "Account Manage Payment Methods")
                selectBankAccountType(false)
            }
            checkingSelectableView.checkingClickArea.setOnClickListener {
                viewModel.logTap("Account type: Checking", "Account Manage Payment Methods")
                selectBankAccountType(true)
            }
        }

        binding.addPaymentView.apply {
            // The expiration field gets the month-year picker, and the nickname field gets the
            // shared character filter extension.
            creditCardExpirationDate.monthYearPickerDialog(requireContext())
            paymentNickname.allowAlphaNumericPeriodHyphensCharacters()
        }

        binding.footer.btnAdd.setOnClickListener {
            viewModel.logTap("Add Payment Method", "Account Manage Payment Methods")
            // The branch follows selectedBankAccount, not which form is visible, so the two have
            // to be kept in step wherever either one changes.
            if (selectedBankAccount) {
                addBankAccountDetails()
                // shouldScrollAfterCheck is read right after addBankDetails returns. The view then
                // scrolls vertically to the checkbox's top position, with x fixed at 0.
                if (viewModel.shouldScrollAfterCheck) {
                    binding.addPaymentView.container.smoothScrollTo(0, binding.addPaymentView.achCheckbox.top)
                }
            } else {
                addCreditCardDetails()
            }
        }

        // The banner text is built by the view model, which needs the context to resolve
        // resources.
        binding.addPaymentView.processingFeeBanner.setBannerLinkedText(
            viewModel.getProcessingFeeBannerString(requireContext())
        )
    }

    /**
     * For true, the checkbox is rebuilt with its label, its error text, the view model's current
     * checkboxWithErrorState, and a callback that forwards each check change to onCheckboxChecked.
     * For false, the view-model state is reset before the checkbox is hidden, so a later rebuild
     * starts from the reset state.
     */
    private fun generateAchCheckBox(showCheckbox: Boolean) {
        if (showCheckbox) {
            binding.addPaymentView.achCheckbox.apply {
                val checkBoxText = getString(R.string.ach_check_box_text)
                val errorText = getString(R.string.ach_checkbox_error_text)
                generateCheckboxWithErrorState(
                    checkBoxText,
                    errorText,
                    viewModel.checkboxWithErrorState
                ) { value ->
                    viewModel.onCheckboxChecked(value)
                }
                isVisible = true
            }
        } else {
            viewModel.resetCheckboxState()
            binding.addPaymentView.achCheckbox.isVisible = false
        }
    }

    /**
     * Field text is passed untrimmed, and all validation happens in the view model, with any
     * failures coming back on submitBankDetailsEvents. The call order differs from the read order:
     * account number, then re-entry, then routing number.
     */
    private fun addBankAccountDetails() {
        val accountName = binding.addPaymentView.bankAccountName.text.toString()
        val routingNumber = binding.addPaymentView.bankRoutingNumber.text.toString()
        val accountNumber = binding.addPaymentView.bankAccountNumber.text.toString()
        val reEnterAccountNumber = binding.addPaymentView.bankRepeatAccountNumber.text.toString()
        val bankKind = getBankKind()
        viewModel.addBankDetails(
            accountName,
            accountNumber,
            reEnterAccountNumber,
            routingNumber,
            bankKind,
            true,
            binding.addPaymentView.paymentNickname.text.toString()
        )
    }

    /**
     * nikeName holds the payment nickname. The security code is read inline as the last argument,
     * and the expiration text is passed as it is shown in the field.
     */
    private fun addCreditCardDetails() {
        val cardName = binding.addPaymentView.creditCardName.text.toString()
        val cardNumber = binding.addPaymentView.creditCardNumber.text.toString()
        val cardExpirationDate = binding.addPaymentView.creditCardExpirationDate.text.toString()
        val nikeName = binding.addPaymentView.paymentNickname.text.toString()
        viewModel.addCardDetails(
            cardName,
            cardNumber,
            cardExpirationDate,
            true,
            nikeName,
            binding.addPaymentView.securityCode.text.toString()
        )
    }

    /**
     * Sets both radios on each call to keep them exclusive. For example, tapping savings calls
     * this with false, which leaves rbChecking unchecked and rbSaving checked.
     */
    private fun selectBankAccountType(isChecking: Boolean) {
        binding.addPaymentView.apply {
            checkingSelectableView.rbChecking.isChecked = isChecking
            savingsSelectableView.rbSaving.isChecked = !isChecking
        }
    }

    /**
     * Only rbChecking is consulted, so any state in which it is unchecked maps to SAVINGS.
     */
    private fun getBankKind(): BankKind {
        return if (binding.addPaymentView.checkingSelectableView.rbChecking.isChecked) BankKind.CHECKING else BankKind.SAVINGS
    }

    /**
     * On Success the fragment navigates with the Safe Args action. Every validation error goes to
     * exactly one field, and brand and number errors both land on the card-number field.
     */
    internal fun handleSubmitCreditCardEvents(event: SubmitCardDetailsEvent) {
        when (event) {
            is SubmitCardDetailsEvent.Success -> {
                val action =
                    AddPaymentMethodFragmentDirections.actionAddPaymentMethodFragmentToManagePaymentMethodFragment()
                findNavController().navigate(action)
            }

            is SubmitCardDetailsEvent.CardBrandValidationError -> binding.addPaymentView.creditCardNumber.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitCardDetailsEvent.CardNumberValidationError -> binding.addPaymentView.creditCardNumber.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitCardDetailsEvent.CardExpirationDateFieldValidationError -> binding.addPaymentView.creditCardExpirationDate.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitCardDetailsEvent.CardHolderNameFieldValidationError -> binding.addPaymentView.creditCardName.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitCardDetailsEvent.NickNameValidationError -> binding.addPaymentView.paymentNickname.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitCardDetailsEvent.SecurityCodeValidationError -> binding.addPaymentView.securityCode.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitCardDetailsEvent.BackendFailure -> handleSubmitCreditCardBackendFailure(event)
        }
    }

    /**
     * Mirrors the card handler: Success navigates to the same destination, and each validation
     * error marks the bank field it names.
     */
    internal fun handleSubmitBankAccountEvents(event: SubmitBankDetailsEvent) {
        when (event) {
            is SubmitBankDetailsEvent.Success -> {
                val action =
                    AddPaymentMethodFragmentDirections.actionAddPaymentMethodFragmentToManagePaymentMethodFragment()
                findNavController().navigate(action)
            }

            is SubmitBankDetailsEvent.AccountNameValidationError -> binding.addPaymentView.bankAccountName.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitBankDetailsEvent.AccountNumberValidationError -> binding.addPaymentView.bankAccountNumber.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitBankDetailsEvent.AccountNumberReEntryValidationError -> binding.addPaymentView.bankRepeatAccountNumber.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitBankDetailsEvent.BankRoutingNumberValidationError -> binding.addPaymentView.bankRoutingNumber.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitBankDetailsEvent.NickNameValidationError -> binding.addPaymentView.paymentNickname.setErrorState(
                requireContext(),
                event.message
            )

            is SubmitBankDetailsEvent.BackendFailure -> handleSubmitBankAccountBackendFailure(event)
        }
    }

    /**
     * The card-number field's error, whether it came from brand or number validation, is cleared
     * only by the CardNumber event.
     */
    internal fun handleRemoveCreditCardValidationErrorEvents(event: RemoveCardValidationErrorEvent) {
        when (event) {
            is RemoveCardValidationErrorEvent.CardHolderName -> binding.addPaymentView.creditCardName.clearErrorState()
            is RemoveCardValidationErrorEvent.CardNumber -> binding.addPaymentView.creditCardNumber.clearErrorState()
            is RemoveCardValidationErrorEvent.CardExpirationDate -> binding.addPaymentView.creditCardExpirationDate.clearErrorState()
            is RemoveCardValidationErrorEvent.NickNameValidationError -> binding.addPaymentView.paymentNickname.clearErrorState()
            is RemoveCardValidationErrorEvent.SecurityCodeValidationError -> binding.addPaymentView.securityCode.clearErrorState()
        }
    }

    /**
     * Each event clears the error on the bank field it names, mirroring the fields marked by
     * handleSubmitBankAccountEvents.
     */
    internal fun handleRemoveBankAccountValidationErrorEvents(event: RemoveBankValidationErrorEvent) {
        when (event) {
            is RemoveBankValidationErrorEvent.AccountNameValidationError -> binding.addPaymentView.bankAccountName.clearErrorState()
            is RemoveBankValidationErrorEvent.AccountNumberValidationError -> binding.addPaymentView.bankAccountNumber.clearErrorState()
            is RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError -> binding.addPaymentView.bankRepeatAccountNumber.clearErrorState()
            is RemoveBankValidationErrorEvent.BankRoutingNumberValidationError -> binding.addPaymentView.bankRoutingNumber.clearErrorState()
            is RemoveBankValidationErrorEvent.NickNameValidationError -> binding.addPaymentView.paymentNickname.clearErrorState()
        }
    }

    /**
     * Both backend failures go to the host activity's showNetworkError, and the cast throws
     * ClassCastException if the host does not implement DisplayDialog.
     */
    private fun handleSubmitBankAccountBackendFailure(event: SubmitBankDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    private fun handleSubmitCreditCardBackendFailure(event: SubmitCardDetailsEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }
    
    /**
     * The card-only check runs first, so if both checks return true the card form wins. If neither
     * is true, nothing changes and the toggle and the default bank layout remain. Each branch
     * hides the toggle and shows the title, and it sets selectedBankAccount to match the form it
     * reveals.
     */
    private fun setUpPaymentSectionVisibility() {
        when {
            viewModel.canPayByCardOnly() -> {
                selectedBankAccount = false
                binding.addPaymentView.apply {
                    accountToggle.root.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE
                    bankAccountForm.visibility = View.GONE
                    creditCardForm.visibility = View.VISIBLE
                    cardIconContainer.visibility = View.VISIBLE
                }
            }

            viewModel.canPayByCheckOnly() -> {
                selectedBankAccount = true
                binding.addPaymentView.apply {
                    accountToggle.root.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE
                    bankAccountForm.visibility = View.VISIBLE
                    creditCardForm.visibility = View.GONE
                    cardIconContainer.visibility = View.GONE
                }
            }
        }
    }
}
