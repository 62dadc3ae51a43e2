/*
 * Validates a guest's free-form payment amount and reports the outcome as one-shot events for the
 * screen to collect. submitPayment strips commas, then runs the checks on defaultDispatcher, and
 * each failed rule emits its own error on paymentAmountValidationEvents. A passing amount clears
 * errors and then emits Success, or a warning on validationWarningEvents when it exceeds ten times
 * the account balance. Only a passing amount is saved to the shared GuestPaymentDataInteractor,
 * and the getters read its form and account back from there.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentAmountConvertibleToDouble
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentAmountGreaterThanZero
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentLessThan10xOverAmountDue
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentLessThanMaxPaymentAmount
import com.alrirex.networking.models.response.guestpayment.GuestAccount

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GuestAccountZeroBalancePaymentAmountViewModel @Inject constructor(
    private val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val userTypesUseCase: UserTypesUseCase
) : ViewModel() {

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until the active collectors take it.
     */
    private val _paymentAmountValidationEvents =
        MutableSharedFlow<ZeroBalancePaymentAmountEvents>()
    val paymentAmountValidationEvents: SharedFlow<ZeroBalancePaymentAmountEvents> = _paymentAmountValidationEvents

    private val _validationWarningEvents =
        MutableSharedFlow<ValidationWarningEvents>()
    val validationWarningEvents: SharedFlow<ValidationWarningEvents> = _validationWarningEvents

    /**
     * Read through the interactor on each access; null until a payment amount form has been saved
     * there.
     */
    val paymentAmount: String?
        get() = guestPaymentDataInteractor.paymentAmountForm?.paymentAmount

    val guestAccount: GuestAccount?
        get() = guestPaymentDataInteractor.guestAccount

    fun submitPayment(paymentAmount: String) {
        // Only commas are removed, e.g. "1,250.50" becomes "1250.50"; any other character is left
        // for the validators to reject.
        val sanitizedPaymentAmount = paymentAmount.filterNot { it == ',' }
        viewModelScope.launch(defaultDispatcher) {
            // The amount is stored as OTHER_AMOUNT only after every event for this submission has
            // been emitted.
            if (isPaymentAmountValid(sanitizedPaymentAmount)) {
                guestPaymentDataInteractor.savePaymentAmount(
                    GuestPaymentDataInteractor.PaymentAmountType.OTHER_AMOUNT,
                    sanitizedPaymentAmount
                )
            }
        }
    }

    fun logCurrentScreen(currentScreenName: String) {
        // Both logging calls tag their events with the fixed "Guest" label.
        firebaseAnalyticsManager.logScreenView(currentScreenName, "Guest")
    }

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, "Guest")
    }

    fun clearPaymentData() {
        // Clearing is delegated to the interactor's form completion; this class holds no payment
        // state of its own.
        guestPaymentDataInteractor.onFormComplete()
    }

    fun getExitDestination(): NavDirections {
        // UN_AUTH users leave to the welcome screen; every other user type goes to the account
        // screen.
        return if (userTypesUseCase.getUserType() == UserType.UN_AUTH) {
            NavGraphDirections.actionGlobalWelcomeFragment()
        } else {
            NavGraphDirections.actionGlobalAccountFragment()
        }
    }

    /**
     * The three checks do not short-circuit, so one input can emit up to three errors in order.
     * The result is true only when none of them failed.
     */
    private suspend fun isPaymentAmountValid(sanitizedAmount: String): Boolean {
        var isValid = true

        if (!sanitizedAmount.isPaymentAmountConvertibleToDouble()) {
            _paymentAmountValidationEvents.emit(
                ZeroBalancePaymentAmountEvents.OtherAmountFieldValidationError(
                    R.string.payment_amount_unknown_validation_error
                )
            )
            isValid = false
        }

        if (!sanitizedAmount.isPaymentAmountGreaterThanZero()) {
            _paymentAmountValidationEvents.emit(
                ZeroBalancePaymentAmountEvents.OtherAmountFieldValidationError(
                    R.string.minimum_payment_validation_error
                )
            )
            isValid = false
        }

        if (!sanitizedAmount.isPaymentLessThanMaxPaymentAmount()) {
            _paymentAmountValidationEvents.emit(
                ZeroBalancePaymentAmountEvents.OtherAmountFieldValidationError(
                    R.string.maximum_payment_validation_error
                )
            )
            isValid = false
        }

        // With no account or no balance, the ten-times check is skipped and a valid amount goes
        // straight to Success.
        val amountDue = guestAccount?.balance

        // A valid amount over ten times the amount due only raises a warning; it is still accepted
        if (isValid && amountDue != null && !sanitizedAmount.isPaymentLessThan10xOverAmountDue(amountDue)
        ) {
            // Errors are cleared first. No Success event is sent on this path, and the warning
            // carries the same payment method destination for its collector.
            _paymentAmountValidationEvents.emit(ZeroBalancePaymentAmountEvents.ClearAllValidationErrors)
            _validationWarningEvents.emit(
                ValidationWarningEvents.PaymentAmountIs10xOverAmountDue(
                    GuestAccountZeroBalancePaymentAmountFragmentDirections.actionZeroBalancePaymentFragmentToPaymentMethodFragment()
                )
            )
            // Returns true, so submitPayment still saves the amount.
            return isValid
        }

        if (isValid) {
            _paymentAmountValidationEvents.emit(ZeroBalancePaymentAmountEvents.ClearAllValidationErrors)
            _paymentAmountValidationEvents.emit(
                ZeroBalancePaymentAmountEvents.Success(
                    GuestAccountZeroBalancePaymentAmountFragmentDirections.actionZeroBalancePaymentFragmentToPaymentMethodFragment()
                )
            )
        }
        return isValid
    }

    /**
     * Events for the amount field: Success carries the next destination, and
     * OtherAmountFieldValidationError carries a string resource id for the message.
     */
    sealed class ZeroBalancePaymentAmountEvents {
        class Success(val destinationScreen: NavDirections) :
            ZeroBalancePaymentAmountEvents()

        data object ClearAllValidationErrors : ZeroBalancePaymentAmountEvents()

        class OtherAmountFieldValidationError(@StringRes val message: Int) :
            ZeroBalancePaymentAmountEvents()
    }

    sealed class ValidationWarningEvents {
        class PaymentAmountIs10xOverAmountDue(val destinationScreen: NavDirections) :
            ValidationWarningEvents()
    }
}
