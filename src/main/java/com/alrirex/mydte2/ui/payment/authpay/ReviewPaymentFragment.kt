/*
 * Shows the last review screen of a single payment and submits it. The screen reads account,
 * address, date, amount, balance, payment method and fee from ReviewPaymentViewModel. onCreateView
 * inflates the binding. onViewCreated wires the edit, terms and submit taps and starts collecting
 * payment events and loading state. onResume sets up the activity's toolbar and bottom navigation,
 * then redraws every field through restoreViews and setPaymentAmount, so the view model's current
 * values are shown each time the fragment resumes. The hosting activity must implement the
 * toolbar, bottom navigation and dialog handler interfaces, or the casts throw ClassCastException.
 */
package com.alrirex.mydte2.ui.payment.authpay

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
import com.alrirex.mydte2.databinding.FragmentAuthPayReviewPaymentBinding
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
class ReviewPaymentFragment : Hilt_ReviewPaymentFragment() {

    /**
     * Scoped to this fragment, so the payment data outlives configuration changes but not the
     * fragment itself.
     */
    private val viewModel: ReviewPaymentViewModel by viewModels()
    lateinit var binding: FragmentAuthPayReviewPaymentBinding

    /**
     * Cancel logs the tap and clears the payment data before leaving for exitDestination, while Up
     * only logs. The lambdas read viewModel only when they run, so building this config during
     * construction does not touch the view model early.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logButtonTap("Cancel")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logButtonTap("Back")
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root itself.
        binding = FragmentAuthPayReviewPaymentBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        // Redrawing here rather than in onViewCreated picks up values the view model gained while
        // this screen was in the background.
        restoreViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With State.CREATED the collection runs for the whole life of the view, including while
        // it is stopped, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Success navigates to the destination carried by the event. BackendFailure hands
                // the error to the activity, which must implement DisplayDialog.
                viewModel.paymentEvents.collect { event ->
                    when (event) {
                        is PaymentEvent.Success -> findNavController().navigate(event.destinationScreen)
                        is PaymentEvent.BackendFailure -> {
                            (activity as DisplayDialog).showNetworkError(event.error)
                        }

                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Disables Submit while a request is loading, which blocks a second submission
                // during one already in flight.
                viewModel.loadingUseCase.isLoading().collect {
                    binding.footer.next.isEnabled = !it
                }
            }
        }

        with(binding.reviewPaymentView) {
            reviewPaymentDetailsView.ivEditPaymentAmount.setOnClickListener {
                findNavController().navigate(ReviewPaymentFragmentDirections.actionAuthReviewPaymentFragmentToAuthPaymentAmountFragment())
            }
            ivEditPaymentDate.setOnClickListener {
                findNavController().navigate(ReviewPaymentFragmentDirections.actionAuthReviewPaymentFragmentToAuthPaymentDateFragment())
            }
            reviewPaymentMethod.ivEditPaymentMethod.setOnClickListener {
                findNavController().navigate(ReviewPaymentFragmentDirections.actionAuthReviewPaymentFragmentToAuthPaymentMethodFragment())
            }
            termsConditionView.termsCondition.setOnClickListener {
                viewModel.logButtonTap("Terms & Conditions")
                // The terms screen is told which feature opened it through the featureName
                // argument.
                findNavController().navigate(
                    R.id.action_global_termsAndConditionFragment,
                    bundleOf("featureName" to "Single")
                )
            }
        }
        binding.footer.next.setOnClickListener {
            viewModel.logButtonTap("Submit Payment")
            // The outcome does not come back here; it arrives later through paymentEvents.
            viewModel.makePaymentRequest()
        }
    }

    /**
     * Restore the views with the data from the ViewModel.
     */
    private fun restoreViews() {
        with(binding.reviewPaymentView) {
            reviewPaymentDetailsView.tvAccountNumber.text =
                getString(R.string.account_number_abbrev_template, viewModel.accountNumber)
            reviewPaymentDetailsView.tvAddress.text = viewModel.address
            tvPaymentDate.text = viewModel.paymentDate.formatMmDdYyyyForOffsetDate()
            reviewPaymentDetailsView.tvPaymentAmount.text =
                viewModel.paymentAmount?.getFormattedPaymentAmount()
            // A negative balance gets the overpayment label, and zero or positive gets the
            // still-due label. A positive balance past its due date is also coloured strong
            // orange. For example, -12.5 shows the overpayment label beside the formatted -12.5.
            if (viewModel.outstandingBalance < 0.0) {
                reviewPaymentDetailsView.tvOutstandingBalanceLabel.text =
                    getString(R.string.overpayment_label)
            } else if (viewModel.outstandingBalance == 0.0) {
                reviewPaymentDetailsView.tvOutstandingBalanceLabel.text =
                    getString(R.string.amount_still_due_label)
            } else if (viewModel.outstandingBalance > 0.0) {
                reviewPaymentDetailsView.tvOutstandingBalanceLabel.text =
                    getString(R.string.amount_still_due_label)
                if (viewModel.isDueDatePast()) {
                    reviewPaymentDetailsView.tvOutstandingBalance.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.strong_orange)
                    )
                }
            }
            reviewPaymentDetailsView.tvOutstandingBalance.text =
                viewModel.outstandingBalance.formatDollarAmount()

            with(reviewPaymentMethod) {
                // A null payment method leaves both the masked number and the card icon empty.
                tvCardOrBankNumber.text = viewModel.paymentMethod?.maskedValue
                ivCardType.setImageDrawable(viewModel.paymentMethod?.let { it.getIcon(requireContext()) })
                // The fee line is made visible and filled only when the view model has a
                // processing fee.
                viewModel.processingFee?.let { processingFee ->
                    val fee = processingFee.toDouble()
                    processingFeeLine.root.visibility = View.VISIBLE
                    processingFeeLine.feeValue.text = fee.formatDollarAmount()
                    processingFeeLine.feeInfoIcon.visibility = View.VISIBLE
                    processingFeeLine.feeInfoIcon.setOnClickListener {
                        AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                    }
                }
            }
        }
        setPaymentAmount()
    }

    private fun setPaymentAmount() {
        with(binding.footer) {
            // Removes grouping commas before parsing, so "1,250.00" becomes 1250.0. A null amount
            // becomes 0.0, while text that still is not numeric throws NumberFormatException.
            val paymentAmount = viewModel.paymentAmount?.replace(",", "")?.toDouble() ?: 0.0
            val processingFee = viewModel.processingFee ?: 0.0
            val totalAmount = viewModel.paymentMethod
            // The total always includes the fee. For example, 1250.0 plus 2.5 shows 1252.5 even
            // when the subtotal and fee rows are hidden.
            val amount = paymentAmount + processingFee
            // Despite its name, totalAmount holds the payment method. Subtotal and fee rows show
            // only for saved or unsaved credit cards; any other method, or null, hides them.
            val visibility = totalAmount is SelectablePaymentMethod.SavedCreditCard ||
                    totalAmount is SelectablePaymentMethod.UnsavedCreditCard

            val viewVisibility = if (visibility) View.VISIBLE else View.GONE

            next.text = getString(R.string.submit_payment)
            subtotal.text = paymentAmount.formatDollarAmount()
            this.processingFee.text = processingFee.formatDollarAmount()
            this.paymentAmount.text = amount.formatDollarAmount()
            subtotal.visibility = viewVisibility
            subtotalLabel.visibility = viewVisibility
            this.processingFee.visibility = viewVisibility
            processingFeeLabel.visibility = viewVisibility
            // Tapping the fee label opens the same fee information dialog as the icon on the
            // payment method card.
            processingFeeLabel.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }
    }


}
