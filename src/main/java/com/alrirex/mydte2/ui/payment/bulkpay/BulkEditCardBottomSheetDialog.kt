/*
 * Bottom sheet dialog that edits or deletes one saved card payment method, whose details come in
 * through navigation arguments. onViewCreated starts one collector per view model flow (update
 * results, delete results, cleared validation errors, loading state), then fills the form from
 * args.cardDetails and wires the buttons. Taps send the field texts or the card id to
 * BulkEditCardViewModel, which answers through those flows. A success navigates to the destination
 * carried by the event and closes the sheet, a backend failure shows an error dialog, and a
 * validation error marks the matching field.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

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
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BulkEditCardBottomSheetDialog : Hilt_BulkEditCardBottomSheetDialog() {

    /**
     * Built from binding on each call, so it must not be called before onCreateView has assigned
     * binding.
     */
    override fun getButtonsToToggle(): List<View> = listOf(binding.btnUpdate, binding.btnDelete)

    private val viewModel: BulkEditCardViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogEditCardPaymentMethodBottomSheetDialogBinding

    /**
     * Its cardDetails supply the initial field values and the id used by update and delete.
     */
    private val args: BulkEditCardBottomSheetDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the dialog attaches it
        // itself.
        binding = DialogEditCardPaymentMethodBottomSheetDialogBinding.inflate(
            inflater, container, false
        )
        // The expiration field is marked after the whole binding is unmasked, so its exclusion is
        // the last setting applied to it.
        binding.fullstoryUnmask()
        binding.creditCardExpirationDate.fullstoryExclude()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow gets its own launch because collect suspends until cancelled, so a second
        // collect in the same coroutine would never start.
        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // These collectors run from view creation until the view is destroyed. Each event
                // waits until the view is STARTED, so navigate and dismiss never run after state
                // is saved and a result that arrives while the dialog is stopped is not lost.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.updateCardDetailEvents.collect {
                        viewLifecycleOwner.withStarted {
                            when (it) {
                                is UpdateCardDetailEvent.Success -> {
                                    // The view model picks the destination and nav options, so
                                    // where a successful update lands is decided there, not here.
                                    findNavController().navigate(it.destinationScreen, it.navOptions)
                                    dismiss()
                                }

                                is UpdateCardDetailEvent.BackendFailure -> handleBackendFailure(it.error)
                                is UpdateCardDetailEvent.CardHolderNameFieldValidationError ->
                                    binding.creditCardName.setErrorState(
                                        requireContext(),
                                        it.message
                                    )

                                is UpdateCardDetailEvent.CardExpirationDateFieldValidationError ->
                                    binding.creditCardExpirationDate.setErrorState(
                                        requireContext(),
                                        it.message
                                    )

                                is UpdateCardDetailEvent.NickNameValidationError ->
                                    binding.paymentNickname.setErrorState(
                                        requireContext(),
                                        it.message
                                    )
                            }
                        }
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.deleteCardDetailEvents.collect {
                        viewLifecycleOwner.withStarted {
                            when (it) {
                                is DeleteCardDetailEvent.Success -> {
                                    findNavController().navigate(it.destinationScreen, it.navOptions)
                                    dismiss()
                                }

                                is DeleteCardDetailEvent.BackendFailure -> handleBackendFailure(it.error)
                            }
                        }
                    }
                }
            }
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Unlike the two result collectors, these clears are not wrapped in
                    // withStarted; they only change field views and never navigate or dismiss.
                    viewModel.removeValidationErrorEvents.collect {
                        when (it) {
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
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // True shows the loading indicator from the base class and false hides it.
                    viewModel.loadingUseCase.isLoading().collect {
                        if (it) showLoading() else hideLoading()
                    }
                }
            }
        }

        with(args.cardDetails) {
            // The month/year picker is attached first, then the saved expiration text is placed in
            // the same field.
            binding.creditCardExpirationDate.monthYearPickerDialog(requireContext())
            binding.creditCardExpirationDate.setText(expirationDate)
            binding.paymentNickname.setText(nickName)
            binding.methodIcon.setImageDrawable(getIcon(requireContext()))
            // Only the last four digits are shown, formatted through the string template.
            binding.accountNumber.text =
                getString(R.string.edit_card_number_template, lastFourDigits)
            binding.creditCardName.setText(nameOnPaymentAccount)
            // Restricts what can be typed into the nickname.
            binding.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

            binding.btnUpdate.setOnClickListener {
                viewModel.logTap("Update Payment Method", "Bulk")
                // With a null id the tap is still logged but no update request is sent.
                id?.let {
                    // The raw field texts go unvalidated; the view model checks them and reports
                    // problems through the validation error events handled above.
                    viewModel.updateCardDetail(
                        it,
                        binding.creditCardName.text.toString(),
                        binding.creditCardExpirationDate.text.toString(),
                        binding.paymentNickname.text.toString()
                    )
                }
            }

            binding.btnDelete.setOnClickListener {
                // The delete request sits in the callback given to the yes/no dialog, so it is
                // sent, and the tap logged, only when that callback runs.
                AlertDialogUtil().showYesAndNoValidationDialog(
                    requireContext(),
                    getString(R.string.delete_payment_method),
                    getString(R.string.delete_payment_method_prompt)
                ) {
                    viewModel.logTap("Delete Payment Method", "Bulk")
                    // A null id sends no delete request.
                    id?.let { viewModel.deleteCardDetail(it) }
                }
            }

            // Closes the sheet without sending any update or delete.
            binding.cancelButton.setOnClickListener {
                viewModel.logTap("Cancel", "Bulk")
                dismiss()
            }
        }
    }

    /**
     * Shared by the update and delete collectors so both show backend errors the same way.
     */
    private fun handleBackendFailure(it: DTEApiCallResult.Error) {
        it.showErrorDialog(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this sheet from another screen logs the view
        // again.
        viewModel.logScreenView("Bulk")
    }
}
