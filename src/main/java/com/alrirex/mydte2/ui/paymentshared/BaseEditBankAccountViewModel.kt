/*
 * Edits and deletes a saved bank payment method and reports every outcome as one-shot events on
 * shared flows. An update first validates the account name and nickname, then calls the repository
 * inside the subclass's loading wrapper. Delete skips validation and goes straight to the
 * repository. On success, the flow type picks a navigation action that travels inside the success
 * event. The stored account number is read only when a payment-program flow succeeds, so
 * storeAccountNumber must be called before then.
 */
package com.alrirex.mydte2.ui.paymentshared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountName
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.ui.payment.authpay.EditBankAccountFragmentDirections
import com.alrirex.mydte2.ui.payment.authpay.EditBankPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentEditBankPaymentMethodDialogDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.EditBankAutoPayPaymentMethodBottomSheetDialogDirections
import com.alrirex.networking.models.request.payment.SavedPaymentType
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shared base class which can be used for both single and
 * split payment flow of bank payment method for Auth-Pay flow
 * Also used for Manage payment methods flow
 *
 * Constructor parameters:
 * - `authPaymentRepository` - Repository used for updating and deleting payment Methods
 * - `defaultDispatcher` - Coroutine dispatcher which runs the update and delete API calls
 *
 * Abstract functions:
 * - [withLoadingIndicator] - Shows and Hides loading spinner depending on where in the flow the user is
 * */
