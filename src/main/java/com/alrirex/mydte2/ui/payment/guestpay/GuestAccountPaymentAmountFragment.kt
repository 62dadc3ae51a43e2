/*
 * Screen where a guest payer picks an amount: the full balance, another amount, or a single amount
 * field, depending on what the view model allows. The binding is inflated in onCreateView;
 * onViewCreated then collects the view model's submit events, warning events and banner state, and
 * wires the tap handlers. onResume sets up the toolbar and bottom navigation, then refills the
 * fields from guestPaymentDataInteractor. On Continue, submitPaymentAmount reads which option is
 * checked and the field text and hands one amount string to the view model. The view model answers
 * through submitPaymentAmountEvents, which either navigate on or mark both amount fields with an
 * error. The select helpers and displayPaymentOptions all write viewModel.selectedPaymentType, so
 * the last of them to run decides the type the view model sees.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentGuestPayPaymentAmountBinding
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor.AccountLookupFormType
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor.PaymentAmountType
import com.alrirex.mydte2.ui.customviews.CurrencyFormattingTextWatcher
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuestAccountPaymentAmountFragment : Hilt_GuestAccountPaymentAmountFragment() {
    companion object {
        /**
         * Placed in the single amount field when the lookup is not by address, and in the
         * other-amount field when the full balance is restored.
         */
        private const val ZERO_PAYMENT = "$0.00"
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    internal lateinit var binding: FragmentGuestPayPaymentAmountBinding
    internal val viewModel: GuestAccountPaymentAmountViewModel by viewModels()
    /**
     * One config object, passed to the activity again on every resume.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no container, so the root is returned
        // unattached and the fragment manager attaches it.
        binding = FragmentGuestPayPaymentAmountBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Rebuilt on every resume. Cancel logs the tap and clears the stored payment data; Up
            // only logs the tap.
            val defaultToolbarConfig = DefaultToolbarConfig(
                isToolbarVisible = true,
                isCancelMenuItemVisible = true,
                shouldSetDisplayHomeAsUpEnabled = true,
                exitDestination = this.getExitDestination(),
                onCancelMenuItemPressedListener = {
                    logButtonTap("Cancel")
                    clearPaymentData()},
                onUpPressedListener = {
                    logButtonTap("Back")
                }
            )
            logCurrentScreen("Payment Amount")
            (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        }
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Runs on every resume, after the toolbar is set up, so coming back from a later screen
        // refills the fields from the interactor's saved data.
        restoreUserInputData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each amount field gets its own watcher instance; the references are not kept here.
        CurrencyFormattingTextWatcher(binding.paymentViews.payOtherGroup.payOtherAmount)
        CurrencyFormattingTextWatcher(binding.paymentViews.etPaymentAmount)

        //lifecycleScope launches a coroutine that is automatically bound to the Android lifecycle, ensuring it doesn't persist longer than necessary
        viewLifecycleOwner.lifecycleScope.launch {
            //wraps the call to collect within repeatOnLifecycle to ensure that the collection of flow only happens when the lifecycle is in a specific state
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // repeatOnLifecycle is called on the fragment itself here, so collection runs
                // while the fragment is at least CREATED. The enclosing view-lifecycle scope still
                // cancels it when the view is destroyed.
                viewModel.submitPaymentAmountEvents.collect {
                    when (it) {
                        is GuestAccountPaymentAmountViewModel.SubmitPaymentAmountEvents.Success ->
                            findNavController().navigate(it.destinationScreen)

                        is GuestAccountPaymentAmountViewModel.SubmitPaymentAmountEvents.OtherAmountFieldValidationError ->
                            handleOtherAmountValidationError(it)

                        is GuestAccountPaymentAmountViewModel.SubmitPaymentAmountEvents.CreditLimitReachedValidationError ->
                            handleCreditLimitReachedValidationError(it)

                        is GuestAccountPaymentAmountViewModel.SubmitPaymentAmountEvents.ClearAllValidationErrors ->
                            handleClearAllValidationErrors()
                    }
                }
            }
        }

        // Same lifecycle pattern as the submit events; warnings arrive only after a submit and are
        // handled by handleValidationWarningEvents.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validationWarningEvents.collect {events ->
                    handleValidationWarningEvents(events)
                }
            }
        }

        with(binding.paymentViews) {
            // The row background and the radio button both select the other-amount option.
            payOtherGroup.payOtherBg.setOnClickListener {
                selectPayOtherGroup()
            }
            payOtherGroup.payOtherBtn.setOnClickListener {
                selectPayOtherGroup()
            }
            payBalanceGroup.payBalanceBg.setOnClickListener {
                // The row background checks the button's enabled state because
                // setBalanceEnabledState disables only the button and the root. With the balance
                // option disabled, a tap on the row then does nothing.
                if (payBalanceGroup.payBalanceBtn.isEnabled) {
                    selectPayBalanceGroup()
                }
            }
            payBalanceGroup.payBalanceBtn.setOnClickListener {
                selectPayBalanceGroup()
            }
        }
        // The tap is logged before the amount is read and submitted.
        binding.paymentFooter.btnNext.setOnClickListener {
            viewModel.logButtonTap("Continue")
            submitPaymentAmount()
        }
        binding.paymentViews.paymentHeader.tvSign.setOnClickListener {
            navigateToSignInScreen()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Unlike the two event collectors, this one is tied to the view lifecycle and runs
                // only while it is at least STARTED.
                viewModel.bannerUiState.collect { state ->
                    when(state){
                        is BannerUiState.Error -> {
                            // An error state hides the banner instead of showing a message.
                            binding.paymentViews.cutoffBanner.visibility = View.GONE
                        }
                        is BannerUiState.Success -> {
                            binding.paymentViews.cutoffBanner.apply {
                                setBannerText(state.message)
                                // Lets links inside the banner message respond to taps.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        
    }

    /**
     * When the argument is true, both option rows and the divider are hidden and only the single
     * amount field is shown, with the type forced to OTHER_AMOUNT. When it is false, the reverse
     * holds: the option rows are shown and the single field is hidden.
     */
    private fun displayPaymentOptions(displayPaymentAmountOptions: Boolean) {
        if (displayPaymentAmountOptions) {
            viewModel.selectedPaymentType = PaymentAmountType.OTHER_AMOUNT
        }
        binding.paymentViews.payOtherGroup.root.visibility = if (displayPaymentAmountOptions) View.GONE else View.VISIBLE
        binding.paymentViews.payBalanceGroup.root.visibility = if (displayPaymentAmountOptions) View.GONE else View.VISIBLE
        binding.paymentViews.otherPaymentDivider.visibility = if (displayPaymentAmountOptions) View.GONE else View.VISIBLE
        binding.paymentViews.paymentAmountLayout.visibility = if (displayPaymentAmountOptions) View.VISIBLE else View.GONE
        binding.paymentViews.etPaymentAmount.visibility = if (displayPaymentAmountOptions) View.VISIBLE else View.GONE
        // Runs in both branches, even when the balance row is hidden.
        setBalanceEnabledState()
    }

    /**
     * Only ever disables the balance option and greys its texts. Nothing in this class re-enables
     * it, so it stays disabled for the life of the view.
     */
    private fun setBalanceEnabledState(){
        if (!viewModel.showTotalAmountEnabled()) {
            with(binding.paymentViews.payBalanceGroup) {
                payBalanceBtn.isEnabled = false
                root.isClickable = false
                val disabledGrey =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_text_grey
                    )
                payBalanceLabel.setTextColor(disabledGrey)
                balanceDue.setTextColor(disabledGrey)
            }
        }
    }

    /**
     * The two options live in separate groups, so exclusivity is kept here by hand: check this
     * option, show its amount input, then uncheck the balance option.
     */
    private fun selectPayOtherGroup() {
        viewModel.selectedPaymentType = PaymentAmountType.OTHER_AMOUNT
        with(binding.paymentViews.payOtherGroup) {
            payOtherBtn.isChecked = true
            payOtherBg.isSelected = true
            payOtherAmountLayout.visibility = View.VISIBLE
            payOtherAmount.visibility = View.VISIBLE
            payOtherAmountBg.visibility = View.VISIBLE
        }
        unselectPayBalanceGroup()
    }

    /**
     * Mirror of selectPayOtherGroup. The other-amount input is hidden by unselectPayOtherGroup,
     * not here.
     */
    private fun selectPayBalanceGroup() {
        viewModel.selectedPaymentType = PaymentAmountType.FULL_BALANCE
        with(binding.paymentViews.payBalanceGroup) {
            payBalanceBtn.isChecked = true
            payBalanceBg.isSelected = true
        }
        unselectPayOtherGroup()
    }

    private fun unselectPayOtherGroup() {
        with(binding.paymentViews.payOtherGroup) {
            // Acts only when checked, so calling it on an unselected option changes nothing.
            if (payOtherBtn.isChecked) {
                payOtherBtn.isChecked = false
                payOtherBg.isSelected = false
                payOtherAmountLayout.visibility = View.GONE
                payOtherAmount.visibility = View.GONE
                payOtherAmountBg.visibility = View.GONE
            }
        }
    }

    private fun unselectPayBalanceGroup() {
        with(binding.paymentViews.payBalanceGroup) {
            // Same guard as unselectPayOtherGroup.
            if (payBalanceBtn.isChecked) {
                payBalanceBtn.isChecked = false
                payBalanceBg.isSelected = false
            }
        }
    }

    /**
     * Builds the amount in priority order. If only the single field is offered, its text wins,
     * even when an option button is still checked from a restore. Otherwise the other-amount text
     * or the balance is used. If nothing is checked, an empty string is sent and the view model
     * decides what that means.
     */
    private fun submitPaymentAmount() {
        val showOnlyOtherPaymentAmountOption = viewModel.showOnlyOtherPaymentAmountOption()
        val otherAmountChecked = binding.paymentViews.payOtherGroup.payOtherBtn.isChecked
        val balanceChecked = binding.paymentViews.payBalanceGroup.payBalanceBtn.isChecked
        val paymentAmount = binding.paymentViews.etPaymentAmount.text.toString()
        val otherAmountText = binding.paymentViews.payOtherGroup.payOtherAmount.text.toString()
        val otherAmount = when {
            showOnlyOtherPaymentAmountOption -> paymentAmount
            otherAmountChecked -> otherAmountText
            balanceChecked -> viewModel.getBalance
            else -> ""
        }
        val context = requireContext()
        viewModel.submitPaymentAmount(otherAmount, context)
    }

    /**
     * Order matters. setLookupOption may force OTHER_AMOUNT through displayPaymentOptions.
     * setPaymentAmount then re-selects the saved option, which overwrites selectedPaymentType.
     */
    private fun restoreUserInputData() {
        setLookupOption()
        setPaymentAmount()
        setAddress()
    }

    private fun setLookupOption() {
        // With no guest account stored, the header and option layout are left as they are.
        viewModel.guestPaymentDataInteractor.guestAccount?.let { guestAccount ->
            when (viewModel.getLookupType()) {
                // Address lookups show the sign-in prompt and hide the amount due.
                AccountLookupFormType.ADDRESS -> {
                    binding.paymentViews.paymentHeader.run {
                        signinGroup.visibility = View.VISIBLE
                        currentAmountDue.visibility = View.GONE
                    }
                }
                AccountLookupFormType.ACCOUNT_NUMBER -> {
                    // A missing balance is shown as zero. The same formatted text goes to the
                    // header and the balance row.
                    val amount = (guestAccount.balance ?: 0.0).formatDollarAmount()
                    binding.paymentViews.paymentHeader.run {
                        signinGroup.visibility = View.GONE
                        currentAmountDue.text = amount
                    }
                    binding.paymentViews.payBalanceGroup.balanceDue.text = amount
                }
                else -> {}
            }
            // displayPaymentOptions runs for every lookup type once a guest account exists.
            displayPaymentOptions(viewModel.showOnlyOtherPaymentAmountOption())
        }
    }

    private fun setPaymentAmount() {
        // Address lookups restore the saved amount into the single field. Other lookups reset that
        // field to $0.00 and restore the option that was chosen.
        viewModel.guestPaymentDataInteractor.paymentAmountForm?.let { paymentAmountForm ->
            if (viewModel.getLookupType() == AccountLookupFormType.ADDRESS) {
                binding.paymentViews.etPaymentAmount.setText(paymentAmountForm.paymentAmount)
            } else {
                binding.paymentViews.etPaymentAmount.setText(ZERO_PAYMENT)
                //get payment type and set payment amount fields
                when(viewModel.guestPaymentDataInteractor.paymentAmountType) {
                    PaymentAmountType.OTHER_AMOUNT -> {
                        selectPayOtherGroup()
                        binding.paymentViews.payOtherGroup.payOtherAmount.setText(paymentAmountForm.paymentAmount)
                    }
                    PaymentAmountType.FULL_BALANCE -> {
                        selectPayBalanceGroup()
                        // When the full balance was chosen, the other-amount field is reset rather
                        // than restored.
                        binding.paymentViews.payOtherGroup.payOtherAmount.setText(ZERO_PAYMENT)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setAddress() {
        viewModel.guestPaymentDataInteractor.guestAccount?.let { guestAccount ->
            binding.paymentViews.paymentHeader.apply {
                val acctNumLabel = getString(R.string.acct_no)
                // The account number is left out when it is null or its first character is "X".
                // For example, a value starting with a digit is shown.
                val acctNumValue = if(guestAccount.displayAccountNumber?.take(1) == "X") null else guestAccount.displayAccountNumber
                val address = guestAccount.address
                val addressOne = address.addressOne
                val addressTwo = address.addressTwo?.let { "\n$it" } ?: ""
                // City, state and zip share one line, separated by spaces.
                val addressThree = "\n${address.city} ${address.state} ${address.zipCode}"
                val acctNum = acctNumValue?.let { "\n$acctNumLabel $acctNumValue" } ?: ""
                // Joined as: first line, optional second line, city/state/zip line, then an
                // optional line with the account label and number.
                val addressFull = "$addressOne$addressTwo$addressThree$acctNum"
                // this.address is the header's text view, not the local address variable above.
                this.address.text = addressFull
            }
        }
    }

    /**
     * Shared by the sign-in link and the credit-limit dialog's button.
     */
    private fun navigateToSignInScreen() {
        val destination = viewModel.getTapSignInNavigation()
        findNavController().navigate(destination)
    }

    /**
     * The message goes to both amount fields, whichever one is visible.
     */
    internal fun handleOtherAmountValidationError(event: GuestAccountPaymentAmountViewModel.SubmitPaymentAmountEvents.OtherAmountFieldValidationError) {
        showPaymentAmountFieldError(event.message)
    }

    internal fun handleCreditLimitReachedValidationError(event: GuestAccountPaymentAmountViewModel.SubmitPaymentAmountEvents.CreditLimitReachedValidationError) {
        showPaymentAmountFieldError(event.inlineMessage)
        // Marks the fields inline, then shows a dialog whose button dismisses it and moves to
        // sign-in.
        AlertDialogUtil().showCardPaymentLimitReachedAlertDialog(requireContext(), event.dialogMessage) { dialog, _ ->
            dialog.dismiss()
            navigateToSignInScreen()
        }
    }

    /**
     * Called by both validation error handlers.
     */
    private fun showPaymentAmountFieldError(message: String) {
        with (binding.paymentViews.payOtherGroup.payOtherAmount) {
            setErrorState(message)
        }
        with (binding.paymentViews.etPaymentAmount) {
            setErrorState(message)
        }
    }

    internal fun handleClearAllValidationErrors() {
        // Clears both fields, the same pair that showPaymentAmountFieldError marks.
        binding.paymentViews.payOtherGroup.payOtherAmount.clearErrorState()
        binding.paymentViews.etPaymentAmount.clearErrorState()
    }

    internal fun handleValidationWarningEvents(event: GuestAccountPaymentAmountViewModel.ValidationWarningEvents) {
        when(event) {
            is GuestAccountPaymentAmountViewModel.ValidationWarningEvents.PaymentAmountIs10xOverAmountDue -> {
                // Navigation to the event's destination waits until the user confirms this dialog;
                // the payment flow does not move on by itself.
                AlertDialogUtil().show10xPaymentAlertDialog(
                    requireContext()
                ) { dialog, _ ->
                    dialog.dismiss()
                    findNavController().navigate(event.destinationScreen)
                }
            }
        }
    }
}
