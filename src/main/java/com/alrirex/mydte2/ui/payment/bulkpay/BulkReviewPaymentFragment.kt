/*
 * Runs the last review step of a multi-account payment: it lists the chosen accounts and their
 * amounts, shows the payment method and date, fills a footer with subtotal, processing fee and
 * total, and submits the request. All values come from BulkReviewPaymentViewModel getters.
 * onViewCreated builds the list and header, then setPaymentAmount fills the footer. Two coroutines
 * collect the view model's flows: one for request events (navigate on success, error dialog on
 * failure) and one for loading state. onResume sets up the host activity's toolbar and bottom
 * navigation, so that activity must implement both handler interfaces.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentBulkReviewPaymentBinding
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.ui.customviews.BulkPayReviewPaymentAdapter
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BulkReviewPaymentFragment : Hilt_BulkReviewPaymentFragment() {

    /**
     * Scoped to this fragment, so shouldShowMorePayments outlives the view;
     * setUpReviewablePayments reads it to restore the expanded or collapsed list after the view is
     * rebuilt.
     */
    private val viewModel: BulkReviewPaymentViewModel by viewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBulkReviewPaymentBinding
    /**
     * Replaced with a new instance on every setUpAdapter call, including each view more/less
     * toggle.
     */
    private lateinit var bulkPayReviewPaymentAdapter: BulkPayReviewPaymentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBulkReviewPaymentBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        // The casts throw ClassCastException if the host activity lacks either interface. This
        // runs on every resume, so the toolbar config is applied again when the user returns from
        // a screen such as terms and conditions.
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Fires on each resume, so coming back to this screen logs another view.
        viewModel.logScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpReviewablePayments(viewModel.getAllPaymentAmountDetails())
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED on the view lifecycle keeps the collector active until the view is
            // destroyed. Events that arrive while the fragment is stopped are therefore still
            // handled.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.bulkPaymentRequestEvent.collect{event->
                    when (event) {
                        is BulkPaymentRequestEvent.Success -> {
                            // The view model chooses the next destination; this fragment only
                            // follows it.
                            findNavController().navigate(event.destination)
                        }
                        is BulkPaymentRequestEvent.Error -> {
                            event.error.showErrorDialog(requireContext())
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Disabling submit while loading keeps a second tap from sending a duplicate bulk
                // request.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.paymentFooter.next.isEnabled = !isLoading
                }
            }
        }

        with(binding.reviewPaymentView){
            ivCardType.setImageDrawable(viewModel.getPaymentIcon(view.context))
            tvCardOrBankNumber.text = viewModel.getPaymentMaskedValue()
            ivEditPaymentMethod.setOnClickListener {
                findNavController().navigate(
                    BulkReviewPaymentFragmentDirections.actionBulkReviewFragmentToBulkPaymentMethodFragment(),
                    navOptions {
                        // Inclusive popUpTo removes the existing method screen and everything
                        // above it, so going back to edit leaves only one copy of that screen on
                        // the back stack.
                        popUpTo(R.id.bulkPaymentMethodFragment) { inclusive = true }
                    }
                )
            }
            // With no date set, the safe call yields null and the field shows empty.
            tvPaymentDate.text = viewModel.getPaymentDate()?.formatMmDdYyyyForOffsetDate()
            ivEditPaymentDate.setOnClickListener {
                findNavController().navigate(
                    BulkReviewPaymentFragmentDirections.actionBulkReviewFragmentToBulkDateFragment(),
                    navOptions {
                        popUpTo(R.id.bulkDateFragment) { inclusive = true }
                    }
                )
            }
            termsConditionView.termsCondition.setOnClickListener {
                viewModel.logTap("Terms & Conditions")
                // The terms screen receives the feature name under the "featureName" key.
                val bundle = bundleOf("featureName" to "Bulk")
                findNavController().navigate(R.id.action_global_termsAndConditionFragment, bundle)
            }
            setPaymentAmount()
        }

        binding.paymentFooter.next.setOnClickListener {
            viewModel.logTap("Submit Payment")
            viewModel.makeBulkPaymentRequest()
        }
    }

    private fun setPaymentAmount() {
        val subTotalAmount = viewModel.getPaymentAmount().replace(",", "").toDouble()
        // Without a card payment the fee is 0.0, and the subtotal and fee rows are hidden below.
        val processingFeeAmount =
            if (viewModel.isCreditCardSelected) viewModel.getProcessingFee() else 0.0
        val visibility = if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE
        binding.paymentFooter.subtotal.text = subTotalAmount.formatDollarAmount()
        binding.paymentFooter.processingFee.text = processingFeeAmount.formatDollarAmount()
        // The total comes formatted from the view model and is not the sum of the two values shown
        // above.
        binding.paymentFooter.paymentAmount.text =
            viewModel.getPaymentAmountWithProcessingFee().getFormattedPaymentAmount()
        binding.paymentFooter.next.text = getString(R.string.submit_payment)
        // With two or more selected accounts, the fee label reads as a total across accounts.
        if(viewModel.selectedAccounts.size > 1){
            binding.paymentFooter.processingFeeLabel.text = getString(R.string.processing_fee_total)
        }else {
            binding.paymentFooter.processingFeeLabel.text = getString(R.string.processing_fee_label)
        }
        binding.paymentFooter.subtotal.visibility = visibility
        binding.paymentFooter.subtotalLabel.visibility = visibility
        binding.paymentFooter.processingFee.visibility = visibility
        binding.paymentFooter.processingFeeLabel.visibility = visibility
        // The listener is set even when the label is hidden; it only matters when a card is
        // selected.
        binding.paymentFooter.processingFeeLabel.setOnClickListener {
            AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
        }
    }

    private fun setUpReviewablePayments(paymentAccountDetails: List<BulkPayDataInteractor.PaymentAmountDetails>) {
        // Two or fewer payments are always shown in full, so the toggle button is hidden.
        if (paymentAccountDetails.size <= 2) {
            binding.reviewPaymentView.viewMoreLessButton.visibility = View.GONE
            setUpAdapter(paymentAccountDetails)
        } else {
            // Only the first two payments are shown until the list is expanded
            val filterList = paymentAccountDetails.take(2)
            // Restores the expanded state kept in the view model. For example, with 5 payments,
            // collapsed shows 2; a tap flips the flag, shows all 5 and sets the text to view less.
            if (viewModel.shouldShowMorePayments) {
                binding.reviewPaymentView.viewMoreLessButton.text =
                    resources.getString(R.string.view_less)
            }
            setUpAdapter(if (viewModel.shouldShowMorePayments) paymentAccountDetails else filterList)
            binding.reviewPaymentView.viewMoreLessButton.setOnClickListener {
                viewModel.shouldShowMorePayments = !viewModel.shouldShowMorePayments
                if (viewModel.shouldShowMorePayments) {
                    binding.reviewPaymentView.viewMoreLessButton.text =
                        resources.getString(R.string.view_less)
                    setUpAdapter(paymentAccountDetails)
                } else {
                    binding.reviewPaymentView.viewMoreLessButton.text =
                        resources.getString(R.string.view_more)
                    setUpAdapter(filterList)
                }
            }
        }
    }

    private fun setUpAdapter(paymentAccountDetails: List<BulkPayDataInteractor.PaymentAmountDetails>) {
        // Each row's callback returns to the amount screen, popping any existing instance of it
        // inclusively.
        bulkPayReviewPaymentAdapter = BulkPayReviewPaymentAdapter(
            paymentAccountDetails
        ) {
            findNavController().navigate(
                BulkReviewPaymentFragmentDirections.actionBulkReviewFragmentToBulkPaymentAmountFragment(),
                navOptions {
                    popUpTo(R.id.bulkPaymentAmountFragment) { inclusive = true }
                }
            )
        }
        with(binding.reviewPaymentView.reviewPaymentDetailsRecycler) {
            adapter = bulkPayReviewPaymentAdapter
            // A new layout manager is attached on every call, along with the new adapter.
            layoutManager = LinearLayoutManager(context)

            val divider = MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            divider.dividerColor = resources.getColor(R.color.divider_line_table_row, context.theme)
            divider.dividerThickness = resources.getDimensionPixelSize(R.dimen.divider_thickness)
            divider.dividerInsetStart = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            divider.dividerInsetEnd = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            divider.isLastItemDecorated = false

            // The RecyclerView keeps its decorations across adapter swaps. Without this check,
            // every toggle would add another divider.
            if (itemDecorationCount == 0) addItemDecoration(divider)
        }
    }

    /**
     * Built when the fragment is constructed. The lambdas reach viewModel only when invoked, so
     * the lazy view model delegate is not touched early. Cancel clears the entered payment data,
     * and exitDestination points to the multi-account landing screen.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Cancel")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logTap("Back")
        }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
}
