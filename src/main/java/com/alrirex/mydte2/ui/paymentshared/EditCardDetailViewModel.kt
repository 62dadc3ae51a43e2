/*
 * Validates and submits edits to a saved card, deletes a saved card, and reports each outcome
 * through shared flows that a screen collects. An update first runs three field checks, which emit
 * per-field error or clear events. Only if all pass does it start loading, send the request, and
 * take the first repository result. It then emits a BackendFailure, or a Success carrying the
 * navigation direction chosen by FlowType. Delete follows the same result path without validation.
 * storeAccountNumber must run before a PAYMENTPROGRAMFLOW success, or the enrollment direction is
 * built with an empty account number.
 */
package com.alrirex.mydte2.ui.paymentshared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardHolderName
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.ui.account.paymentprogram.autopay.EditCardAutoPayPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.payment.authpay.EditCardDetailFragmentDirections
import com.alrirex.mydte2.ui.payment.authpay.EditCardPaymentMethodBottomSheetDialogDirections
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentEditCardPaymentMethodDialogDirections
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.request.payment.SavedPaymentType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * Injecting a dispatcher other than the Dispatchers.Main default changes where the coroutines
 * launched by update and delete run.
 */
class EditCardDetailViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * These flows use MutableSharedFlow defaults with no replay and no buffer. An event emitted
     * while nothing collects is lost, and emit suspends until active collectors receive the value.
     */
    private val _updateCardDetailEvents = MutableSharedFlow<UpdateCardDetailEvent>()
    val updateCardDetailEvents: SharedFlow<UpdateCardDetailEvent> = _updateCardDetailEvents

    /**
     * Delete reports only BackendFailure or Success; it has no validation events.
     */
    private val _deleteCardDetailEvents = MutableSharedFlow<DeleteCardDetailEvent>()
    val deleteCardDetailEvents: SharedFlow<DeleteCardDetailEvent> = _deleteCardDetailEvents

    /**
     * Receives one clear event for each field that passes validation, so the screen can remove an
     * error shown by an earlier attempt.
     */
    private val _removeCardDetailValidationErrorEvents =
        MutableSharedFlow<RemoveCardDetailValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveCardDetailValidationErrorEvent> =
        _removeCardDetailValidationErrorEvents

    /**
     * Stays empty until storeAccountNumber is called; read only when a PAYMENTPROGRAMFLOW update
     * or delete succeeds.
     */
    private var accountNumber: String = ""

    /**
     * These three directions take no arguments, so they are built once with the ViewModel and
     * reused on every success.
     */
    private val authPayFlowAction: NavDirections =
        EditCardPaymentMethodBottomSheetDialogDirections.actionEditCardBottomSheetDialogToAuthPaymentMethodFragment()

    private val managePaymentFlowAction: NavDirections =
        EditCardDetailFragmentDirections.actionEditCardDetailFragmentToManagePaymentMethodFragment()

    private val scheduledPaymentFlowAction: NavDirections =
        ScheduledPaymentEditCardPaymentMethodDialogDirections.actionEditCardPaymentMethodDialogToScheduledPaymentPaymentMethodFragment()


    fun storeAccountNumber(accountNumber: String) {
        this.accountNumber = accountNumber
    }

    /**
     * The id identifies the saved card to change. flowType only decides which direction the
     * Success event carries.
     */
    fun updateCardDetail(
        id: String,
        nameOnCard: String,
        expirationMonthYear: String,
        paymentNickname: String,
        flowType: FlowType
    ) {
        viewModelScope.launch(defaultDispatcher) {
            if (isUpdateCardDetailAttemptValid(
                    nameOnCard,
                    expirationMonthYear,
                    paymentNickname
                )
            ) {
                // Loading starts only after validation passes, so an invalid form shows errors
                // without a loading indicator.
                loadingUseCase.startLoading()
                // The expiry string is split by position, e.g. "03/2027" gives month "03" and year
                // "2027". Any separator between them is skipped.
                val creditCard = UpdatePaymentMethodRequest.CreditCard(
                    nickName = paymentNickname,
                    nameOnPaymentAccount = nameOnCard,
                    expirationMonth = expirationMonthYear.take(2),
                    expirationYear = expirationMonthYear.takeLast(4),
                )
                // first() takes the repository flow's first emission and stops collecting, so each
                // call yields exactly one result event.
                when (val apiResult =
                    authPaymentRepository.updateSavedPaymentMethodRequest(creditCard, id).first()) {
                    is DTEApiCallResult.Error -> {
                        // The event is emitted before finishLoading. Because emit can suspend
                        // until collectors receive it, loading ends only after the screen has the
                        // failure.
                        _updateCardDetailEvents.emit(UpdateCardDetailEvent.BackendFailure(apiResult))
                        loadingUseCase.finishLoading()
                    }

                    is DTEApiCallResult.Success -> {
                        when (flowType) {
                            // The enrollment direction is built here, not as a field, because it
                            // needs accountNumber as it stands when the request succeeds.
                            FlowType.PAYMENTPROGRAMFLOW -> {
                                _updateCardDetailEvents.emit(
                                    UpdateCardDetailEvent.Success(
                                        EditCardAutoPayPaymentMethodBottomSheetDialogDirections.actionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(
                                            accountNumber
                                        )
                                    )
                                )
                                loadingUseCase.finishLoading()
                            }

                            // Single and split payment flows both return to the same auth-pay
                            // payment method screen.
                            FlowType.SINGLEPAYMENTFLOW, FlowType.SPLITPAYMENTFLOW -> {
                                _updateCardDetailEvents.emit(UpdateCardDetailEvent.Success(authPayFlowAction))
                                loadingUseCase.finishLoading()
                            }

                            FlowType.MANAGEPAYMENTFLOW -> {
                                _updateCardDetailEvents.emit(UpdateCardDetailEvent.Success(managePaymentFlowAction))
                                loadingUseCase.finishLoading()
                            }

                            FlowType.SCHEDULEDPAYMENTFLOW -> {
                                _updateCardDetailEvents.emit(UpdateCardDetailEvent.Success(scheduledPaymentFlowAction))
                                loadingUseCase.finishLoading()
                            }
                        }

                    }
                }
            }
        }

    }


    /**
     * Deletion has no input to validate, so loading starts at once. The repository is told the
     * item is a CARD.
     */
    fun deleteCardDetail(id: String, flowType: FlowType) {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.startLoading()
            when (val apiResult = authPaymentRepository.deleteSavedPaymentMethodRequest(id, SavedPaymentType.CARD).first()) {
                is DTEApiCallResult.Error -> {
                    _deleteCardDetailEvents.emit(DeleteCardDetailEvent.BackendFailure(apiResult))
                    loadingUseCase.finishLoading()
                }

                is DTEApiCallResult.Success -> {
                    when (flowType) {
                        FlowType.PAYMENTPROGRAMFLOW -> {
                            _deleteCardDetailEvents.emit(
                                DeleteCardDetailEvent.Success(
                                    EditCardAutoPayPaymentMethodBottomSheetDialogDirections.actionEditCardPaymentMethodBottomSheetDialogToEnrollmentFragment(
                                        accountNumber
                                    )
                                )
                            )
                            loadingUseCase.finishLoading()
                        }

                        FlowType.SINGLEPAYMENTFLOW, FlowType.SPLITPAYMENTFLOW -> {
                            _deleteCardDetailEvents.emit(DeleteCardDetailEvent.Success(authPayFlowAction))
                            loadingUseCase.finishLoading()
                        }

                        FlowType.MANAGEPAYMENTFLOW -> {
                            _deleteCardDetailEvents.emit(DeleteCardDetailEvent.Success(managePaymentFlowAction))
                            loadingUseCase.finishLoading()
                        }

                        FlowType.SCHEDULEDPAYMENTFLOW -> {
                            _deleteCardDetailEvents.emit(DeleteCardDetailEvent.Success(scheduledPaymentFlowAction))
                            loadingUseCase.finishLoading()
                        }
                    }

                }
            }
        }
    }

    /**
     * The screen name is fixed, so only featureName varies between logged views of this screen.
     */
    fun logScreenView(featureName: String) {
        firebaseAnalyticsManager.logScreenView("Edit Credit/Debit Card", featureName)
    }

    /**
     * Both arguments go to the analytics manager unchanged.
     */
    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, featureName)
    }

    // Runs ALL three field validators, and returns true only when every one of them passes.
    //
    // Each field has its own validator function that returns a boolean. Below is where the
    // results are converted into UI feedback via SharedFlow events.
    //
    // Instead of short-circuiting (e.g. using &&) and returning early on the first failure, each check
    // is evaluated in its own if/else so that the ViewModel can emit a validation error event for
    // EVERY invalid field at once.
    //
    // The isValid flag is used as the final return value so that we only proceed with the backend
    // call when every field is valid.
    private suspend fun isUpdateCardDetailAttemptValid(
        nameOnCard: String, expirationMonthYear:String, paymentNickname: String,
    ): Boolean {
        // Starts true and only ever flips to false, so one failing check decides the result
        // whatever the later checks return.
        var isValid = true
        // Events go out in a fixed order: nickname, then holder name, then expiration date. Each
        // field produces exactly one event per attempt, either a clear or an error.
        if (paymentNickname.isValidNickName()) {
            _removeCardDetailValidationErrorEvents.emit(RemoveCardDetailValidationErrorEvent.NickNameValidationError)
        } else {
            isValid = false
            _updateCardDetailEvents.emit(
                UpdateCardDetailEvent.NickNameValidationError(R.string.nick_name_validation_error)
            )
        }
        if (nameOnCard.isValidCreditCardHolderName()) {
            _removeCardDetailValidationErrorEvents.emit(RemoveCardDetailValidationErrorEvent.CardHolderName)
        } else {
            isValid = false
            // Error events carry a string resource id, so the screen resolves the message text
            // itself.
            _updateCardDetailEvents.emit(UpdateCardDetailEvent.CardHolderNameFieldValidationError(R.string.credit_card_name_validation_error))
        }
        if (expirationMonthYear.isValidCreditCardExpirationDate()) {
            _removeCardDetailValidationErrorEvents.emit(RemoveCardDetailValidationErrorEvent.CardExpirationDate)
        } else {
            isValid = false
            _updateCardDetailEvents.emit(UpdateCardDetailEvent.CardExpirationDateFieldValidationError(R.string.credit_card_expiration_date_validation_error))
        }
        // Example: with only the nickname invalid, this emits one NickNameValidationError and two
        // clear events, then returns false, and updateCardDetail sends no request.
        return isValid
    }


}
