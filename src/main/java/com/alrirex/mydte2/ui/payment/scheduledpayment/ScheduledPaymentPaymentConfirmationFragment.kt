/*
 * Shows the read-only confirmation screen for a scheduled payment, filling its views from
 * ScheduledPaymentPaymentConfirmationViewModel. onCreateView inflates the binding. onResume sets
 * up the host activity's toolbar and hides bottom navigation, then loadUserData writes the date,
 * payment method, confirmation details, fee breakdown, Compose ledger and success text. The done
 * button and the toolbar cancel listener both call clearPaymentData, and the done button then
 * navigates to the single payment landing destination. Every loader reads the lateinit binding, so
 * they depend on onCreateView having run first.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentScheduledPaymentPaymentConfirmationBinding
import com.alrirex.mydte2.ui.extensions.bindings.bind
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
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
class ScheduledPaymentPaymentConfirmationFragment : Hilt_ScheduledPaymentPaymentConfirmationFragment() {
   /**
    * Assigned in onCreateView; reading it before then throws because it is lateinit.
    */
   private lateinit var binding: FragmentScheduledPaymentPaymentConfirmationBinding
   private val viewModel by viewModels<ScheduledPaymentPaymentConfirmationViewModel>()

   /**
    * The cancel lambda reads viewModel only when it is invoked, so building this config at
    * construction does not touch the view model early.
    */
   private val defaultToolbarConfig = DefaultToolbarConfig(
      isToolbarVisible = true,
      isCancelMenuItemVisible = false,
      shouldSetDisplayHomeAsUpEnabled = false,
      isConfirmationScreen = true,
      exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
      onCancelMenuItemPressedListener = {
         viewModel.clearPaymentData()
      }
   )
   /**
    * Applied on each resume so bottom navigation stays hidden while this screen is shown.
    */
   private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      binding = FragmentScheduledPaymentPaymentConfirmationBinding.inflate(inflater, container, false)
      binding.fullstoryUnmask()
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Runs the same clearPaymentData call as the toolbar cancel listener before going to the
      // landing destination.
      binding.footer.doneBtn.setOnClickListener {
         viewModel.clearPaymentData()
         findNavController().navigate(NavGraphDirections.actionGlobalSinglePaymentLandingFragment())
      }
   }

   /**
    * Both casts throw ClassCastException unless the host activity implements both handler
    * interfaces. Views are refilled on every resume, so a returning user sees the view model's
    * current values.
    */
   override fun onResume() {
      super.onResume()
      (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
      (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
      loadUserData()
   }

   private fun loadUserData() {
      loadPaymentDate()
      loadPaymentMethod()
      loadConfirmationDetails()
   }

   private fun loadPaymentDate() {
      binding.editPayConfirmation.paymentDate.paymentDate.setText(viewModel.paymentDate)
   }

   private fun loadPaymentMethod() {
      // When paymentMethod is null the icon view is not bound and keeps whatever it showed before.
      viewModel.paymentMethod?.let {
         binding.editPayConfirmation.paymentMethod.paymentMethodIconWithAccountNumber.bind(it, requireContext())
      }
   }

   private fun loadConfirmationDetails() {
      with(binding.editPayConfirmation.paymentConfirmation) {
         confirmationNumber.text = getString(R.string.confirmation_number, viewModel.confirmationNumber)
         address.text = viewModel.address
         accountNumber.text =
            getString(R.string.account_number_abbrev_template, viewModel.accountNumber)
      }

      // The fee view is made visible only when a fee exists. There is no else branch, so without a
      // fee the view keeps its layout visibility.
      viewModel.processingFee?.let { processingFee ->
         binding.editPayConfirmation.paymentMethod.processingFeeView.apply {
            root.visibility = View.VISIBLE
            paymentAmountLine.amountValue.text = viewModel.paymentAmount.formatDollarAmount()
            processingFeeLine.feeValue.text = processingFee.formatDollarAmount()
            processingFeeLine.feeInfoIcon.setOnClickListener { AlertDialogUtil().showProcessingFeeInfoDialog(requireContext()) }
         }
      }
      val paymentLedger = binding.editPayConfirmation.paymentLedger
      // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
      // is detached.
      paymentLedger.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      paymentLedger.setContent {
         JpcAndroidTheme {
            val paymentAmount = viewModel.paymentAmount.formatDollarAmount()
            // This is null when there is no fee and is passed to PaymentLedger unchanged.
            val processingFeeAmount = viewModel.processingFee?.formatDollarAmount()
            val totalAmount = viewModel.paymentTotal.formatDollarAmount()
            // Keyed on this scope, so recompositions reuse one click lambda instead of creating a
            // new one each time.
            val infoIconAction = remember(this){
               {
                  AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
               }
            }
            PaymentLedger(paymentAmount, false, processingFeeAmount, totalAmount, infoIconAction)
         }
      }
      val confirmationText = binding.editPayConfirmation.confirmationText
      // Card payments get HTML text with an embedded fee-information link rendered through
      // setHtmlWithLinks. Other payment methods get the plain bank success string.
      if (viewModel.isPaymentMethodCard) {
         val html = getString(
            R.string.payment_with_card_confirmation_success_text,
            "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html"
         )
         confirmationText.setHtmlWithLinks(html)
      } else {
         confirmationText.setText(getString(R.string.payment_with_bank_confirmation_success_text))
      }
   }
}
