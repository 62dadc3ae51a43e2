/*
 * Shows a bottom sheet for editing the holder name and nickname of a saved bank account used in
 * the payment program flow, or for deleting it. Navigation arguments supply the account details
 * and account number; the fields are filled from them, and button taps send the account id to the
 * view model. The view model answers through event streams. On success the sheet navigates to the
 * screen named in the event and closes, backend failures open an error dialog, and validation
 * events mark or clear the matching field. A separate loading stream shows or hides the loading
 * state.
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
import com.alrirex.mydte2.databinding.DialogEditBankPaymentMethodBottomSheetDialogBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.DeleteBankAccountEvent
import com.alrirex.mydte2.ui.paymentshared.EditBankAccountBottomSheetDialogViewModel
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.mydte2.ui.paymentshared.UpdateBankAccountEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditBankAutoPayPaymentMethodBottomSheetDialog : Hilt_EditBankAutoPayPaymentMethodBottomSheetDialog() {

    /**
     * Set in onCreateView; any use before that, including getButtonsToToggle, throws because the
     * property is lateinit.
     */
    private lateinit var binding: DialogEditBankPaymentMethodBottomSheetDialogBinding
    /**
     * Scoped to this fragment through viewModels(), so the event streams survive a configuration
     * change of this dialog.
     */
    private val viewModel: EditBankAccountBottomSheetDialogViewModel by viewModels()
    private val args: EditBankAutoPayPaymentMethodBottomSheetDialogArgs by navArgs()

    /**
     * Hands the update and delete buttons to the base dialog; it reads binding, so it must not run
     * before onCreateView.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(
            binding.btnUpdate,
            binding.btnDelete
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditBankPaymentMethodBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank account number is not stored, which leaves whatever the view model already
        // holds.
        if (args.accountNumber.isNotBlank()) {
            viewModel.storeAccountNumber(args.accountNumber)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps these collectors running while the view exists, and each update or
            // delete result waits until the view is STARTED, so a result that arrives while the
            // dialog is stopped is handled on return, never after state is saved. Each collector
            // starts once per view and is cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every update event kind is handled here, so each result ends in navigation, an
                // error dialog or a field error.
                viewModel.updateBankAccountEvents.collect { updateBankEvent ->
                    viewLifecycleOwner.withStarted {
                        when(updateBankEvent) {
                            is UpdateBankAccountEvent.Success -> {
                                // Navigates to the destination carried by the event, then closes
                                // this sheet.
                                findNavController().navigate(updateBankEvent.destinationScreen)
                                dismiss()
                            }

                            is UpdateBankAccountEvent.BackendFailure -> {
                                handleUpdateBankAccountBackendFailure(updateBankEvent)
                            }
                            is UpdateBankAccountEvent.AccountNameValidationError -> {
                                handleUpdateAccountNameValidationError(updateBankEvent)
                            }
                            is UpdateBankAccountEvent.NickNameValidationError -> {
                                handleUpdateNickNameValidationError(updateBankEvent)
                            }
                        }
                    }
                }
            }
        }

        // Delete results follow the same pattern as updates, with only success and backend failure
        // to handle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteBankAccountEvents.collect { deleteBankEvent ->
                    viewLifecycleOwner.withStarted {
                        when(deleteBankEvent) {
                            is DeleteBankAccountEvent.Success -> {
                                findNavController().navigate(deleteBankEvent.destinationScreen)
                                dismiss()
                            }

                            is DeleteBankAccountEvent.BackendFailure -> handleDeleteBankAccountBackendFailure(deleteBankEvent)
                        }
                    }
                }
            }
        }

        // These events are not wrapped in withStarted, so clearing a field error happens as soon
        // as the event arrives while the view exists, since it only touches views.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeValidationErrorEvents.collect { removeErrorEvent ->
                    when(removeErrorEvent) {
                        is com.alrirex.mydte2.ui.paymentshared.RemoveBankAccountValidationErrorEvent.AccountNameValidationError -> {
                            binding.bankAccountName.clearErrorState()
                        }
                        is com.alrirex.mydte2.ui.paymentshared.RemoveBankAccountValidationErrorEvent.NickNameValidationError -> {
                            binding.paymentNickname.clearErrorState()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted loading flag toggles the loading state, so the last value emitted
                // decides what stays on screen.
                viewModel.loadingUseCase.isLoading().collect { loading ->
                    if (loading) showLoading()
                    else hideLoading()
                }
            }
        }

        val bankDetails = args.bankDetails

        binding.apply {
            // Only the last four digits are put in the account number field, so the full number is
            // never filled in here.
            accountNumber.setText(bankDetails.lastFour)
            bankAccountName.setText(bankDetails.nameOnPaymentAccount)
            paymentNickname.setText(bankDetails.nickName)

            // Restricts what can be typed into the nickname field to the characters the extension
            // allows.
            paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

            btnUpdate.setOnClickListener {
                viewModel.logTap("Update Payment Method", "Account AutoPay Enrollment")
                // With a null id the tap is still logged, but no update request is sent and no
                // event follows.
                bankDetails.id?.let {
                    viewModel.updateBankAccount(
                        id = it,
                        nameOnBankAccount = bankAccountName.text.toString(),
                        paymentNickname = paymentNickname.text.toString(),
                        flowType = FlowType.PAYMENTPROGRAMFLOW
                    )
                }
            }

            btnDelete.setOnClickListener {
                // The tap log and the delete request sit in the trailing lambda, so nothing is
                // logged or sent unless the confirmation dialog invokes it.
                AlertDialogUtil().showYesAndNoValidationDialog(
                    requireContext(),
                    getString(R.string.delete_payment_method),
                    getString(R.string.delete_payment_method_prompt)
                ) {
                    viewModel.logTap("Delete Payment Method", "Account AutoPay Enrollment")
                    // As with update, a null id means no delete request is made.
                    bankDetails.id?.let {
                        viewModel.deleteBankAccount(
                            id = it,
                            flowType = FlowType.PAYMENTPROGRAMFLOW
                        )
                    }
                }
            }

            // Cancel logs the tap and closes the sheet without calling any update or delete
            // method.
            cancelButton.setOnClickListener {
                viewModel.logTap("Cancel", "Account AutoPay Enrollment")
                dismiss()
            }
        }
    }

    /**
     * The error object shows its own dialog, using this fragment's context; the sheet stays open
     * so the user can retry.
     */
    private fun handleUpdateBankAccountBackendFailure(event: UpdateBankAccountEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }

    private fun handleDeleteBankAccountBackendFailure(event: DeleteBankAccountEvent.BackendFailure) {
        event.error.showErrorDialog(requireContext())
    }

    /**
     * Marks the holder name field with the message from the event; a later removal event clears it
     * again.
     */
    private fun handleUpdateAccountNameValidationError(event: UpdateBankAccountEvent.AccountNameValidationError) {
        binding.apply {
            bankAccountName.setErrorState(requireContext(), event.message)
        }
    }

    /**
     * Marks the nickname field with the message from the event; a later removal event clears it.
     */
    private fun handleUpdateNickNameValidationError(event: UpdateBankAccountEvent.NickNameValidationError) {
        binding.apply {
            paymentNickname.setErrorState(requireContext(), event.message)
        }
    }

    /**
     * Runs on every resume, so coming back to the sheet from another screen logs another screen
     * view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logScreenView("Account AutoPay Enrollment")
    }
}
