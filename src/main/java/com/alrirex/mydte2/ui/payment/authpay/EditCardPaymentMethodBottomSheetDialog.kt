/*
 * Shows a bottom sheet that edits or deletes a saved card, with its fields prefilled from
 * navigation arguments. Taps on update or delete send the card id, the current field text and the
 * flow type to the view model. Results come back on event flows collected while the view exists:
 * they show an error dialog, mark one field with an error, or navigate to the event's destination
 * and close the sheet. Other flows clear field errors and switch the loading state. Every
 * analytics call labels the flow "Single" or "Split".
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.DialogEditCardPaymentMethodBottomSheetDialogBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.DeleteCardDetailEvent
import com.alrirex.mydte2.ui.paymentshared.EditCardDetailBottomSheetDialogViewModel
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.mydte2.ui.paymentshared.RemoveCardDetailValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.UpdateCardDetailEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * DialogFragment which is used for editing a payment method on AuthPay.
 */
@AndroidEntryPoint
class EditCardPaymentMethodBottomSheetDialog : Hilt_EditCardPaymentMethodBottomSheetDialog() {
    /**
     * Assigned in onCreateView, so collectors, listeners and getButtonsToToggle must not touch it
     * before the view exists, or it throws.
     */
    private lateinit var binding: DialogEditCardPaymentMethodBottomSheetDialogBinding

    private val viewModel: EditCardDetailBottomSheetDialogViewModel by viewModels()

    /**
     * cardDetails prefills the form and supplies the id for update and delete, while flowType
     * picks the analytics label and is passed along with both requests.
     */
    private val args: EditCardPaymentMethodBottomSheetDialogArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this sheet logs another screen view.
        viewModel.logScreenView(featureName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = DialogEditCardPaymentMethodBottomSheetDialogBinding
        .inflate(inflater, container, false)
        .apply {
            binding = this
            binding.fullstoryUnmask()
            binding.creditCardExpirationDate.fullstoryExclude()
        }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, each collector runs from view creation until the view is destroyed and
            // restarts if the view is recreated. Update and delete results wait until the view is
            // STARTED, so navigate and dismiss never run after state is saved.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateCardDetailEvents.collect {
                    viewLifecycleOwner.withStarted {
                        // A validation event marks only the field it names and leaves errors on
                        // the other fields as they are.
                        when (it) {
                            is UpdateCardDetailEvent.BackendFailure ->
                                handleUpdateCardDetailBackendFailure(it)

                            is UpdateCardDetailEvent.CardHolderNameFieldValidationError ->
                                binding.creditCardName.setErrorState(
                                    requireContext(),
                                    it.message,
                                )

                            is UpdateCardDetailEvent.CardExpirationDateFieldValidationError ->
                                binding.creditCardExpirationDate.setErrorState(
                                    requireContext(),
                                    it.message,
                                )

                            is UpdateCardDetailEvent.NickNameValidationError ->
                                binding.paymentNickname.setErrorState(
                                    requireContext(),
                                    it.message,
                                )

                            is UpdateCardDetailEvent.Success -> {
                                // The destination comes from the event, and dismiss follows so the
                                // sheet closes after navigation is requested.
                                findNavController().navigate(it.destinationScreen)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

        // Delete results use the same pattern as update results, waiting for STARTED before
        // showing dialogs or navigating.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteCardDetailEvents.collect {
                    viewLifecycleOwner.withStarted {
                        when (it) {
                            is DeleteCardDetailEvent.BackendFailure ->
                                handleDeleteCardDetailBackendFailure(it)

                            is DeleteCardDetailEvent.Success -> {
                                findNavController().navigate(it.destinationScreen)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Clearing an error only changes views, so these events are handled at once
                // without waiting for STARTED.
                viewModel.removeValidationErrorEvents.collect {
                    when (it) {
                        is RemoveCardDetailValidationErrorEvent.CardHolderName -> binding.creditCardName.clearErrorState()
                        is RemoveCardDetailValidationErrorEvent.CardExpirationDate -> binding.creditCardExpirationDate.clearErrorState()
                        is RemoveCardDetailValidationErrorEvent.NickNameValidationError -> binding.paymentNickname.clearErrorState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect {
                    // The base class's showLoading and hideLoading work with getButtonsToToggle,
                    // which names only the update and delete buttons.
                    if (it) showLoading() else hideLoading()
                }
            }
        }

        // The update and delete click handlers below capture this same object, so they always act
        // on the card the sheet was opened with.
        val selectedCreditCardInfo = args.cardDetails

        // The picker is attached before the stored date is set. If the user never opens it, that
        // original string is sent back unchanged on update.
        binding.creditCardExpirationDate.monthYearPickerDialog(requireContext())
        binding.creditCardExpirationDate.setText(selectedCreditCardInfo.expirationDate)
        binding.paymentNickname.setText(selectedCreditCardInfo.nickName)
        binding.methodIcon.setImageDrawable(
            selectedCreditCardInfo.getIcon(requireContext()),
        )
        // Only the last four digits appear, formatted through a string template; the full number
        // is never shown.
        binding.accountNumber.text =
            getString(R.string.edit_card_number_template, selectedCreditCardInfo.lastFourDigits)
        binding.creditCardName.setText(
            selectedCreditCardInfo.nameOnPaymentAccount,
        )

        // Only the nickname gets this input restriction; the name and date fields accept any
        // characters here.
        binding.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

        binding.btnUpdate.setOnClickListener {
            viewModel.logTap("Update Payment Method", featureName)

            // With a null id the tap is still logged, but no update is requested and nothing is
            // shown to the user.
            selectedCreditCardInfo.id?.let {
                // Fields are sent as raw text; any validation problems return as events on
                // updateCardDetailEvents and mark the matching field.
                viewModel.updateCardDetail(
                    id = it,
                    nameOnCard = binding.creditCardName.text.toString(),
                    expirationMonthYear = binding.creditCardExpirationDate.text.toString(),
                    paymentNickname = binding.paymentNickname.text.toString(),
                    flowType = args.flowType,
                )
            }
        }

        binding.btnDelete.setOnClickListener {
            viewModel.logTap("Delete Payment Method", featureName)

            // Deletion is requested only from inside the passed lambda, so it happens only through
            // the dialog. A null id again does nothing.
            AlertDialogUtil().showYesAndNoValidationDialog(
                requireContext(),
                getString(R.string.delete_payment_method),
                getString(R.string.delete_payment_method_prompt),
                {
                    selectedCreditCardInfo.id?.let {
                        viewModel.deleteCardDetail(it, args.flowType)
                    }
                },
            )
        }

        binding.cancelButton.setOnClickListener {
            viewModel.logTap("Cancel", featureName)

            // Closes without calling the view model, so any unsaved edits are dropped.
            dismiss()
        }
    }

    override fun getButtonsToToggle(): List<View?> = listOf(binding.btnUpdate, binding.btnDelete)

    /**
     * The sheet stays open after the error dialog, so the user can retry with the same input.
     */
    private fun handleUpdateCardDetailBackendFailure(event: UpdateCardDetailEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }

    /**
     * As with update failures, the error shows its own dialog, and the sheet is neither dismissed
     * nor navigated away from.
     */
    private fun handleDeleteCardDetailBackendFailure(event: DeleteCardDetailEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }

    /**
     * Only SINGLEPAYMENTFLOW gives "Single"; every other flowType value gives "Split", so a tap in
     * single flow logs ("Update Payment Method", "Single").
     */
    private val featureName
        get() =
            if (args.flowType == FlowType.SINGLEPAYMENTFLOW) "Single" else "Split"
}
