/*
 * Shows the amount step of a scheduled-payment edit, where the fragment only relays input and
 * reacts to answers. onViewCreated starts three collectors on the view model's event, warning and
 * banner flows, and wires Next to hand the typed amount to the view model. That input comes back
 * through those flows. Navigation away happens only in reply to a view-model event: a success, or
 * the callback of the warning dialog. onResume reconfigures the host's toolbar and bottom
 * navigation and refills the header and amount field from the view model each time the screen
 * comes back.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentScheduledPaymentPaymentAmountBinding
import com.alrirex.mydte2.ui.customviews.CurrencyFormattingTextWatcher
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentAmountViewModel.EditPaymentAmountEvents
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentAmountViewModel.EditValidationWarningEvents
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First step of editing a scheduled payment: the amount, which starts at the amount already edited
 * in this flow or else at the scheduled payment's own amount.
 */
@AndroidEntryPoint
class ScheduledPaymentPaymentAmountFragment : Hilt_ScheduledPaymentPaymentAmountFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and onResume read it.
     */
    private lateinit var binding: FragmentScheduledPaymentPaymentAmountBinding
    /**
     * Scoped to this fragment. With no factory given, viewModels() uses the default factory that
     * the base class routes through Hilt.
     */
    internal val viewModel: ScheduledPaymentPaymentAmountViewModel by viewModels()

    /**
     * Cancel clears the edit and returns to the scheduled payments list.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalScheduledPaymentFlow(),
        onCancelMenuItemPressedListener = { viewModel.clearPaymentData() },
        isTermsAndConditionScreen = false
    )
    /**
     * Applied in onResume together with the toolbar config.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduledPaymentPaymentAmountBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CurrencyFormattingTextWatcher(binding.paymentView.paymentAmount)

        // repeatOnLifecycle(CREATED) keeps this collector running from view creation until the
        // view is destroyed, including while stopped, unlike the STARTED banner collector below.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.editPaymentAmountEvents.collect {
                    // Success navigates to the destination the view model chose. A validation
                    // error marks the field with its message, and ClearAllValidationErrors removes
                    // that mark.
                    when (it) {
                        is EditPaymentAmountEvents.Success ->
                            findNavController().navigate(it.destinationScreen)
                        is EditPaymentAmountEvents.AmountFieldValidationError ->
                            binding.paymentView.paymentAmount.setErrorState(requireContext(), it.message)
                        is EditPaymentAmountEvents.ClearAllValidationErrors ->
                            binding.paymentView.paymentAmount.clearErrorState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.editValidationWarningEvents.collect {
                    when (it) {
                        // The edit goes on only once the 10x warning is acknowledged.
                        is EditValidationWarningEvents.PaymentAmountIs10xOverAmountDue ->
                            AlertDialogUtil().show10xPaymentAlertDialog(requireContext()) { dialog, _ ->
                                dialog.dismiss()
                                // Runs only inside the dialog's button callback, so this path does
                                // not navigate until that callback fires.
                                findNavController().navigate(it.destinationScreen)
                            }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while STARTED. Success shows the cutoff banner with its message, and
            // Error hides it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { state ->
                    when (state) {
                        is BannerUiState.Success -> binding.paymentView.cutoffBanner.apply {
                            setBannerText(state.message)
                            // Lets links inside the banner text respond to taps.
                            messageTextView.movementMethod = LinkMovementMethod.getInstance()
                            visibility = View.VISIBLE
                        }
                        is BannerUiState.Error -> binding.paymentView.cutoffBanner.visibility = View.GONE
                    }
                }
            }
        }

        binding.paymentFooter.btnNext.setOnClickListener {
            // Sends the raw field text, including any formatting the currency watcher added.
            // Whatever the view model decides comes back through the collectors above rather than
            // as a return value.
            viewModel.setCurrentPaymentAmount(binding.paymentView.paymentAmount.text.toString(), requireContext())
        }
    }

    /**
     * Runs each time the screen comes to front. The casts require the host activity to implement
     * both handler interfaces, or a ClassCastException is thrown. restoreViews then replaces any
     * text left in the amount field with the view model's current amount.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        restoreViews()
    }

    private fun restoreViews() {
        with(binding.paymentView.paymentHeader) {
            address1.text = viewModel.getAddress()
            address2.text = viewModel.getStateZip()
            accountNumber.text = getString(R.string.account_number_abbrev_template, viewModel.getAccountNumber())
            // A null balance falls back to 0.0 before formatting, so the field always gets a
            // formatted amount.
            currentAmountDue.text = (viewModel.getBalance() ?: 0.0).formatDollarAmount()
            dueDate.text = viewModel.getBalanceDueDate(requireContext())
        }
        // Overwrites the field with the view model's amount, falling back to 0.0 when it is null.
        binding.paymentView.paymentAmount.setText((viewModel.getCurrentPaymentAmount() ?: 0.0).formatDollarAmount())
    }
}
