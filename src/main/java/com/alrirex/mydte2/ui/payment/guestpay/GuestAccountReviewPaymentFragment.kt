/*
 * Runs the review step of the guest payment. It fills the account header, a masked account or card
 * number, an optional processing fee and the footer totals from the view model and its data
 * interactor. onResume sets up the toolbar and refills every view through restoreViews and
 * setFooter. onViewCreated wires the edit, sign-in and terms links and the Submit button, which
 * calls makeGuestPayment. The result comes back on a payment event flow that either navigates or
 * shows a network error dialog, while the loading flow disables Submit.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentGuestPayReviewPaymentBinding
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor.AccountLookupFormType
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor.PaymentMethodFormType
import com.alrirex.mydte2.domain.validation.user.getMaskedString
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.networking.now
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Review step of the guest payment flow. Shows the amount, today's date and the entered method,
 * and submits the payment through the view model.
 */
@AndroidEntryPoint
class GuestAccountReviewPaymentFragment : Hilt_GuestAccountReviewPaymentFragment() {

    private lateinit var binding: FragmentGuestPayReviewPaymentBinding
    private val viewModel: GuestAccountReviewPaymentViewModel by viewModels()
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestPayReviewPaymentBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Cancel clears the guest payment data as well as logging; Back only logs.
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
        viewModel.logCurrentScreen("Review Payment")
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(toolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Refilled on every resume, so returning from the amount or method edit screen shows the
        // new values.
        restoreViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each payment result waits until the view is STARTED, so a result that arrives while
            // the screen is stopped is handled once it is visible again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.guestPaymentEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is GuestAccountReviewPaymentViewModel.GuestPaymentEvents.Success ->
                                findNavController().navigate(event.destinationScreen)
                            is GuestAccountReviewPaymentViewModel.GuestPaymentEvents.BackendFailure ->
                                (activity as DisplayDialog).showNetworkError(event.error)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Submit stays disabled while the payment request runs.
                viewModel.loadingUseCase.isLoading().collect {
                    binding.reviewFooter.next.isEnabled = !it
                }
            }
        }

        with(binding.reviewPaymentViews) {
            // Both edit links go back to earlier steps of the flow, which read the same interactor
            // data.
            ivEditPayment.setOnClickListener {
                viewModel.logButtonTap("Edit Payment Amount")
                findNavController().navigate(
                    GuestAccountReviewPaymentFragmentDirections.actionReviewPaymentFragmentToPaymentAmountFragment()
                )
            }
            reviewPaymentMethod.ivEditPaymentMethod.setOnClickListener {
                viewModel.logButtonTap("Edit Payment Method")
                findNavController().navigate(
                    GuestAccountReviewPaymentFragmentDirections.actionReviewPaymentFragmentToPaymentMethodFragment()
                )
            }
            // The sign-in destination comes from the view model rather than a fixed action.
            paymentHeader.tvSign.setOnClickListener {
                findNavController().navigate(viewModel.getTapSignInNavigation())
            }
            termsConditionView.termsCondition.setOnClickListener {
                viewModel.logButtonTap("Terms & Conditions")
                findNavController().navigate(
                    R.id.action_global_termsAndConditionFragment,
                    bundleOf("featureName" to "Guest")
                )
            }
        }
        binding.reviewFooter.next.setOnClickListener {
            viewModel.logButtonTap("Submit Payment")
            viewModel.makeGuestPayment()
        }
    }

    private fun restoreViews() {
        val interactor = viewModel.guestPaymentDataInteractor
        with(binding.reviewPaymentViews) {
            interactor.guestAccount?.let { guestAccount ->
                val address = guestAccount.address
                // The second line adds its line break only when present. The header reads: street,
                // an optional second line, then city, state and zip on the last line.
                val addressTwo = address.addressTwo?.let { "\n$it" } ?: ""
                paymentHeader.address.text =
                    "${address.addressOne}$addressTwo\n${address.city} ${address.state} ${address.zipCode}"
            }
            // Only an account number lookup shows the balance; an address lookup offers sign-in.
            if (interactor.accountLookupFormType == AccountLookupFormType.ACCOUNT_NUMBER) {
                paymentHeader.signinGroup.visibility = View.GONE
                paymentHeader.currentAmountDue.text = viewModel.balance.formatDollarAmount()
                outstandingBalance.text = viewModel.getOutStandingBalance().formatDollarAmount()
            } else {
                paymentHeader.signinGroup.visibility = View.VISIBLE
                paymentHeader.currentAmountDue.visibility = View.GONE
                tvOutstandingBalanceLabel.visibility = View.GONE
                outstandingBalance.visibility = View.GONE
            }
            paymentAmount.text = viewModel.getPaymentAmount().formatDollarAmount()
            // The date shown is always the current date from now().
            paymentDate.text = now().formatMmDdYyyyForOffsetDate()

            with(reviewPaymentMethod) {
                when (interactor.paymentMethodFormType) {
                    PaymentMethodFormType.BANK_ACCOUNT -> interactor.bankAccountForm?.let { form ->
                        ivCardType.setImageResource(R.drawable.icon_bank)
                        // Only the masked form of the saved number is shown.
                        tvCardOrBankNumber.text = form.accountNumber.getMaskedString()
                    }
                    PaymentMethodFormType.CREDIT_DEBIT_CARD -> interactor.creditDebitCardForm?.let { form ->
                        ivCardType.setImageDrawable(
                            interactor.getReviewPaymentCardIcon(form.cardNumber, requireContext())
                        )
                        tvCardOrBankNumber.text = form.cardNumber.getMaskedString()
                    }
                    null -> {}
                }
                // The fee line and its info dialog appear only when the view model returns a fee.
                // setFooter reads the same fee again for its rows.
                val fee = viewModel.getProcessingFee()
                processingFeeLine.root.visibility = if (fee != null) View.VISIBLE else View.GONE
                fee?.let {
                    processingFeeLine.feeValue.text = it.formatDollarAmount()
                    processingFeeLine.feeInfoIcon.setOnClickListener {
                        AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                    }
                }
            }
        }
        setFooter()
    }

    private fun setFooter() {
        // The subtotal is the payment amount and the total comes from getPaymentTotal, so the sum
        // is not computed here. With no fee, the subtotal and fee rows hide and only the total
        // shows.
        val fee = viewModel.getProcessingFee()
        val feeVisibility = if (fee != null) View.VISIBLE else View.GONE
        with(binding.reviewFooter) {
            next.text = getString(R.string.submit_payment)
            subtotal.text = viewModel.getPaymentAmount().formatDollarAmount()
            processingFee.text = (fee ?: 0.0).formatDollarAmount()
            paymentAmount.text = viewModel.getPaymentTotal().formatDollarAmount()
            subtotal.visibility = feeVisibility
            subtotalLabel.visibility = feeVisibility
            processingFee.visibility = feeVisibility
            processingFeeLabel.visibility = feeVisibility
        }
    }
}
