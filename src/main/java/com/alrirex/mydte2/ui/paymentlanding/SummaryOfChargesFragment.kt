/*
 * Shows a bill summary screen: it fills the billing date, days in cycle, line-item amounts, a
 * charges chart and a scheduled-payment note from values the view model already holds, and reveals
 * each row only when its value is non-null. Two coroutines tied to the view lifecycle listen to
 * the view model: one turns current-statement results into a PDF viewer chooser or an error
 * dialog, and the other disables the statement button while loading runs. Button taps are logged
 * through the view model and then either start a statement download or open an external web page.
 * Each resume reapplies the toolbar and bottom navigation settings on the host activity and logs a
 * screen view.
 */
package com.alrirex.mydte2.ui.paymentlanding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSummaryOfChargesBinding
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyForOffsetDate
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentlanding.SummaryOfChargesViewModel.CurrentStatementEvent.CurrentStatementFailure
import com.alrirex.mydte2.ui.paymentlanding.SummaryOfChargesViewModel.CurrentStatementEvent.CurrentStatementSuccess
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SummaryOfChargesFragment : Hilt_SummaryOfChargesFragment() {
    val viewModel: SummaryOfChargesViewModel by viewModels()
    /**
     * Assigned in onCreateView and replaced each time the view is recreated; reading it before the
     * first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSummaryOfChargesBinding

    /**
     * Built once per fragment instance; the cancel lambda touches viewModel only when it is
     * invoked, so building this config does not resolve the view model.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = true,
        exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
        onCancelMenuItemPressedListener = { viewModel.logButtonTap("Cancel") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSummaryOfChargesBinding.inflate(inflater)

        binding.fullstoryUnmask()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the fragment is stopped and ends when the view is
            // destroyed. A statement result waits until the view is STARTED, so it is handled
            // once the screen is visible rather than lost.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.currentStatementEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is CurrentStatementSuccess -> {
                                val intent = Intent(Intent.ACTION_VIEW)
                                // The read-URI grant lets the chosen PDF app open the statement
                                // URI, and NO_HISTORY keeps that app's screen off the back stack
                                // once the user leaves it.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                intent.setDataAndType(
                                    event.statementUri,
                                    "application/pdf"
                                )
                                // A null chooser title falls back to the system default title, and
                                // the user is asked which app to use each time.
                                startActivity(Intent.createChooser(intent, null))
                            }
                            is CurrentStatementFailure -> {
                                // The event carries string resource ids, which are resolved to
                                // text here before the dialog is shown.
                                AlertDialogUtil().showSimpleOkayValidationDialog(requireContext(),
                                    getString(event.title), getString(event.message))
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val loadingUseCase = viewModel.loadingUseCase

                // Every true emission disables the current-statement button and every false one
                // enables it again, so the button cannot be tapped while a load is in progress.
                loadingUseCase.isLoading().collect {
                    binding.footer.viewCurrentStatement.isEnabled = !it
                }
            }
        }

        with(binding.mainBody) {
            // These rows are filled once per view creation and are not observed; a null value
            // leaves its row at the visibility set in the layout.
            viewModel.getBillingCycleDate()?.let {
                billingDateCycle.text = it
                billingDateCycle.visibility = View.VISIBLE
            }

            viewModel.billingDaysInCycle?.let {
                billingDaysInCycle.text = getString(R.string.billing_days_template, it)
                billingDaysInCycle.visibility = View.VISIBLE
            }

            with(lineItemBreakdown) {
                viewModel.currentBillAmount?.let {
                    currentBillAmount.text = it.formatDollarAmount()
                    currentBillGroup.visibility = View.VISIBLE
                }
                viewModel.pastDueAmount?.let {
                    pastDueAmount.text = it.formatDollarAmount()
                    pastDueGroup.visibility = View.VISIBLE
                }
                viewModel.creditAmount?.let {
                    creditsAmount.text = it.formatDollarAmount()
                    // The colour is chosen by the view model from the context, as it is for
                    // payments and the total below.
                    creditsAmount.setTextColor(viewModel.getCreditsTextColor(requireContext()))
                    creditsGroup.visibility = View.VISIBLE
                }

                viewModel.paymentsAmount?.let {
                    paymentsAmount.text = it.formatDollarAmount()
                    paymentsAmount.setTextColor(viewModel.getPaymentsTextColor(requireContext()))
                    paymentsGroup.visibility = View.VISIBLE
                }

                viewModel.totalAmountDue?.let {
                    totalAmountDueAmount.text = it.formatDollarAmount()
                    totalAmountDueAmount.setTextColor(viewModel.getTotalAmountDueTextColor(requireContext()))
                    totalAmountGroup.visibility = View.VISIBLE
                }
            }

            viewModel.billCharges?.let {
                // The chart is loaded only when the charge list is non-empty and a current bill
                // amount exists; if either is missing, the graph keeps its layout visibility.
                if (it.isNotEmpty()) {
                    summaryGraph.run {
                        viewModel.currentBillAmount?.let { currentBill ->
                            loadChart(it, currentBill)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }

            viewModel.scheduledPayment?.let {
                // The template receives two already formatted strings, the dollar amount and the
                // date, in that order.
                scheduledPaymentMessage.text = getString(
                    R.string.scheduled_payment_template,
                    it.amount.formatDollarAmount(), it.date.formatMmDdYyForOffsetDate()
                )
                scheduledPaymentMessageArea.visibility = View.VISIBLE
            }
        }

        // The tap is logged before the download starts; the outcome comes back through
        // currentStatementEvents, which is collected above.
        binding.footer.viewCurrentStatement.setSafeOnClickListener {
            viewModel.logButtonTap("View Current Statement (PDF)")
            viewModel.downloadCurrentStatement(context = requireContext())
        }

        binding.footer.viewPreviousStatements.setOnClickListener {
            viewModel.logButtonTap("View Previous Statements")
            // The page opens in whichever app handles web links, with no chooser shown.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://newlook.utility.example/billing-and-payments/residential/billing/payment-history")
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // Both casts are unchecked, so a host activity that does not implement both handler
        // interfaces throws ClassCastException here.
        val activity = activity as DefaultApplicationToolbarHandler
        activity.configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)

        // Runs on every resume, so coming back from the PDF viewer or the web page logs another
        // screen view.
        viewModel.logScreenView()
    }
}
