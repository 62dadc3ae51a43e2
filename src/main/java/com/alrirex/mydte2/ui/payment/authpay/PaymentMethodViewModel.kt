/*
 * Backs the signed-in payment-method step, where the user picks one saved or new method or splits
 * the payment across several methods with an amount for each. Payment amount, selections, split
 * toggle and saved methods are all read from and written to authPaymentDataInteractor, so other
 * payment screens share this state. The two verify methods run ordered checks in a coroutine and
 * emit exactly one result event, unless ACH consent is needed. On success, they store the
 * selection and, for a split, replace the payment amount with the split total.
 * getSplitPaymentAmount suggests a two-way split of the current amount. Fee, limit-banner and
 * analytics helpers derive their values from the selected account and interactor data.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.payment.amount.getPaymentAmountValidation
import com.alrirex.mydte2.domain.validation.payment.amount.isCardPaymentLessThanCommercialMax
import com.alrirex.mydte2.domain.validation.payment.amount.isCardPaymentLessThanResidentialMax
import com.alrirex.mydte2.ui.extensions.allPaymentMethodsAreExpired
import com.alrirex.mydte2.ui.extensions.canPayByCardOnly
import com.alrirex.mydte2.ui.extensions.canPayByCheckOnly
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatDollarAmountWithOutDecimals
import com.alrirex.mydte2.ui.extensions.getAccountBalance
import com.alrirex.mydte2.ui.extensions.hasCardPaymentMethod
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.extensions.sumStringAmounts
import com.alrirex.mydte2.ui.extensions.withTwoDecimalPlaces
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.payment.PaymentValidationErrorType
import com.alrirex.mydte2.ui.paymentshared.PaymentMethodBaseViewModel
import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps no payment state of its own beyond the two event flows and two values captured at
 * construction; every read and write of amounts, selections and the split toggle goes through
 * authPaymentDataInteractor.
 */
