/*
 * Shows a bottom sheet for editing or deleting a saved bank payment method that arrives through
 * navigation arguments. onCreateView inflates the binding, and onViewCreated starts four
 * collectors on view model flows, fills the fields from the arguments and wires the buttons.
 * Update and delete taps send the account id and the flow type to the view model. The results come
 * back as events: a success navigates and dismisses, a backend failure shows an error dialog, and
 * a validation error marks a field until a removal event clears it.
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
import com.alrirex.mydte2.databinding.DialogEditBankPaymentMethodBottomSheetDialogBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.DeleteBankAccountEvent
import com.alrirex.mydte2.ui.paymentshared.EditBankAccountBottomSheetDialogViewModel
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.mydte2.ui.paymentshared.RemoveBankAccountValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.UpdateBankAccountEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditBankPaymentMethodBottomSheetDialog : Hilt_EditBankPaymentMethodBottomSheetDialog() {
    /**
     * Scoped to this dialog through viewModels(). Its event flows and loading flag drive the
     * collectors in onViewCreated.
     */
    internal val viewModel: EditBankAccountBottomSheetDialogViewModel by viewModels()
    /**
     * Assigned in onCreateView. The collectors, the click listeners, the error handlers and
     * getButtonsToToggle all read it, so none of them may run before the view is inflated.
     */
    internal lateinit var binding: DialogEditBankPaymentMethodBottomSheetDialogBinding

    private val args: EditBankPaymentMethodBottomSheetDialogArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the sheet logs a new screen view under the
        // current feature name.
        viewModel.logScreenView(getFeatureName())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogEditBankPaymentMethodBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The update and delete results are collected while the view lifecycle is at least
            // CREATED, so a result that arrives while the sheet is stopped is not lost. Each one
            // waits until the view is STARTED, so navigation and dismiss never run after state is
            // saved. Collection restarts if the view is recreated.
            // Each flow needs its own launch because collect suspends until cancelled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateBankAccountEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is UpdateBankAccountEvent.Success -> {
                                // The sheet navigates to the destination carried by the event
                                // first and only then dismisses itself.
                                findNavController().navigate(event.destinationScreen)
                                dismiss()
                            }

                            is UpdateBankAccountEvent.BackendFailure -> handleUpdateBankAccountBackendFailure(event)
                            is UpdateBankAccountEvent.AccountNameValidationError -> handleUpdateAccountNameValidationError(event)
                            is UpdateBankAccountEvent.NickNameValidationError -> handleUpdateNickNameValidationError(event)
                        }
                    }
                }
            }
        }

        // Delete results use the same CREATED collection and STARTED gating as update results, but
        // there are only two cases: Success and BackendFailure.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteBankAccountEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is DeleteBankAccountEvent.Success -> {
                                findNavController().navigate(event.destinationScreen)
                                dismiss()
                            }

                            is DeleteBankAccountEvent.BackendFailure -> handleDeleteBankAccountBackendFailure(event)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Unlike the result collectors, these events are not gated on STARTED. They only
                // clear a field's error state, which can happen at any time while the view exists.
                viewModel.removeValidationErrorEvents.collect { event ->
                    when (event) {
                        is RemoveBankAccountValidationErrorEvent.AccountNameValidationError -> {
                            binding.bankAccountName.clearErrorState()
                        }

                        is RemoveBankAccountValidationErrorEvent.NickNameValidationError -> {
                            binding.paymentNickname.clearErrorState()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted value maps to exactly one call: true shows the loading state and
                // false hides it.
                viewModel.loadingUseCase.isLoading().collect {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }

        // The fields are pre-filled from the arguments each time the view is created. The last
        // four digits are set as display text, while the name and nickname are editable.
        val bankDetails = args.bankDetails

        binding.accountNumber.text = bankDetails.lastFour
        binding.bankAccountName.setText(bankDetails.nameOnPaymentAccount)
        binding.paymentNickname.setText(bankDetails.nickName)

        // The input restriction is applied to the nickname field only. The account name field has
        // none here.
        binding.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

        binding.btnUpdate.setOnClickListener {
            viewModel.logTap("Update Payment Method", getFeatureName())
            // If the id is null, the tap is still logged, but no update request is sent.
            bankDetails.id?.let { id ->
                viewModel.updateBankAccount(
                    id, binding.bankAccountName.text.toString(), binding.paymentNickname.text.toString(), args.flowType
                )
            }
        }

        binding.btnDelete.setOnClickListener {
            viewModel.logTap("Delete Payment Method", getFeatureName())
            // Deleting needs a yes answer in the confirmation dialog. The deleteBankAccount call
            // runs only inside the yes callback, and only when the id is not null.
            AlertDialogUtil().showYesAndNoValidationDialog(
                requireContext(), getString(R.string.delete_payment_method),
                getString(R.string.delete_payment_method_prompt)
            ) {
                bankDetails.id?.let { id -> viewModel.deleteBankAccount(id, args.flowType) }
            }
        }

        binding.cancelButton.setOnClickListener {
            viewModel.logTap("Cancel", getFeatureName())
            // Cancel logs the tap and closes the sheet without calling the view model.
            dismiss()
        }
    }

    override fun getButtonsToToggle(): List<View> {
        // The update and delete buttons are handed to the base class. The cancel button is left
        // out.
        return listOf(binding.btnUpdate, binding.btnDelete)
    }

    private fun getFeatureName(): String {
        // Any flow type other than SINGLEPAYMENTFLOW maps to "Split". For example,
        // SINGLEPAYMENTFLOW gives "Single". The result labels every screen-view and tap log.
        return if (args.flowType == FlowType.SINGLEPAYMENTFLOW)
            "Single"
        else
            "Split"
    }

    internal fun handleUpdateBankAccountBackendFailure(event: UpdateBankAccountEvent.BackendFailure) {
        // Update and delete backend failures share the same handling: the event's error shows its
        // own dialog in this context.
        event.error.showErrorDialog(requireContext())
    }

    internal fun handleDeleteBankAccountBackendFailure(event: DeleteBankAccountEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }

    internal fun handleUpdateAccountNameValidationError(event: UpdateBankAccountEvent.AccountNameValidationError) {
        // Marks the account name field with the event's message. The
        // RemoveBankAccountValidationErrorEvent collector clears it later.
        binding.bankAccountName.setErrorState(requireContext(), event.message)
    }

    internal fun handleUpdateNickNameValidationError(event: UpdateBankAccountEvent.NickNameValidationError) {
        // Marks the nickname field with the event's message, which stays until a
        // NickNameValidationError removal event clears it.
        binding.paymentNickname.setErrorState(requireContext(), event.message)
    }
}