abstract class BaseEditBankAccountViewModel(
    private val authPaymentRepository: AuthPaymentRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so emit waits for active collectors and an event
     * emitted while nothing collects is lost; screens must be collecting before an update starts.
     */
    private val _updateBankAccountEvents = MutableSharedFlow<UpdateBankAccountEvent>()
    /**
     * Carries field validation errors, the success event with its navigation action, and backend
     * failures for updates.
     */
    val updateBankAccountEvents: SharedFlow<UpdateBankAccountEvent> = _updateBankAccountEvents

    private val _deleteBankAccountEvents =
        MutableSharedFlow<DeleteBankAccountEvent>()
    val deleteBankAccountEvents: SharedFlow<DeleteBankAccountEvent> = _deleteBankAccountEvents

    /**
     * Emitted when a field passes validation, so the screen can clear an error shown for that
     * field by an earlier attempt.
     */
    private val _removeBankAccountValidationErrorEvents =
        MutableSharedFlow<RemoveBankAccountValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveBankAccountValidationErrorEvent> =
        _removeBankAccountValidationErrorEvents

    /**
     * Only the payment-program branches read this, passing it into the enrollment action when an
     * update or delete succeeds.
     */
    private var accountNumber: String = ""

    /**
     * Built once with the view model and reused on every success; the payment-program action is
     * built per call instead because it depends on accountNumber.
     */
    private val authPayFlowAction = EditBankPaymentMethodBottomSheetDialogDirections
        .actionEditBankBottomSheetDialogToAuthPaymentMethodFragment()

    private val managePayFlowAction = EditBankAccountFragmentDirections
        .actionEditBankAccountFragmentToManagePaymentMethodFragment()

    private val scheduledPaymentFlowAction = ScheduledPaymentEditBankPaymentMethodDialogDirections
        .actionEditBankPaymentMethodDialogToScheduledPaymentMethodFragment()

    fun storeAccountNumber(accountNumber: String) {
        this.accountNumber = accountNumber
    }
    /**
     * Updates a Bank payment method.
     *
     * All errors are passed to the `updateBankAccountEvents` shared flow.
     * */
    fun updateBankAccount(
        id: String,
        nameOnBankAccount: String,
        paymentNickname: String,
        flowType: FlowType
    ) {
        // Validation runs before withLoadingIndicator, so invalid input emits its error events
        // without showing the spinner or making a network call.
        viewModelScope.launch(defaultDispatcher) {
            val isUpdateAttemptValid =
                isUpdateBankAccountAttemptValid(nameOnBankAccount, paymentNickname)
            if (!isUpdateAttemptValid) return@launch
            withLoadingIndicator {
                val requestBody = UpdatePaymentMethodRequest.Bank(
                    nickName = paymentNickname,
                    nameOnPaymentAccount = nameOnBankAccount
                )
                // Only the first result emitted by the repository flow is used; collection stops
                // after it.
                authPaymentRepository.updateSavedPaymentMethodRequest(requestBody, id).first()
                    .let {
                        when (it) {
                            is DTEApiCallResult.Success -> {
                                // With no else branch, the compiler requires every FlowType to be
                                // covered, so a new flow type needs a branch here and in
                                // deleteBankAccount. For example, MANAGEPAYMENTFLOW maps to
                                // managePayFlowAction, and SPLITPAYMENTFLOW shares the auth-pay
                                // action with the single flow.
                                val directions = when (flowType) {
                                    FlowType.SINGLEPAYMENTFLOW, FlowType.SPLITPAYMENTFLOW ->
                                        authPayFlowAction
                                    FlowType.MANAGEPAYMENTFLOW -> managePayFlowAction
                                    FlowType.PAYMENTPROGRAMFLOW ->
                                        EditBankAutoPayPaymentMethodBottomSheetDialogDirections.
                                        actionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(accountNumber)
                                    FlowType.SCHEDULEDPAYMENTFLOW -> scheduledPaymentFlowAction
                                }
                                // The collector performs the navigation, since the view model only
                                // chooses the action.
                                _updateBankAccountEvents.emit(UpdateBankAccountEvent.Success(directions))
                            }
                            is DTEApiCallResult.Error -> {
                                // The whole Error result is forwarded unchanged, so the screen
                                // decides how to present it.
                                _updateBankAccountEvents.emit(
                                    UpdateBankAccountEvent.BackendFailure(
                                        it
                                    )
                                )
                            }
                        }
                    }
            }
        }
    }
    /**
     * Deletes a Bank payment method.
     *
     * All errors are passed to the `deleteBankAccountEvents` shared flow.
     * */
    fun deleteBankAccount(id: String, flowType: FlowType) {
        // Unlike update, delete has no field validation and needs only the id and flow type.
        viewModelScope.launch(defaultDispatcher) {
            withLoadingIndicator {
                // The payment type sent with the delete is always SavedPaymentType.CHEQUE for this
                // bank method.
                authPaymentRepository.deleteSavedPaymentMethodRequest(
                    id,
                    SavedPaymentType.CHEQUE
                ).first()
                    .let {
                        when (it) {
                            is DTEApiCallResult.Success -> {
                                // Same flow-type mapping as in updateBankAccount; both must be
                                // kept in step when a destination changes.
                                val directions = when (flowType) {
                                    FlowType.SINGLEPAYMENTFLOW, FlowType.SPLITPAYMENTFLOW ->
                                        authPayFlowAction
                                    FlowType.MANAGEPAYMENTFLOW -> managePayFlowAction
                                    FlowType.PAYMENTPROGRAMFLOW ->
                                        EditBankAutoPayPaymentMethodBottomSheetDialogDirections.
                                        actionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(accountNumber)
                                    FlowType.SCHEDULEDPAYMENTFLOW -> scheduledPaymentFlowAction
                                }
                                _deleteBankAccountEvents.emit(DeleteBankAccountEvent.Success(directions))
                            }
                            is DTEApiCallResult.Error -> {
                                _deleteBankAccountEvents.emit(
                                    DeleteBankAccountEvent.BackendFailure(
                                        it
                                    )
                                )
                            }
                        }
                    }
            }
        }
    }

    /**
     * The screen name is fixed for this view model; the caller's feature name becomes the screen
     * type.
     */
    fun logScreenView(featureName: String) {
        firebaseAnalyticsManager.logScreenView(
            screenName = "Edit Bank Account",
            screenType = featureName
        )
    }

    /**
     * Passes the tapped item and feature straight to the analytics selection event.
     */
    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName = itemName,
            feature = featureName
        )
    }

    /**
     * Checks both fields on every call, so the screen gets either a clear event or an error event
     * for each field in one pass. For example, a valid name with an invalid nickname clears the
     * name error, shows the nickname error and returns false.
     */
    private suspend fun isUpdateBankAccountAttemptValid(
        nameOnBankAccount: String,
        nickName: String
    ): Boolean {
        // Only the name check can set this to true, and the nickname check can only reset it to
        // false. The result is therefore true only when both fields pass.
        var isValid = false

        if (nameOnBankAccount.isValidBankAccountName()) {
            _removeBankAccountValidationErrorEvents.emit(RemoveBankAccountValidationErrorEvent.AccountNameValidationError)
            isValid = true
        } else {
            _updateBankAccountEvents.emit(
                UpdateBankAccountEvent.AccountNameValidationError(R.string.bank_account_name_validation_error)
            )
        }

        if (nickName.isValidNickName()) {
            _removeBankAccountValidationErrorEvents.emit(RemoveBankAccountValidationErrorEvent.NickNameValidationError)
        } else {
            _updateBankAccountEvents.emit(
                UpdateBankAccountEvent.NickNameValidationError(R.string.nick_name_validation_error)
            )
            isValid = false
        }
        return isValid
    }

    /**
     * Update and delete run their repository call and result emission inside block, so the
     * subclass controls what the user sees while the request is in flight.
     */
    protected abstract suspend fun withLoadingIndicator(block: suspend () -> Unit)
}
