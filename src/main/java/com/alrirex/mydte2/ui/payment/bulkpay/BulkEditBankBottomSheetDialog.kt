/*
 * Shows an edit sheet for one saved bank account in the bulk payment flow, prefilled from the
 * navigation argument, where the user can update the account name and nickname, delete the account
 * after a yes/no prompt, or cancel. Button taps pass the account id and field text to
 * BulkEditBankAccountViewModel. Results come back through its update, delete and
 * validation-clearing event streams and a loading flow, each collected in its own coroutine tied
 * to the view lifecycle. A success navigates to the destination the view model chose and then
 * dismisses the sheet, while a failure shows an error dialog or marks the matching field.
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
import com.alrirex.mydte2.databinding.DialogEditBankPaymentMethodBottomSheetDialogBinding
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BulkEditBankBottomSheetDialog : Hilt_BulkEditBankBottomSheetDialog() {
    private lateinit var binding: DialogEditBankPaymentMethodBottomSheetDialogBinding
    /**
     * viewModels() scopes the view model to this sheet, so it survives configuration changes but
     * goes away when the sheet is removed.
     */
    private val viewModel: BulkEditBankAccountViewModel by viewModels()

    private val args: BulkEditBankBottomSheetDialogArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so coming back to the sheet logs another screen
        // view.
        viewModel.logScreenView("Bulk")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and read by every collector, listener and
        // getButtonsToToggle, so none of them may run before onCreateView.
        binding = DialogEditBankPaymentMethodBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe to updateBankAccountEvents.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from view creation until the view is destroyed. Each event waits
            // until the view is STARTED, so navigate and dismiss never run after state is saved
            // and a result that arrives while the dialog is stopped is handled once it is visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // An update result either leaves the sheet on Success or keeps it open with an
                // error dialog or a field error, so the user can correct the input and tap Update
                // again.
                viewModel.updateBankAccountEvents.collect { bankAccountEvent ->
                    viewLifecycleOwner.withStarted {
                        when (bankAccountEvent) {
                            is BulkEditBankAccountViewModel.UpdateBankAccountEvent.Success -> {
                                // The sheet navigates first and then dismisses itself, using the
                                // destination and NavOptions carried by the event, so the view
                                // model decides which screen follows.
                                findNavController().navigate(
                                    bankAccountEvent.destinationScreen,
                                    bankAccountEvent.navOptions
                                )

                                //close the dialog screen
                                dismiss()
                            }

                            is BulkEditBankAccountViewModel.UpdateBankAccountEvent.BackendFailure -> {
                                handleBackendFailure(bankAccountEvent.error)
                            }

                            is BulkEditBankAccountViewModel.UpdateBankAccountEvent.AccountNameValidationError -> {
                                handleAccountNameValidationError(bankAccountEvent)
                            }

                            is BulkEditBankAccountViewModel.UpdateBankAccountEvent.NickNameValidationError -> {
                                handleNickNameValidationError(bankAccountEvent)
                            }
                        }
                    }
                }
            }
        }

        // Subscribe to deleteBankAccountEvents.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteBankAccountEvents.collect { bankAccountEvent ->
                    viewLifecycleOwner.withStarted {
                        when (bankAccountEvent) {
                            is BulkEditBankAccountViewModel.DeleteBankAccountEvent.Success -> {
                                findNavController().navigate(
                                    bankAccountEvent.destinationScreen,
                                    bankAccountEvent.navOptions
                                )

                                //close the dialog screen
                                dismiss()
                            }

                            is BulkEditBankAccountViewModel.DeleteBankAccountEvent.BackendFailure -> {
                                handleBackendFailure(bankAccountEvent.error)
                            }
                        }
                    }
                }
            }
        }

        // Subscribe to removeValidationErrorEvents.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // These events only clear a field's error look, so unlike the result events they
                // are not held until STARTED and are applied as soon as they are collected.
                viewModel.removeValidationErrorEvents.collect { bankAccountEvent ->
                    when (bankAccountEvent) {
                        is BulkEditBankAccountViewModel.RemoveBankAccountValidationErrorEvent.AccountNameValidationError -> {
                            binding.bankAccountName.clearErrorState()
                        }

                        is BulkEditBankAccountViewModel.RemoveBankAccountValidationErrorEvent.NickNameValidationError -> {
                            binding.paymentNickname.clearErrorState()
                        }
                    }
                }
            }
        }

        // Show or hide the loading indicator with the loading state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    if (isLoading == true) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }

        // The id of this saved bank is what update and delete send; its other fields only prefill
        // the form.
        val bankDetails: SelectablePaymentMethod.SavedBank = args.bankDetails

        binding.apply {
            // Only the last four digits are shown, and the update call never reads them back.
            accountNumber.setText(bankDetails.lastFour)
            bankAccountName.setText(bankDetails.nameOnPaymentAccount)

            paymentNickname.setText(bankDetails.nickName)
            paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

            btnUpdate.setOnClickListener {
                viewModel.logTap("Update Payment Method", "Bulk")
                // If the saved bank has no id, the tap is still logged but no update is sent. The
                // field text goes to the view model untrimmed, and the view model answers with
                // validation events.
                bankDetails.id?.let {
                    val bankAccountNameText = bankAccountName.text.toString()
                    val paymentNicknameText = paymentNickname.text.toString()
                    viewModel.updateBankAccount(it, bankAccountNameText, paymentNicknameText)
                }
            }

            btnDelete.setOnClickListener{
               // Both the tap log and the delete request sit inside the callback handed to the
               // yes/no dialog, so neither happens until that callback runs.
               AlertDialogUtil().showYesAndNoValidationDialog(requireContext(),getString(R.string.delete_payment_method), getString(R.string.delete_payment_method_prompt)) {
                   viewModel.logTap("Delete Payment Method", "Bulk")
                   bankDetails.id?.let { viewModel.deleteBankAccount(it) }
               }
            }

            // Cancel only logs the tap and closes the sheet, so any edited text is dropped.
            cancelButton.setOnClickListener {
                viewModel.logTap("Cancel", "Bulk")
                dismiss()
            }
        }
    }

    /**
     * Update and delete failures both come here, and the error result shows its own dialog in this
     * sheet's context.
     */
    private fun handleBackendFailure(error: DTEApiCallResult.Error) {
        error.showErrorDialog(requireContext())
    }

    /**
     * The field keeps this error until a matching RemoveBankAccountValidationErrorEvent clears it.
     */
    private fun handleAccountNameValidationError(bankAccountEvent: BulkEditBankAccountViewModel.UpdateBankAccountEvent.AccountNameValidationError) {
        binding.bankAccountName.setErrorState(requireContext(), bankAccountEvent.message)
    }

    private fun handleNickNameValidationError(bankAccountEvent: BulkEditBankAccountViewModel.UpdateBankAccountEvent.NickNameValidationError) {
        binding.paymentNickname.setErrorState(requireContext(), bankAccountEvent.message)
    }

    /**
     * Returns Update and Delete and leaves Cancel out. It reads binding, so it is only valid after
     * onCreateView.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(
            binding.btnUpdate,
            binding.btnDelete
        )
    }
}
