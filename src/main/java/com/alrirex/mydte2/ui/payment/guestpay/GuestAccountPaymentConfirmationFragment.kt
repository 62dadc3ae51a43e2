/*
 * Shows the final confirmation screen of a guest payment and lets the user leave the payment flow.
 * onCreateView inflates the views and onViewCreated wires the two footer buttons. Each onResume
 * sets up the host's toolbar and bottom navigation, then fills the views from the view model. The
 * payment method section follows the form type held by the view model's guest payment data
 * interactor, with fee details and a Compose ledger added below it. Back presses are consumed with
 * no action, and each button exit logs the tap and clears the user data before navigating.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentGuestPaymentConfirmationBinding
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.PaymentLedger
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.validation.setHtmlWithLinks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuestAccountPaymentConfirmationFragment : Hilt_GuestAccountPaymentConfirmationFragment() {
    private lateinit var binding: FragmentGuestPaymentConfirmationBinding
    /**
     * The toolbar has no up arrow and no cancel item, and it is marked as a confirmation screen.
     * The listener reads viewModel only when it runs, so declaring viewModel below this field
     * causes no problem when the fragment is constructed.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false,
        isConfirmationScreen = true,
        exitDestination = GuestAccountPaymentConfirmationFragmentDirections.actionGuestPaymentConfirmationFragmentToGuestPayFlowOrigin(),
        onCancelMenuItemPressedListener = {
            viewModel.logButtonTap("Done")
            viewModel.clearUserData()
        },
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    private val viewModel: GuestAccountPaymentConfirmationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view comes from the fragment's own layoutInflater, and the container is not used, so
        // the view is not attached to a parent here.
        binding = FragmentGuestPaymentConfirmationBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons clear the user data before navigating, so the next screen does not start
        // with the finished payment's data. This one returns to the origin of the guest pay flow,
        // while the other button opens a fresh copy of the flow.
        binding.footer.btnDone.setOnClickListener {
            viewModel.logButtonTap("I'm Done")
            viewModel.clearUserData()
            findNavController().navigate(R.id.action_guestPaymentConfirmationFragment_to_guestPayFlow_origin)
        }
        binding.footer.btnMakeAnotherPayment.setOnClickListener {
            viewModel.logButtonTap("Make Another Payment")
            viewModel.clearUserData()
            findNavController().navigate(R.id.action_guestPaymentConfirmationFragment_to_fresh_guestPayFlow)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // back press functionality disabled for this screen
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this@GuestAccountPaymentConfirmationFragment, callback,
        )
    }

    override fun onResume() {
        super.onResume()
        // The casts below throw ClassCastException if the host activity does not implement both
        // handler interfaces.
        viewModel.logCurrentScreen("Confirmation")
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig,
        )

        // The views are filled again on every resume, so values from the view model are reapplied
        // each time the screen comes back.
        setUserData()
    }

    private fun setUserData() {

        binding.confirmationView.paymentDate.text = viewModel.getPaymentDate()
        binding.confirmationView.paymentConfirmation.address.text = viewModel.getAddress()
        binding.confirmationView.paymentConfirmation.confirmationNumber.text =
            viewModel.getConfirmationNumber(requireContext())

        // When the view model says to hide it, the account number line is removed from the layout.
        // Otherwise it is formatted through a string template.
        if (viewModel.shouldShowAccountNumber()) {
            binding.confirmationView.paymentConfirmation.accountNumber.text =
                getString(R.string.account_number_abbrev_template, viewModel.getAccountNumber())
        } else {
            binding.confirmationView.paymentConfirmation.accountNumber.visibility = View.GONE
        }

        setPaymentMethod()
    }

    private fun setPaymentMethod() {
        // Each branch fills the views only when its matching form is non-null. With a null form or
        // any other form type, the message, logo and number text keep whatever the layout or an
        // earlier call set.
        when (viewModel.guestPaymentDataInteractor.paymentMethodFormType) {
            GuestPaymentDataInteractor.PaymentMethodFormType.BANK_ACCOUNT -> {
                if (viewModel.guestPaymentDataInteractor.bankAccountForm != null) {
                    binding.confirmationView.tvPaymentConfirmationMessage.text =
                        getString(R.string.payment_with_bank_confirmation_success_text)

                    binding.confirmationView.paymentMethodLogo.setImageResource(R.drawable.icon_bank)
                    binding.confirmationView.paymentMethodAccountNumber.text =
                        viewModel.getBankAccountLastFour()
                }
            }

            GuestPaymentDataInteractor.PaymentMethodFormType.CREDIT_DEBIT_CARD -> {
                if (viewModel.guestPaymentDataInteractor.creditDebitCardForm != null) {

                    val cardIcon =
                        viewModel.guestPaymentDataInteractor.getPaymentConfirmationCardIcon(
                            requireContext(),
                        )

                    // The card message is built from a template with a fee-information link, and
                    // setHtmlWithLinks renders it.
                    binding.confirmationView.tvPaymentConfirmationMessage.setHtmlWithLinks(
                        getString(
                            R.string.payment_with_card_confirmation_success_text,
                            "https://utility.example/us/en/quicklinks/card-processing-fee.html",
                        ),
                    )

                    binding.confirmationView.paymentMethodLogo.setImageDrawable(
                        cardIcon,
                    )

                    binding.confirmationView.paymentMethodAccountNumber.text =
                        viewModel.getCreditCardLastFour()
                }
            }

            else -> {}
        }

        // The fee section is shown only when the view model returns a fee. In that case it shows
        // both the payment amount and the fee, and tapping the info icon opens the processing fee
        // dialog.
        if (viewModel.getProcessingFee() != null) {
            val processingFeeView = binding.confirmationView.processingFeeView
            processingFeeView.root.visibility = View.VISIBLE
            processingFeeView.paymentAmountLine.amountValue.text = viewModel.getPaymentAmount()
            processingFeeView.processingFeeLine.feeValue.text = viewModel.getProcessingFee()
            processingFeeView.processingFeeLine.feeInfoIcon.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }

        val composeView = binding.confirmationView.paymentLedger
        // The composition is disposed when the view tree's lifecycle is destroyed, so a recreated
        // view does not keep the old composition alive.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The ledger is read once for each call. If it is null, the subtotal, fee and total are
        // all passed as null.
        val ledger = viewModel.getLedger()
        composeView.setContent {
            JpcAndroidTheme {
                PaymentLedger(
                    subTotal = ledger?.amount,
                    processingFee = ledger?.merchantFee,
                    paymentTotal = ledger?.total,
                    onIconClick = {
                        AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                    },
                )
            }
        }
    }
}
