/*
 * Base view model for editing or deleting a saved credit/debit card. For an update it first
 * validates the three edited fields, sending a clear or error event for each one. Only if all
 * three pass does it run the repository update inside the subclass's loading wrapper, then emit
 * either a navigation direction chosen by flow type or a backend failure. Delete skips validation
 * but follows the same result-to-event path. The account number from storeAccountNumber is read
 * only when a payment-program flow succeeds. All events go through SharedFlows with no replay, so
 * screens must already be collecting when an event is emitted.
 */
package com.alrirex.mydte2.ui.paymentshared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardHolderName
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.EditCardAutoPayPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.payment.authpay.EditCardDetailFragmentDirections
import com.alrirex.mydte2.ui.payment.authpay.EditCardPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentEditCardPaymentMethodDialogDirections
import com.alrirex.networking.models.request.payment.SavedPaymentType
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseEditCardDetailViewModel(
    private val authPaymentRepository: AuthPaymentRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Carries field validation errors, success with its navigation action, and backend failures
     * for updates. The default MutableSharedFlow has no replay, so an event emitted while nothing
     * is collecting is lost.
     */
    private val _updateCardDetailEvents = MutableSharedFlow<UpdateCardDetailEvent>()
    val updateCardDetailEvents: SharedFlow<UpdateCardDetailEvent> = _updateCardDetailEvents

    private val _deleteCardDetailEvents = MutableSharedFlow<DeleteCardDetailEvent>()
    val deleteCardDetailEvents: SharedFlow<DeleteCardDetailEvent> = _deleteCardDetailEvents

    /**
     * Receives one clear event for each field that passed validation, so the screen can drop that
     * field's earlier error.
     */
    private val _removeCardDetailValidationErrorEvents =
        MutableSharedFlow<RemoveCardDetailValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveCardDetailValidationErrorEvent> =
        _removeCardDetailValidationErrorEvents

    /**
     * Stays empty until storeAccountNumber is called. If it was never set, a payment-program
     * success navigates with an empty account number.
     */
    private var accountNumber = ""

    /**
     * These fixed directions are built once and reused. The payment-program direction is built at
     * success time instead, so it carries the account number current at that moment.
     */
    private val authPayFlowAction =
        EditCardPaymentMethodBottomSheetDialogDirections.actionEditCardBottomSheetDialogToAuthPaymentMethodFragment()
    private val managePaymentFlowAction =
        EditCardDetailFragmentDirections.actionEditCardDetailFragmentToManagePaymentMethodFragment()
    private val scheduledPaymentFlowAction =
        ScheduledPaymentEditCardPaymentMethodDialogDirections.actionEditCardPaymentMethodDialogToScheduledPaymentPaymentMethodFragment()

    fun storeAccountNumber(accountNumber: String) {
        this.accountNumber = accountNumber
    }

    fun updateCardDetail(
        id: String,
        nameOnCard: String,
        expirationMonthYear: String,
        paymentNickname: String,
        flowType: FlowType
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Validation runs before withLoadingIndicator, so invalid input never shows the
            // loading state and never reaches the repository.
            if (!isUpdateCardDetailAttemptValid(nameOnCard, expirationMonthYear, paymentNickname)) return@launch

            withLoadingIndicator {
                // Month is the first two characters and year the last four, so any separator
                // between them is ignored. For example, "05/2027" gives "05" and "2027".
                val creditCardExpirationDate = expirationMonthYear.take(2)
                val creditCardExpirationYear = expirationMonthYear.takeLast(4)

                val updateCardDetailRequest =
                    UpdatePaymentMethodRequest.CreditCard(
                        nickName = paymentNickname,
                        nameOnPaymentAccount = nameOnCard,
                        expirationMonth = creditCardExpirationDate,
                        expirationYear = creditCardExpirationYear
                    )

                // first() takes only the first emitted result and then cancels collection of the
                // repository flow.
                when (val result = authPaymentRepository.updateSavedPaymentMethodRequest(
                    updateCardDetailRequest, id = id
                ).first()) {
                    is DTEApiCallResult.Success -> {
                        // Single and split payments share the auth-pay destination.
                        // Payment-program success is the only branch that uses the stored account
                        // number.
                        val action = when (flowType) {
                            FlowType.SINGLEPAYMENTFLOW,
                            FlowType.SPLITPAYMENTFLOW -> authPayFlowAction
                            FlowType.MANAGEPAYMENTFLOW -> managePaymentFlowAction
                            FlowType.PAYMENTPROGRAMFLOW -> EditCardAutoPayPaymentMethodBottomSheetDialogDirections.actionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(
                                accountNumber = accountNumber
                            )
                            FlowType.SCHEDULEDPAYMENTFLOW -> scheduledPaymentFlowAction
                        }

                        _updateCardDetailEvents.emit(
                            UpdateCardDetailEvent.Success(action)
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        _updateCardDetailEvents.emit(
                            UpdateCardDetailEvent.BackendFailure(result)
                        )
                    }
                }
            }
        }
    }

    /**
     * No local validation is done here. The request always names the card saved-payment type.
     */
    fun deleteCardDetail(id: String, flowType: FlowType) {
        viewModelScope.launch(defaultDispatcher) {
            withLoadingIndicator {
                when (val result = authPaymentRepository.deleteSavedPaymentMethodRequest(
                    id = id,
                    savedPaymentType = SavedPaymentType.CARD
                ).first()) {
                    is DTEApiCallResult.Success -> {
                        // This mapping repeats the one in updateCardDetail, so a new FlowType has
                        // to be added to both when expressions.
                        val action = when (flowType) {
                            FlowType.SINGLEPAYMENTFLOW,
                            FlowType.SPLITPAYMENTFLOW -> authPayFlowAction
                            FlowType.MANAGEPAYMENTFLOW -> managePaymentFlowAction
                            FlowType.PAYMENTPROGRAMFLOW -> EditCardAutoPayPaymentMethodBottomSheetDialogDirections.actionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(
                                accountNumber = accountNumber
                            )
                            FlowType.SCHEDULEDPAYMENTFLOW -> scheduledPaymentFlowAction
                        }

                        _deleteCardDetailEvents.emit(
                            DeleteCardDetailEvent.Success(action)
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        _deleteCardDetailEvents.emit(
                            DeleteCardDetailEvent.BackendFailure(result)
                        )
                    }
                }
            }
        }
    }

    fun logScreenView(featureName: String) {
        // The screen name is fixed for this screen. Only the feature name changes between callers.
        firebaseAnalyticsManager.logScreenView("Edit Credit/Debit Card", featureName)
    }

    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, featureName)
    }

    // Every field is checked (non-short-circuit `and`) so each one's error state is updated.
    private suspend fun isUpdateCardDetailAttemptValid(
        nameOnCard: String,
        expirationMonthYear: String,
        paymentNickname: String
    ): Boolean {
        // Fields are checked in the order nickname, holder name, expiration date. A passing field
        // emits its clear event on the remove flow. A failing field emits its error, with a string
        // resource, on the update flow. For example, a valid nickname, an invalid name and a valid
        // date produce two clear events and one error, and the method returns false.
        return paymentNickname.isValidNickName().also {
            if (it) _removeCardDetailValidationErrorEvents.emit(RemoveCardDetailValidationErrorEvent.NickNameValidationError)
            else _updateCardDetailEvents.emit(
                UpdateCardDetailEvent.NickNameValidationError(
                    R.string.nick_name_validation_error
                )
            )
        } and
                nameOnCard.isValidCreditCardHolderName().also {
                    if (it) _removeCardDetailValidationErrorEvents.emit(RemoveCardDetailValidationErrorEvent.CardHolderName)
                    else _updateCardDetailEvents.emit(
                        UpdateCardDetailEvent.CardHolderNameFieldValidationError(
                            R.string.credit_card_name_validation_error
                        )
                    )
                } and
                expirationMonthYear.isValidCreditCardExpirationDate().also {
                    if (it) _removeCardDetailValidationErrorEvents.emit(
                        RemoveCardDetailValidationErrorEvent.CardExpirationDate
                    )
                    else _updateCardDetailEvents.emit(
                        UpdateCardDetailEvent.CardExpirationDateFieldValidationError(
                            R.string.credit_card_expiration_date_validation_error
                        )
                    )
                }
    }

    /**
     * Subclasses decide how loading is shown around the request. If an implementation does not
     * invoke block, no update or delete request is sent and no result event is emitted.
     */
    protected abstract suspend fun withLoadingIndicator(block: suspend () -> Unit)
}
