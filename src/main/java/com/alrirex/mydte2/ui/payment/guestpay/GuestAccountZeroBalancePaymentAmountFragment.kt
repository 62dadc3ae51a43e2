/*
 * Hosts the guest payment-amount screen: it shows the account's balance and service address, takes
 * an amount in a currency-formatted field, and passes it to the view model when Continue is
 * tapped. The view model replies through two event streams: one for field errors or navigation on
 * success, and one for warnings that need a confirmation dialog. onCreateView builds the binding,
 * onViewCreated starts the collectors and wires the button, and onResume resets the toolbar and
 * refills the fields each time the screen returns.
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
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.databinding.FragmentGuestPayZeroBalancePaymentAmountBinding
import com.alrirex.mydte2.ui.customviews.CurrencyFormattingTextWatcher
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuestAccountZeroBalancePaymentAmountFragment : Hilt_GuestAccountZeroBalancePaymentAmountFragment() {
    /**
     * Assigned in onCreateView; every other method here reads it, so none may run before the view
     * is inflated.
     */
    private lateinit var binding: FragmentGuestPayZeroBalancePaymentAmountBinding
    /**
     * Scoped to this fragment, so the entered amount and loaded account outlive view recreation
     * while the fragment stays on the back stack.
     */
    private val viewModel: GuestAccountZeroBalancePaymentAmountViewModel by viewModels()
    /**
     * Applied on every resume, so the bottom navigation stays hidden whenever this screen is
     * shown.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestPayZeroBalancePaymentAmountBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume because the toolbar belongs to the activity and other screens may
        // have changed it; Cancel also clears the stored payment data before leaving for the exit
        // destination.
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
        viewModel.logCurrentScreen("Payment Amount")
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(toolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Runs after the toolbar is set, so each return to the screen puts the view model's stored
        // amount back into the field.
        restoreView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            CurrencyFormattingTextWatcher(paymentViews.paymentAmount)

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stays active from view creation until the view is destroyed. Each
                // event waits until the view is started, so events, including navigation, are
                // handled when the screen is visible and none are lost while it is stopped.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Three event types cover clearing the error, showing an error message on the
                    // amount field, or moving on to the next screen.
                    viewModel.paymentAmountValidationEvents.collect { events ->
                        viewLifecycleOwner.withStarted {
                            when (events) {
                                is GuestAccountZeroBalancePaymentAmountViewModel.ZeroBalancePaymentAmountEvents.ClearAllValidationErrors -> {
                                    paymentViews.paymentAmount.clearErrorState()
                                }

                                is GuestAccountZeroBalancePaymentAmountViewModel.ZeroBalancePaymentAmountEvents.OtherAmountFieldValidationError -> {
                                    paymentViews.paymentAmount.setErrorState(
                                        requireContext(),
                                        events.message
                                    )
                                }

                                is GuestAccountZeroBalancePaymentAmountViewModel.ZeroBalancePaymentAmountEvents.Success -> {
                                    // The destination comes from the view model, so this screen
                                    // does not decide where a valid amount leads.
                                    findNavController().navigate(events.destinationScreen)
                                }
                            }
                        }
                    }
                }
            }

            // Uses the same lifecycle pattern as the collector above, so warning dialogs only open
            // while the view is started.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.validationWarningEvents.collect { events ->
                        viewLifecycleOwner.withStarted {
                            handleValidationWarningEvents(events)
                        }
                    }
                }
            }

            paymentFooter.btnNext.setOnClickListener {
                viewModel.logButtonTap("Continue")
                // The field's text is sent as shown, formatting included; the result comes back
                // through the event streams, not as a return value.
                val paymentAmount = binding.paymentViews.paymentAmount.text.toString()
                viewModel.submitPayment(paymentAmount)
            }
        }
    }

    private fun restoreView() {
        binding.apply {
            paymentViews.paymentAmount.setText(viewModel.paymentAmount)
            // With no loaded account or no balance, the amount-due label keeps its previous text.
            viewModel.guestAccount?.balance?.let {
                styleBalanceDue(it)
            }

            // For example, addressOne "1 Main St", addressTwo null, city "Detroit", state "MI",
            // zip "48226" gives "1 Main St\nDetroit MI 48226"; a non-null addressTwo is added on
            // its own line.
            viewModel.guestAccount?.let {
                paymentViews.paymentHeader.address.text =
                    "${it.address.addressOne}${it.address.addressTwo?.let { address -> "\n$address" } ?: ""}\n${it.address.city} ${it.address.state} ${it.address.zipCode}"
            }
        }
    }

    private fun styleBalanceDue(accountBalance: Double) {
        binding.paymentViews.paymentHeader.currentAmountDue.text =
            accountBalance.formatDollarAmount()
    }

    /**
     * Navigation waits for the dialog's button, so the user must confirm an amount flagged as ten
     * times the amount due before continuing.
     */
    private fun handleValidationWarningEvents(event: GuestAccountZeroBalancePaymentAmountViewModel.ValidationWarningEvents) {
        when (event) {
            is GuestAccountZeroBalancePaymentAmountViewModel.ValidationWarningEvents.PaymentAmountIs10xOverAmountDue -> {
                AlertDialogUtil().show10xPaymentAlertDialog(requireContext()) {
                        dialog, _ ->
                    dialog.dismiss()
                    findNavController().navigate(event.destinationScreen)
                }
            }
        }
    }
}
