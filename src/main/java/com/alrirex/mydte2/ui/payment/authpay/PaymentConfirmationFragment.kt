/*
 * Shows the confirmation screen for a finished payment by copying values from
 * PaymentConfirmationViewModel into an inflated view binding. The binding is created in
 * onCreateView and must exist before onViewCreated wires the footer buttons and before onResume
 * fills the screen. Each resume logs the screen, asks the hosting activity for a
 * confirmation-style toolbar with no bottom navigation, and then reloads the date, payment method
 * and confirmation details. The toolbar cancel handler and both footer handlers log a tap and
 * clear the view model's payment data, and the footer handlers then navigate away.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAuthPayPaymentConfirmationBinding
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.PaymentLedger
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.paymentlanding.SingleAccountPaymentLandingFragmentDirections
import com.alrirex.mydte2.ui.validation.setHtmlWithLinks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentConfirmationFragment : Hilt_PaymentConfirmationFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAuthPayPaymentConfirmationBinding

    /**
     * Scoped to this fragment by viewModels(), so it keeps its state across configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: PaymentConfirmationViewModel by viewModels()

    /**
     * Handed to the activity on every resume. The single payment landing screen is the exit
     * destination, and this listener only logs and clears data; it does no navigation of its own.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false,
        isConfirmationScreen = true,
        exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logButtonTap("Done")
            viewModel.clearPaymentData()
        },
    )

    /**
     * Bottom navigation stays hidden while this screen is shown.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = FragmentAuthPayPaymentConfirmationBinding.inflate(inflater, container, false)

        // Fullstory: Unmask sensitive data.
        binding.fullstoryUnmask()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.footer) {
            // Uses the landing screen's global action, so the user returns to the single payment
            // landing whichever way they reached this screen.
            doneBtn.setOnClickListener {
                viewModel.logButtonTap("I'm Done")
                viewModel.clearPaymentData()
                findNavController().navigate(
                    SingleAccountPaymentLandingFragmentDirections.actionGlobalSinglePaymentLandingFragment()
                )
            }

            // Uses this fragment's own action into the eligible program flow, clearing payment
            // data first, as the done button does.
            viewEligibleProgramsLink.setOnClickListener {
                viewModel.logButtonTap("View Eligible Programs")
                viewModel.clearPaymentData()
                findNavController().navigate(
                    PaymentConfirmationFragmentDirections.actionAuthPaymentConfirmationToPaymentProgramFlow()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The casts below throw ClassCastException if the host activity does not implement both
        // handler interfaces.
        viewModel.logCurrentScreen()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        // Runs on every resume, so the views are refilled from the view model's current values
        // each time the screen comes back.
        loadUserData()
    }

    private fun loadUserData() {
        loadPaymentDate()
        loadPaymentMethod()
        loadConfirmationDetails()
    }

    private fun loadPaymentDate() {
        val paymentDate = viewModel.paymentDate
        // setText on this nested view receives the view model's paymentDate exactly as the view
        // model formats it.
        binding.authPayConfirmation.paymentDate.paymentDate.setText(paymentDate)
    }

    private fun loadPaymentMethod() {
        viewModel.authPaymentDataInteractor.singlePaymentConfirmationDetails?.paymentMethod?.paymentMethodDetails
        binding.authPayConfirmation.paymentMethod.paymentMethodIconWithAccountNumber.paymentMethodAccountNumber.setText(
            viewModel.getPaymentMethodAccountNumber()
        )

        binding.authPayConfirmation.paymentMethod.paymentMethodIconWithAccountNumber.paymentMethodLogo.setImageDrawable(
            viewModel.getPaymentMethodIcon(requireContext())
        )
    }

    private fun loadConfirmationDetails() {

        // let only scopes the value here. The string resource formats it into the displayed
        // confirmation label.
        viewModel.getConfirmationNumber().let {
            binding.authPayConfirmation.paymentConfirmation.confirmationNumber.setText(
                getString(
                    R.string.confirmation_number,
                    it
                )
            )
        }

        viewModel.getAddress().let {
            binding.authPayConfirmation.paymentConfirmation.address.setText(it)
        }

        // Formatted through the abbreviated account number template instead of being shown raw.
        viewModel.getAccountNumber().let {
            binding.authPayConfirmation.paymentConfirmation.accountNumber.setText(
                getString(
                    R.string.account_number_abbrev_template,
                    it
                )
            )
        }

        // The fee section is made visible only when a processing fee exists. Otherwise it keeps
        // the visibility set in the layout.
        if(viewModel.getProcessingFee() != null){
            val processingFeeView = binding.authPayConfirmation.paymentMethod.processingFeeView
            processingFeeView.root.visibility = View.VISIBLE
            processingFeeView.paymentAmountLine.amountValue.setText(viewModel.getPaymentAmount())
            processingFeeView.processingFeeLine.feeValue.setText(viewModel.getProcessingFee())
            // The info icon in the fee line opens the same dialog as the ledger's icon below.
            processingFeeView.processingFeeLine.feeInfoIcon.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }

        // Render the payment ledger
        binding.authPayConfirmation.paymentLedger.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Read once, before composition. If the ledger is null, PaymentLedger receives null for
        // the subtotal, fee and total.
        val ledger = viewModel.getLedger()
        binding.authPayConfirmation.paymentLedger.setContent {
            JpcAndroidTheme {
                // Keyed on the fragment, so recompositions reuse one lambda instance instead of
                // building a new callback each time.
                val onFeeInfo = remember(this@PaymentConfirmationFragment) {
                    { AlertDialogUtil().showProcessingFeeInfoDialog(requireContext()) }
                }

                PaymentLedger(
                    subTotal = ledger?.amount,
                    processingFee = ledger?.merchantFee,
                    paymentTotal = ledger?.total,
                    onIconClick = onFeeInfo
                )
            }
        }

        // Only show link for card payments
        val confirmationText = binding.authPayConfirmation.confirmationText
        // Card payments get a string formatted with the card fee page address and rendered as HTML
        // with clickable links. Any other method gets the plain bank success text.
        if (viewModel.isPaymentMethodCard()) {
            val cardFeeUrl = "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html"
            val text = getString(R.string.payment_with_card_confirmation_success_text, cardFeeUrl)
            confirmationText.setHtmlWithLinks(text)
        } else {
            confirmationText.setText(getString(R.string.payment_with_bank_confirmation_success_text))
        }
    }
}
