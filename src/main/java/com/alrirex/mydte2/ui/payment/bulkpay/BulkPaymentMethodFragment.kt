/*
 * Lets the user pick one payment method for paying several selected accounts at once, and shows
 * the subtotal, processing fee and total in the footer. onViewCreated starts collectors on the
 * view model's saved-methods, loading and verification flows, then asks for the saved methods.
 * Their arrival drives setUpAdapter, which builds the list and the fee and limit banners. Choosing
 * an item in the adapter calls back into storeSelectedPaymentMethod, which stores it in the view
 * model, recomputes the footer and shows or hides the bank authorization checkbox. Tapping
 * Continue either opens a card-limit bottom sheet or asks the view model to verify the selection,
 * and navigation or a dialog follows from the verification event.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentBulkPaymentMethodBinding
import com.alrirex.mydte2.ui.customviews.SelectablePaymentMethodAdapter
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatDollarAmountWithOutDecimals
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.hasCardPaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import com.alrirex.mydte2.ui.jpccomponents.MerchantFeeLimitAlertBanner
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.payment.PaymentIssueBottomSheet
import com.alrirex.networking.models.response.common.user.AccountType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BulkPaymentMethodFragment : Hilt_BulkPaymentMethodFragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the method list, selection
     * and amounts that restoreView and setPaymentAmount read back.
     */
    private val viewModel: BulkPaymentMethodViewModel by viewModels()

    /**
     * Assigned in onCreateView and replaced each time the view is recreated; touching it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBulkPaymentMethodBinding
    /**
     * A new adapter is built on every setUpAdapter call with a non-empty list; it is never updated
     * in place.
     */
    private lateinit var paymentMethodAdapter: SelectablePaymentMethodAdapter

    /**
     * Cancel logs the tap and clears the stored payment data before leaving for the multi-account
     * landing screen, while Up only logs the tap.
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
                viewModel.clearPaymentData()
            },
            onUpPressedListener = {
                viewModel.logTap("Back")
            }
        )
    /**
     * The bottom navigation bar is hidden for as long as this screen is resumed.
     */
    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBulkPaymentMethodBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()

        return binding.root
    }

    /**
     * The hosting activity must implement both DefaultApplicationToolbarHandler and
     * DefaultBottomNavigationHandler, or the casts below throw ClassCastException. Both configs
     * are reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        viewModel.logScreenView()
        // Rebuilds the list from the view model's cached methods. If that list is empty, the empty
        // state is shown until a saved-methods event arrives.
        restoreView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observer to publish saved payment methods if successfully retrieved from backend
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs until the view is destroyed, so events emitted while
            // the screen is paused or stopped still update the views.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.savedPaymentMethodsEvent.collect {
                    when (it) {
                        is BulkPaymentMethodViewModel.SavedPaymentMethodEvent.BackendFailure -> {
                            // On failure the list is hidden and the error is shown by the
                            // activity, which must implement DisplayDialog.
                            binding.methodViews.paymentMethodRecycler.visibility = View.GONE
                            (activity as DisplayDialog).showNetworkError(it.error)
                        }

                        is BulkPaymentMethodViewModel.SavedPaymentMethodEvent.SavedMethodsProcessed -> setUpAdapter(
                            it.methods
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Continue is disabled while loading. When loading ends, the footer is recomputed,
                // since the amounts may have changed.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.paymentFooter.next.isEnabled = !isLoading
                    if (isLoading) {
                        // The empty state is hidden during loading so that it isn't left visible
                        // while a request is in flight.
                        binding.methodViews.emptyStateLayout.root.visibility = View.GONE
                    } else {
                        setPaymentAmount()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Success navigates to the destination chosen by the view model. Each error
                // variant opens a dialog, with its title and message resource ids resolved here.
                viewModel.verifySelectedPaymentMethodEvent.collect { e ->
                    when (e) {
                        is BulkPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.Success -> {
                            findNavController().navigate(e.destinationScreen)
                        }

                        is BulkPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.NoSelectedPaymentMethodsError -> AlertDialogUtil().showGenericPaymentMethodErrorAlertDialog(
                            requireContext(),
                            e.message
                        )

                        is BulkPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.InvalidPaymentMethodTypeEvent -> AlertDialogUtil().showSimpleOkayValidationDialog(
                            requireContext(),
                            getString(e.title),
                            getString(e.message)
                        )

                        is BulkPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.AllPaymentMethodsExpiredError -> AlertDialogUtil().showSimpleOkayValidationDialog(
                            requireContext(),
                            getString(e.title),
                            getString(e.message)
                        )

                        is BulkPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.NoPaymentMethodsError -> AlertDialogUtil().showSimpleOkayValidationDialog(
                            requireContext(),
                            getString(e.title),
                            getString(e.message)
                        )
                    }
                }
            }
        }

        // Issued after the three collectors above are launched.
        viewModel.makeSavedPaymentMethodsRequest()

        binding.methodViews.addPaymentMethodButton.setOnClickListener {
            viewModel.logTap("Add Payment Method")
            findNavController().navigate(
                BulkPaymentMethodFragmentDirections.actionBulkPaymentMethodFragmentToBulkAddPaymentMethodDialog()
            )
        }

        binding.paymentFooter.next.setOnClickListener {
            viewModel.logTap("Continue")
            // The scroll only brings the unchecked authorization into view. There is no early
            // return, so the checks below still run.
            if (isAchCheckboxNotChecked()) {
                binding.methodViews.container.smoothScrollTo(
                    0,
                    binding.methodViews.achCheckbox.top
                )
            }

            // When any per-account card limit is present and the selection is a saved or unsaved
            // card, the payment-issue bottom sheet is shown instead, and verification is not
            // requested.
            if (viewModel.creditCardLimitAmountAccountType.isNotEmpty() &&
                (viewModel.selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard ||
                        viewModel.selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard)
            )
                showBottomSheet()
            else
                viewModel.verifySelectedPaymentMethodIsValid(viewModel.selectedPaymentMethod)
        }

        setPaymentAmount()
    }

    /**
     * True only when the checkbox is on screen and unchecked. The cast requires
     * checkboxWithErrorState to hold a CheckboxWithErrorStateData, or it throws
     * ClassCastException.
     */
    private fun isAchCheckboxNotChecked(): Boolean {
        val isCheckboxVisible = binding.methodViews.achCheckbox.visibility == View.VISIBLE
        val isCheckboxChecked =
            (viewModel.checkboxWithErrorState.value as CheckboxWithErrorStateData).isChecked
        return isCheckboxVisible && !isCheckboxChecked
    }

    private fun setPaymentAmount() {
        val paymentAmount = viewModel.paymentAmount
        binding.paymentFooter.apply {
            val selectedMethod = viewModel.selectedPaymentMethod
            // A card payment is either a card selection, or, when nothing is stored as selected
            // yet, any saved card in the list flagged isSelected, such as a preselected card
            // before the first tap.
            val isCardPayment =
                selectedMethod is SelectablePaymentMethod.SavedCreditCard
                        || selectedMethod is SelectablePaymentMethod.UnsavedCreditCard
                        || (selectedMethod == null && viewModel.paymentMethods.any { paymentMethod -> paymentMethod.isSelected && paymentMethod is SelectablePaymentMethod.SavedCreditCard })

            val paymentAmountToDouble = paymentAmount.replace(",", "").toDouble()
            // Bank payments show 0.00 as the fee, but the fee and subtotal rows are hidden for
            // them anyway.
            val processingFee = if (isCardPayment) viewModel.processingFee else 0.00
            val visibility = if (isCardPayment) View.VISIBLE else View.GONE

            // More than one selected account switches the label to the total-fee wording; one or
            // none uses the single label.
            binding.paymentFooter.processingFeeLabel.text =
                if (viewModel.selectedAccounts.size > 1) getString(R.string.processing_fee_total) else getString(
                    R.string.processing_fee_label
                )
            subtotal.text = paymentAmountToDouble.formatDollarAmount()
            this.processingFee.text = processingFee.formatDollarAmount()
            // The total is taken from the view model's paymentAmountWithProcessingFee rather than
            // summed here from the subtotal and fee.
            this.paymentAmount.text =
                viewModel.paymentAmountWithProcessingFee.getFormattedPaymentAmount()

            this.processingFee.visibility = visibility
            processingFeeLabel.visibility = visibility
            subtotal.visibility = visibility
            subtotalLabel.visibility = visibility

            // Reassigned on every recompute, which replaces the previous listener.
            processingFeeLabel.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }
    }

    private fun restoreView() {
        setUpAdapter(viewModel.paymentMethods)
    }

    private fun showBottomSheet() {
        // A mix of residential and commercial gives the multiple-account text, all residential
        // gives the residential text, and anything else gives the commercial text. For example,
        // one residential and one commercial account give the multiple-account text. Because all()
        // is true on an empty list, no selected accounts also gives the residential text.
        val hasResidentialAccount =
            viewModel.selectedAccounts.any { it.accountType == AccountType.RESIDENTIAL }
        val hasCommercialAccount =
            viewModel.selectedAccounts.any { it.accountType == AccountType.COMMERCIAL }
        val allResidential =
            viewModel.selectedAccounts.all { it.accountType == AccountType.RESIDENTIAL }

        val subheading = when {
            hasResidentialAccount && hasCommercialAccount ->
                getString(R.string.payment_issue_bulk_multiple_account_content)

            allResidential ->
                getString(R.string.payment_issue_bulk_pay_content_residential)

            else ->
                getString(R.string.payment_issue_bulk_pay_content_commercial)
        }

        val bottomSheet = PaymentIssueBottomSheet.newInstance(subheading)
        // The tag lets the activity's fragment manager find this sheet by name.
        bottomSheet.show(requireActivity().supportFragmentManager, "PaymentIssueBottomSheet")
    }

    private fun displayMerchantFeeLimitBanner() {
        val creditCardLimit = viewModel.creditCardLimitAmountAccountType

        // With two or more limit entries, a fixed 2000.00 is formatted without decimals. With
        // exactly one, that entry's value string is used as is. With none, the text is empty.
        val creditLimitFormatted = when {
            creditCardLimit.size > 1 -> 2000.00.formatDollarAmountWithOutDecimals()
            creditCardLimit.isNotEmpty() -> creditCardLimit.entries.first().value
            else -> ""
        }

        // The banner is composed only when a limit exists and the list holds a card method.
        // Otherwise the compose view is left untouched.
        if (creditCardLimit.isNotEmpty() && viewModel.paymentMethods.hasCardPaymentMethod()) {
            binding.methodViews.composeView.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it
                // doesn't outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    JpcAndroidTheme {
                        // Several limit entries use the multi-account message without an amount. A
                        // single entry inserts its formatted limit into the message.
                        val message = if (creditCardLimit.size > 1) {
                            stringResource(R.string.merchant_fee_limit_alert_msg_bulk_pay_multiple_accounts)
                        } else {
                            stringResource(
                                R.string.merchant_fee_limit_alert_msg_bulk_pay,
                                creditLimitFormatted
                            )
                        }
                        MerchantFeeLimitAlertBanner(
                            message = message,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    private fun displayProcessingFeeBanner() {
        // The banner is made visible only when the view model returns text; nothing in this screen
        // hides it again.
        val bannerText = viewModel.getProcessingBannerText(context = requireContext())

        if (bannerText != null) {
            binding.methodViews.processingFeeBanner.apply {
                setBannerLinkedText(bannerText)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setUpAdapter(methods: List<SelectablePaymentMethod>) {
        // An empty list shows the empty state and returns before any banner or adapter is set up.
        if (methods.isEmpty()) {
            binding.methodViews.paymentMethodRecycler.visibility = View.GONE
            binding.methodViews.emptyStateLayout.root.visibility = View.VISIBLE

            return
        }

        displayProcessingFeeBanner()
        displayMerchantFeeLimitBanner()
        // The callbacks route selection and edit taps from list items back into this fragment.
        paymentMethodAdapter =
            SelectablePaymentMethodAdapter(
                paymentMethods = methods,
                savePaymentMethodCallback = ::storeSelectedPaymentMethod,
                editCardDetailsCallback = ::editCreditCard,
                editBankDetailsCallback = ::editBankAccount
            )

        binding.methodViews.paymentMethodRecycler.apply {
            adapter = paymentMethodAdapter
            layoutManager = LinearLayoutManager(this.context)
            visibility = View.VISIBLE
            binding.methodViews.emptyStateLayout.root.visibility = View.GONE
        }
    }

    private fun storeSelectedPaymentMethod(selectedPaymentMethod: SelectablePaymentMethod?) {
        // Stored first, so that setPaymentAmount reads the new selection when it recomputes the
        // footer.
        viewModel.storeSelectedPaymentMethod(selectedPaymentMethod)
        setPaymentAmount()
        // The last four characters of the masked value feed the checkbox text. A null selection or
        // a null masked value gives an empty string.
        displayAchCheckbox(
            selectedPaymentMethod,
            selectedPaymentMethod?.maskedValue?.takeLast(4) ?: ""
        )
    }

    private fun displayAchCheckbox(
        selectedPaymentMethod: SelectablePaymentMethod?,
        lastFourDigits: String
    ) {
        val checkbox = binding.methodViews.achCheckbox

        // Saved and unsaved banks show the authorization checkbox, bound to the view model's
        // checkbox state. Any other choice, including null, resets that state and hides the box,
        // so an earlier check doesn't carry over to another method.
        when (selectedPaymentMethod) {
            is SelectablePaymentMethod.SavedBank,
            is SelectablePaymentMethod.UnsavedBank,
            -> {
                val baseText = getString(R.string.ach_check_box_single_bank_payment_text, lastFourDigits)
                val errorText = getString(R.string.ach_checkbox_error_text)
                checkbox.generateCheckboxWithErrorState(
                    baseText,
                    errorText,
                    viewModel.checkboxWithErrorState,
                ) { isChecked ->
                    viewModel.onCheckboxChecked(isChecked)
                }
                checkbox.visibility = View.VISIBLE
            }

            else -> {
                viewModel.resetCheckboxState()
                checkbox.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the bank edit sheet with the saved bank passed as a navigation argument.
     */
    private fun editBankAccount(savedBankDetails: SelectablePaymentMethod.SavedBank) {
        viewModel.logTap("Edit Payment Method")
        findNavController().navigate(
            BulkPaymentMethodFragmentDirections.actionBulkPaymentMethodFragmentToBulkEditBankBottomSheetDialog(
                bankDetails = savedBankDetails
            )
        )
    }

    /**
     * Opens the card edit sheet with the saved card passed as a navigation argument.
     */
    private fun editCreditCard(cardDetails: SelectablePaymentMethod.SavedCreditCard) {
        viewModel.logTap("Edit Payment Method")
        findNavController().navigate(
            BulkPaymentMethodFragmentDirections.actionBulkPaymentMethodFragmentToBulkEditCardBottomSheetDialog(
                cardDetails = cardDetails
            )
        )
    }
}
