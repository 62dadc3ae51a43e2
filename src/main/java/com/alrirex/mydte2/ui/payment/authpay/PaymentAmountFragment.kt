/*
 * Shows the payment amount screen and relays the user's input to PaymentAmountViewModel, which
 * reports outcomes through flows. Continue sends the field's raw text to setCurrentPaymentAmount,
 * and the collectors below react to events: they navigate on success, set or clear the field's
 * error state, or show a warning dialog that navigates only when its button is pressed. A third
 * collector shows or hides the cutoff banner from bannerUiState. onResume reconfigures the host's
 * toolbar and bottom navigation and refills the header and amount field from the view model each
 * time.
 */
package com.alrirex.mydte2.ui.payment.authpay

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
import com.alrirex.mydte2.databinding.FragmentAuthPayPaymentAmountBinding
import com.alrirex.mydte2.ui.customviews.CurrencyFormattingTextWatcher
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.payment.authpay.PaymentAmountViewModel.SubmitPaymentAmountEvents
import com.alrirex.mydte2.ui.payment.authpay.PaymentAmountViewModel.ValidationWarningEvents
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First step of paying the selected account: the amount, which starts at the amount already
 * entered in this flow or else at the account balance.
 */
@AndroidEntryPoint
class PaymentAmountFragment : Hilt_PaymentAmountFragment() {

    /**
     * Scoped to this fragment and created through the Hilt-backed factory from
     * getDefaultViewModelProviderFactory in the base class.
     */
    private val viewModel: PaymentAmountViewModel by viewModels()
    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthPayPaymentAmountBinding

    /**
     * Cancel clears the payment data and returns to the payment home.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Cancel")
            viewModel.clearPaymentData()
        },
        isTermsAndConditionScreen = false,
        onUpPressedListener = { viewModel.logTap("Back") }
    )
    /**
     * Hides the bottom navigation on this screen. It is applied in onResume together with the
     * toolbar config.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAuthPayPaymentAmountBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CurrencyFormattingTextWatcher(binding.paymentView.paymentAmount)

        viewLifecycleOwner.lifecycleScope.launch {
            // This repeatOnLifecycle resolves to the fragment's own lifecycle, not the view's, so
            // collection continues while the screen is stopped. It still ends when the view is
            // destroyed, because the enclosing viewLifecycleOwner scope is cancelled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitPaymentAmountEvents.collect {
                    // Only Success navigates, to the screen the view model chose. The other two
                    // events only change the error look of the amount field.
                    when (it) {
                        is SubmitPaymentAmountEvents.Success ->
                            findNavController().navigate(it.destinationScreen)
                        is SubmitPaymentAmountEvents.AmountFieldValidationError ->
                            binding.paymentView.paymentAmount.setErrorState(requireContext(), it.message)
                        is SubmitPaymentAmountEvents.ClearAllValidationErrors ->
                            binding.paymentView.paymentAmount.clearErrorState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validationWarningEvents.collect {
                    when (it) {
                        // The payment goes on only once the 10x warning is acknowledged.
                        is ValidationWarningEvents.PaymentAmountIs10xOverAmountDue ->
                            AlertDialogUtil().show10xPaymentAlertDialog(requireContext()) { dialog, _ ->
                                dialog.dismiss()
                                // it here is the warning event captured from collect, not the
                                // dialog, since the dialog lambda names its own parameters.
                                // Navigation to its destination happens only after the dialog is
                                // dismissed.
                                findNavController().navigate(it.destinationScreen)
                            }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle: banner collection stops below STARTED and restarts each
            // time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { state ->
                    when (state) {
                        is BannerUiState.Success -> binding.paymentView.cutoffBanner.apply {
                            setBannerText(state.message)
                            // Without LinkMovementMethod, link spans in the banner text would
                            // render but not respond to taps.
                            messageTextView.movementMethod = LinkMovementMethod.getInstance()
                            visibility = View.VISIBLE
                        }
                        is BannerUiState.Error -> binding.paymentView.cutoffBanner.visibility = View.GONE
                    }
                }
            }
        }

        binding.paymentFooter.btnNext.setOnClickListener {
            viewModel.logTap("Continue")
            // The displayed text is passed with its formatting, and parsing and validation are
            // left to the view model. This listener itself neither navigates nor shows errors;
            // that is done in the collectors above.
            viewModel.setCurrentPaymentAmount(binding.paymentView.paymentAmount.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Runs on every resume, so returning from a later step overwrites the amount field with
        // the view model's value.
        restoreViews()
    }

    private fun restoreViews() {
        with(binding.paymentView.paymentHeader) {
            address1.text = viewModel.getAddress()
            address2.text = viewModel.getStateZip()
            accountNumber.text = getString(R.string.account_number_abbrev_template, viewModel.getAccountNumber())
            // A null balance shows as the formatted 0.0 rather than as blank text.
            currentAmountDue.text = (viewModel.getBalance() ?: 0.0).formatDollarAmount()
            dueDate.text = viewModel.getBalanceDueDate(requireContext())
        }
        // When the view model has neither an amount nor a balance and returns null, the field
        // shows 0.0 formatted through formatDollarAmount.
        binding.paymentView.paymentAmount.setText(
            (viewModel.getCurrentPaymentAmountOrBalanceAsDouble() ?: 0.0).formatDollarAmount()
        )
    }
}
