/*
 * Runs the step where a guest enters either a bank account or a card, switching between the two
 * forms with a toggle and keeping the footer totals in step with the chosen form. onViewCreated
 * sets the defaults, wires the toggle, account type and Continue listeners, and starts collectors
 * for four view model event flows. onResume then configures the toolbar and refills the forms from
 * the data saved in the interactor. Continue passes the visible form's raw text to the view model.
 * Its submit events either navigate onward or put an error on one field, and its remove events
 * clear that error again.
 */
package com.alrirex.mydte2.ui.payment.guestpay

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
import com.alrirex.mydte2.databinding.FragmentGuestPayPaymentMethodBinding
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor.PaymentMethodFormType
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryMask
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.request.paymentmethod.BankKind
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Payment method step of the guest payment flow: a bank account or a credit/debit card, entered
 * once and never saved. The view model validates the fields and stores them in the interactor.
 */
@AndroidEntryPoint
class GuestAccountPaymentMethodFragment : Hilt_GuestAccountPaymentMethodFragment() {

    /**
     * Set in onCreateView; every other method reads it and would throw if it ran before the view
     * exists.
     */
    private lateinit var binding: FragmentGuestPayPaymentMethodBinding
    private val viewModel: GuestPayPaymentMethodViewModel by viewModels()
    /**
     * Hides the bottom navigation; it is applied again on every resume.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    /**
     * True while the bank form shows, so Continue submits the bank fields.
     */
    private var showingBankAccount = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestPayPaymentMethodBinding.inflate(inflater, container, false)
        // The whole binding is unmasked first, and the sensitive fields are then marked one by
        // one: the card number with the mask helper, the rest with the exclude helper.
        binding.fullstoryUnmask()
        binding.paymentMethod.apply {
            bankAccountNumber.fullstoryExclude()
            bankRepeatAccountNumber.fullstoryExclude()
            bankRoutingNumber.fullstoryExclude()
            creditCardNumber.fullstoryMask()
            securityCode.fullstoryExclude()
            creditCardExpirationDate.fullstoryExclude()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Built again on each resume, so the exit destination is read from the view model each
        // time. Cancel also clears the entered payment data, while Back only logs.
        val toolbarConfig = DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = true,
            shouldSetDisplayHomeAsUpEnabled = true,
            exitDestination = viewModel.getExitDestination(),
            onCancelMenuItemPressedListener = {
                viewModel.logButtonTap("Cancel")
                viewModel.clearPaymentData()
            },
            onUpPressedListener = {
                viewModel.logButtonTap("Back")
            }
        )
        viewModel.logCurrentScreen("Payment Method")
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(toolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Runs after onViewCreated has set the bank defaults, so saved values replace them each
        // time the screen resumes.
        restoreUserInputData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One launch per flow, because collect does not return while its flow stays open.
        // repeatOnLifecycle with CREATED keeps collecting while the view exists, even while the
        // screen is stopped, and cancels when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitBankAccountEvents.collect { handleSubmitBankAccountEvent(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitCreditCardEvents.collect { handleSubmitCreditCardEvent(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeBankAccountValidationErrorEvents.collect {
                    handleRemoveBankAccountValidationErrorEvent(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeCreditCardValidationErrorEvents.collect {
                    handleRemoveCreditCardValidationErrorEvent(it)
                }
            }
        }

