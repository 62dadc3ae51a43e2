/*
 * Shows the confirmation screen that follows an AutoPay or eBill enrollment change. It reads the
 * confirmation data from the navigation arguments and looks up the matching account through the
 * view model. It then branches on the confirmation type into one of four routines that fill the
 * same included layout. onCreateView must inflate the binding before onViewCreated wires the two
 * buttons and fills the content. Each resume reapplies the toolbar and bottom-navigation settings
 * and logs a screen view, and every tap is logged with the confirmation type before any
 * navigation.
 */
package com.alrirex.mydte2.ui.account.paymentprogram

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentEnrollAndUnenrollConfirmationBinding
import com.alrirex.mydte2.ui.extensions.getAccountBalance
import com.alrirex.mydte2.ui.extensions.getAccountNumber
import com.alrirex.mydte2.ui.extensions.boldPlaceHolderText
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.getPaymentMethodIcon
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.networking.models.response.user.Account
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnrollAndUnenrollConfirmationFragment : Hilt_EnrollAndUnenrollConfirmationFragment() {

    /**
     * Assigned only in onCreateView, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEnrollAndUnenrollConfirmationBinding
    private val viewModel: EnrollAndUnenrollConfirmationViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments, and every branch and log call below depends on
     * its confirmationData.
     */
    private val args: EnrollAndUnenrollConfirmationFragmentArgs by navArgs()

    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        false,
        true,
        EnrollAndUnenrollConfirmationFragmentDirections.actionGlobalPaymentProgramFragment(),
        {
            viewModel.logTap("Done", args.confirmationData.confirmationType)
        },
        onUpPressedListener = {
            viewModel.logTap("Back", args.confirmationData.confirmationType)
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so the root takes its layout params from the
        // fragment container when it is attached.
        binding = FragmentEnrollAndUnenrollConfirmationBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Runs on every resume, including a return from the payment amount screen, so toolbar setup
     * and the screen-view log both repeat each time.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewModel.logScreenView(args.confirmationData.confirmationType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footer.btnDone.setOnClickListener {
            viewModel.logTap("I'm Done", args.confirmationData.confirmationType)
            findNavController().navigate(EnrollAndUnenrollConfirmationFragmentDirections.actionGlobalPaymentProgramFragment())
        }
        binding.enrollUnenrollConfirmation.makeAPayment.makeAPaymentBtn.setOnClickListener {
            viewModel.logTap("Make a Payment", args.confirmationData.confirmationType)
            val accountNumber = args.confirmationData.accountNumber
            // The payment amount action carries no arguments, so this view-model call is the only
            // way the account number is handed on before navigating.
            viewModel.setAccountSelected(accountNumber)
            findNavController().navigate(
                EnrollAndUnenrollConfirmationFragmentDirections.actionEnrollAndUnenrollConfirmationFragmentToPaymentAmount()
            )
        }
        // Runs after the listeners are set and fills the content once per view creation; onResume
        // does not refill it.
        updateLayoutForScreenType()
    }

    /**
     * getSelectedAccount returns a nullable Account. When it is null, each setup routine skips its
     * whole body and the layout keeps its inflated defaults. The when covers all four
     * ConfirmationType values with no else branch.
     */
    private fun updateLayoutForScreenType() {
        val accountNumber = args.confirmationData.accountNumber
        val confirmationType = args.confirmationData.confirmationType
        val effectiveDate = args.confirmationData.effectiveDate
        val selectedAccount = viewModel.getSelectedAccount(accountNumber)
        when (confirmationType) {
            ConfirmationType.AUTOPAY_UNENROLLED -> setUpAutoPayUnenrolledUI(
                selectedAccount,
                effectiveDate
            )

            ConfirmationType.AUTOPAY_ENROLLED -> setUpAutoPayEnrolledUI(
                selectedAccount,
                effectiveDate
            )

            ConfirmationType.EBILL_ENROLLED -> setUpEbillEnrolledUI(selectedAccount, effectiveDate)
            ConfirmationType.EBILL_UNENROLLED -> setUpEbillUnenrolledUI(
                selectedAccount,
                effectiveDate
            )
        }
    }

    // Formats the string with the user's e-mail and bolds the e-mail placeholder.
    private fun getBoldContactText(@StringRes id: Int): CharSequence {
        val builder = SpannableStringBuilder()
        // The email is first substituted into the string resource and then passed again so that
        // only that substring is bolded in the result.
        val message = getString(id, viewModel.email)
        return builder.boldPlaceHolderText(
            message,
            viewModel.email
        )
    }

    /**
     * Inside apply, accountNumber, getStreetAddress, getAccountBalance and automaticPaymentMethod
     * resolve against the selected Account. isUpdate switches both the title and the subtitle
     * between the update wording and the first-enrollment wording.
     */
    private fun setUpAutoPayEnrolledUI(selectedAccount: Account?, effectiveDate: String?) {
        selectedAccount?.apply {
            val isUpdate = args.confirmationData.isUpdate
            binding.enrollUnenrollConfirmation.confirmationTitle.text =
                getString(if (isUpdate) R.string.autopay_update_success_title else R.string.confirmation_title_enrolled)

            binding.enrollUnenrollConfirmation.confirmationSubtitle.text =
                getString(if (isUpdate) R.string.autopay_update_success_subtitle else R.string.autopay_enrollment_confirmation_text)

            // The make-a-payment card is only made visible here and is never hidden in this
            // routine. When the flag is false, the card keeps whatever visibility the layout gives
            // it.
            if (args.confirmationData.paymentRequiredBeforeEffectiveDate) {
                binding.enrollUnenrollConfirmation.makeAPayment.root.visibility = View.VISIBLE
            }
            // Filled even when the card stays hidden, using the account balance formatted as
            // dollars.
            binding.enrollUnenrollConfirmation.makeAPayment.makePaymentMessage.text =
                getString(
                    R.string.autopay_enrolled_make_a_payment_text,
                    getAccountBalance().formatDollarAmount()
                )

            binding.enrollUnenrollConfirmation.viewServiceAddress.serviceAddress.text =
                getStreetAddress()
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumberLabel.text =
                getString(R.string.enrolled_account_number)
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumber.text =
                accountNumber
            // This is the only routine that makes the payment method section visible. It shows the
            // AutoPay method's icon and account number.
            binding.enrollUnenrollConfirmation.paymentMethod.apply {
                root.visibility = View.VISIBLE
                paymentMethodIconWithAccountNumber.paymentMethodLogo.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        automaticPaymentMethod.getPaymentMethodIcon()
                    )
                )
                paymentMethodIconWithAccountNumber.paymentMethodAccountNumber.text =
                    automaticPaymentMethod.getAccountNumber()
            }
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveOnDateLabel.text =
                getString(R.string.enrollment_effective_on)
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveDate.text =
                effectiveDate
            binding.enrollUnenrollConfirmation.informationBanner.text =
                getBoldContactText(R.string.autopay_enroll_unenroll_confirmation_email_message)
            // Only credit payments show the recurring fee. The section is explicitly hidden
            // otherwise, so its visibility never depends on the layout default here.
            if (args.confirmationData.isCredit) {
                binding.enrollUnenrollConfirmation.recurringProcessingFee.apply {
                    root.visibility = View.VISIBLE
                    // Looks the account up again by number rather than using the receiver. If
                    // getProcessingFee yields null, the safe call sets null text and the TextView
                    // shows nothing.
                    processingFee.text =
                        viewModel.getProcessingFee(viewModel.getSelectedAccount(args.confirmationData.accountNumber))
                            ?.formatDollarAmount()
                    feeInfoIcon.setOnClickListener {
                        AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
                    }
                }
            } else {
                binding.enrollUnenrollConfirmation.recurringProcessingFee.root.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Hides both the make-a-payment card and the processing fee, so neither stays visible after an
     * unenrollment. The payment method section's visibility is not touched.
     */
    private fun setUpAutoPayUnenrolledUI(selectedAccount: Account?, effectiveDate: String?) {
        selectedAccount?.apply {
            binding.enrollUnenrollConfirmation.confirmationTitle.text =
                getString(R.string.confirmation_title_unenrolled)
            binding.enrollUnenrollConfirmation.confirmationSubtitle.text =
                getString(R.string.autopay_unenrollment_confirmation_text)
            binding.enrollUnenrollConfirmation.makeAPayment.root.visibility = View.GONE
            binding.enrollUnenrollConfirmation.viewServiceAddress.serviceAddress.text =
                getStreetAddress()
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumberLabel.text =
                getString(R.string.unenrolled_account_number)
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumber.text =
                accountNumber
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveOnDateLabel.text =
                getString(R.string.unenrollment_effective_on)
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveDate.text =
                effectiveDate
            // Uses the same email message resource as AutoPay enrollment, so enrolling and
            // unenrolling send the same notice wording.
            binding.enrollUnenrollConfirmation.informationBanner.text =
                getBoldContactText(R.string.autopay_enroll_unenroll_confirmation_email_message)
            binding.enrollUnenrollConfirmation.recurringProcessingFee.root.visibility = View.GONE
        }
    }

    /**
     * Sets title, subtitle, address, account number, date and banner only. The processing fee and
     * payment method sections keep the visibility they were inflated with.
     */
    private fun setUpEbillEnrolledUI(selectedAccount: Account?, effectiveDate: String?) {
        selectedAccount?.apply {
            binding.enrollUnenrollConfirmation.confirmationTitle.text =
                getString(R.string.confirmation_title_enrolled)
            binding.enrollUnenrollConfirmation.confirmationSubtitle.text =
                getString(R.string.ebill_enrollment_confirmation_text)
            binding.enrollUnenrollConfirmation.makeAPayment.root.visibility = View.GONE
            binding.enrollUnenrollConfirmation.viewServiceAddress.serviceAddress.text =
                getStreetAddress()
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumberLabel.text =
                getString(R.string.enrolled_account_number)
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumber.text =
                accountNumber
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveOnDateLabel.text =
                getString(R.string.enrollment_effective_on)
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveDate.text =
                effectiveDate
            binding.enrollUnenrollConfirmation.informationBanner.text =
                getBoldContactText(R.string.ebill_enroll_confirmation_email_message)
        }
    }

    /**
     * Mirrors the AutoPay unenrolled labels and hides the make-a-payment card, but leaves the
     * processing fee section untouched.
     */
    private fun setUpEbillUnenrolledUI(selectedAccount: Account?, effectiveDate: String?) {
        selectedAccount?.apply {
            binding.enrollUnenrollConfirmation.confirmationTitle.text =
                getString(R.string.confirmation_title_unenrolled)
            binding.enrollUnenrollConfirmation.confirmationSubtitle.text =
                getString(R.string.ebill_unenrollment_confirmation_text)
            binding.enrollUnenrollConfirmation.makeAPayment.root.visibility = View.GONE
            binding.enrollUnenrollConfirmation.viewServiceAddress.serviceAddress.text =
                getStreetAddress()
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumberLabel.text =
                getString(R.string.unenrolled_account_number)
            binding.enrollUnenrollConfirmation.accountNumberView.accountNumber.text =
                accountNumber
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveOnDateLabel.text =
                getString(R.string.unenrollment_effective_on)
            binding.enrollUnenrollConfirmation.effectiveOnDate.effectiveDate.text =
                effectiveDate
            // Uses a plain getString with no email argument, so unlike the other three routines
            // this banner neither includes nor bolds the user's email.
            binding.enrollUnenrollConfirmation.informationBanner.text =
                getString(R.string.ebill_unenroll_confirmation_email_message)
        }
    }
}
