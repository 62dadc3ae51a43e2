/*
 * Backs the payment-method step of a scheduled payment: it reads and writes the in-progress edit
 * through ScheduledPaymentDataInteractor, loads saved methods, and reports each result as a
 * one-shot event on one of two SharedFlows. The fragment collects savedPaymentMethodsEvent after
 * calling makeSavedPaymentMethodsRequest. It collects verifySelectedPaymentMethodEvent after
 * calling verifySelectedPaymentMethodIsValid, which checks the chosen method against the list and
 * the account's allowed payment types. Only a passing method is stored, and then a navigation to
 * the payment date screen is emitted. Most getters are recomputed on every read, so they reflect
 * whatever the interactor holds at that moment.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.allPaymentMethodsAreExpired
import com.alrirex.mydte2.ui.extensions.canPayByCardOnly
import com.alrirex.mydte2.ui.extensions.canPayByCheckOnly
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.hasCardPaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.paymentshared.PaymentMethodBaseViewModel
import com.alrirex.networking.models.response.common.user.AccountType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * defaultDispatcher defaults to Main, so both launched coroutines emit on the main thread unless
 * another dispatcher is injected.
 */
@HiltViewModel
class ScheduledPaymentPaymentMethodViewModel @Inject constructor(
    private val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val merchantFeeUseCase: MerchantFeeUseCase
) : PaymentMethodBaseViewModel() {

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _savedPaymentMethodsEvent = MutableSharedFlow<SavedPaymentMethodEvent>()
    val savedPaymentMethodsEvent: SharedFlow<SavedPaymentMethodEvent> = _savedPaymentMethodsEvent

    private val _verifySelectedPaymentMethodEvent = MutableSharedFlow<VerifySelectedPaymentMethodEvent>()
    val verifySelectedPaymentMethodEvent: SharedFlow<VerifySelectedPaymentMethodEvent> = _verifySelectedPaymentMethodEvent

    /**
     * Not cached: each access asks the interactor again, so the checks below always see its
     * current list.
     */
    val paymentMethods
        get() = editPaymentDataInteractor.getPaymentMethods()

    val paymentAmount
        get() = editPaymentDataInteractor.editedAmount?.amount

    /**
     * A method already stored in the edit wins. Otherwise it takes the first listed method that is
     * both selected and a SavedCreditCard, so a selected bank account is never chosen by this
     * fallback.
     */
    val selectedPaymentMethod
        get() = editPaymentDataInteractor.editedPaymentMethod?.paymentMethod
            ?: paymentMethods.firstOrNull { it.isSelected && it is SelectablePaymentMethod.SavedCreditCard }

    /**
     * Strips dollar signs and commas for a plain numeric string, e.g. "$1,234.56" becomes
     * "1234.56". With no edited amount it yields "0.00".
     */
    val formattedPaymentAmount : String
        get() = editPaymentDataInteractor.editedAmount?.amount?.replace("$", "")?.replace(",", "") ?: ZERO_PAYMENT_AMOUNT

    /**
     * It is null in two cases: when the list has no card method, and when the fee use case returns
     * no fee for the selected account.
     */
    val processingFeeBannerWithFee : String?
        get() = if (paymentMethods.hasCardPaymentMethod()) {
            merchantFeeUseCase.getAuthUserCardFeeForAccount(
                authUserComponentManager.selectedAccount
            )?.formatDollarAmount()
        } else {
            null
        }

    /**
     * Recomputed on every read from the current selectedPaymentMethod, so it changes as soon as a
     * different method is stored.
     */
    val processingFee : Double?
        get() = editPaymentDataInteractor.getProcessingFee(selectedPaymentMethod)

    /**
     * Falls back to RESIDENTIAL when no account is selected, so callers always receive a non-null
     * type.
     */
    val accountTypeAndPaymentAmount: Pair<AccountType, String>
        get() {
            val selectedAccount = authUserComponentManager.selectedAccount
            val accountType = selectedAccount?.accountType ?: AccountType.RESIDENTIAL
            return Pair(accountType, formattedPaymentAmount)
        }

    /**
     * Read once when the view model is built. Later changes to the selected account are not
     * reflected, and an account with no list gives an empty one.
     */
    private val allowedPaymentTypes =
        authUserComponentManager.selectedAccount?.allowedPaymentTypes ?: listOf()

    /**
     * Built once and reused as the destination in every Success event.
     */
    private val paymentDateAction: NavDirections =
        ScheduledPaymentPaymentMethodFragmentDirections.actionScheduledPaymentPaymentMethodFragmentToScheduledPaymentPaymentDateFragment()

    /**
     * The loading indicator wraps the whole request. A Success maps to SavedMethodsProcessed, and
     * an Error is passed on inside BackendFailure so the UI can inspect it.
     */
    fun makeSavedPaymentMethodsRequest() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                when (val apiResult = editPaymentDataInteractor.makeGetSavedPaymentMethodsRequest()) {
                    is DTEApiCallResult.Success -> {
                        _savedPaymentMethodsEvent.emit(SavedPaymentMethodEvent.SavedMethodsProcessed)
                    }
                    is DTEApiCallResult.Error -> {
                        _savedPaymentMethodsEvent.emit(SavedPaymentMethodEvent.BackendFailure(apiResult))
                    }
                }
            }
        }
    }

    /**
     * A null selection is ignored and leaves any previously stored method in place.
     */
    fun storeSelectedPaymentMethod(paymentMethod: SelectablePaymentMethod?) {
        paymentMethod ?: return
        editPaymentDataInteractor.storeEditedPaymentMethod(newPaymentMethod = paymentMethod)
    }

    fun verifySelectedPaymentMethodIsValid(
        paymentMethod: SelectablePaymentMethod?,
        context: Context
    ) {
        // The checks run in order, and only the first that matches emits. For example, an empty
        // list reports "no payment methods" even when paymentMethod is also null.
        viewModelScope.launch(defaultDispatcher) {
            if (paymentMethods.isEmpty()) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                        context.getString(R.string.no_payment_methods),
                        context.getString(R.string.no_payment_method_error_message)
                    )
                )
            } else if (paymentMethods.allPaymentMethodsAreExpired()) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                        context.getString(R.string.expired_payment_methods_alert_title),
                        context.getString(R.string.expired_payment_methods_error_message)
                    )
                )
            } else if (paymentMethod == null) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                        context.getString(R.string.payment_method_alert_title),
                        context.getString(R.string.payment_method_selection_error_message)
                    )
                )
            } else if (allowedPaymentTypes.canPayByCardOnly() && (paymentMethod is SelectablePaymentMethod.SavedBank)) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                        context.getString(R.string.restricted_payment_method),
                        context.getString(R.string.card_only_error_body)
                    )
                )
            } else if ((allowedPaymentTypes.canPayByCheckOnly() && ((paymentMethod is SelectablePaymentMethod.SavedCreditCard)
                        || (paymentMethod is SelectablePaymentMethod.UnsavedCreditCard)))
            ) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                        context.getString(R.string.restricted_payment_method),
                        context.getString(R.string.bank_only_error_body)
                    )
                )
            } else {
                // When ACH consent is needed, the coroutine returns without storing the method or
                // emitting any event.
                if (isAchConsentNeeded(paymentMethod)) {
                    return@launch
                } else {
                    // Storing happens before Success is emitted, so the next screen can already
                    // read the edited method when it navigates.
                    editPaymentDataInteractor.storeEditedPaymentMethod(newPaymentMethod = paymentMethod)
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.Success(paymentDateAction)
                    )
                }
            }
        }
    }

    // Unsaved methods (no id) come first, then selected ones.
    fun getSelectablePaymentMethods (
        selectablePaymentMethods: List<SelectablePaymentMethod>
    ): List<SelectablePaymentMethod>  =
        selectablePaymentMethods.toMutableList().apply {
            // Moves the first method with a null or empty id to the front of the copy. The
            // caller's list is left unchanged.
            find { paymentMethod ->
                paymentMethod.id.isNullOrEmpty()
            }?.let { paymentMethod ->
                filter { it != paymentMethod }
                remove(paymentMethod)
                add(0, paymentMethod)
            }
            // Booleans sort with true first, and the sort is stable, so ties keep their order.
            // Example: [A selected, B, C with no id] becomes [C, A, B].
            sortWith(
                compareByDescending<SelectablePaymentMethod> { paymentMethod ->
                    paymentMethod.id.isNullOrEmpty()
                }.thenByDescending {
                    it.isSelected
                }
            )
        }

    /**
     * Hands the end of the form to the interactor, which owns the edited amount and payment
     * method.
     */
    fun clearPaymentData() {
        editPaymentDataInteractor.onFormComplete()
    }

    /**
     * Both logging methods tag their events with the "Scheduled Payments" flow name.
     */
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView(
            "Payment Methods",
            "Scheduled Payments"
        )
    }

    fun logButtonTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName,
            "Scheduled Payments"
        )
    }

    /**
     * Success carries the navigation target. PaymentMethodValidationError carries a title and
     * message that are already resolved to strings from the Context.
     */
    sealed class VerifySelectedPaymentMethodEvent {
        class Success(val destinationScreen: NavDirections) : VerifySelectedPaymentMethodEvent()
        class Failure(
            @StringRes val message: Int
        ) : VerifySelectedPaymentMethodEvent()

        class PaymentMethodValidationError(
            val title: String,
            val message: String
        ) : VerifySelectedPaymentMethodEvent()
    }

    sealed class SavedPaymentMethodEvent {
        data object SavedMethodsProcessed: SavedPaymentMethodEvent()
        /**
         * Keeps the full error result so the collector can decide how to present the backend
         * failure.
         */
        class BackendFailure(val error: DTEApiCallResult.Error) : SavedPaymentMethodEvent()
    }

    companion object {
        /**
         * The amount string used when no edited amount exists.
         */
        private const val ZERO_PAYMENT_AMOUNT = "0.00"
    }
}
