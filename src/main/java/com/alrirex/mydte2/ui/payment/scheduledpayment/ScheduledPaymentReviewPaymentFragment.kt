/*
 * Shows the review screen of a scheduled payment before it is submitted, fills its views from
 * values held by ScheduledPaymentReviewPaymentViewModel and lets the user jump to edit screens for
 * amount, date and method. onCreateView inflates the binding, onViewCreated starts collectors for
 * payment events and loading state and wires the click listeners, and onResume sets the toolbar
 * and bottom navigation and then calls restoreViews, which ends in setPaymentAmount. Because the
 * views are refilled on every resume, values changed on an edit screen appear when the user
 * returns. The host activity must implement DefaultApplicationToolbarHandler,
 * DefaultBottomNavigationHandler and DisplayDialog, or the casts throw ClassCastException.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentScheduledPaymentPaymentReviewBinding
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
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
class ScheduledPaymentReviewPaymentFragment : Hilt_ScheduledPaymentReviewPaymentFragment() {

    private val viewModel: ScheduledPaymentReviewPaymentViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentScheduledPaymentPaymentReviewBinding

    /**
     * Pressing cancel clears the payment data held in the view model.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalScheduledPaymentFlow(),
        onCancelMenuItemPressedListener = { viewModel.clearPaymentData() }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    /**
     * The three edit actions are built once per fragment instance and reused by the click
     * listeners below.
     */
    private val paymentAmountAction =
        ScheduledPaymentReviewPaymentFragmentDirections.actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentAmountFragment()

    private val paymentDateAction =
        ScheduledPaymentReviewPaymentFragmentDirections.actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentDateFragment()

    private val paymentMethodAction =
        ScheduledPaymentReviewPaymentFragmentDirections.actionScheduledPaymentReviewPaymentFragmentToScheduledPaymentPaymentMethodFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduledPaymentPaymentReviewBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Runs after onViewCreated, so binding is ready; the toolbar and bottom navigation are set
     * again each time this screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        restoreViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With Lifecycle.State.CREATED, collection keeps running while the view is stopped and is
        // cancelled only when the view is destroyed. Success navigates to the destination carried
        // in the event; BackendFailure passes the error to the host activity's network error
        // dialog.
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
                // The next button is disabled while loading is true, so a tap cannot start another
                // request while one is running.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.next.isEnabled = isLoading == false
                }
            }
        }

        binding.reviewPaymentView.reviewPaymentDetailsView.ivEditPaymentAmount.setOnClickListener {
            findNavController().navigate(paymentAmountAction)
        }

        binding.reviewPaymentView.ivEditPaymentDate.setOnClickListener {
            findNavController().navigate(paymentDateAction)
        }

        binding.reviewPaymentView.reviewPaymentMethod.ivEditPaymentMethod.setOnClickListener {
            findNavController().navigate(paymentMethodAction)
        }

        binding.reviewPaymentView.termsConditionView.termsCondition.setOnClickListener {
            findNavController().navigate(R.id.action_global_termsAndConditionFragment)
        }

        // The request's outcome comes back through paymentEvents, collected above.
        binding.footer.next.setOnClickListener {
            viewModel.makePaymentRequest()
        }
    }

    private fun restoreViews() {
        binding.reviewPaymentView.reviewPaymentDetailsView.tvAccountNumber.text =
            getString(R.string.account_number_abbrev_template, viewModel.accountNumber)

        binding.reviewPaymentView.reviewPaymentDetailsView.tvAddress.text = viewModel.address
        // A null payment date leaves the text empty.
        binding.reviewPaymentView.tvPaymentDate.text = viewModel.paymentDate?.let { it.formatMmDdYyyyForOffsetDate() }
        binding.reviewPaymentView.reviewPaymentDetailsView.tvPaymentAmount.text = viewModel.paymentAmount?.getFormattedPaymentAmount()

        // Negative balances get the overpayment label; zero and positive balances get the
        // amount-still-due label, and a positive balance whose due date is past is also colored
        // strong_orange. For example, -12.5 shows the overpayment label, 40.0 with a past due date
        // shows the due label in orange.
        if (viewModel.outstandingBalance < 0)
            binding.reviewPaymentView.reviewPaymentDetailsView.tvOutstandingBalanceLabel.text =
                getString(R.string.overpayment_label)
        else if (viewModel.outstandingBalance == 0.0)
            binding.reviewPaymentView.reviewPaymentDetailsView.tvOutstandingBalanceLabel.text =
                getString(R.string.amount_still_due_label)
        else if (viewModel.outstandingBalance > 0) {
            binding.reviewPaymentView.reviewPaymentDetailsView.tvOutstandingBalanceLabel.text =
                getString(R.string.amount_still_due_label)

            if (viewModel.isDueDatePast()) {
                binding.reviewPaymentView.reviewPaymentDetailsView.tvOutstandingBalance.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.strong_orange
                ))
            }
        }

        // The balance itself is shown for every sign, including negatives.
        binding.reviewPaymentView.reviewPaymentDetailsView.tvOutstandingBalance.text = viewModel.outstandingBalance.formatDollarAmount()

        binding.reviewPaymentView.reviewPaymentMethod.tvCardOrBankNumber.text = viewModel.paymentMethod?.maskedValue
        binding.reviewPaymentView.reviewPaymentMethod.ivCardType.setImageDrawable(viewModel.paymentMethod?.getIcon(requireContext()))

        // This line appears whenever processingFee is non-null, without checking
        // isCreditCardSelected, unlike the footer in setPaymentAmount.
        viewModel.processingFee?.toDouble()?.let { processingFee ->
            binding.reviewPaymentView.reviewPaymentMethod.processingFeeLine.root.isVisible = true
            binding.reviewPaymentView.reviewPaymentMethod.processingFeeLine.feeValue.text = processingFee.formatDollarAmount()
            binding.reviewPaymentView.reviewPaymentMethod.processingFeeLine.feeInfoIcon.isVisible = true
            binding.reviewPaymentView.reviewPaymentMethod.processingFeeLine.feeInfoIcon.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(context = requireContext())
            }
        }

        setPaymentAmount()

    }

    private fun setPaymentAmount() {
        val paymentAmount = viewModel.paymentAmount?.replace(",", "")?.toDouble() ?: 0.0
        val processingFee = if (viewModel.isCreditCardSelected) viewModel.processingFee ?: 0.0 else 0.0
        val totalSumAmount = paymentAmount + processingFee
        val subtotalVisibility = if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE
        binding.footer.subtotal.text = paymentAmount.formatDollarAmount()
        binding.footer.processingFee.text = processingFee.formatDollarAmount()
        binding.footer.paymentAmount.text = totalSumAmount.formatDollarAmount()
        // The next button always reads as an update, since this screen submits the scheduled
        // payment.
        binding.footer.next.text = getString(R.string.update_payment_button)
        binding.footer.subtotal.visibility = subtotalVisibility
        binding.footer.subtotalLabel.visibility = subtotalVisibility
        binding.footer.processingFee.visibility = subtotalVisibility
        binding.footer.processingFeeLabel.visibility = subtotalVisibility
        // The listener is attached even when the label is GONE, so it takes effect once a credit
        // card is selected.
        binding.footer.processingFeeLabel.setOnClickListener {
            AlertDialogUtil().showProcessingFeeInfoDialog(context = requireContext())
        }
    }

}
