package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAutoPayEnrollmentBinding
import com.alrirex.mydte2.ui.extensions.generateCheckboxWithErrorState
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.customviews.SelectablePaymentMethodAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * It is primarily responsible for displaying the list of available payment options
 * a user has on their account.
 * It uses a RecyclerView to present different types of payment methods (e.g., saved card, saved bank account)
 * and allows selection.
 */
@AndroidEntryPoint
class AutoPayEnrollmentFragment : Hilt_AutoPayEnrollmentFragment() {

    // --- UI Binding ---

    lateinit var binding: FragmentAutoPayEnrollmentBinding

    // --- Data and Adapter State ---
    private val defaultToolbarConfig: DefaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        AutoPayEnrollmentFragmentDirections.actionGlobalPaymentProgramFragment(),
        { viewModel.logTap("Cancel") },
        onUpPressedListener = { viewModel.logTap("Back") }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false,
    )
    val viewModel: AutoPayEnrollmentViewModel by viewModels()
    private val args: AutoPayEnrollmentFragmentArgs by navArgs()
    private var currentSelectedMethod: SelectablePaymentMethod? = null
    private var accountNumber: String = ""

    /**
     * Adapter responsible for managing and displaying the list of selectable payment methods.
     */
    private lateinit var paymentMethodAdapter: SelectablePaymentMethodAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the root's layout params come only from its
        // own XML.
        binding = FragmentAutoPayEnrollmentBinding.inflate(inflater).also {
            it.fullstoryUnmask()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewModel.logScreenView()
        // Runs on every resume, so the banner is fetched again after returning from the bottom
        // sheets or the terms screen.
        viewModel.fetchBannerMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank argument leaves accountNumber as "", and that empty value is then passed to
        // every request and navigation.
        if (args.accountNumber.isNotBlank()) {
            accountNumber = args.accountNumber
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The banner is collected only while STARTED, so updates are skipped in the background
            // and resume on return. States other than Success and Error leave the banner as it
            // was.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { state ->
                    if (state is BannerUiState.Success) {
                        // Show the cutoff banner with the message
                        binding.methodViews.cutoffBanner.apply {
                            setBannerText(state.message)
                            messageTextView.movementMethod = LinkMovementMethod.getInstance()
                            visibility = View.VISIBLE
                        }
                    } else if (state is BannerUiState.Error) {
                        binding.methodViews.cutoffBanner.visibility = View.GONE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This repeatOnLifecycle has the fragment as its receiver, not viewLifecycleOwner.
            // Collection therefore runs from CREATED and continues while the screen is stopped, so
            // navigation and dialogs from these events can still happen in the background. The
            // launch scope still ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentMethodsEvent.collect { event ->
                    when (event) {
                        is AutoPayEnrollmentMethodsEvent.PaymentMethods -> {
                            setupAdapter(event.methods)
                        }

                        is AutoPayEnrollmentMethodsEvent.BackendFailure -> {
                            setupEmptyState()
                            Timber.e(event.error.toString())
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A result waits until the view is STARTED, so one arriving in the background
                // navigates or shows its dialog on return, never after state is saved.
                viewModel.autoPayEnrollmentSelectedPaymentMethodEvent.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is AutoPayEnrollmentSelectedPaymentMethodEvent.Success -> {
                                findNavController().navigate(event.destinationScreen)
                            }

                            is AutoPayEnrollmentSelectedPaymentMethodEvent.BackendFailure -> {
                                event.error.showErrorDialog(requireContext())
                            }

                            is AutoPayEnrollmentSelectedPaymentMethodEvent.PaymentMethodValidationError -> {
                                // Validation errors show a simple OK dialog with the title and message
                                // from the event, and do not navigate away.
                                val alertDialog = AlertDialogUtil()
                                alertDialog.showSimpleOkayValidationDialog(
                                    context = requireContext(),
                                    title = event.title,
                                    message = event.message
                                )
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.btnEnroll.isEnabled = !isLoading
                }
            }
        }

        // The update flow changes both the button label and which request the click sends.
        if (args.isUpdateFlow) {
            binding.footer.btnEnroll.text = getString(R.string.update_button)
        }
        binding.footer.btnEnroll.setOnClickListener {
            // Scrolling only brings the unchecked consent checkbox into view. The enroll or update
            // request below is sent whether or not this check passes.
            if (isAchCheckboxNotChecked()) {
                binding.methodViews.container.smoothScrollTo(
                    0,
                    binding.methodViews.achCheckbox.top
                )
            }
            if (args.isUpdateFlow) {
                viewModel.makeUpdateAutoPayPaymentMethodRequest(
                    accountNumber,
                    currentSelectedMethod,
                    requireContext()
                )
            } else {
                // Only the enroll path logs a tap; the update path sends its request without one.
                viewModel.logTap("Enroll")
                viewModel.makeAutoPayEnrollmentRequest(
                    accountNumber,
                    currentSelectedMethod,
                    requireContext()
                )
            }
        }
        // Adding Payment method navigation
        binding.methodViews.addPaymentMethodButton.setSafeOnClickListener {
            viewModel.logTap("Add Payment Method")
            // The account number is passed on so the added method belongs to the same account.
            findNavController().navigate(
                AutoPayEnrollmentFragmentDirections.actionAutoPayEnrollmentFragmentToAddAutoPayPaymentMethodBottomSheetDialog(
                    accountNumber
                )
            )
        }
        //terms and conditions navigation
        binding.methodViews.termsCondition.setOnClickListener {
            viewModel.logTap("AutoPay Terms & Conditions")
            findNavController().navigate(
                R.id.action_global_termsAndConditionFragment,
                Bundle().apply {
                    // The key and value are passed unchanged as the feature name for the terms
                    // screen.
                    putString(
                        "featureName",
                        "Account AutoPay Enrollment"
                    )
                }
            )
        }
    }

    /**
     * This method receives the list of valid payment methods and performs the following:
     * 1. Handles the empty state: If the list is empty, it initiates the setup of the
     * empty UI state and exits.
     * 2. Initializes the adapter with required data processors and click listeners.
     * 3. Sets up the RecyclerView.
     * 4. Updates visibility for main content elements
     */
    fun setupAdapter(selectablePaymentMethods: List<SelectablePaymentMethod>) {

        // An empty list never creates the adapter, and paymentMethodAdapter stays uninitialized.
        // Only this method reads it.
        if (selectablePaymentMethods.isEmpty()) {
            setupEmptyState()
            return
        }

        // The fee banner is only ever shown, never hidden. setupEmptyState does not touch it, so
        // it stays visible if a later list is empty.
        showProcessingFeeBanner()

        // Every PaymentMethods event builds a fresh adapter. currentSelectedMethod keeps its last
        // value until the new adapter calls storeSelectedPaymentMethod.
        paymentMethodAdapter = SelectablePaymentMethodAdapter(
            selectablePaymentMethods,
            this::storeSelectedPaymentMethod,
            this::editCreditDebitCard,
            this::editBankDetails
        )

        val paymentMethodRecycler = binding.methodViews.paymentMethodRecycler
        paymentMethodRecycler.adapter = paymentMethodAdapter
        paymentMethodRecycler.layoutManager = LinearLayoutManager(paymentMethodRecycler.context)
        // hide empty state view
        binding.methodViews.emptyStateLayout.root.visibility = View.GONE
        // show payment method recycler view
        binding.methodViews.paymentMethodRecycler.visibility = View.VISIBLE
        // show terms and condition
        binding.methodViews.termsCondition.visibility = View.VISIBLE
        binding.methodViews.termsConditionTitle.visibility = View.VISIBLE
        binding.methodViews.methodstitle.visibility = View.VISIBLE
        binding.methodViews.notice.visibility = View.VISIBLE
        binding.methodViews.noticeTitle.visibility = View.VISIBLE
    }

    /**
     * Checks if the ACH checkbox is visible and currently not checked.
     * This is useful for form validation to ensure the required consent checkbox is
     * checked before proceeding.
     */
    private fun isAchCheckboxNotChecked(): Boolean {
        // A hidden checkbox counts as satisfied, so there is nothing to scroll to before a method
        // is selected.
        return binding.methodViews.achCheckbox.isVisible &&
                viewModel.checkboxWithErrorState.value.isChecked.not()
    }

    /**
     * Stores the payment method that has just been selected by the user.
     * This updates the currently selected method, extracts a visible identifier (last 4 digits),
     * and calls the method that updates the ACH consent checkbox UI.
     */
    fun storeSelectedPaymentMethod(method: SelectablePaymentMethod?) {
        currentSelectedMethod = method
        // Only the last four characters of the masked value appear in the consent text, e.g.
        // "****1234" gives "1234". A shorter value is used whole, and a null method or value gives
        // "".
        val paymentDetail = method?.maskedValue?.takeLast(4).orEmpty()
        displayAchCheckbox(paymentDetail)
    }

    /**
     * Generates the checkbox text, resets the checkbox state and renders the
     * ACH consent checkbox.
     */
    private fun displayAchCheckbox(paymentDetail: String) {
        // This reads currentSelectedMethod, so storeSelectedPaymentMethod must assign it before
        // calling here. Otherwise the bank or card wording would follow the previous selection.
        val checkBoxMessage = if (currentSelectedMethod is SelectablePaymentMethod.SavedBank) {
            getString(R.string.ach_check_box_autopay_bank_text, paymentDetail)
        } else {
            getString(
                R.string.ach_check_box_autopay_card_text,
                paymentDetail,
                viewModel.getProcessingFeeBannerWithFee(accountNumber)
            )
        }

        // Reset before rendering, so consent given for one payment method never carries over to a
        // newly selected one.
        viewModel.resetCheckboxState()

        binding.methodViews.achCheckbox.apply {
            // The Compose content inside the checkbox view is disposed when the view tree's
            // lifecycle is destroyed, not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            generateCheckboxWithErrorState(
                checkboxText = checkBoxMessage,
                errorText = getString(R.string.auto_pay_checkbox_error_text),
                checkBoxWithErrorState = viewModel.checkboxWithErrorState,
            ) { viewModel.onCheckboxChecked(it) }
        }
    }

    /**
     * Configures and displays the Empty State UI.
     * Hides content elements (list and footer text) and shows the empty state layout.
     */
    fun setupEmptyState() {
        binding.methodViews.paymentMethodRecycler.visibility = View.GONE
        // Show the empty state layout
        binding.methodViews.emptyStateLayout.root.visibility = View.VISIBLE
        binding.methodViews.termsCondition.visibility = View.GONE
        binding.methodViews.termsConditionTitle.visibility = View.GONE
        binding.methodViews.methodstitle.visibility = View.GONE
        // The notice is hidden here, and setupAdapter shows it again when a non-empty list
        // arrives later.
        binding.methodViews.notice.visibility = View.GONE
        binding.methodViews.noticeTitle.visibility = View.GONE
    }

    /**
     * Handler function executed when the user attempts to modify a saved Credit or Debit card.
     * It navigates the user to a bottom sheet dialog fragment designed for editing card payment details.
     */
    fun editCreditDebitCard(cardDetails: SelectablePaymentMethod.SavedCreditCard) {
        viewModel.logTap("Edit Payment Method")
        findNavController().navigate(
            AutoPayEnrollmentFragmentDirections.actionEnrollmentFragmentToEditCardPaymentMethodBottomSheetDialog(
                cardDetails,
                accountNumber
            )
        )
    }

    /**
     * Handler function executed when the user attempts to modify a saved Bank Account.
     * It navigates the user to a bottom sheet dialog fragment designed for editing bank details.
     */
    fun editBankDetails(savedBankDetails: SelectablePaymentMethod.SavedBank) {
        viewModel.logTap("Edit Payment Method")
        findNavController().navigate(
            AutoPayEnrollmentFragmentDirections.actionEnrollmentFragmentToEditBankPaymentMethodBottomSheetDialog(
                savedBankDetails,
                accountNumber
            )
        )
    }

    /**
     * Conditionally shows the dynamic processing fee informational banner.
     * The banner is shown only if the processing fee amount ([getProcessingFeeBannerWithFee])
     * is not null.
     * If fee is displayed, its text is dynamically inserted using a string resource.
     */
    private fun showProcessingFeeBanner() {
        val fee = viewModel.getProcessingFeeBannerWithFee(accountNumber)
        // A null fee leaves the banner in whatever visibility the layout gave it.
        if (fee != null) {
            val feeLink =
                "https://www.utility.example/us/en/quicklinks/card-processing-fee.html"

            val processingFeeText = getString(
                R.string.single_fee_processing_fee_banner,
                fee,
                feeLink
            )

            binding.methodViews.processingFeeBanner.apply {
                setBannerLinkedText(processingFeeText)
                visibility = View.VISIBLE
            }
        }
    }
}
