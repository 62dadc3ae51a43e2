/*
 * Shows the accounts picked for a bulk payment as a list where the customer enters an amount for
 * each one, then passes those amounts to BulkPaymentAmountViewModel for checking. The ViewModel
 * drives the screen through flows that the fragment collects. One flow supplies the account list
 * that builds the adapter. Another reports either a destination to navigate to or validation
 * errors to redraw. A third asks for a warning dialog before moving on, and a fourth shows or
 * hides a cut-off banner. Each onResume re-applies the toolbar and asks the ViewModel for the
 * accounts again, which rebuilds the list through the first flow.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.content.DialogInterface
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentBulkPaymentAmountBinding
import com.alrirex.mydte2.ui.customviews.BulkPayAmountAdapter
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentAmountAccountState
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountViewModel.GetSelectedAccountsEvent
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountViewModel.PaymentAlertDialogEvents
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentAmountViewModel.SubmitPaymentAmountEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Bulk payment screen where the customer enters the amounts to pay for multiple selected accounts.
 */
@AndroidEntryPoint
class BulkPaymentAmountFragment : Hilt_BulkPaymentAmountFragment() {

    private val viewModel: BulkPaymentAmountViewModel by viewModels()
    private lateinit var binding: FragmentBulkPaymentAmountBinding
    /**
     * Assigned only in setupAdapter, after the first SelectedAccounts event arrives, so code that
     * runs earlier must check isInitialized before using it.
     */
    private lateinit var bulkPayAmountAdapter: BulkPayAmountAdapter

    /**
     * The cancel action logs the tap and clears the payment data held by the ViewModel before the
     * toolbar handler leaves for exitDestination.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = true,
            shouldSetDisplayHomeAsUpEnabled = true,
            isConfirmationScreen = false,
            exitDestination = NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment(),
            onCancelMenuItemPressedListener = {
                viewModel.logTap("Cancel")
                viewModel.clearPaymentData() },
            isTermsAndConditionScreen = false,
            onUpPressedListener = { viewModel.logTap("Back") }
        )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentBulkPaymentAmountBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Inside lifecycleScope.launch the receiver-less repeatOnLifecycle resolves to the
            // fragment's own lifecycle. The launching view-lifecycle scope still cancels the
            // collection when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every SelectedAccounts event replaces the adapter, so a repeated request from
                // onResume rebuilds the list with fresh rows. A BackendFailure leaves the screen
                // as it is.
                viewModel.getSelectedAccountsEvent.collect { event ->
                    when (event) {
                        is GetSelectedAccountsEvent.BackendFailure -> {}
                        is GetSelectedAccountsEvent.SelectedAccounts -> setupAdapter(event.selectedAccountsList)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitPaymentAmountEvents.collect { events ->
                    when (events) {
                        is SubmitPaymentAmountEvents.Success -> findNavController().navigate(events.destinationScreen)

                        is SubmitPaymentAmountEvents.AmountFieldValidationError -> events.selectedAccountsList.forEachIndexed { index, accountUiState ->
                            bulkPayAmountAdapter.notifyItemChanged(index, accountUiState)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentAlertDialogEvents.collect { events ->
                    when (events) {
                        // show the warning dialog, then navigate to the next screen once it is confirmed
                        is PaymentAlertDialogEvents.Display10XAmountDueAlert -> AlertDialogUtil().bulkPayShow10xPaymentAlertDialog(
                            requireContext(),
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                findNavController().navigate(events.destinationScreen)
                            }
                        )

                        is PaymentAlertDialogEvents.DisplayPaymentLessThanTotalDueAlert -> AlertDialogUtil().bulkPayShowAmountLessThanTotalAlertDialog(
                            requireContext(),
                            { dialog, _ ->
                                dialog.dismiss()
                                findNavController().navigate(events.destinationScreen)
                            }
                        )
                    }
                }
            }
        }

        binding.paymentFooter.btnNext.setOnClickListener {
            viewModel.logTap("Continue")
            // Guards against the button being tapped before the accounts have loaded, which would
            // otherwise throw UninitializedPropertyAccessException on the lateinit adapter.
            if (!::bulkPayAmountAdapter.isInitialized) return@setOnClickListener
            viewModel.checkPaymentAmounts(bulkPayAmountAdapter.getPaymentAmounts())
        }

        // for cut off banner
        viewLifecycleOwner.lifecycleScope.launch {
            // The banner is collected only while the view is at least STARTED, so it stops
            // updating when the screen goes to the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { uiState ->
                    when (uiState) {
                        is BannerUiState.Success -> binding.amountViews.cutoffBanner.apply {
                            setBannerText(uiState.message)
                            // LinkMovementMethod makes any links in the banner text respond to
                            // taps.
                            messageTextView.movementMethod = LinkMovementMethod.getInstance()
                            visibility = View.VISIBLE
                        }
                        is BannerUiState.Error -> binding.amountViews.cutoffBanner.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The toolbar and bottom navigation belong to the shared activity, so they are configured
     * again each time this screen becomes visible. The casts throw ClassCastException if the host
     * activity does not implement both handlers.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        viewModel.logScreenView()
        // Triggers a new accounts event each time the screen resumes, which reaches setupAdapter
        // through the collector in onViewCreated.
        viewModel.getSelectedPaymentAccounts()
    }

    /**
     * Creates a new adapter and layout manager on each call, discarding any amounts entered in the
     * previous adapter.
     */
    private fun setupAdapter(selectedAccounts: List<PaymentAmountAccountState>) {
        bulkPayAmountAdapter = BulkPayAmountAdapter(selectedAccounts)
        binding.amountViews.selectedAccountList.adapter = bulkPayAmountAdapter
        binding.amountViews.selectedAccountList.layoutManager = LinearLayoutManager(context)
    }
}
