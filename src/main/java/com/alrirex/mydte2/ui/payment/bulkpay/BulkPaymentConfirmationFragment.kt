/*
 * Shows the result of a bulk payment, reading all of its data from
 * BulkPaymentConfirmationViewModel. onCreateView inflates the binding, which onViewCreated and
 * onResume then use. onResume sets up the host activity's toolbar and bottom navigation and draws
 * the Compose payment ledger. If a confirmation response exists, it also fills in the header,
 * payment date, payment method and per-account list. Because this work happens in onResume, it
 * runs again, with a new adapter, each time the screen returns to the foreground. onViewCreated
 * wires the two footer buttons, which each log a tap, clear the payment data and then navigate
 * away.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentBulkConfirmationBinding
import com.alrirex.mydte2.ui.customviews.BulkPayConfirmationAdapter
import com.alrirex.mydte2.ui.extensions.bindings.BannerStyle
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.PaymentLedger
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.validation.setHtmlWithLinks
import com.alrirex.networking.models.response.payment.BffBulkPaymentResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays the payment confirmation information returned by the server.
 */
@AndroidEntryPoint
class BulkPaymentConfirmationFragment : Hilt_BulkPaymentConfirmationFragment() {

    private val viewModel: BulkPaymentConfirmationViewModel by viewModels()
    private lateinit var binding: FragmentBulkConfirmationBinding

