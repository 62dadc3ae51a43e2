/*
 * Shows a bottom sheet that is filled in from navigation arguments with a stored card's details
 * and lets the user edit the name, expiration and nickname, delete the card, or cancel. Button
 * taps pass the field text to the shared view model. The view model answers through event flows
 * that onViewCreated collects: success navigates and dismisses, a backend failure shows an error
 * dialog, and validation events set or clear the error state of the matching field. A separate
 * loading flow switches the base class's loading display on and off.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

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
 * A DialogFragment that lets the user update or delete card details
 * in the AutoPay enrollment flow.
 */
@AndroidEntryPoint
class EditCardAutoPayPaymentMethodBottomSheetDialog :
    Hilt_EditCardAutoPayPaymentMethodBottomSheetDialog() {

    /**
     * Assigned in onCreateView; the collectors and getButtonsToToggle read it, so any access
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogEditCardPaymentMethodBottomSheetDialogBinding
    /**
     * Scoped to this fragment through viewModels(), so all four collectors observe the same
     * instance.
     */
    val viewModel: EditCardDetailBottomSheetDialogViewModel by viewModels()
    /**
     * Supplies the card being edited and the account number; both are read in onViewCreated.
     */
    private val args: EditCardAutoPayPaymentMethodBottomSheetDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container because the root is returned to the
        // framework, which adds it itself.
        binding =
            DialogEditCardPaymentMethodBottomSheetDialogBinding.inflate(inflater, container, false)
        // Unmasking applies to the whole inflated tree, so the exclusion on the next line must
        // come after it to narrow that one field.
        binding.fullstoryUnmask()
        // The expiration date picker is excluded from Fullstory.
        binding.creditCardExpirationDate.fullstoryExclude()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank argument is not passed on, so the view model keeps whatever account number it
        // already holds.
        if (args.accountNumber.isNotBlank()) {
            viewModel.storeAccountNumber(args.accountNumber)
        }

        // Collection starts from the view lifecycle in the CREATED state, but update and delete
        // events wait until the view is STARTED, so navigation and dismiss never run while the
        // dialog is stopped and a reply that arrives then is handled on return. Each time the
        // view is recreated, a new collector starts.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateCardDetailEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is UpdateCardDetailEvent.Success -> {
                                // Navigation runs before dismiss, while the dialog is still
                                // attached and findNavController can still resolve its controller.
                                findNavController().navigate(event.destinationScreen)
                                dismiss()
                            }

                            is UpdateCardDetailEvent.BackendFailure -> {
                                handleUpdateCardDetailBackendFailure(event)
                            }

                            is UpdateCardDetailEvent.CardHolderNameFieldValidationError -> {
                                // The error stays on the field until the view model emits the
                                // matching RemoveCardDetailValidationErrorEvent, handled in the
                                // third collector.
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
                viewModel.deleteCardDetailEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is DeleteCardDetailEvent.Success -> {
                                findNavController().navigate(event.destinationScreen)
                                dismiss()
                            }

                            is DeleteCardDetailEvent.BackendFailure -> {
                                // Failure handling is delegated so this path and the update path
                                // each keep their own handler.
                                handleDeleteCardDetailBackendFailure(event)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Unlike the two collectors above, clearing errors is not wrapped in withStarted,
                // so it runs even while the view is only CREATED; it touches nothing but field
                // state.
                viewModel.removeValidationErrorEvents.collect { event ->
                    when (event) {
                        is RemoveCardDetailValidationErrorEvent.CardHolderName ->
                            binding.creditCardName.clearErrorState()

                        is RemoveCardDetailValidationErrorEvent.CardExpirationDate ->
                            binding.creditCardExpirationDate.clearErrorState()

                        is RemoveCardDetailValidationErrorEvent.NickNameValidationError ->
                            binding.paymentNickname.clearErrorState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every emitted value calls one of the two methods, so a repeated true calls
                // showLoading again rather than being ignored.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }

        // Read once; the click listeners below capture this instance, so update and delete always
        // target the id that was passed in.
        val cardDetails = args.cardDetails

        binding.creditCardExpirationDate.monthYearPickerDialog(requireContext())
        binding.creditCardExpirationDate.setText(cardDetails.expirationDate)
        binding.paymentNickname.setText(cardDetails.nickName)
        binding.methodIcon.setImageDrawable(cardDetails.getIcon(requireContext()))
        // The field shows only the last four digits, formatted through the string template.
        binding.accountNumber.setText(
            getString(R.string.edit_card_number_template, cardDetails.lastFourDigits)
        )
        binding.creditCardName.setText(cardDetails.nameOnPaymentAccount)
        binding.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

        binding.btnUpdate.setOnClickListener {
            // The tap is logged before the id check, so it is recorded even when no request is
            // sent.
            viewModel.logTap("Update Payment Method", "Account AutoPay Enrollment")
            // With a null id nothing is sent and the user gets no feedback; when an id is present,
            // the raw field text goes to the view model, which answers through the validation or
            // update events above.
            cardDetails.id?.let {
                viewModel.updateCardDetail(
                    id = it,
                    nameOnCard = binding.creditCardName.text.toString(),
                    expirationMonthYear = binding.creditCardExpirationDate.text.toString(),
                    paymentNickname = binding.paymentNickname.text.toString(),
                    flowType = FlowType.PAYMENTPROGRAMFLOW
                )
            }
        }

        binding.btnDelete.setOnClickListener {
            val util = AlertDialogUtil()
            // Deletion needs a confirmation; logging and the request both happen only in
            // yesAction, so answering no does nothing.
            util.showYesAndNoValidationDialog(
                requireContext(),
                getString(R.string.delete_payment_method),
                getString(R.string.delete_payment_method_prompt),
                yesAction = {
                    viewModel.logTap("Delete Payment Method", "Account AutoPay Enrollment")
                    cardDetails.id?.let {
                        // The same null-id guard as for update applies: without an id the
                        // confirmation leads to nothing.
                        viewModel.deleteCardDetail(it, FlowType.PAYMENTPROGRAMFLOW)
                    }
                }
            )
        }

        binding.cancelButton.setOnClickListener {
            viewModel.logTap("Cancel", "Account AutoPay Enrollment")
            // Cancel dismisses without calling the view model, so nothing that was typed is kept.
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog logs the screen view again.
        viewModel.logScreenView("Account AutoPay Enrollment")
    }

    /**
     * Only update and delete are returned; cancel is left out of the list the base class toggles.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(binding.btnUpdate, binding.btnDelete)
    }

    internal fun handleUpdateCardDetailBackendFailure(event: UpdateCardDetailEvent.BackendFailure) {
        // requireContext throws if the fragment is detached; this handler is only reached from the
        // withStarted block, where the view is at least STARTED.
        event.error.showErrorDialog(requireContext())
    }

    fun handleDeleteCardDetailBackendFailure(event: DeleteCardDetailEvent.BackendFailure) {
        // Same as the update handler: the error shows itself in a dialog that uses this fragment's
        // context.
        event.error.showErrorDialog(requireContext())
    }
}
