/*
 * Lets a signed-in user pick how to pay a bill, either one method or two methods with split
 * amounts, and keeps the footer totals, card processing fees, fee-limit alerts and the bank (ACH)
 * consent checkbox in step with that choice. PaymentMethodViewModel holds the state: saved
 * methods, the selection, the split toggle, fees and checkbox state. The fragment collects its
 * flows and rebuilds the list adapters from it. Adapters call back into the fragment when a row is
 * chosen or edited, which then updates the footer and the checkbox. Leaving to add or edit a
 * method and returning goes through onResume, which restores the toggle and rebuilds the list from
 * stored state.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAuthPayPaymentMethodBinding
import com.alrirex.mydte2.ui.customviews.SelectablePaymentMethodAdapter
import com.alrirex.mydte2.ui.customviews.SplitPaymentMethodsAdapter
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.hasCardPaymentMethod
import com.alrirex.mydte2.ui.extensions.isMoreThanOneProcessingFee
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import com.alrirex.mydte2.ui.jpccomponents.MerchantFeeLimitAlertBanner
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.payment.PaymentIssueBottomSheet
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.networking.models.response.common.user.AccountType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PaymentMethodFragment. The annotation is also what lets viewModels() below
 * get a Hilt-built view model.
 */
@AndroidEntryPoint
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

    /**
     * Scoped to this fragment, so selections, toggle state and stored split amounts survive view
     * recreation and trips to the add and edit bottom sheets.
     */
    internal val viewModel: PaymentMethodViewModel by viewModels()
    /**
     * Assigned in onCreateView; anything that touches it, including the toolbar listeners below,
     * must run after that.
     */
    internal lateinit var binding: FragmentAuthPayPaymentMethodBinding
    private lateinit var paymentMethodAdapter: SelectablePaymentMethodAdapter
    /**
     * Rebuilt on every setupAdapter call with a non-empty list, so callers always read the adapter
     * for the list currently shown.
     */
    internal lateinit var splitPaymentMethodsAdapter: SplitPaymentMethodsAdapter

    /**
     * The cancel and up listeners read binding only when pressed, after the view exists. Cancel
     * logs the tap and clears payment data, while Back only logs.
     */
    private val defaultToolbarConfig: DefaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logTap(
                "Cancel",
                binding.methodViews.splitPaySwitch.isChecked
            )
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logTap(
                "Back",
                binding.methodViews.splitPaySwitch.isChecked
            )
        }
    )

    /**
     * The bottom navigation is hidden for the whole payment method screen.
     */
    private val defaultBottomNavConfig: DefaultBottomNavigationConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthPayPaymentMethodBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Runs on first show and again on every return from the add or edit sheets. The casts mean the
     * host activity must implement both handler interfaces, or this throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // The toggle listener is registered in onViewCreated, so if the switch was unchecked this
        // change fires it, which logs a Split Pay tap and rebuilds the adapter before refreshUI
        // rebuilds it again.
        setSplitPaySwitchState()
        refreshUI(viewModel.isSplitPayToggleOn)
    }

    /**
     * Starts the state collectors, asks for the saved methods, then wires the add, continue and
     * split toggle controls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The saved methods, the verification of the selection and the loading state each have
        // their own collector. Collection continues while the view is stopped and ends only when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectSavedPaymentMethodEvents()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectVerifySelectedPaymentMethodEvents()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectLoadingState()
            }
        }
        // Initially loading list view
        viewModel.makeSavedPaymentMethodsRequest()

        // The navigation argument tells the bottom sheet which flow is active, taken from the
        // switch by getFlowType.
        binding.methodViews.addPaymentMethodButton.setSafeOnClickListener {
            viewModel.logTap("Add Payment Method")
            // store selected split method state
            if (viewModel.isSplitPayToggleOn) {
                viewModel.storeSelectedSplitPaymentMethods(
                    splitPaymentMethodsAdapter.getPaymentMethodsAndAmounts()
                )
            }
            findNavController().navigate(
                PaymentMethodFragmentDirections
                    .actionAuthPaymentMethodFragmentToAddPaymentMethodBottomSheetDialog(
                        getFlowType()
                    )
            )
        }

        // continue button to checkout
        binding.footer.next.setOnClickListener {
            viewModel.logTap("Continue")
            val splitPayToggleOn = viewModel.isSplitPayToggleOn
            // Scrolling to an unchecked visible ACH checkbox does not stop the click; verification
            // still runs below.
            if (isAchCheckboxNotChecked()) {
                binding.methodViews.container.smoothScrollTo(
                    0,
                    binding.methodViews.achCheckbox.top
                )
            }
            // In split mode the amounts are always sent for verification, then the fee-limit sheet
            // may open as well. In single mode a card with the limit flag set opens only the sheet
            // and skips verification.
            if (splitPayToggleOn) {
                viewModel.verifySelectedSplitPayIsValid(
                    splitPaymentMethodsAdapter.getPaymentMethodsAndAmounts(),
                    requireContext()
                )
                showBottomSheetForSplitPay()
            } else {
                if (viewModel.shouldShowCreditCardLimitBanner.first &&
                    (viewModel.selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard ||
                            viewModel.selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard)
                ) {
                    showBottomSheet()
                } else {
                    viewModel.verifySelectedPaymentMethodIsValid(
                        viewModel.selectedPaymentMethod, requireContext()
                    )
                }
            }
        }

        // split pay toggle listener
        binding.methodViews.splitPaySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Turning split pay off drops the stored split amounts, so turning it back on
                // starts from empty rows.
                viewModel.clearPreviousSelectedSplitPaymentMethods()
            }
            viewModel.logTap("Split Pay")
            viewModel.storeSplitPaymentToggleState(isChecked)
            displayProcessingFeeBanner(isChecked)
            // The list is rebuilt from the cached methods, which swaps the adapter attached to the
            // recycler for the new mode.
            setupAdapter(
                viewModel.paymentMethods,
                isChecked
            )
        }
    }

    /**
     * True only when the checkbox is shown and the view model's checkbox state is unchecked. The
     * cast assumes that state's value is always a CheckboxWithErrorStateData.
     */
    private fun isAchCheckboxNotChecked(): Boolean {
        return binding.methodViews.achCheckbox.isVisible && (viewModel.checkboxWithErrorState.value as CheckboxWithErrorStateData).isChecked.not()
    }

    /**
     * Checks each card amount in the split against a limit set by account type and shows a bottom
     * sheet if any card is over it. Bank rows and other account types never produce a message.
     */
    private fun showBottomSheetForSplitPay() {
        val selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String> =
            splitPaymentMethodsAdapter.getPaymentMethodsAndAmounts()
        val accountType = viewModel.accountType

        var bottomSheetMessage: String? = null
        if (accountType == AccountType.RESIDENTIAL && selectedSplitPaymentMethods.isNotEmpty()) {
            for ((key, stringValue1) in selectedSplitPaymentMethods) {
                if (key is SelectablePaymentMethod.SavedCreditCard || key is SelectablePaymentMethod.UnsavedCreditCard) {
                    // The comparison is strict, so "2000.00" does not trigger the sheet while
                    // "2000.01" does. The break stops at the first card over the limit.
                    if (stringValue1.toDouble() > 2000.0) { // Greater than $2000.00
                        bottomSheetMessage = getString(
                            R.string.merchant_fee_limit_alert_msg_split_pay
                        )
                        break
                    }
                }
            }
        }

        // Uses the same scan as the residential block with a 5000 limit and the commercial
        // message. An account has one type, so at most one block sets the message.
        if (accountType == AccountType.COMMERCIAL && selectedSplitPaymentMethods.isNotEmpty()) {
            for ((key, stringValue1) in selectedSplitPaymentMethods) {
                if (key is SelectablePaymentMethod.SavedCreditCard || key is SelectablePaymentMethod.UnsavedCreditCard) {
                    if (stringValue1.toDouble() > 5000.0) { // Greater than $5000.00
                        bottomSheetMessage = getString(
                            R.string.merchant_fee_limit_alert_msg_split_pay_commercial
                        )
                        break
                    }
                }
            }
        }

        // With no card over its limit, nothing is shown.
        if (bottomSheetMessage != null) {
            PaymentIssueBottomSheet.newInstance(bottomSheetMessage)
                .show(requireActivity().supportFragmentManager, "PaymentIssueBottomSheet")
        }
    }

    /**
     * The second value of shouldShowCreditCardLimitBanner is formatted into the message as the
     * limit amount.
     */
    private fun showBottomSheet() {
        val bottomSheetMessage = getString(
            R.string.merchant_fee_limit_alert_msg_single_pay_bottom_sheet,
            viewModel.shouldShowCreditCardLimitBanner.second
        )
        PaymentIssueBottomSheet
            .newInstance(bottomSheetMessage)
            .show(
                requireActivity().supportFragmentManager,
                "PaymentIssueBottomSheet"
            )
    }

    /**
     * Reads the switch itself rather than the view model flag; the toggle listener keeps the two
     * equal.
     */
    private fun getFlowType(): FlowType {
        return if (binding.methodViews.splitPaySwitch.isChecked) {
            FlowType.SPLITPAYMENTFLOW
        } else {
            FlowType.SINGLEPAYMENTFLOW
        }
    }

    /**
     * Rebuilds the list for the given mode, then refreshes both banners. Called from onResume with
     * the stored toggle state.
     */
    internal fun refreshUI(isSplitPay: Boolean) {
        setupAdapter(
            viewModel.paymentMethods,
            isSplitPay
        )
        displayProcessingFeeBanner(isSplitPay)
        displayMerchantFeeLimitBanner()
    }

    /**
     * Shown only when the view model flags the limit and the list has at least one card. Otherwise
     * the compose view is left as it was, not cleared.
     */
    private fun displayMerchantFeeLimitBanner() {
        if (viewModel.shouldShowCreditCardLimitBanner.first &&
            viewModel.paymentMethods.hasCardPaymentMethod()
        ) {
            val amount = viewModel.shouldShowCreditCardLimitBanner.second
            // The strategy disposes the composition when the fragment's view tree lifecycle is
            // destroyed, so each new view gets a fresh composition. Calling setContent again
            // replaces the banner.
            binding.methodViews.composeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    JpcAndroidTheme {
                        MerchantFeeLimitAlertBanner(
                            message = stringResource(
                                R.string.merchant_fee_limit_alert_msg_single_pay,
                                amount
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when processingFeeBannerWithFee is null. Otherwise it picks the split or single
     * wording, fills in the fee amount and a fixed link, and makes the banner visible. Nothing
     * here hides it again.
     */
    private fun displayProcessingFeeBanner(isSplitPay: Boolean) {
        viewModel.processingFeeBannerWithFee?.let { amount ->
            binding.methodViews.processingFeeBanner.let {
                val bannerText = if (isSplitPay) {
                    getString(
                        R.string.splitpay_processing_fee_banner,
                        amount,
                        "https://www.energy-provider.example/quicklinks/card-processing-fee.html"
                    )
                } else {
                    getString(
                        R.string.single_fee_processing_fee_banner,
                        amount,
                        "https://www.energy-provider.example/quicklinks/card-processing-fee.html"
                    )
                }
                it.setBannerLinkedText(
                    bannerText
                )
                it.isVisible = true
            }
        }
    }

    /**
     * Hides the list, divider, switch and subtitle so the user cannot turn on split pay without
     * methods. setupAdapter reverses every one of these.
     */
    internal fun setupEmptyState() {
        binding.methodViews.paymentMethodRecycler.isVisible = false
        binding.methodViews.divider.isVisible = false
        binding.methodViews.splitPaySwitch.isVisible = false
        binding.methodViews.subtitle.isVisible = false
        binding.methodViews.emptyStateLayout.root.isVisible = true
    }

    /**
     * Builds both adapters on every call but attaches only the one for the current mode.
     * isSplitPayValidationCheck chooses whether split rows are seeded from the given map or from
     * the view model's stored selection.
     */
    internal fun setupAdapter(
        selectablePaymentMethods: List<SelectablePaymentMethod>,
        isSplitPay: Boolean = false,
        isSplitPayValidationCheck: Boolean = false,
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String> = emptyMap()
    ) {
        // An empty list returns early, so neither adapter is rebuilt and the previous adapter
        // instances stay in place.
        if (selectablePaymentMethods.isEmpty()) {
            setupEmptyState()
            return
        }
        // A single-mode row choice goes to storeSelectedPaymentMethod, which stores it and
        // refreshes the footer and checkbox.
        paymentMethodAdapter = SelectablePaymentMethodAdapter(
            selectablePaymentMethods,
            savePaymentMethodCallback = { paymentMethod ->
                storeSelectedPaymentMethod(paymentMethod)
            },
            editCardDetailsCallback = { cardDetails ->
                editCreditDebitCard(cardDetails)
            },
            editBankDetailsCallback = { bankDetails ->
                editBankDetails(bankDetails)
            }
        )
        // Runs before the split adapter is built, so the stored split amounts have been compared
        // to the total before they seed the rows.
        viewModel.compareSavedSplitPayAmountsToTotal()
        val selectedSplitPaymentMethodsForSetupAdapter: Map<SelectablePaymentMethod, String>
        if (isSplitPayValidationCheck) {
            selectedSplitPaymentMethodsForSetupAdapter = selectedSplitPaymentMethods
        } else {
            selectedSplitPaymentMethodsForSetupAdapter =
                viewModel.previousSelectedSplitPaymentMethods
        }
        // The first and second amounts come from the view model's split computation over this
        // list. Row changes recalculate the footer via setPaymentAmount and update the ACH
        // checkbox via displayAchCheckbox.
        this.splitPaymentMethodsAdapter = SplitPaymentMethodsAdapter(
            paymentMethods = selectablePaymentMethods,
            previousSelectedPaymentMethods = selectedSplitPaymentMethodsForSetupAdapter,
            context = requireContext(),
            editCardDetailsCallback = {
                editCreditDebitCard(it)
            },
            editBankDetailsCallback = {
                editBankDetails(it)
            },
            firstPaymentAmountValue = viewModel.getSplitPaymentAmount(
                selectablePaymentMethods
            ).splitPayFirstPaymentAmountValue,
            secondPaymentAmountValue = viewModel.getSplitPaymentAmount(
                selectablePaymentMethods
            ).splitPaySecondPaymentAmountValue,
            merchantFee = viewModel.processingFee,
            accountType = viewModel.accountType,
            onPaymentMethodChanged = { selectedSplitPaymentMethods ->
                setPaymentAmount(
                    selectedSplitPaymentMethods.toList()
                )
            },
            displayAchCheckboxCallBack = { showCheckbox, firstPaymentMethod, secondPaymentMethod, selectedPaymentMethods ->
                displayAchCheckbox(
                    showCheckbox,
                    firstPaymentMethod,
                    secondPaymentMethod,
                    selectedPaymentMethods
                )
            }
        )

        binding.methodViews.paymentMethodRecycler.apply {
            adapter = if (isSplitPay) {
                splitPaymentMethodsAdapter
            } else {
                paymentMethodAdapter
            }
            layoutManager = LinearLayoutManager(this.context)
        }

        // Reverses setupEmptyState, which matters when the list was empty before and now has
        // methods.
        binding.methodViews.paymentMethodRecycler.isVisible = true
        binding.methodViews.divider.isVisible = true
        binding.methodViews.splitPaySwitch.isVisible = true
        binding.methodViews.subtitle.isVisible = true
        binding.methodViews.emptyStateLayout.root.isVisible = false

        // Split rows are read only after the recycler's next pre-draw so the adapter has bound
        // them. Reading the amounts right away would miss rows that are not yet laid out.
        if (isSplitPay) {
            OneShotPreDrawListener.add(binding.methodViews.paymentMethodRecycler) {
                // update the footer totals once the split pay rows are laid out
                setPaymentAmount(
                    splitPaymentMethodsAdapter.getPaymentMethodsAndAmounts().keys.toList()
                )
            }
        } else {
            // With no list passed, the card count in single mode comes from the view model's
            // selection instead.
            setPaymentAmount()
        }
    }

    /**
     * Only ever turns the switch on. Turning it off happens through the user toggling it.
     */
    private fun setSplitPaySwitchState() {
        if (viewModel.isSplitPayToggleOn) {
            binding.methodViews.splitPaySwitch.isChecked = true
        }
    }

    /**
     * Computes the footer: subtotal, fee times number of cards, and the total. In split mode cards
     * are counted from the given list. In single mode it is 1 or 0, depending on the selection.
     */
    internal fun setPaymentAmount(
        selectedPaymentMethods: List<SelectablePaymentMethod> = ArrayList()
    ) {
        val isSplitPay = viewModel.isSplitPayToggleOn
        // Commas are stripped before parsing. For example "1,250.00" becomes 1250.0, and a null
        // amount becomes 0.0.
        val paymentAmount = viewModel.paymentAmount
            ?.replace(",", "")
            ?.toDouble()
            ?: 0.0
        val processingFee = viewModel.processingFee
            ?: 0.0

        val cardCount = if (isSplitPay) {
            selectedPaymentMethods.count {
                it is SelectablePaymentMethod.SavedCreditCard ||
                        it is SelectablePaymentMethod.UnsavedCreditCard
            }
        } else {
            val selectedSingleMethodForSetupAdapter: SelectablePaymentMethod? =
                viewModel.selectedPaymentMethod
            when (selectedSingleMethodForSetupAdapter) {
                is SelectablePaymentMethod.SavedCreditCard,
                is SelectablePaymentMethod.UnsavedCreditCard -> 1

                // With no selection yet, a saved card that is already marked selected in the list
                // still counts as one card.
                null -> {
                    // no explicit selection: check for a preselected saved credit card
                    val autoSelectedPaymentMethod = viewModel.paymentMethods.any {
                        it.isSelected && (it is SelectablePaymentMethod.SavedCreditCard)
                    }

                    if (autoSelectedPaymentMethod) 1 else 0
                }

                else -> 0
            }
        }

        // With no card, the subtotal and fee rows are hidden and only the total stays visible.
        val processingTextVisibility = if (cardCount > 0) View.VISIBLE else View.GONE

        // Example: a fee of 2.5 with two split cards gives totalFee 5.0, and an amount of 1250.0
        // gives 1255.0. With a bank-only payment the total equals the subtotal.
        val totalFee = cardCount * processingFee
        val paymentAmountWithFee = paymentAmount + totalFee

        // The "total" label is used only in split mode when isMoreThanOneProcessingFee holds for
        // the selected set.
        val processingFeeLabelText: String =
            if (isSplitPay && selectedPaymentMethods.toMutableSet().isMoreThanOneProcessingFee()) {
                getString(R.string.processing_fee_total)
            } else {
                getString(R.string.processing_fee_label)
            }

        binding.footer.apply {
            processingFeeLabel.text = processingFeeLabelText
            subtotal.text = paymentAmount.formatDollarAmount()
            this.processingFee.text = totalFee.formatDollarAmount()
            this.paymentAmount.text = paymentAmountWithFee.formatDollarAmount()

            subtotal.visibility = processingTextVisibility
            subtotalLabel.visibility = processingTextVisibility
            this.processingFee.visibility = processingTextVisibility
            processingFeeLabel.visibility = processingTextVisibility

            // open Alert dialog for processing fee description
            processingFeeLabel.setOnClickListener {
                // The label's click listener is set again each time the footer is recalculated,
                // which replaces the previous one.
                val alertDialogUtil = AlertDialogUtil()
                alertDialogUtil.showProcessingFeeInfoDialog(
                    requireContext()
                )
            }
        }
    }

    /**
     * The footer is refreshed after storing, so the card count reads the new selection. The
     * checkbox is shown only for bank methods.
     */
    internal fun storeSelectedPaymentMethod(method: SelectablePaymentMethod?) {
        viewModel.storeSelectedPaymentMethod(method)
        setPaymentAmount()
        val isAchCheckboxVisible =
            method is SelectablePaymentMethod.SavedBank ||
                    method is SelectablePaymentMethod.UnsavedBank
        // Passes the last four characters of the masked value, or an empty string when the method
        // or its masked value is null.
        val maskedFourDigitOne = method?.maskedValue?.takeLast(4) ?: ""
        displayAchCheckbox(
            isAchCheckboxVisible,
            maskedFourDigitOne,
            ""
        )
    }

    /**
     * Picks the consent wording from the selected methods: one bank and one card uses the
     * bank-and-card text, two banks uses the two-account text, and anything else uses the
     * single-bank text with only the first value. Calls without a list always fall into that last
     * case.
     */
    internal fun displayAchCheckbox(
        showCheckbox: Boolean,
        firstPaymentMethod: String,
        secondPaymentMethod: String,
        selectedPaymentMethods: List<SelectablePaymentMethod> = emptyList()
    ) {
        val numBankSelected = selectedPaymentMethods.count {
            it is SelectablePaymentMethod.SavedBank ||
                    it is SelectablePaymentMethod.UnsavedBank
        }
        val numCardSelected = selectedPaymentMethods.count {
            it is SelectablePaymentMethod.UnsavedCreditCard ||
                    it is SelectablePaymentMethod.SavedCreditCard
        }
        // Example: a saved bank plus an unsaved card gives counts 1 and 1, so the bank-and-card
        // text is used.
        val isSingleBankCardPayment = numBankSelected == 1 && numCardSelected == 1
        val isMultipleBankPayment = numBankSelected == 2

        binding.methodViews.achCheckbox.apply {
            if (showCheckbox) {
                val achCheckboxText = if (isSingleBankCardPayment) {
                    getString(
                        R.string.ach_check_box_single_bank_card_payment_text,
                        firstPaymentMethod,
                        secondPaymentMethod
                    )
                } else if (isMultipleBankPayment) {
                    getString(
                        R.string.ach_check_box_multiple_bank_payment_text,
                        firstPaymentMethod,
                        secondPaymentMethod
                    )
                } else {
                    getString(
                        R.string.ach_check_box_single_bank_payment_text,
                        firstPaymentMethod
                    )
                }
                val achCheckboxErrorText = getString(R.string.ach_checkbox_error_text)
                generateCheckboxWithErrorState(
                    achCheckboxText,
                    achCheckboxErrorText,
                    viewModel.checkboxWithErrorState
                ) {
                    viewModel.onCheckboxChecked(it)
                }
                // The view model's checkbox state is passed in, so its checked and error display
                // follow the view model, and taps are reported back through onCheckboxChecked.
                visibility = View.VISIBLE
            } else {
                // Hiding the checkbox also resets its state, so an earlier consent does not carry
                // over to a new selection.
                viewModel.resetCheckboxState()
                visibility = View.GONE
            }
        }
    }

    /**
     * The current flow type is passed along with the card, so the edit sheet knows whether split
     * pay is active.
     */
    internal fun editCreditDebitCard(cardDetails: SelectablePaymentMethod.SavedCreditCard) {
        findNavController().navigate(
            PaymentMethodFragmentDirections
                .actionAuthPaymentMethodFragmentToEditCardPaymentMethodBottomSheetDialog(
                    cardDetails,
                    getFlowType()
                )
        )
    }

    internal fun editBankDetails(savedBankDetails: SelectablePaymentMethod.SavedBank) {
        findNavController().navigate(
            PaymentMethodFragmentDirections
                .actionAuthPaymentMethodFragmentToEditBankPaymentMethodBottomSheetDialog(
                    savedBankDetails,
                    getFlowType()
                )
        )
    }

    /**
     * On a yes answer, the same split amounts are verified again with isSkipped set.
     */
    internal fun showSoftValidationErrorDialog(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>,
        title: String,
        message: String
    ) {
        val alertDialogUtil = AlertDialogUtil()
        alertDialogUtil.showYesAndNoValidationDialog(
            requireContext(),
            title,
            message,
            {
                viewModel.verifySelectedSplitPayIsValid(
                    selectedSplitPaymentMethods,
                    requireContext(),
                    isSkipped = true
                )
            }
        )
    }
}
