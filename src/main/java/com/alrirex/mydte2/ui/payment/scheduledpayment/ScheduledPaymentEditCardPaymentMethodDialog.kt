/*
 * Lets the user edit or delete a saved card within the scheduled payment flow. The layout is
 * inflated in onCreateView and pre-filled in onViewCreated from the card details passed as a
 * navigation argument. Update and delete requests go to the shared card-detail view model, tagged
 * with the scheduled payment flow type. The dialog then reacts to four view-model streams: update
 * results, delete results, clearing of field errors, and loading state. On either success it
 * navigates to the screen named in the event and dismisses itself.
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

@AndroidEntryPoint
class ScheduledPaymentEditCardPaymentMethodDialog :
    Hilt_ScheduledPaymentEditCardPaymentMethodDialog() {
    /**
     * Card details handed over by navigation; they are read once, when the fields are filled in.
     */
    private val args by navArgs<ScheduledPaymentEditCardPaymentMethodDialogArgs>()
    private val viewModel by viewModels<EditCardDetailBottomSheetDialogViewModel>()
    /**
     * Assigned in onCreateView, so onViewCreated and getButtonsToToggle may only run after it.
     * Reading it earlier throws.
     */
    private lateinit var binding: DialogEditCardPaymentMethodBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here; the fragment's host adds the returned
        // view itself.
        binding = DialogEditCardPaymentMethodBottomSheetDialogBinding.inflate(inflater, container, false)
        // The whole layout is unmasked first, and only the expiration date field is then excluded.
        binding.fullstoryUnmask()
        binding.creditCardExpirationDate.fullstoryExclude()
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same screen label as the two tap logs below.
        viewModel.logScreenView("Scheduled Payments")
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view is stopped, and each event waits
            // until the view is STARTED, so navigate and dismiss never run after state is saved.
            // It is cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A success navigates first and dismisses second, so the navigation is issued
                // while the dialog is still shown.
                viewModel.updateCardDetailEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is UpdateCardDetailEvent.Success -> {
                                findNavController().navigate(event.destinationScreen)
                                dismiss()
                            }
                            is UpdateCardDetailEvent.BackendFailure -> handleUpdateCardDetailBackendFailure(event)
                            is UpdateCardDetailEvent.CardHolderNameFieldValidationError -> {
                                // Each validation error marks only its own field. The matching
                                // removal event, handled by the third collector, clears it again.
                                binding.creditCardName.setErrorState(requireContext(), event.message)
                            }
                            is UpdateCardDetailEvent.CardExpirationDateFieldValidationError -> {
                                binding.creditCardExpirationDate.setErrorState(
                                    requireContext(),
                                    event.message
                                )
                            }
                            is UpdateCardDetailEvent.NickNameValidationError -> {
                                binding.paymentNickname.setErrorState(
                                    requireContext(),
                                    event.message
                                )
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Handled like update events, including the wait for STARTED, but deletion has no
                // field validation errors.
                viewModel.deleteCardDetailEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is DeleteCardDetailEvent.Success -> {
                                findNavController().navigate(event.destinationScreen)
                                dismiss()
                            }
                            is DeleteCardDetailEvent.BackendFailure -> handleDeleteCardDetailBackendFailure(
                                event
                            )
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // These events are not wrapped in withStarted, so a field error is cleared as soon
                // as the event arrives. That is fine because clearing only changes the view and
                // never navigates or dismisses.
                viewModel.removeValidationErrorEvents.collect { event ->
                    when (event) {
                        is RemoveCardDetailValidationErrorEvent.CardHolderName -> {
                            binding.creditCardName.clearErrorState()
                        }
                        is RemoveCardDetailValidationErrorEvent.CardExpirationDate -> {
                            binding.creditCardExpirationDate.clearErrorState()
                        }
                        is RemoveCardDetailValidationErrorEvent.NickNameValidationError -> {
                            binding.paymentNickname.clearErrorState()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Also not gated on STARTED, so a loading change is applied even while the view is
                // stopped.
                viewModel.loadingUseCase.isLoading().collect { loading ->
                    if (loading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }
        // The click handlers below read this object only for the card id. The edited values are
        // taken from the fields at click time.
        val cardDetails = args.cardDetails
        // The month-year picker is attached to the expiration field before the field is pre-filled
        // with the stored value.
        binding.creditCardExpirationDate.monthYearPickerDialog(requireContext())
        binding.creditCardExpirationDate.setText(cardDetails.expirationDate)
        binding.paymentNickname.setText(cardDetails.nickName)
        binding.methodIcon.setImageDrawable(cardDetails.getIcon(requireContext()))
        // Only the last four digits are shown, formatted through the string template.
        binding.accountNumber.setText(getString(R.string.edit_card_number_template,cardDetails.lastFourDigits))
        binding.creditCardName.setText(cardDetails.nameOnPaymentAccount)
        binding.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

        // The view model validates the three raw texts. It answers through updateCardDetailEvents
        // with either a field error, a backend failure or a success.
        binding.btnUpdate.setOnClickListener {
            viewModel.logTap("Update Payment Method", "Scheduled Payments")
            val id = cardDetails.id
            // Nothing is sent for a card without an id
            if (id != null) {
                viewModel.updateCardDetail(
                    id,
                    binding.creditCardName.text.toString(),
                    binding.creditCardExpirationDate.text.toString(),
                    binding.paymentNickname.text.toString(),
                    FlowType.SCHEDULEDPAYMENTFLOW,
                )
            }
        }
        binding.btnDelete.setOnClickListener {
            viewModel.logTap("Delete Payment Method", "Scheduled Payments")
            // The trailing lambda runs only when the user confirms. It repeats the id check, so a
            // card without an id can be neither updated nor deleted.
            AlertDialogUtil().showYesAndNoValidationDialog(
                requireContext(),
                getString(R.string.delete_payment_method),
                getString(R.string.delete_payment_method_prompt),
            ) {
                val id = cardDetails.id
                if (id != null) {
                    viewModel.deleteCardDetail(id, FlowType.SCHEDULEDPAYMENTFLOW)
                }
            }
        }
        // Cancelling never calls the view model, so any edits made in the fields are dropped.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * These buttons are handed to the base class to toggle. Because the list reads binding, it is
     * only valid once the view exists.
     */
    override fun getButtonsToToggle(): List<View> = listOf(binding.btnUpdate, binding.btnDelete)

    /**
     * Runs inside withStarted, so requireContext is called while the view is at least STARTED.
     */
    private fun handleUpdateCardDetailBackendFailure(event: UpdateCardDetailEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }

    /**
     * Same handling as update failures: the event's error is shown in a dialog, and the sheet
     * stays open.
     */
    private fun handleDeleteCardDetailBackendFailure(event: DeleteCardDetailEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }
}
