/*
 * Runs the payment-method step of a scheduled payment: it lists saved methods, totals the footer
 * amount, adding a card processing fee when a card is chosen, and checks the chosen method before
 * moving on. onViewCreated starts three collectors on view model flows, requests the saved
 * methods, then wires the buttons. The SavedMethodsProcessed event and every onResume call
 * refreshUI, which rebuilds the adapter, the footer totals and the fee banner. Adapter callbacks
 * store the selection in the view model and then redraw the footer and the ACH checkbox. Continue
 * asks the view model to verify the selection, and the resulting event either navigates or shows a
 * dialog.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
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
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentScheduledPaymentPaymentMethodBinding
import com.alrirex.mydte2.ui.customviews.SelectablePaymentMethodAdapter
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ScheduledPaymentPaymentMethodFragment : Hilt_ScheduledPaymentPaymentMethodFragment() {

    private lateinit var binding: FragmentScheduledPaymentPaymentMethodBinding
    /**
     * Scoped to this fragment. It holds the selection, amounts, fee values and checkbox state that
     * all the helpers below read.
     */
    val viewModel: ScheduledPaymentPaymentMethodViewModel by viewModels()

    /**
     * Passed to the host activity on each resume. Cancel logs the tap and clears the view model's
     * payment data, while Back only logs the tap.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalScheduledPaymentFlow(),
        onCancelMenuItemPressedListener = {
            viewModel.logButtonTap("Cancel")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logButtonTap("Back")
        }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)
    /**
     * Built once when the fragment is created and reused on every Add Payment Method tap.
     */
    private val addPaymentMethodAction =
        ScheduledPaymentPaymentMethodFragmentDirections.actionScheduledPaymentPaymentMethodFragmentToScheduledPaymentAddPaymentMethodDialog()
    /**
     * Assigned only in setupAdapter when the list is non-empty, so it stays unassigned while the
     * empty state is shown.
     */
    private lateinit var paymentMethodAdapter: SelectablePaymentMethodAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives in a lateinit field, so collectors and click handlers depend on
        // onCreateView having run first.
        binding = FragmentScheduledPaymentPaymentMethodBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        // Each resume redraws the list, totals and banner from whatever the view model holds at
        // that moment.
        refreshUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector runs while the view lifecycle is at least CREATED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.savedPaymentMethodsEvent.collect { event ->
                    when (event) {
                        is ScheduledPaymentPaymentMethodViewModel.SavedPaymentMethodEvent.SavedMethodsProcessed -> {
                            refreshUI()
                        }
                        is ScheduledPaymentPaymentMethodViewModel.SavedPaymentMethodEvent.BackendFailure -> {
                            // On a backend failure the list and divider are hidden, and the
                            // empty-state layout is shown instead.
                            setupEmptyState()
                            Timber.e(event.error.toString())
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect {
                    // While loading, Continue is disabled and the empty state is hidden. When
                    // loading ends, the footer totals are recomputed.
                    binding.footer.next.isEnabled = !it

                    if (it) {
                        binding.methodViews.emptyStateLayout.root.visibility = View.GONE
                    } else {
                        setPaymentAmount()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verifySelectedPaymentMethodEvent.collect { event ->
                    when(event) {
                        is ScheduledPaymentPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.Success -> {
                            // The destination comes from the event, so the view model decides
                            // where a valid selection leads.
                            findNavController().navigate(event.destinationScreen)
                        }
                        is ScheduledPaymentPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.Failure -> {
                            AlertDialogUtil().showGenericPaymentMethodErrorAlertDialog(
                                requireContext(),
                                event.message
                            )
                        }
                        is ScheduledPaymentPaymentMethodViewModel.VerifySelectedPaymentMethodEvent.PaymentMethodValidationError -> {
                            // Validation errors show the event's own title and message. Other
                            // failures use the generic payment-method dialog.
                            AlertDialogUtil().showSimpleOkayValidationDialog(
                                requireContext(),
                                event.title,
                                event.message
                            )
                        }
                    }
                }
            }
        }

        // Called on every view creation, so coming back to this screen requests the saved methods
        // again.
        viewModel.makeSavedPaymentMethodsRequest()

        // The subtitle and split-pay switch in the shared method layout are not shown on this
        // screen.
        binding.methodViews.subtitle.visibility = View.GONE
        binding.methodViews.splitPaySwitch.visibility = View.GONE

        binding.methodViews.addPaymentMethodButton.setSafeOnClickListener {
            viewModel.logButtonTap("Add Payment Method")
            findNavController().navigate(addPaymentMethodAction)
        }

        binding.footer.apply {
            // A first value for the footer. setPaymentAmount later overwrites it with the subtotal
            // plus any fee.
            paymentAmount.text =
                viewModel.paymentAmount?.getFormattedPaymentAmount()
        }

        binding.footer.next.setOnClickListener {
            viewModel.logButtonTap("Continue")

            // A visible but unchecked ACH checkbox is scrolled into view. Verification still runs
            // either way, and the view model decides whether to reject the selection.
            if (isAchCheckboxNotChecked()) {
                binding.methodViews.container.smoothScrollTo(
                    0,
                    binding.methodViews.achCheckbox.top
                )
            }

            viewModel.verifySelectedPaymentMethodIsValid(viewModel.selectedPaymentMethod, requireContext())
        }
    }

    private fun isAchCheckboxNotChecked(): Boolean {
        val isDisplayed = binding.methodViews.achCheckbox.visibility == View.VISIBLE
        // The cast throws unless the state value is a CheckboxWithErrorStateData.
        val isChecked = (viewModel.checkboxWithErrorState.value as CheckboxWithErrorStateData)
            .isChecked
        // True only when the checkbox is visible and unchecked. It is hidden for any method other
        // than a saved bank.
        return isDisplayed && !isChecked
    }

    private fun refreshUI() {
        // Order matters little, since each step reads the view model independently. Only the
        // adapter step can switch the screen to its empty state.
        setupAdapter(viewModel.paymentMethods)
        setPaymentAmount()
        displayProcessingFeeBanner()
    }

    private fun setPaymentAmount() {
        val selectedPaymentMethod = viewModel.selectedPaymentMethod
        val isCreditCardSelected = selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard ||
                selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard
        // The processing fee applies only when a credit card is (or is pre-)selected
        val shouldShowProcessingFee = isCreditCardSelected || (selectedPaymentMethod == null &&
                viewModel.paymentMethods.any { it.isSelected && it is SelectablePaymentMethod.SavedCreditCard })

        binding.footer.apply {
            // Commas are stripped before parsing. For example, "1,234.50" becomes 1234.5, and a
            // null amount gives 0.0. With a fee of 3.0 the total shows 1237.50.
            val subTotalAmount = viewModel.paymentAmount?.replace(",", "")?.toDouble() ?: 0.0
            // The fee adds nothing unless a card is involved, and a null fee counts as 0.0.
            val processingFeeAmount = if (shouldShowProcessingFee) viewModel.processingFee ?: 0.0 else 0.0
            val totalAmount = subTotalAmount + processingFeeAmount
            // One visibility value drives the subtotal, the fee and both labels. Without a fee,
            // only the total shows, and it equals the subtotal.
            val subTotalVisibility = if (shouldShowProcessingFee) View.VISIBLE else View.GONE

            subtotal.text = subTotalAmount.formatDollarAmount()
            processingFee.text = processingFeeAmount.formatDollarAmount()
            paymentAmount.text = totalAmount.formatDollarAmount()
            subtotal.visibility = subTotalVisibility
            subtotalLabel.visibility = subTotalVisibility
            processingFee.visibility = subTotalVisibility
            processingFeeLabel.visibility = subTotalVisibility

            // The listener is reassigned on each call and replaces the previous one.
            processingFeeLabel.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }
    }

    private fun displayProcessingFeeBanner() {
        // The banner is shown only when the fee text is non-null. Nothing here hides it again once
        // it is shown.
        viewModel.processingFeeBannerWithFee?.let {
            binding.methodViews.processingFeeBanner.apply {
                // The format string gets the fee text and the address of the fee information page.
                val msg = getString(
                    R.string.single_fee_processing_fee_banner,
                    it,
                    "https://www.utility.example/us/en/quicklinks/card-processing-fee.html"
                )
                // The message includes that address, so the banner is given it as linked text.
                setBannerLinkedText(msg)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupEmptyState() {
        binding.methodViews.paymentMethodRecycler.visibility = View.GONE
        binding.methodViews.divider.visibility = View.GONE
        binding.methodViews.emptyStateLayout.root.visibility = View.VISIBLE
    }

    private fun setupAdapter(
        selectablePaymentMethods: List<SelectablePaymentMethod>
    ) {
        // An empty list shows the empty state and returns early, without building an adapter.
        if (selectablePaymentMethods.isEmpty()) {
            return setupEmptyState()
        }
        // A new adapter is built on every refresh. The list first passes through the view model's
        // getSelectablePaymentMethods, and the three callbacks handle selecting and editing a row.
        paymentMethodAdapter = SelectablePaymentMethodAdapter(
            viewModel.getSelectablePaymentMethods(selectablePaymentMethods),
            ::storeSelectedPaymentMethod,
            ::editCreditDebitCard,
            ::editBankDetails
        )
        with(binding.methodViews.paymentMethodRecycler) {
            adapter = paymentMethodAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.methodViews.paymentMethodRecycler.visibility = View.VISIBLE
        binding.methodViews.divider.visibility = View.VISIBLE
        binding.methodViews.emptyStateLayout.root.visibility = View.GONE
    }

    /**
     * Called by the adapter when a row is picked. A null method is allowed: it clears the checkbox
     * label and hides the checkbox.
     */
    private fun storeSelectedPaymentMethod(method: SelectablePaymentMethod?) {
        viewModel.storeSelectedPaymentMethod(method)
        setPaymentAmount()

        // Takes the last four characters of the masked value, so "****6789" gives "6789". It gives
        // an empty string when the method or its masked value is null.
        val checkboxText = method?.maskedValue?.takeLast(4).orEmpty()
        displayAchCheckbox(method, checkboxText)
    }

    private fun displayAchCheckbox(method: SelectablePaymentMethod?, bankNumber: String) {
        with(binding.methodViews.achCheckbox) {
            // Only a saved bank gets the ACH authorization checkbox. The label text includes the
            // account digits, and its checked state is bound to the view model.
            if (method is SelectablePaymentMethod.SavedBank) {
                generateCheckboxWithErrorState(
                    getString(R.string.ach_check_box_single_bank_payment_text, bankNumber),
                    getString(R.string.ach_checkbox_error_text),
                    viewModel.checkboxWithErrorState,
                    viewModel::onCheckboxChecked
                )
                visibility = View.VISIBLE
            } else {
                // Any other choice resets the checkbox state before hiding it, so switching back
                // to a bank starts unchecked again.
                viewModel.resetCheckboxState()
                visibility = View.GONE
            }
        }
    }

    /**
     * Opens the edit-card dialog and passes the selected card details as the navigation argument.
     */
    private fun editCreditDebitCard(cardDetails: SelectablePaymentMethod.SavedCreditCard) {
        viewModel.logButtonTap("Edit Payment Method")

        val directions = ScheduledPaymentPaymentMethodFragmentDirections
            .actionScheduledPaymentPaymentMethodFragmentToEditCardPaymentMethodDialog(
                cardDetails
            )
        findNavController().navigate(directions)
    }

    /**
     * Opens the edit-bank dialog in the same way, passing the saved bank details.
     */
    private fun editBankDetails(savedBankDetails: SelectablePaymentMethod.SavedBank) {
        viewModel.logButtonTap("Edit Payment Method")

        val directions = ScheduledPaymentPaymentMethodFragmentDirections
            .actionScheduledPaymentPaymentMethodFragmentToEditBankPaymentMethodDialog(
                savedBankDetails
            )
        findNavController().navigate(directions)
    }
}
