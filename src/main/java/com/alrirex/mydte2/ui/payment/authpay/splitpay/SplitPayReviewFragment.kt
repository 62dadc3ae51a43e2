/*
 * Shows the review step of a payment split across two payment methods, lets the user go back to
 * edit the amount, methods or date, and submits the payment. onViewCreated starts two coroutines
 * that collect payment events and loading state from the view model, and it wires the click
 * listeners. onResume sets up the activity's toolbar and bottom navigation, then calls refreshUI,
 * which fills the rows and ends with setPaymentAmount for the footer totals. Values are read again
 * from the view model on every resume, so edits made on the screens navigated to appear when the
 * user returns. The hosting activity must implement DisplayDialog,
 * DefaultApplicationToolbarHandler and DefaultBottomNavigationHandler, or the casts throw
 * ClassCastException.
 */
package com.alrirex.mydte2.ui.payment.authpay.splitpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSplitPayReviewPaymentBinding
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplitPayReviewFragment : Hilt_SplitPayReviewFragment() {

    private val viewModel: SplitPayReviewViewModel by viewModels()
    /**
     * Assigned in onCreateView; both collectors and refreshUI use it, so touching it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSplitPayReviewPaymentBinding
    /**
     * Built when the fragment is constructed, but the viewModel is read only inside the listener
     * lambdas, which run on a toolbar press. Cancel logs the tap and clears the payment data, and
     * the exit destination is the single payment landing screen.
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
        onUpPressedListener = {
            viewModel.logTap("Back")
        }
    )

    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplitPayReviewPaymentBinding.inflate(inflater,container,false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle stops collecting when the view is destroyed and starts again for a new
        // view. Success navigates to the destination carried by the event, and BackendFailure
        // passes its error to the activity's network error dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentEvents.collect { event ->
                    when (event) {
                        is PaymentEvent.Success -> findNavController().navigate(event.destinationScreen)
                        is PaymentEvent.BackendFailure -> (activity as DisplayDialog).showNetworkError(event.error)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // This second flow comes from the view model's loading use case, separate from
                // paymentEvents, so the button state follows loading even when no event is sent.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    // Disable the submit button while a request is loading
                    binding.footer.next.isEnabled = !isLoading
                }
            }
        }
        binding.reviewPaymentView.apply {
            // The labels never change, so they are set once here rather than in refreshUI.
            paymentMethod1.tvPaymentMethodLabel.setText(getString(R.string.payment_method_1))
            paymentMethod2.tvPaymentMethodLabel.setText(getString(R.string.payment_method_2))
            reviewPaymentDetailsView.ivEditPaymentAmount.setOnClickListener {
                findNavController().navigate(SplitPayReviewFragmentDirections.actionSplitPayReviewFragmentToAuthPaymentAmountFragment())
            }
            // Both payment method rows open the same method selection screen.
            paymentMethod1.ivEditPaymentMethod.setOnClickListener {
                navigateToAuthPaymentMethodFragment()
            }
            paymentMethod2.ivEditPaymentMethod.setOnClickListener {
                navigateToAuthPaymentMethodFragment()
            }
            ivEditPaymentDate.setOnClickListener {
                findNavController().navigate(SplitPayReviewFragmentDirections.actionSplitPayReviewFragmentToAuthPaymentDateFragment())
            }
            termsConditionView.termsCondition.setOnClickListener {
                viewModel.logTap("Terms & Conditions")
                // The terms screen receives the feature name "Split" under the key "featureName".
                val bundle = bundleOf("featureName" to "Split")
                findNavController().navigate(R.id.action_global_termsAndConditionFragment, bundle)
            }

        }

        // Only the request is started here; the outcome comes back through the paymentEvents
        // collector above.
        binding.footer.next.setOnClickListener {
            viewModel.logTap("Submit Payment")
            viewModel.makePaymentRequest()
        }
    }

    private fun navigateToAuthPaymentMethodFragment(){
        findNavController().navigate(SplitPayReviewFragmentDirections.actionSplitPayReviewFragmentToAuthPaymentMethodFragment())
    }

    override fun onResume() {
        super.onResume()
        // Logging comes first, then the activity's toolbar and bottom navigation are set up, and
        // then the content is redrawn.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        refreshUI()
    }

    private fun refreshUI(){
        binding.reviewPaymentView.apply {
            reviewPaymentDetailsView.tvAccountNumber.setText(
                getString(
                    R.string.account_number_abbrev_template,
                    viewModel.accountNumber
                )
            )
            reviewPaymentDetailsView.tvAddress.setText(viewModel.address)
            tvPaymentDate.setText(viewModel.paymentDate.formatMmDdYyyyForOffsetDate())
            reviewPaymentDetailsView.tvPaymentAmount.setText(viewModel.paymentAmount?.getFormattedPaymentAmount())
            // The balance sign chooses the label. For example, -12.50 shows the overpayment label,
            // and 30.00 shows the amount still due label, in strong orange if the due date is
            // past. 0.00 falls to else and also shows the amount still due label, in the layout's
            // default color.
            when {
                viewModel.outstandingBalance < 0.0 -> {
                    reviewPaymentDetailsView.tvOutstandingBalanceLabel.setText(
                        getString(
                            R.string.overpayment_label
                        )
                    )
                }
                viewModel.outstandingBalance > 0.0 -> {
                    if (viewModel.isDueDatePast) {
                        reviewPaymentDetailsView.tvOutstandingBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.strong_orange))
                    }
                    reviewPaymentDetailsView.tvOutstandingBalanceLabel.setText(
                        getString(
                            R.string.amount_still_due_label
                        )
                    )
                }
                else -> {
                    reviewPaymentDetailsView.tvOutstandingBalanceLabel.setText(
                        getString(
                            R.string.amount_still_due_label
                        )
                    )
                }
            }

            // The amount is formatted whatever its sign, so an overpayment is shown as a negative
            // value under the overpayment label.
            reviewPaymentDetailsView.tvOutstandingBalance.setText(viewModel.outstandingBalance.formatDollarAmount())

            paymentMethod1.apply {
                val paymentMethod = viewModel.firstPaymentMethod
                val paymentAmount = viewModel.firstPaymentAmount.getFormattedPaymentAmount()
                tvCardOrBankNumber.setText(paymentMethod.maskedValue)
                ivCardType.setImageDrawable(paymentMethod.getIcon(requireContext()))
                paymentAmountLine.amountValue.setText(paymentAmount)


                // The fee row and its info icon are shown only when the view model has a fee for
                // this method; with a null fee they keep the layout's default visibility.
                viewModel.processingFeeForFirstPaymentMethod?.let { fee ->
                    processingFeeLine.apply {
                        root.visibility = View.VISIBLE
                        feeValue.setText(fee.formatDollarAmount())
                        feeInfoIcon.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                            }
                        }
                    }
                }
            }
            paymentMethod2.apply {
                val paymentMethod = viewModel.secondPaymentMethod
                val paymentAmount = viewModel.secondPaymentAmount.getFormattedPaymentAmount()

                tvCardOrBankNumber.setText(paymentMethod.maskedValue)
                ivCardType.setImageDrawable(paymentMethod.getIcon(requireContext()))
                paymentAmountLine.amountValue.setText(paymentAmount)

                // Same as the first method: the second fee row is shown only when
                // processingFeeForSecondPaymentMethod is not null.
                viewModel.processingFeeForSecondPaymentMethod?.let { fee ->
                    processingFeeLine.apply {
                        root.visibility = View.VISIBLE
                        feeValue.setText(fee.formatDollarAmount())
                        feeInfoIcon.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                            }
                        }
                    }
                }

            }

        }
        setPaymentAmount()
    }

    private fun setPaymentAmount() {
        binding.footer.apply {
            // Commas are removed before parsing, so "1,250.00" becomes 1250.0, and a null amount
            // becomes 0.0. A string that is still not numeric after that throws
            // NumberFormatException.
            val paymentAmount = viewModel.paymentAmount?.replace(",", "")?.toDouble() ?: 0.0
            val processingFee = viewModel.processingFee ?: 0.0

            // One processing fee is charged per credit card used in the split
            val processingFeeTotal = if (viewModel.isCreditCardSelected) {
                // Each key of the split map that is a saved or unsaved credit card adds one fee.
                // For example, a fee of 2.50 with two cards gives 5.00, and with one card and one
                // bank account gives 2.50.
                processingFee * viewModel.selectedSplitPaymentMethod.keys.count { it is SelectablePaymentMethod.UnsavedCreditCard || it is SelectablePaymentMethod.SavedCreditCard }
            } else 0.0

            // With the numbers above, 1250.00 + 5.00 makes a total of 1255.00; with no credit card
            // selected the total equals the subtotal.
            val paymentTotal = paymentAmount + processingFeeTotal
            // The subtotal and fee rows are shown only when a credit card is selected, while the
            // total row stays visible.
            val visibilityStatus = if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE
            subtotal.setText(paymentAmount.formatDollarAmount())
            this.processingFee.setText(processingFeeTotal.formatDollarAmount())
            this.paymentAmount.setText(paymentTotal.formatDollarAmount())
            this.next.setText(getString(R.string.submit_payment))

            // The comparison with true makes a null value choose the single fee label.
            if (viewModel.isMoreThanOneProcessingFee == true) {
                processingFeeLabel.setText(getString(R.string.processing_fee_total))
            } else {
                processingFeeLabel.setText(getString(R.string.processing_fee_label))
            }

            subtotal.visibility = visibilityStatus
            subtotalLabel.visibility = visibilityStatus
            this.processingFee.visibility = visibilityStatus
            processingFeeLabel.visibility = visibilityStatus

            // Tapping the fee label opens the same processing fee info dialog as the icons on the
            // payment method rows.
            processingFeeLabel.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }
    }
}