        with(binding.paymentMethod) {
            accountToggle.rbFirstToggle.text = getString(R.string.bank_account_toggle_label)
            accountToggle.rbSecondToggle.text = getString(R.string.credit_debit_card_toggle_label)
            // Bank account and checking are the starting choice. setUpPaymentSectionVisibility and
            // restoreUserInputData may change them later.
            accountToggle.rbFirstToggle.isChecked = true
            selectBankAccountType(true)
            showBankAccountForm(true)

            // Fires when the checked button changes. Each switch logs a tap and swaps the form,
            // the fee banner and the footer.
            accountToggle.toggle.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_first_toggle -> {
                        viewModel.logButtonTap("Bank Account")
                        showBankAccountForm(true)
                    }
                    R.id.rb_second_toggle -> {
                        viewModel.logButtonTap("Credit/Debit Card")
                        showBankAccountForm(false)
                    }
                }
            }
            checkingSelectableView.checkingClickArea.setOnClickListener {
                viewModel.logButtonTap("Account type: Checking")
                selectBankAccountType(true)
            }
            savingsSelectableView.savingClickArea.setOnClickListener {
                viewModel.logButtonTap("Account type: Savings")
                selectBankAccountType(false)
            }
            creditCardExpirationDate.monthYearPickerDialog(requireContext())
        }
        // Runs after the defaults above, so an account limited to one method overrides the
        // starting bank form.
        setUpPaymentSectionVisibility()

        binding.footer.next.setOnClickListener {
            viewModel.logButtonTap("Continue")
            submitPaymentMethod()
        }
    }

    /**
     * A card-only account shows only the card form, a check-only account only the bank form;
     * otherwise the toggle stays.
     */
    private fun setUpPaymentSectionVisibility() {
        // The card-only check comes first, so if both checks were true the card form would win.
        if (viewModel.showOnlyCreditCardPaymentMethod()) {
            binding.paymentMethod.accountToggle.root.visibility = View.GONE
            binding.paymentMethod.accountToggle.rbSecondToggle.isChecked = true
            showBankAccountForm(false)
        } else if (viewModel.showOnlyBankPaymentMethod()) {
            // The bank form already shows from onViewCreated. Calling again keeps the flag, banner
            // and footer in line with the hidden toggle.
            binding.paymentMethod.accountToggle.root.visibility = View.GONE
            showBankAccountForm(true)
        }
    }

    /**
     * Records the choice in showingBankAccount, which submitPaymentMethod reads to pick the form
     * to send. It also refreshes the fee banner and rebuilds the footer.
     */
    private fun showBankAccountForm(showBank: Boolean) {
        showingBankAccount = showBank
        with(binding.paymentMethod) {
            bankAccountForm.visibility = if (showBank) View.VISIBLE else View.GONE
            creditCardForm.visibility = if (showBank) View.GONE else View.VISIBLE
            // Called with true for the card form. A non-null fee fills the banner text, and a null
            // one hides the banner.
            val fee = viewModel.showProcessingFeeBanner(!showBank)
            if (fee != null) {
                processingFeeBanner.setBannerLinkedText(
                    getString(
                        R.string.single_fee_processing_fee_banner,
                        fee,
                        "https://utility.example/us/en/quicklinks/card-processing-fee.html"
                    )
                )
                processingFeeBanner.visibility = View.VISIBLE
            } else {
                processingFeeBanner.visibility = View.GONE
            }
        }
        setFooter(showBank)
    }

    /**
     * The card processing fee is added to the amount only while the card form shows.
     */
    private fun setFooter(showBank: Boolean) {
        // A missing form, a missing amount or text that is not a number all count as 0.0. Example:
        // amount "50.00" on the card form with a fee of 2.5 gives subtotal 50.00, fee 2.50 and
        // total 52.50, and the fee rows show. On the bank form the fee is null, so the rows hide
        // and the total is 50.00.
        val amount = viewModel.guestPaymentDataInteractor.paymentAmountForm?.paymentAmount?.toDoubleOrNull() ?: 0.0
        val fee = if (showBank) null else viewModel.processingFee
        val feeVisibility = if (fee != null) View.VISIBLE else View.GONE
        with(binding.footer) {
            next.text = getString(R.string.continue_label)
            subtotal.text = amount.formatDollarAmount()
            processingFee.text = (fee ?: 0.0).formatDollarAmount()
            paymentAmount.text = (amount + (fee ?: 0.0)).formatDollarAmount()
            subtotal.visibility = feeVisibility
            subtotalLabel.visibility = feeVisibility
            processingFee.visibility = feeVisibility
            processingFeeLabel.visibility = feeVisibility
        }
    }

    /**
     * The two buttons sit in separate selectable views, so both are set here to keep exactly one
     * of them checked.
     */
    private fun selectBankAccountType(isChecking: Boolean) {
        binding.paymentMethod.checkingSelectableView.rbChecking.isChecked = isChecking
        binding.paymentMethod.savingsSelectableView.rbSaving.isChecked = !isChecking
    }

    /**
     * Read at submit time. Anything other than a checked checking button, including neither button
     * checked, gives SAVINGS.
     */
    private val bankKind: BankKind
        get() = if (binding.paymentMethod.checkingSelectableView.rbChecking.isChecked) {
            BankKind.CHECKING
        } else {
            BankKind.SAVINGS
        }

    /**
     * Passes raw field text. The view model's answer arrives later on the submit event flows. The
     * one emailConfirmation field serves both forms.
     */
    private fun submitPaymentMethod() {
        with(binding.paymentMethod) {
            if (showingBankAccount) {
                viewModel.saveBankAccountDetails(
                    bankAccountName.text.toString(),
                    bankAccountNumber.text.toString(),
                    bankRepeatAccountNumber.text.toString(),
                    bankRoutingNumber.text.toString(),
                    emailConfirmation.text.toString(),
                    bankKind
                )
            } else {
                viewModel.saveCreditDebitCardDetails(
                    creditCardName.text.toString(),
                    creditCardNumber.text.toString(),
                    creditCardExpirationDate.text.toString(),
                    emailConfirmation.text.toString(),
                    securityCode.text.toString()
                )
            }
        }
    }

    /**
     * Puts a saved bank account or card back into the form when the user returns from review.
     */
    private fun restoreUserInputData() {
        // Nothing is restored when no form type is saved or the saved form for that type is null.
        val interactor = viewModel.guestPaymentDataInteractor
        with(binding.paymentMethod) {
            when (interactor.paymentMethodFormType) {
                PaymentMethodFormType.BANK_ACCOUNT -> interactor.bankAccountForm?.let { form ->
                    accountToggle.rbFirstToggle.isChecked = true
                    bankAccountName.setText(form.accountHolderName)
                    bankAccountNumber.setText(form.accountNumber)
                    // The saved form holds one account number, so it fills both the number field
                    // and its repeat field.
                    bankRepeatAccountNumber.setText(form.accountNumber)
                    bankRoutingNumber.setText(form.routingNumber)
                    emailConfirmation.setText(form.confirmationEmail)
                    // Any saved type other than CHECKING selects savings.
                    selectBankAccountType(form.accountType == BankKind.CHECKING)
                }
                PaymentMethodFormType.CREDIT_DEBIT_CARD -> interactor.creditDebitCardForm?.let { form ->
                    accountToggle.rbSecondToggle.isChecked = true
                    creditCardName.setText(form.nameOnCard)
                    creditCardNumber.setText(form.cardNumber)
                    creditCardExpirationDate.setText(form.expirationMonthYear)
                    securityCode.setText(form.securityCode)
                    emailConfirmation.setText(form.confirmationEmail)
                }
                null -> {}
            }
        }
    }

    private fun handleSubmitBankAccountEvent(event: SubmitBankAccountEvent) {
        with(binding.paymentMethod) {
            // Success navigates to the destination the view model chose. Each error marks only its
            // own field, so other fields keep earlier errors until a remove event clears them.
            when (event) {
                is SubmitBankAccountEvent.Success -> findNavController().navigate(event.destinationScreen)
                is SubmitBankAccountEvent.AccountNameValidationError ->
                    bankAccountName.setErrorState(requireContext(), event.message)
                is SubmitBankAccountEvent.AccountNumberValidationError ->
                    bankAccountNumber.setErrorState(requireContext(), event.message)
                is SubmitBankAccountEvent.AccountNumberReEntryValidationError ->
                    bankRepeatAccountNumber.setErrorState(requireContext(), event.message)
                is SubmitBankAccountEvent.BankRoutingNumberValidationError ->
                    bankRoutingNumber.setErrorState(requireContext(), event.message)
                is SubmitBankAccountEvent.EmailAddressFieldValidationError ->
                    emailConfirmation.setErrorState(requireContext(), event.message)
            }
        }
    }

    private fun handleSubmitCreditCardEvent(event: SubmitCreditCardEvent) {
        with(binding.paymentMethod) {
            // Brand errors and number errors both land on the single card number field.
            when (event) {
                is SubmitCreditCardEvent.Success -> findNavController().navigate(event.destinationScreen)
                is SubmitCreditCardEvent.CardHolderNameFieldValidationError ->
                    creditCardName.setErrorState(requireContext(), event.message)
                is SubmitCreditCardEvent.CardBrandValidationError ->
                    creditCardNumber.setErrorState(requireContext(), event.message)
                is SubmitCreditCardEvent.CardNumberValidationError ->
                    creditCardNumber.setErrorState(requireContext(), event.message)
                is SubmitCreditCardEvent.CardExpirationDateFieldValidationError ->
                    creditCardExpirationDate.setErrorState(requireContext(), event.message)
                is SubmitCreditCardEvent.SecurityCodeFieldValidationError ->
                    securityCode.setErrorState(requireContext(), event.message)
                is SubmitCreditCardEvent.EmailAddressFieldValidationError ->
                    emailConfirmation.setErrorState(requireContext(), event.message)
            }
        }
    }

    /**
     * Maps each remove event to the one field whose error it clears. The view model decides when
     * these arrive.
     */
    private fun handleRemoveBankAccountValidationErrorEvent(event: RemoveBankAccountValidationErrorEvent) {
        with(binding.paymentMethod) {
            when (event) {
                RemoveBankAccountValidationErrorEvent.AccountNameValidationError -> bankAccountName.clearErrorState()
                RemoveBankAccountValidationErrorEvent.AccountNumberValidationError -> bankAccountNumber.clearErrorState()
                RemoveBankAccountValidationErrorEvent.AccountNumberReEntryValidationError -> bankRepeatAccountNumber.clearErrorState()
                RemoveBankAccountValidationErrorEvent.BankRoutingNumberValidationError -> bankRoutingNumber.clearErrorState()
                RemoveBankAccountValidationErrorEvent.EmailAddressFieldValidationError -> emailConfirmation.clearErrorState()
            }
        }
    }

    /**
     * CardNumber clears the one card number field, whether its error came from a brand check or a
     * number check.
     */
    private fun handleRemoveCreditCardValidationErrorEvent(event: RemoveCreditCardValidationErrorEvent) {
        with(binding.paymentMethod) {
            when (event) {
                RemoveCreditCardValidationErrorEvent.CardHolderName -> creditCardName.clearErrorState()
                RemoveCreditCardValidationErrorEvent.CardNumber -> creditCardNumber.clearErrorState()
                RemoveCreditCardValidationErrorEvent.CardExpirationDate -> creditCardExpirationDate.clearErrorState()
                RemoveCreditCardValidationErrorEvent.SecurityCode -> securityCode.clearErrorState()
                RemoveCreditCardValidationErrorEvent.EmailAddress -> emailConfirmation.clearErrorState()
            }
        }
    }
}