@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : PaymentMethodBaseViewModel() {

    companion object {
        private const val SINGLE_PAYMENT_METHOD = 1
        /**
         * Fallback used when the interactor has no payment amount, both in
         * getFormattedPaymentAmount and as the amount in getSplitPaymentAmount.
         */
        private const val ZERO_PAYMENT_AMOUNT = "0.00"
    }

    /**
     * Result of makeSavedPaymentMethodsRequest: processed when methods were already loaded or the
     * request succeeded, or the backend error otherwise.
     */
    sealed class SavedPaymentMethodEvent {
        class BackendFailure(val error: DTEApiCallResult.Error) : SavedPaymentMethodEvent()
        data object SavedMethodsProcessed : SavedPaymentMethodEvent()
    }

    /**
     * Outcome of verifySelectedPaymentMethodIsValid and verifySelectedSplitPayIsValid; each run of
     * either emits at most one of these.
     */
    sealed class VerifySelectedPaymentMethodEvent {
        class Failure(val message: Int) : VerifySelectedPaymentMethodEvent()
        class PaymentMethodValidationError(val title: String, val message: String) :
            VerifySelectedPaymentMethodEvent()

        /**
         * Warning that the user may pass by calling verifySelectedSplitPayIsValid again with
         * isSkipped = true; it carries the submitted map so the same split can be sent back.
         */
        class PaymentMethodSoftValidationError(
            val selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>,
            val title: String,
            val message: String
        ) :
            VerifySelectedPaymentMethodEvent()

        /**
         * Emitted when one or more split amounts fail getPaymentAmountValidation; it carries only
         * the submitted map, with no title or message.
         */
        class PaymentMethodInlineValidationError(
            val selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
        ) :
            VerifySelectedPaymentMethodEvent()

        class Success(val destinationScreen: NavDirections) :
            VerifySelectedPaymentMethodEvent()
    }

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is dropped
     * rather than delivered later; the screen must be collecting before it starts a request.
     */
    private val _savedPaymentMethodsEvent = MutableSharedFlow<SavedPaymentMethodEvent>()
    val savedPaymentMethodsEvent: SharedFlow<SavedPaymentMethodEvent> = _savedPaymentMethodsEvent

    /**
     * Same no-replay setup as the saved-methods flow; emit suspends until active collectors
     * receive the event.
     */
    private val _verifySelectedPaymentMethodEvent =
        MutableSharedFlow<VerifySelectedPaymentMethodEvent>()
    val verifySelectedPaymentMethodEvent: SharedFlow<VerifySelectedPaymentMethodEvent> = _verifySelectedPaymentMethodEvent

    /**
     * Computed once when the view model is built, so later changes to the payment amount do not
     * update it. The first value is true when the amount is null or not under the account type's
     * card maximum. The second value is the formatted figure for that account type.
     */
    val shouldShowCreditCardLimitBanner: Pair<Boolean, String> = when (accountType) {
        AccountType.RESIDENTIAL -> {
            Pair(paymentAmount?.isCardPaymentLessThanResidentialMax() != true, 2000.0.formatDollarAmountWithOutDecimals())
        }
        AccountType.COMMERCIAL -> {
            Pair(paymentAmount?.isCardPaymentLessThanCommercialMax() != true, 5000.0.formatDollarAmountWithOutDecimals())
        }
    }

    /**
     * Snapshot of the selected account's allowed types taken at construction; an account with
     * none, or no selected account, gives an empty list.
     */
    private val allowedPaymentTypes: List<AllowedPaymentType> =
        authUserComponentManager.selectedAccount?.allowedPaymentTypes ?: emptyList()

    /**
     * Synchronous call to load data
     */
    val paymentMethods: List<SelectablePaymentMethod>
        get() = authPaymentDataInteractor.getAllSelectablePaymentMethods()

    /**
     * Raw stored amount text, which may still contain "$" and commas; use
     * getFormattedPaymentAmount where a plain number is needed.
     */
    val paymentAmount get() = authPaymentDataInteractor.currentPaymentAmount

    val selectedPaymentMethod get() = authPaymentDataInteractor.currentSelectedMethod

    /**
     * Strips "$" and commas so the result parses as a Double, e.g. "$1,234.50" becomes "1234.50";
     * a null amount gives "0.00".
     */
    fun getFormattedPaymentAmount(): String =
        paymentAmount?.replace("$", "")?.replace(",", "") ?: ZERO_PAYMENT_AMOUNT

    /**
     * Get information about processing fee
     */
    val processingFeeBannerWithFee: String? get() {
        // The fee text is offered only when at least one available method is a card; it is also
        // null when the interactor has no fee for the account.
        return if (paymentMethods.hasCardPaymentMethod()) {
            processingFee?.formatDollarAmount()
        } else {
            null
        }
    }

    val processingFee: Double? get() =
        authPaymentDataInteractor.getCardProcessingFeeForSelectedAccount()

    val accountType: AccountType get() {
        return authUserComponentManager.selectedAccount?.accountType
            ?: AccountType.RESIDENTIAL // if somehow there is an error getting the account type, default to residential as a fail safe
    }

    /**
     * Runs under the loading indicator and emits exactly one SavedPaymentMethodEvent per call.
     */
    fun makeSavedPaymentMethodsRequest() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // if there is no reason to make the request, we return the event without making a request
                if (authPaymentDataInteractor.getAllSelectablePaymentMethods().isNotEmpty()) {
                    // Already-loaded methods short-circuit the network call but still emit the
                    // processed event, so callers can treat both paths alike.
                    _savedPaymentMethodsEvent.emit(SavedPaymentMethodEvent.SavedMethodsProcessed)
                    return@withLoadingIndicator
                }

                // Only the Success and Error results are handled; an error is forwarded whole so
                // the screen can read it from BackendFailure.
                when(val result = authPaymentDataInteractor.makeGetSavedPaymentMethodsRequest()) {
                    is DTEApiCallResult.Success -> _savedPaymentMethodsEvent.emit(SavedPaymentMethodEvent.SavedMethodsProcessed)
                    is DTEApiCallResult.Error -> _savedPaymentMethodsEvent.emit(SavedPaymentMethodEvent.BackendFailure(result))
                }
            }
        }
    }
    /**
     * Adds one interactor entry per map entry, with each amount cleaned of everything except
     * digits and decimal points; existing entries are not cleared here.
     */
    fun storeSelectedSplitPaymentMethods(selectedSplitPayMethodAndAmount: Map<SelectablePaymentMethod, String>) {
        selectedSplitPayMethodAndAmount.forEach { (method, amount) ->
            authPaymentDataInteractor.storeSelectedSplitPayPaymentMethodAndAmount(method, amount.removeNonDigitAndNonDecimalCharacters())
        }
    }

    fun clearPreviousSelectedSplitPaymentMethods() {
        authPaymentDataInteractor.clearCurrentSelectedSplitPaymentMethods()
    }

    val previousSelectedSplitPaymentMethods: Map<SelectablePaymentMethod, String> get() =
        authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount

    /**
     * A null method is ignored, leaving any earlier selection in place.
     */
    fun storeSelectedPaymentMethod(method: SelectablePaymentMethod?) {
        method ?: return
        authPaymentDataInteractor.storeSelectedPaymentMethod(method)
    }

    /**
     * Checks run in the order of the when branches, and the first match wins. No methods, all
     * methods expired, no selection, then a bank method under card-only rules, then a card method
     * under check-only rules. Each failure emits a PaymentMethodValidationError built from string
     * resources.
     */
    fun verifySelectedPaymentMethodIsValid(
        method: SelectablePaymentMethod?,
        context: Context,
    ) {
        // paymentMethods is re-read from the interactor on each access, so the empty and expired
        // checks see the current list.
        viewModelScope.launch(defaultDispatcher) {
            when {
                paymentMethods.isEmpty() -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.no_payment_methods),
                            context.getString(R.string.no_payment_method_error_message)
                        )
                    )
                }
                paymentMethods.allPaymentMethodsAreExpired() -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.expired_payment_methods_alert_title),
                            context.getString(R.string.expired_payment_methods_error_message)
                        )
                    )
                }
                method == null -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.payment_method_alert_title),
                            context.getString(R.string.payment_method_selection_error_message)
                        )
                    )
                }
                // Both the saved and the unsaved form of a bank account are blocked when only card
                // payment is allowed.
                allowedPaymentTypes.canPayByCardOnly() && (method is SelectablePaymentMethod.SavedBank || method is SelectablePaymentMethod.UnsavedBank) -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.restricted_payment_method),
                            context.getString(R.string.card_only_error_body)
                        )
                    )
                }
                // Mirrors the card-only branch: saved and unsaved cards are blocked when only
                // check payment is allowed.
                allowedPaymentTypes.canPayByCheckOnly() && (method is SelectablePaymentMethod.SavedCreditCard || method is SelectablePaymentMethod.UnsavedCreditCard) -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.restricted_payment_method),
                            context.getString(R.string.bank_only_error_body)
                        )
                    )
                }
                else -> {
                    // If checks pass, the user is good to move past this screen
                    if (isAchConsentNeeded(method)) return@launch

                    // Reached only when the ACH check did not end the coroutine; method is
                    // non-null here because the null case is handled above.
                    authPaymentDataInteractor.storeSelectedPaymentMethod(method)

                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.Success(
                            PaymentMethodFragmentDirections.actionAuthPaymentMethodFragmentToPaymentDateFragment(),
                        )
                    )
                }
            }
        }
    }

    // isSkipped tells if the user is coming from the warning screens
    fun verifySelectedSplitPayIsValid(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>,
        context: Context,
        isSkipped: Boolean = false
    ) {
        // The same ordered checks as the single-method flow, then split-specific ones: amounts
        // invalid, then totals mismatched, then a single method chosen.
        viewModelScope.launch(defaultDispatcher) {
            // Clears earlier split selections before any check, so a failing run leaves no split
            // entries stored; only the success branch writes new ones.
            clearPreviousSelectedSplitPaymentMethods()
            when {
                paymentMethods.isEmpty() -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.no_payment_methods),
                            context.getString(R.string.no_payment_method_error_message)
                        )
                    )
                }
                paymentMethods.allPaymentMethodsAreExpired() -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.expired_payment_methods_alert_title),
                            context.getString(R.string.expired_payment_methods_error_message)
                        )
                    )
                }
                selectedSplitPaymentMethods.isEmpty() -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.payment_method_alert_title),
                            context.getString(R.string.payment_method_selection_error_message)
                        )
                    )
                }
                allowedPaymentTypes.canPayByCardOnly() && splitPaySelectedPaymentHasBankAccount(
                    selectedSplitPaymentMethods
                ) -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.restricted_payment_method),
                            context.getString(R.string.card_only_error_body)
                        )
                    )
                }
                allowedPaymentTypes.canPayByCheckOnly() && splitPaySelectedPaymentHasCreditCard(
                    selectedSplitPaymentMethods
                ) -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodValidationError(
                            context.getString(R.string.restricted_payment_method),
                            context.getString(R.string.bank_only_error_body)
                        )
                    )
                }
                !isAllSelectedPaymentAmountValid(selectedSplitPaymentMethods) -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodInlineValidationError(
                            selectedSplitPaymentMethods
                        )
                    )
                }

                // The helper returns true when the totals match. So this warns when the split
                // total differs from the payment amount. isSkipped skips this warning and
                // the single-method one.
                !isSplitPayAmountDifferentThanAmount(selectedSplitPaymentMethods) && !isSkipped -> {
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodSoftValidationError(
                            selectedSplitPaymentMethods,
                            context.getString(R.string.payment_alert_title),
                            context.getString(R.string.split_pay_payment_adjustment_validation_message)
                        )
                    )
                }
                    // Warning screen if only one payment method is selected
                selectedSplitPaymentMethods.size == 1 && !isSkipped -> {
                    // Reached only when the totals match and isSkipped is false, so a one-method
                    // split warns once and passes on resubmission.
                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.PaymentMethodSoftValidationError(
                            selectedSplitPaymentMethods,
                            context.getString(R.string.split_pay_alert),
                            context.getString(R.string.split_pay_single_payment_method)
                        )
                    )
                }
                else -> {
                    // If checks pass, the user is good to move past this screen

                    // if single payment method is selected
                    if (selectedSplitPaymentMethods.size == SINGLE_PAYMENT_METHOD) {
                        // A single method is stored both as the selected method and as the only
                        // split entry.
                        processSplitPaySinglePaymentMethod(selectedSplitPaymentMethods)
                        // In both branches the payment amount is replaced by the sum of the split
                        // amounts, together with the account balance.
                        storeCurrentPaymentAmount(selectedSplitPaymentMethods)
                    } else { // if multiple payment methods are selected
                        storeSelectedSplitPaymentMethods(selectedSplitPaymentMethods)
                        storeCurrentPaymentAmount(selectedSplitPaymentMethods)
                    }

                    // check if ach consent is needed
                    for (method in selectedSplitPaymentMethods.keys) {
                        // Selections and the new amount stay stored even when ACH consent stops
                        // the flow here, and no Success is emitted.
                        if (isAchConsentNeeded(method)) return@launch
                    }

                    _verifySelectedPaymentMethodEvent.emit(
                        VerifySelectedPaymentMethodEvent.Success(
                            PaymentMethodFragmentDirections.actionAuthPaymentMethodFragmentToPaymentDateFragment(),
                        )
                    )
                }
            }
        }
    }


    fun clearPaymentData() {
        // Hands completion of the form to the interactor's onFormComplete.
        authPaymentDataInteractor.onFormComplete()
    }

    /**
     * Firebase Analytic related
     */
    fun logCurrentScreen() {
        // Screen name is fixed; the feature name comes from the stored split toggle.
        firebaseAnalyticsManager.logScreenView(
            "Payment Methods",
            getFeatureName()
        )
    }

    fun logTap(
        buttonName: String,
        isSplitPay: Boolean = false
    ) {
        // isSplitPay forces the "Split" feature name even when the stored toggle is off.
        firebaseAnalyticsManager.logSelectionEvent(
            buttonName,
            getFeatureName(isSplitPay)
        )
    }

    /**
     * Drops the stored split selections unless they add up exactly to the payment amount.
     * Unparsable split values count as 0.0. An absent or unparsable payment amount, such as one
     * still holding "$", gives null, which never equals the sum, so the selections are cleared.
     */
    fun compareSavedSplitPayAmountsToTotal() {
        val totalPayAmount = paymentAmount?.toDoubleOrNull()
        var splitPayAmount = 0.0
        for (amount in authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount.values) {
            splitPayAmount += amount.toDoubleOrNull() ?: 0.0
        }
        if (totalPayAmount != splitPayAmount){
            authPaymentDataInteractor.clearCurrentSelectedSplitPaymentMethods()
        }
    }

    /**
     * Check split pay or single pay flow
     */
    private fun getFeatureName(isSplitPay: Boolean = false): String {
        // "Split" if either the stored toggle or the caller's flag is set.
        return if (isSplitPayToggleOn || isSplitPay) {
            "Split"
        } else {
            "Single"
        }
    }

    /**
     * Get user choice on split pay dialog
     */
    val isSplitPayToggleOn: Boolean get() {
        // A toggle state that was never stored reads as off.
        return authPaymentDataInteractor.splitPayEnabled ?: false
    }

    /**
     * Remember user choice on split payment toggle button
     */
    fun storeSplitPaymentToggleState(isEnabled: Boolean) {
        // Persisted in the interactor, so isSplitPayToggleOn and getFeatureName read it back.
        authPaymentDataInteractor.storeSplitPayToggleState(isEnabled)
    }
    private fun splitPaySelectedPaymentHasBankAccount(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
    ): Boolean {
        // True as soon as any key is a saved or unsaved bank account; an empty map gives false.
        return when {
            selectedSplitPaymentMethods.isEmpty() -> false
            else -> {
                for (method in selectedSplitPaymentMethods) {
                    if (method.key is SelectablePaymentMethod.SavedBank || method.key is SelectablePaymentMethod.UnsavedBank) {
                        return true
                    }
                }
                false
            }
        }
    }
    private fun splitPaySelectedPaymentHasCreditCard(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
    ): Boolean {
        // True as soon as any key is a saved or unsaved credit card; an empty map gives false.
        return when {
            selectedSplitPaymentMethods.isEmpty() -> false
            else -> {
                for (method in selectedSplitPaymentMethods) {
                    if (method.key is SelectablePaymentMethod.SavedCreditCard || method.key is SelectablePaymentMethod.UnsavedCreditCard) {
                        return true
                    }
                }
                false
            }
        }
    }
    // compare payment amount to split pay total
    private fun isSplitPayAmountDifferentThanAmount(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
    ): Boolean {
        var totalSplitPayAmount = 0.0
        selectedSplitPaymentMethods.forEach { (_, amount) ->
            totalSplitPayAmount += amount.toDouble()
        }
        // The sum goes through withTwoDecimalPlaces before the exact == comparison with the
        // stripped payment amount.
        return getFormattedPaymentAmount().toDouble() == totalSplitPayAmount.withTwoDecimalPlaces()
    }
    // check that every split pay amount is valid
    private fun isAllSelectedPaymentAmountValid (
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
    ): Boolean {
        // An empty map counts as valid; callers already reject an empty selection in an earlier
        // branch.
        if (selectedSplitPaymentMethods.isEmpty()) {
            return true
        }

        for (method in selectedSplitPaymentMethods) {
            // Each amount is validated against its own method and the account type, so card and
            // bank entries can have different limits; the first result other than NONE fails the
            // whole map.
            val paymentAmountValidationErrorType = method.value.getPaymentAmountValidation(method.key, accountType)
            if (paymentAmountValidationErrorType != PaymentValidationErrorType.NONE) {
                return false
            }
        }

        return true
    }

    private fun storeCurrentPaymentAmount(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
    ) {
        // Amounts are cleaned the same way as stored split entries before being summed.
        val newPaymentAmount = selectedSplitPaymentMethods.values.map { it.removeNonDigitAndNonDecimalCharacters() }
        val newPaymentAmountTotal = newPaymentAmount.sumStringAmounts().toString()
        // getBalance may be null when no account is selected; that null is passed on as-is.
        authPaymentDataInteractor.storeCurrentPaymentAmountAndOutstandingBalance(newPaymentAmountTotal, getBalance())
    }

    private fun processSplitPaySinglePaymentMethod(
        selectedSplitPaymentMethods: Map<SelectablePaymentMethod, String>
    ) {
        // Callers pass a map with exactly one entry, so first() picks that entry's method and
        // amount.
        authPaymentDataInteractor.storeSelectedPaymentMethod(selectedSplitPaymentMethods.keys.first())
        val splitPayAmount = selectedSplitPaymentMethods.values.first().removeNonDigitAndNonDecimalCharacters()
        authPaymentDataInteractor.storeSelectedSplitPayPaymentMethodAndAmount(selectedSplitPaymentMethods.keys.first(), splitPayAmount)
    }

    // function to get amount for split payment
    fun getSplitPaymentAmount(
        paymentMethods: List<SelectablePaymentMethod>
    ): SplitPaymentAmount {
        // Both values are assigned in every branch that does not return early.
        var splitPayFirstPaymentAmountValue: String?
        var splitPaySecondPaymentAmountValue: String?

        val payment = paymentAmount ?: ZERO_PAYMENT_AMOUNT

        // amount without comma -> to round off the amount
        val paymentAmountWithoutComma =
            payment.replace("$", "").replace(",", "")

        // takefirst 2 decimal amount ex- 100.00 to 100
        val amountWithoutRightDecimals =
            paymentAmountWithoutComma.dropLast(3).toDouble()

        // Whole dollars, e.g. 41 for "41.25".
        val left2decimal = paymentAmountWithoutComma.dropLast(3).toInt()
        // Fraction as a Double, e.g. ".25" becomes 0.25.
        val decimalAmount = paymentAmountWithoutComma.takeLast(3).toDouble()
        val left3decimal = decimalAmount / 2

        // Half of an even cent count has one or two decimals, so its text has length 3 or 4 ("0.1",
        // "0.15"). Half of an odd count has three ("0.125"), which gives length 5.
        val precision = left3decimal.toString()
        val is3Decimal = precision.length <= 4
        val isMoreThan3Decimal = precision.length > 4
        // decimal amount ex - 100.23 to 23
        val amountWithoutDecimals = (100 * decimalAmount).roundToInt()
        val wholeNumberAmountLastTwoDecimalPlaces = amountWithoutDecimals

        // Function to split 2 methods with different amounts
        when {
            //41.00
            paymentMethods.size > 1 && paymentAmountWithoutComma.takeLast(3) == ".00" -> {
                var round = (amountWithoutRightDecimals / 2)
                round = (round * 10)
                splitPayFirstPaymentAmountValue = (round).toString()
                splitPaySecondPaymentAmountValue = (round).toString()
            }
            //0.76
            paymentMethods.size > 1 && left2decimal == 0 && (amountWithoutDecimals % 2 == 0) -> {
                var round = (amountWithoutDecimals / 2)
                splitPayFirstPaymentAmountValue = round.toString()
                splitPaySecondPaymentAmountValue = round.toString()
            }
            //0.55
            paymentMethods.size > 1 && left2decimal == 0 && (amountWithoutDecimals % 2 != 0) -> {
                var round = (amountWithoutDecimals / 2)
                splitPayFirstPaymentAmountValue = (round + 1).toString()
                splitPaySecondPaymentAmountValue = round.toString()
            }
            //40.76
            paymentMethods.size > 1 && (left2decimal % 2) == 0  && (amountWithoutDecimals % 2) == 0-> {
                var round = (amountWithoutDecimals / 2)
                round = ((left2decimal / 2) * 100) + round
                splitPayFirstPaymentAmountValue = round.toString()
                splitPaySecondPaymentAmountValue = round.toString()


            }
            paymentMethods.size > 1 && is3Decimal && (left2decimal % 2) == 0 -> {
                var round = (left2decimal / 2) + (left3decimal)
                splitPayFirstPaymentAmountValue = round.toString()
                splitPaySecondPaymentAmountValue = round.toString()
            }
            //41.30, 41.20
            paymentMethods.size > 1 && is3Decimal && (left2decimal % 2) != 0 -> {
                // In cents, as in the branches above: "41.20" gives 2060 for each method.
                var round = ((left2decimal / 2) * 100) + 50 + (amountWithoutDecimals / 2)
                splitPayFirstPaymentAmountValue = round.toString()
                splitPaySecondPaymentAmountValue = round.toString()
            }
            //41.25
            paymentMethods.size > 1 && isMoreThan3Decimal && wholeNumberAmountLastTwoDecimalPlaces > 10 && wholeNumberAmountLastTwoDecimalPlaces % 2 != 0 && left2decimal % 2 != 0 -> {
                var round = (amountWithoutDecimals / 2)
                round = ((left2decimal / 2 * 100)) + round
                splitPayFirstPaymentAmountValue = (round + 51).toString()
                splitPaySecondPaymentAmountValue = (round + 50).toString()
            }
            //41.05
            paymentMethods.size > 1 && isMoreThan3Decimal && wholeNumberAmountLastTwoDecimalPlaces < 10 && wholeNumberAmountLastTwoDecimalPlaces % 2 != 0 && left2decimal % 2 != 0 -> {
                var round = (amountWithoutDecimals / 2)
                round = ((left2decimal / 2 * 100)) + round
                splitPayFirstPaymentAmountValue = (round + 51).toString()
                splitPaySecondPaymentAmountValue = (round + 50).toString()
            }
            //42.25
            paymentMethods.size > 1 && isMoreThan3Decimal && wholeNumberAmountLastTwoDecimalPlaces > 10 && wholeNumberAmountLastTwoDecimalPlaces % 2 != 0 -> {
                var round = (amountWithoutDecimals / 2)
                round = ((left2decimal / 2 * 100)) + round
                splitPayFirstPaymentAmountValue = (round + 1).toString()
                splitPaySecondPaymentAmountValue = round.toString()
            }
            //42.05
            paymentMethods.size > 1 && isMoreThan3Decimal && wholeNumberAmountLastTwoDecimalPlaces < 10 && wholeNumberAmountLastTwoDecimalPlaces % 2 != 0 -> {
                var round = (amountWithoutDecimals / 2)
                round = ((left2decimal / 2 * 100)) + round
                splitPayFirstPaymentAmountValue = (round + 1).toString()
                splitPaySecondPaymentAmountValue = round.toString()
            }
            paymentMethods.size > 1 && isMoreThan3Decimal -> {
                splitPayFirstPaymentAmountValue = ((left2decimal / 2) + .50 + decimalAmount).toString()
                splitPaySecondPaymentAmountValue = (((left2decimal / 2) * 100) + 50).toString()
            }
            else -> {
                // With one method or none, the whole amount goes to the first slot, unconverted
                // and possibly still holding "$" or commas, and the second gets "0.00".
                return SplitPaymentAmount(payment, "0.00")
            }
        }


        return SplitPaymentAmount(
            splitPayFirstPaymentAmountValue,
            splitPaySecondPaymentAmountValue
        )
    }

    /**
     * Null when no account is selected; otherwise the balance comes from the account's
     * getAccountBalance.
     */
    private fun getBalance(): Double? {
        // Get the balance of the selected account
        val account = authUserComponentManager.selectedAccount
        return account?.getAccountBalance()
    }

    /**
     * The pair of suggested amounts for the first and second method, as text.
     */
    data class SplitPaymentAmount(
        val splitPayFirstPaymentAmountValue: String,
        val splitPaySecondPaymentAmountValue: String
    )
}
