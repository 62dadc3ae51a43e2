/*
 * Edits and deletes a saved bank payment method, then tells the screen where to navigate through
 * one-shot event streams. An update first validates the name and nickname, which emits per-field
 * error or clear events, and stops there if either fails. Otherwise it shows the loading
 * indicator, takes the first result of the repository call, maps the flow type to a navigation
 * action on success, emits a success or backend-failure event, and hides the loading indicator. A
 * delete follows the same path without validation. Analytics calls pass straight to the analytics
 * manager.
 */
package com.alrirex.mydte2.ui.paymentshared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountName
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.EditBankAutoPayPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.payment.authpay.EditBankAccountFragmentDirections
import com.alrirex.mydte2.ui.payment.authpay.EditBankPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentEditBankPaymentMethodDialogDirections
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.request.payment.SavedPaymentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class EditBankAccountViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

    /**
     * Made with no replay or buffer, so an event emitted while nothing collects is lost, and emit
     * suspends until the collectors take it.
     */
    private val _updateBankAccountEvents =
        MutableSharedFlow<UpdateBankAccountEvent>()
    val updateBankAccountEvents: SharedFlow<UpdateBankAccountEvent> =
        _updateBankAccountEvents

    private val _deleteBankAccountEvents =
        MutableSharedFlow<DeleteBankAccountEvent>()
    val deleteBankAccountEvents: SharedFlow<DeleteBankAccountEvent> =
        _deleteBankAccountEvents

    /**
     * Tells the screen to clear a field's error once that field passes validation.
     */
    private val _removeBankAccountValidationErrorEvents =
        MutableSharedFlow<RemoveBankAccountValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveBankAccountValidationErrorEvent> =
        _removeBankAccountValidationErrorEvents

    /**
     * Stays empty until storeAccountNumber is called. Only the payment-program navigation action
     * reads it, at the moment a request succeeds.
     */
    private var accountNumber = ""

    /**
     * These navigation actions take no arguments, so each is built once and reused by both update
     * and delete.
     */
    private val authPayFlowAction =
        EditBankPaymentMethodBottomSheetDialogDirections.actionEditBankBottomSheetDialogToAuthPaymentMethodFragment()
    private val managePayFlowAction =
        EditBankAccountFragmentDirections.actionEditBankAccountFragmentToManagePaymentMethodFragment()
    private val scheduledPaymentFlowAction =
        ScheduledPaymentEditBankPaymentMethodDialogDirections.actionEditBankPaymentMethodDialogToScheduledPaymentMethodFragment()

    fun storeAccountNumber(accountNumber: String) {
        this.accountNumber = accountNumber
    }

    fun updateBankAccount(
        id: String,
        nameOnBankAccount: String,
        paymentNickname: String,
        flowType: FlowType,
    ) {
        // Runs on defaultDispatcher, which is Main unless injected otherwise, so events are
        // emitted from that dispatcher.
        viewModelScope.launch(defaultDispatcher) {
            // Validation runs before startLoading, so a rejected attempt never shows the loading
            // indicator and never reaches the repository.
            if (!isUpdateBankAccountAttemptValid(nameOnBankAccount, paymentNickname)) {
                return@launch
            }

            // Every path after this point reaches finishLoading in either the success or the error
            // branch.
            loadingUseCase.startLoading()

            val bankRequest = UpdatePaymentMethodRequest.Bank(
                paymentNickname,
                nameOnBankAccount,
            )

            // Only the first value the repository flow emits is used; the flow is not collected
            // any further.
            when (val result = authPaymentRepository.updateSavedPaymentMethodRequest(bankRequest, id)
                .first()) {
                is DTEApiCallResult.Success -> {
                    // This when is used as a value and has no else branch, so its cases must cover
                    // every FlowType. Adding a FlowType means adding a case here and in
                    // deleteBankAccount.
                    val action = when (flowType) {
                        FlowType.PAYMENTPROGRAMFLOW -> EditBankAutoPayPaymentMethodBottomSheetDialogDirections.actionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(
                            accountNumber
                        )
                        FlowType.MANAGEPAYMENTFLOW -> managePayFlowAction
                        FlowType.SINGLEPAYMENTFLOW, FlowType.SPLITPAYMENTFLOW -> authPayFlowAction
                        FlowType.SCHEDULEDPAYMENTFLOW -> scheduledPaymentFlowAction
                    }
                    // The event is emitted before finishLoading. Because emit can suspend until
                    // collectors receive it, the loading indicator stays up until then.
                    _updateBankAccountEvents.emit(
                        UpdateBankAccountEvent.Success(
                            action
                        )
                    )
                    loadingUseCase.finishLoading()
                }
                is DTEApiCallResult.Error -> {
                    _updateBankAccountEvents.emit(
                        UpdateBankAccountEvent.BackendFailure(
                            result
                        )
                    )
                    loadingUseCase.finishLoading()
                }
            }
        }
    }

    /**
     * Deletion is not validated and always sends the CHEQUE saved-payment type. On success it
     * routes through the same flow-type mapping as updateBankAccount.
     */
    fun deleteBankAccount(
        id: String,
        selectedPaymentMethod: SelectablePaymentMethod? = null,
        flowType: FlowType
    ) {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.startLoading()
            // As in update, only the first emission of the repository flow decides success or
            // failure.
            when (val result = authPaymentRepository.deleteSavedPaymentMethodRequest(id, SavedPaymentType.CHEQUE)
                .first()) {
                is DTEApiCallResult.Success -> {
                    val action = when (flowType) {
                        FlowType.PAYMENTPROGRAMFLOW -> EditBankAutoPayPaymentMethodBottomSheetDialogDirections.actionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(
                            accountNumber
                        )
                        FlowType.MANAGEPAYMENTFLOW -> managePayFlowAction
                        FlowType.SINGLEPAYMENTFLOW, FlowType.SPLITPAYMENTFLOW -> authPayFlowAction
                        FlowType.SCHEDULEDPAYMENTFLOW ->scheduledPaymentFlowAction
                    }
                    _deleteBankAccountEvents.emit(
                        DeleteBankAccountEvent.Success(
                            action
                        )
                    )
                    loadingUseCase.finishLoading()
                }
                is DTEApiCallResult.Error -> {
                    _deleteBankAccountEvents.emit(
                        DeleteBankAccountEvent.BackendFailure(
                            result
                        )
                    )
                    loadingUseCase.finishLoading()
                }
            }
        }
    }


    // Emits a clear or error event per field; valid only if both fields pass.
    private suspend fun isUpdateBankAccountAttemptValid(
        nameOnBankAccount: String,
        nickName: String,
    ): Boolean {
        // Both fields are always checked, so both errors can show at once. For example, an invalid
        // name with a valid nickname emits AccountNameValidationError on the update stream and a
        // nickname clear on the remove stream, then returns false.
        var isValid = true
        if (nameOnBankAccount.isValidBankAccountName()) {
            isValid = true
            _removeBankAccountValidationErrorEvents.emit(RemoveBankAccountValidationErrorEvent.AccountNameValidationError)
        } else {
            isValid = false
            _updateBankAccountEvents.emit(
                UpdateBankAccountEvent.AccountNameValidationError(
                    R.string.bank_account_name_validation_error,
                )
            )
        }

        // isValid is not set to true here, so a failed name check stays failed.
        if (nickName.isValidNickName()) {
            _removeBankAccountValidationErrorEvents.emit(RemoveBankAccountValidationErrorEvent.NickNameValidationError)
        } else {
            isValid = false
            _updateBankAccountEvents.emit(
                UpdateBankAccountEvent.NickNameValidationError(
                    R.string.nick_name_validation_error,
                )
            )
        }
        return isValid
    }

    /**
     * Screen name is fixed; only the feature name varies between callers.
     */
    fun logScreenView(featureName: String) {
        firebaseAnalyticsManager.logScreenView("Edit Bank Account", featureName)
    }

    /**
     * Passes the tapped item and feature names unchanged to the selection event.
     */
    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, featureName)
    }

}
