/*
 * Shows the outcome of a split payment made with two payment methods, with a result banner,
 * per-method details, the date, the address, the account and a ledger total. Hilt injects the
 * fragment, and its view model supplies every displayed value. Views are inflated in onCreateView,
 * and the click listeners and fixed labels are set once in onViewCreated. Each onResume then
 * configures the host toolbar and bottom bar, logs the screen and rewrites all dynamic content
 * from the view model. Both exit buttons clear the view model's payment data before navigating,
 * and system back is swallowed while the fragment is active.
 */
package com.alrirex.mydte2.ui.payment.authpay.splitpay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSplitPayPaymentConfirmationBinding
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpccomponents.PaymentLedger
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.validation.setHtmlWithLinks
import com.fullstory.FS
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplitPayConfirmationFragment : Hilt_SplitPayConfirmationFragment() {

    /**
     * Toolbar settings handed to the host activity on every resume; the trailing direction is the
     * same global landing action that the Done button uses.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true, false, false, true,
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment()
    )

    /**
     * Hides the bottom navigation for as long as this screen is shown.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        isBottomNavVisible = false
    )

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException, so every listener and refresh here depends on
     * onCreateView having run.
     */
    private lateinit var binding: FragmentSplitPayPaymentConfirmationBinding

    /**
     * Scoped to this fragment, so the view model and the payment data it holds last across
     * configuration changes until the fragment is finally destroyed.
     */
    private val viewModel by viewModels<SplitPayConfirmationViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // view to the container itself.
        binding = FragmentSplitPayPaymentConfirmationBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached once per view creation; the content they act on is refreshed
        // separately in onResume.
        setupViewEligibleProgramsListener()
        setupDoneButtonListener()
        with(binding.confirmationView) {
            // The two method rows share one layout, so only these labels tell them apart; they are
            // fixed and not refreshed on resume.
            paymentMethodOne.tvPaymentMethodLabel.text = getString(R.string.payment_method_1)
            paymentMethodTwo.tvPaymentMethodLabel.text = getString(R.string.payment_method_2)
        }
    }

    private fun setupViewEligibleProgramsListener() {
        binding.footer.viewEligibleProgramsLink.setOnClickListener {
            viewModel.logTap("View Eligible Programs")
            // Payment data is cleared before the navigation call, so leaving by this link discards
            // the completed payment just as Done does.
            viewModel.clearPaymentData()
            findNavController().navigate(
                SplitPayConfirmationFragmentDirections.actionSplitPayConfirmationToPaymentProgramFlow()
            )
        }
    }

    private fun setupDoneButtonListener() {
        binding.footer.doneBtn.setOnClickListener {
            viewModel.logTap("Done")
            viewModel.clearPaymentData()
            // Same destination as the toolbar config, so Done and the toolbar action lead to the
            // same landing screen.
            findNavController().navigate(NavGraphDirections.actionGlobalSinglePaymentLandingFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewModel.logCurrentScreen()
        // Rebuilding on each resume, not once at creation, keeps the screen in step with the view
        // model after returning from another screen or a dialog.
        refreshUI()
    }

    private fun refreshUI() {
        loadPaymentMethodDetails()
        refreshPaymentConfirmationBannerUI()
        refreshPaymentDateUI()
        refreshAddressUI()
        refreshTotalPaymentAmountUI()
        refreshAccountNumber()
    }

    private fun refreshPaymentConfirmationBannerUI() {
        // The banner image, subtitle and message are chosen from the view model's overall result;
        // for a card payment the success and partial texts are built as HTML with a link.
        when (viewModel.getConfirmation()) {
            Confirmation.Success -> {
                with(binding.confirmationView) {
                    FS.Resources_setImageResource(ivConfirmationLogo, R.drawable.illustration_success)
                    tvConfirmationSubtitle.text = getString(R.string.confirmation_success_subtitle)
                    // Switches to the card wording with a link when at least one of the two
                    // methods is a card; otherwise the plain bank text is used.
                    if (viewModel.isAnyPaymentMethodCard()) {
                        tvPaymentConfirmationMessage.setHtmlWithLinks(
                            getString(
                                R.string.payment_with_card_confirmation_success_text,
                                "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html"
                            )
                        )
                    } else {
                        tvPaymentConfirmationMessage.text =
                            getString(R.string.payment_with_bank_confirmation_success_text)
                    }
                }
            }

            Confirmation.PartialSuccess -> {
                // Only the partial result makes the warning container visible; the other branches
                // do not change its visibility.
                binding.confirmationView.paymentWarningContainer.visibility = View.VISIBLE
                with(binding.confirmationView) {
                    FS.Resources_setImageResource(ivConfirmationLogo, R.drawable.illustration_success_blue)
                    tvConfirmationSubtitle.text =
                        getString(R.string.payment_confirmation_partial_failure_subtitle)
                    if (viewModel.isAnyPaymentMethodCard()) {
                        tvPaymentConfirmationMessage.setHtmlWithLinks(
                            getString(
                                R.string.payment_confirmation_with_card_partial_failure_text,
                                "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html"
                            )
                        )
                    } else {
                        tvPaymentConfirmationMessage.text =
                            getString(R.string.payment_confirmation_with_bank_partial_failure_text)
                    }
                }
            }
            Confirmation.Failure -> {

                // Failure goes through the shared helper, so it has no card/bank split and shows
                // one generic not-processed message.
                showPaymentBanner(
                    bannerDrawableResId = R.drawable.illustration_failure,
                    subTitleResId = R.string.payment_confirmation_failure_subtitle,
                    messageResId = R.string.transactions_not_processed
                )
            }

            // No result leaves the banner exactly as inflated.
            Confirmation.None -> Unit
        }
    }
    /**
     * Sets the banner logo, subtitle and message from resource ids; a null subtitle id clears the
     * subtitle text rather than hiding the view.
     */
    private fun showPaymentBanner(
        bannerDrawableResId: Int,
        subTitleResId: Int? = null,
        messageResId: Int
    ) {
        val confirmationView = binding.confirmationView
        FS.Resources_setImageResource(confirmationView.ivConfirmationLogo, bannerDrawableResId)
        // With subTitleResId null, let is skipped and the text becomes null, which a TextView
        // shows as empty.
        confirmationView.tvConfirmationSubtitle.text = subTitleResId?.let { getString(it) }
        confirmationView.tvPaymentConfirmationMessage.text = getString(messageResId)
    }

    private fun refreshPaymentDateUI() {
        val paymentDate = viewModel.paymentDate
        binding.confirmationView.paymentDate.text = paymentDate
    }

    private fun refreshAddressUI() {
        val address = viewModel.address
        binding.confirmationView.tvAddress.text = address
    }

    private fun refreshTotalPaymentAmountUI() {
        binding.confirmationView.paymentLedger.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it survives
            // onResume calls but not view destruction.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The ledger is read once here and captured by the lambda, so the composable shows a
            // snapshot that is replaced on the next resume. A null ledger passes null for
            // subtotal, fee and total alike.
            val ledger = viewModel.getLedger()
            // setContent replaces any earlier content, so calling it again on each resume does not
            // stack ledgers.
            setContent {
                JpcAndroidTheme {
                    PaymentLedger(
                        subTotal = ledger?.amount,
                        isMoreThanOneProcessingFee = viewModel.isMoreThanOneProcessingFee,
                        processingFee = ledger?.merchantFee,
                        paymentTotal = ledger?.total,
                        onIconClick = {
                            AlertDialogUtil().showProcessingFeeInfoDialog(
                                requireContext()
                            )
                        }
                    )
                }
            }
        }
    }

    private fun refreshAccountNumber() {
        // The account number is placed into a formatted string resource rather than shown raw.
        binding.confirmationView.tvAccountNumber.text =
            getString(R.string.account_number_abbrev_template, viewModel.accountNumber)
    }

    private fun loadPaymentMethodDetails() {
        // Index 0 fills the first method row and index 1 the second; each row gets either its
        // confirmation details or its inline error, then its masked number and type icon whatever
        // the outcome.
        listOf(0, 1).map { index ->
            when (index) {
                0 -> {
                    // A successful payment shows amount, confirmation number and fee; a failed one
                    // hides those fields and shows the method's error message instead.
                    if (viewModel.isSuccessfulPayment(0))
                        methodOneConfirmationDetails(
                            showConfirmationDetails = true
                        )
                    else
                        methodOneConfirmationDetails(
                            showInlineErrorMessageContainer = true
                        )
                    // The last-four text and icon are set in both cases, so a failed method still
                    // shows which account was used.
                    val cardLast4 = viewModel.getPaymentAccountLastFour(
                        paymentMethodSelector = 0
                    )
                    binding.confirmationView.paymentMethodOne.tvCardOrBankNumber.text = cardLast4
                    // Logo(Visa, Master card)
                    val icon = viewModel.getPaymentAccountIcon(
                        0, requireContext())
                    binding.confirmationView.paymentMethodOne.ivCardType.setImageDrawable(
                        icon
                    )
                }

                1 -> {
                    if (viewModel.isSuccessfulPayment(1))
                        methodTwoConfirmationDetails(
                            showConfirmationDetails = true
                        )
                    else
                        methodTwoConfirmationDetails(
                            showInlineErrorMessageContainer = true
                        )
                    val cardLast4 = viewModel.getPaymentAccountLastFour(
                        paymentMethodSelector = 1
                    )
                    binding.confirmationView.paymentMethodTwo.tvCardOrBankNumber.text = cardLast4
                    // Logo(Visa, Master card)
                    val icon = viewModel.getPaymentAccountIcon(
                        1, requireContext())
                    binding.confirmationView.paymentMethodTwo.ivCardType.setImageDrawable(
                        icon
                    )
                }
            }
        }
    }

    /**
     * Fills the first method row; with both flags false it only hides the detail fields and shows
     * no error.
     */
    private fun methodOneConfirmationDetails(
        showConfirmationDetails: Boolean = false,
        showInlineErrorMessageContainer: Boolean = false
    ) {
        if (showConfirmationDetails) {
            val paymentAmount = viewModel.getPaymentAmount(0)
            binding.confirmationView.paymentMethodOne.apply {
                tvConfirmationNumber.text = getString(
                    R.string.confirmation_number,
                    viewModel.getConfirmationNumber(0)
                )
                tvAmountTotal.text = paymentAmount
                // The fee line is revealed only when the view model returns a fee for this method;
                // with null it keeps its inflated visibility.
                viewModel.getProcessingFee(0)?.let { feeString ->
                    tvProcessingFeeLine.root.visibility = View.VISIBLE
                    tvProcessingFeeLine.feeValue.text = feeString
                    // Replaces any earlier listener, so repeated resumes do not stack dialogs.
                    tvProcessingFeeLine.feeInfoIcon.setOnClickListener {
                        AlertDialogUtil().showProcessingFeeInfoDialog(
                            requireContext()
                        )
                    }
                }
            }
        } else {
            binding.confirmationView.paymentMethodOne.apply {
                tvConfirmationNumber.visibility = View.GONE
                tvAmountLabel.visibility = View.GONE
                tvAmountTotal.visibility = View.GONE
                tvProcessingFeeLine.root.visibility = View.GONE
            }
        }
        if (showInlineErrorMessageContainer) {
            binding.confirmationView.paymentMethodOne.apply {
                inlineMessageContainer.visibility = View.VISIBLE
                // The error text is looked up by id inside the included container rather than
                // through the binding.
                inlineMessageContainer.findViewById<AppCompatTextView>(R.id.tv_error_message).text =
                    viewModel.getErrorMessage(0)
            }
        }
    }

    /**
     * Same logic as the first row but for index 1; the parameters come in the other order, so
     * callers pass them by name.
     */
    private fun methodTwoConfirmationDetails(
        showInlineErrorMessageContainer: Boolean = false,
        showConfirmationDetails: Boolean = false
    ) {
        if (showConfirmationDetails) {
            val paymentAmount = viewModel.getPaymentAmount(1)
            binding.confirmationView.paymentMethodTwo.apply {
                tvConfirmationNumber.text = getString(
                    R.string.confirmation_number,
                    viewModel.getConfirmationNumber(1)
                )
                tvAmountTotal.text = paymentAmount
                // The fee line appears only when this method has a fee; otherwise it keeps its
                // inflated visibility.
                viewModel.getProcessingFee(1)?.let { feeString ->
                    tvProcessingFeeLine.root.visibility = View.VISIBLE
                    tvProcessingFeeLine.feeValue.text = feeString
                    tvProcessingFeeLine.feeInfoIcon.setOnClickListener {
                        AlertDialogUtil().showProcessingFeeInfoDialog(
                            requireContext()
                        )
                    }
                }
            }
        } else {
            binding.confirmationView.paymentMethodTwo.apply {
                tvConfirmationNumber.visibility = View.GONE
                tvAmountLabel.visibility = View.GONE
                tvAmountTotal.visibility = View.GONE
                tvProcessingFeeLine.root.visibility = View.GONE
            }
        }
        if (showInlineErrorMessageContainer) {
            binding.confirmationView.paymentMethodTwo.apply {
                inlineMessageContainer.visibility = View.VISIBLE
                // Reads the error text for the second method, matching the index used for its
                // other fields.
                inlineMessageContainer.findViewById<AppCompatTextView>(R.id.tv_error_message).text =
                    viewModel.getErrorMessage(1)

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, so it takes every back press from the moment it is registered.
        val callback = object : OnBackPressedCallback(true) {
            // Back navigation is disabled on this screen.
            override fun handleOnBackPressed() {
            }
        }
        // Registered with the fragment as lifecycle owner, so it only intercepts back while the
        // fragment is started and is removed when the fragment is destroyed; the two buttons are
        // the ways out.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

}