    /**
     * The cancel listener does the same logging and clearing as the Done button. It reads
     * viewModel only when the listener is invoked, not while this property is being built.
     */
    private val defaultToolbarConfig: DefaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false,
        isConfirmationScreen = true,
        exitDestination = NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Done")
            viewModel.clearPaymentData()
        }
    )
    /**
     * The bottom navigation is hidden for the whole time this screen is showing.
     */
    private val defaultBottomNavConfig: DefaultBottomNavigationConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    /**
     * This stays null until setUpAdapter runs, and it is replaced on each onResume that finds a
     * confirmation response.
     */
    private var confirmationAdapter: BulkPayConfirmationAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment returns binding.root and the framework adds
        // it to the container.
        binding = FragmentBulkConfirmationBinding.inflate(inflater, container, false)

        binding.fullstoryUnmask()

        return binding.root
    }

    /**
     * Both casts assume the host activity implements both handler interfaces; otherwise they throw
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logScreenView()

        //Payment Ledger
        binding.confirmationViews.paymentLedger.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The ledger may be null, in which case amount, fee and total are all passed to
            // PaymentLedger as null.
            val ledger = viewModel.getLedger()

            setContent {
                JpcAndroidTheme {
                    // The second argument is true only when more than one account is selected: two
                    // accounts give true, one gives false.
                    PaymentLedger(
                        ledger?.amount,
                        viewModel.getSelectedAccounts().size > 1,
                        ledger?.merchantFee,
                        ledger?.total
                    ) {
                        // The trailing lambda is the ledger's fee-info action, and it builds a new
                        // AlertDialogUtil on each tap.
                        AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                    }
                }
            }
        }

        // When the response is null, the headers, date, payment method and list keep their layout
        // defaults, while the ledger above is still drawn.
        val data = viewModel.getConfirmationResponse()
        if (data != null) {
            with(binding.confirmationViews) {
                // The header state is only worked out once a response exists, so a null response
                // skips it.
                setUpHeaderViews()
                paymentDate.paymentDate.text = viewModel.getPaymentDate()
                with(paymentMethod.paymentMethodIconWithAccountNumber) {
                    paymentMethodAccountNumber.text = viewModel.getPaymentMethodAccountNumber()
                    paymentMethodLogo.setImageDrawable(viewModel.getPaymentMethodIcon(requireContext()))
                }
            }
            setUpAdapter(data)
        }
    }

    /**
     * The click listeners are set here, once per view, rather than in onResume with the rest of
     * the screen's content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footer.btnDone.setOnClickListener {
            viewModel.logTap("Done")
            // Payment data is cleared before navigating, so the next screen does not see this
            // payment's state.
            viewModel.clearPaymentData()
            findNavController().navigate(BulkPaymentConfirmationFragmentDirections.actionBulkConfirmationFragmentToBulkLandingFragment())
        }

        binding.footer.btnMakeAnotherPayment.setOnClickListener {
            viewModel.logTap("Make Another Payment")
            viewModel.clearPaymentData()
            // Unlike Done, which goes to the bulk landing screen, this button starts a new flow at
            // account selection.
            findNavController().navigate(BulkPaymentConfirmationFragmentDirections.actionBulkConfirmationFragmentToBulkSelectAccountFragment())
        }
    }

    /**
     * Each call creates a new adapter and layout manager from the given response and replaces the
     * RecyclerView's current ones.
     */
    private fun setUpAdapter(result: BffBulkPaymentResponse) {
        confirmationAdapter = BulkPayConfirmationAdapter(result, requireContext())
        binding.confirmationViews.confirmationAdapter.adapter = confirmationAdapter
        binding.confirmationViews.confirmationAdapter.layoutManager =
            LinearLayoutManager(requireContext())
    }

    /**
     * setUpHeaderViews is used to validate payment type and accordingly update views of header
     * view with below views:
     * 1. Success header
     * 2. Failure header
     * 3. Partial failure header
     * 4. Partial failure banner
     */
    private fun setUpHeaderViews() {

        with(viewModel) {
            val paymentType = getPaymentType()
            // The three payment types are checked with separate ifs. A type that matches none
            // leaves every header at its layout visibility.
            if (paymentType == BulkPaymentConfirmationViewModel.PaymentType.PAYMENT_SUCCESS) {
                with(binding.confirmationViews.headers) {
                    // Card payments format a link into the text and render it as HTML. Bank
                    // payments use a plain string.
                    if (isPaymentMethodCard()) {
                        successHeader.confirmationText.setHtmlWithLinks(
                            getString(
                                R.string.payment_with_card_confirmation_success_text,
                                "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html"
                            )
                        )
                    } else {
                        successHeader.confirmationText.text = getString(R.string.payment_with_bank_confirmation_success_text)
                    }
                    // Each branch sets all four header views, so exactly one header state shows at
                    // a time.
                    successHeader.root.visibility = View.VISIBLE
                    failureHeader.root.visibility = View.GONE
                    partialFailureHeader.root.visibility = View.GONE
                    partialFailureBanner.root.visibility = View.GONE
                }
            }
            // The failure header gets no text here and only has its visibility changed.
            if (paymentType == BulkPaymentConfirmationViewModel.PaymentType.PAYMENT_FAILURE) {
                with(binding.confirmationViews.headers) {
                    failureHeader.root.visibility = View.VISIBLE
                    partialFailureBanner.root.visibility = View.GONE
                    partialFailureHeader.root.visibility = View.GONE
                    successHeader.root.visibility = View.GONE
                }
            }
            if (paymentType == BulkPaymentConfirmationViewModel.PaymentType.PAYMENT_PARTIAL_FAILURE) {
                with(binding.confirmationViews.headers) {
                    if (isPaymentMethodCard()) {
                        partialFailureHeader.confirmationText.setHtmlWithLinks(
                            getString(
                                R.string.payment_confirmation_with_card_partial_failure_text,
                                "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html"
                            )
                        )
                    } else {
                        partialFailureHeader.confirmationText.text = getString(R.string.payment_confirmation_with_bank_partial_failure_text)
                    }

                    partialFailureHeader.root.visibility = View.VISIBLE
                    // Only the partial failure case shows the banner, styled as EMERGENCY and
                    // carrying the partial failure message.
                    partialFailureBanner.setMessageAndStyle(
                        requireContext(),
                        BannerStyle.EMERGENCY,
                        requireContext().getString(R.string.payment_partial_failure_banner)
                    )
                    partialFailureBanner.root.visibility = View.VISIBLE
                    failureHeader.root.visibility = View.GONE
                    successHeader.root.visibility = View.GONE
                }
            }
        }
    }

}
