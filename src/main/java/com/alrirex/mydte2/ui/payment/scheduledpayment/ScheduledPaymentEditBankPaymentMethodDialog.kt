/*
 * Shows a bottom sheet dialog for editing the account name and nickname of a bank payment method
 * in the scheduled payment flow, or for deleting it. The fields are filled from the bankDetails
 * navigation argument. Taps send update and delete requests to
 * EditBankAccountBottomSheetDialogViewModel, tagged with FlowType.SCHEDULEDPAYMENTFLOW. The dialog
 * then reacts to four view model flows: success events navigate and dismiss, backend failures show
 * an error dialog, validation events set or clear field error states, and the loading flow toggles
 * the loading display. The binding is set in onCreateView, so onViewCreated and getButtonsToToggle
 * must run after it.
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
class ScheduledPaymentEditBankPaymentMethodDialog :
    Hilt_ScheduledPaymentEditBankPaymentMethodDialog() {

    /**
     * Created through viewModels(), so it is scoped to this fragment and survives configuration
     * changes with it.
     */
    private val viewModel: EditBankAccountBottomSheetDialogViewModel by viewModels()
    /**
     * Read lazily from the navigation arguments the first time it is used. That first use is in
     * onViewCreated, where bankDetails is taken from it.
     */
    private val args: ScheduledPaymentEditBankPaymentMethodDialogArgs by navArgs()
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogEditBankPaymentMethodBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment system attaches the returned
        // root view itself.
        binding = DialogEditBankPaymentMethodBottomSheetDialogBinding
            .inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Gives the superclass both action buttons. It reads binding, so it is only valid after
     * onCreateView.
     */
    override fun getButtonsToToggle(): List<View> {
        return listOf(binding.btnUpdate, binding.btnDelete)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same screen label that both logTap calls below pass as their second argument.
        viewModel.logScreenView("Scheduled Payments")

        // Each flow gets its own launch because collect suspends until cancelled, so a second
        // collect in the same coroutine would never start. With CREATED, collection runs from view
        // creation until the view is destroyed. Update and delete results wait until the view is
        // STARTED, so navigation and dismiss never run after state is saved.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateBankAccountEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is UpdateBankAccountEvent.Success -> {
                                // The destination comes from the event, so the view model decides
                                // where a successful update leads. Navigation runs first, and
                                // dismiss then closes the dialog.
                                val direction = event.destinationScreen
                                findNavController().navigate(direction)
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

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteBankAccountEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is DeleteBankAccountEvent.Success -> {
                                // Same navigate-then-dismiss order as a successful update, with
                                // the destination again taken from the event.
                                val direction = event.destinationScreen
                                findNavController().navigate(direction)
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
                // Unlike the two flows above, these events are not wrapped in withStarted. They
                // only clear field errors, so they apply whenever the view is at least CREATED.
                viewModel.removeValidationErrorEvents.collect { event ->
                    when (event) {
                        is RemoveBankAccountValidationErrorEvent.AccountNameValidationError -> binding.bankAccountName.clearErrorState()
                        is RemoveBankAccountValidationErrorEvent.NickNameValidationError -> binding.paymentNickname.clearErrorState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // true calls showLoading and false calls hideLoading. Each new value from the
                // loading use case changes the display.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    when (isLoading) {
                        true -> showLoading()
                        false -> hideLoading()
                    }
                }
            }
        }

        // Gives the initial field values and the id used by both the update and delete requests.
        val bankDetails = args.bankDetails

        binding.apply {
            accountNumber.setText(bankDetails.lastFour)
            bankAccountName.setText(bankDetails.nameOnPaymentAccount)
            paymentNickname.setText(bankDetails.nickName)
            // Restricts the nickname field using the shared input extension.
            paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

            btnUpdate.setOnClickListener {
                viewModel.logTap(
                    "Update Payment Method",
                    "Scheduled Payments"
                )
                // The field text is read at tap time, so any edits are sent. If bankDetails.id is
                // null, the tap only logs and sends no request.
                bankDetails.id?.let { id ->
                    viewModel.updateBankAccount(
                        id,
                        binding.bankAccountName.text.toString(),
                        binding.paymentNickname.text.toString(),
                        FlowType.SCHEDULEDPAYMENTFLOW
                    )
                }
            }

            btnDelete.setOnClickListener {
                viewModel.logTap(
                    "Delete Payment Method",
                    "Scheduled Payments"
                )
                // The tap itself never deletes anything. The delete request is made only inside
                // the lambda given to the confirmation dialog.
                AlertDialogUtil()
                    .showYesAndNoValidationDialog(
                        requireContext(),
                        getString(R.string.delete_payment_method),
                        getString(R.string.delete_payment_method_prompt),
                    )
                {
                    // A null id again means no request is sent.
                    bankDetails.id?.let { id -> viewModel.deleteBankAccount(id, FlowType.SCHEDULEDPAYMENTFLOW) }
                }
            }

            // Closes the dialog without calling the view model, so nothing is saved.
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Called from inside withStarted, so requireContext runs while the fragment is attached.
     */
    internal fun handleUpdateBankAccountBackendFailure(event: UpdateBankAccountEvent.BackendFailure) {
        val error = event.error
        error.showErrorDialog(requireContext())
    }

    /**
     * Same handling as the update failure, applied to the delete result's error.
     */
    internal fun handleDeleteBankAccountBackendFailure(event: DeleteBankAccountEvent.BackendFailure) {
        val error = event.error
        error.showErrorDialog(requireContext())
    }

    /**
     * Shows the event's message on the account name field. A later
     * RemoveBankAccountValidationErrorEvent.AccountNameValidationError clears it.
     */
    internal fun handleUpdateAccountNameValidationError(event: UpdateBankAccountEvent.AccountNameValidationError) {
        binding.bankAccountName.setErrorState(requireContext(), event.message)
    }

    /**
     * Shows the event's message on the nickname field. It is cleared by the matching
     * NickNameValidationError removal event.
     */
    internal fun handleUpdateNickNameValidationError(event: UpdateBankAccountEvent.NickNameValidationError) {
        binding.paymentNickname.setErrorState(requireContext(), event.message)
    }
}
