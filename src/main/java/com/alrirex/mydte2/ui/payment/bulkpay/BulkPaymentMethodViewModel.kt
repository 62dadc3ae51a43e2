/*
 * Backs the bulk-payment method screen: it reads the accounts, totals and payment methods held by
 * BulkPayDataInteractor, formats fee and limit text for the UI, and checks the method the user
 * picks before navigating onward. Results reach the screen only through two SharedFlows, one for
 * loading saved methods and one for the outcome of a selection check.
 * makeSavedPaymentMethodsRequest uses the cached methods when there are any and asks the backend
 * otherwise. verifySelectedPaymentMethodIsValid runs its checks in a fixed order and stores the
 * method in the interactor only when every check passes.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.allAccountsCanPayByCardOnly
import com.alrirex.mydte2.ui.extensions.allAccountsCanPayByCheckOnly
import com.alrirex.mydte2.ui.extensions.allPaymentMethodsAreExpired
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatDollarAmountWithOutDecimals
import com.alrirex.mydte2.ui.extensions.hasCardPaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.paymentshared.PaymentMethodBaseViewModel
import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.user.Account
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * View model for choosing how to pay several accounts at once, delegating data to the injected
 * interactor; both launched jobs run on defaultDispatcher, which defaults to the main dispatcher,
 * so tests can pass a different one.
 */
@HiltViewModel
class BulkPaymentMethodViewModel @Inject constructor(
    @VisibleForTesting internal val bulkPayDataInteractor: BulkPayDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : PaymentMethodBaseViewModel() {

    /**
     * Created with no replay buffer, so an event emitted while the screen is not collecting is
     * lost; the collector must be active before makeSavedPaymentMethodsRequest is called.
     */
    private val _savedPaymentMethodsEvent = MutableSharedFlow<SavedPaymentMethodEvent>()
    val savedPaymentMethodsEvent: SharedFlow<SavedPaymentMethodEvent> = _savedPaymentMethodsEvent

    /**
     * Carries either the methods to show or the backend error returned when fetching them.
     */
    sealed class SavedPaymentMethodEvent {
        class SavedMethodsProcessed(val methods: List<SelectablePaymentMethod>) :
            SavedPaymentMethodEvent()

        class BackendFailure(val error: DTEApiCallResult.Error) : SavedPaymentMethodEvent()
    }

    /**
     * Same no-replay rule as the saved-methods flow; the collector must be subscribed before
     * verifySelectedPaymentMethodIsValid runs.
     */
    private val _verifySelectedPaymentMethodEvent =
        MutableSharedFlow<VerifySelectedPaymentMethodEvent>()
    val verifySelectedPaymentMethodEvent: SharedFlow<VerifySelectedPaymentMethodEvent> =
        _verifySelectedPaymentMethodEvent

    /**
     * Every error case carries string resource ids, not text, so the screen resolves them with its
     * own context.
     */
    sealed class VerifySelectedPaymentMethodEvent {
        class InvalidPaymentMethodTypeEvent(val title: Int, val message: Int) :
            VerifySelectedPaymentMethodEvent()

        class NoSelectedPaymentMethodsError(val message: Int) : VerifySelectedPaymentMethodEvent()
        class AllPaymentMethodsExpiredError(val title: Int, val message: Int) :
            VerifySelectedPaymentMethodEvent()

        class NoPaymentMethodsError(val title: Int, val message: Int) :
            VerifySelectedPaymentMethodEvent()

        class Success(val destinationScreen: NavDirections) : VerifySelectedPaymentMethodEvent()
    }

    /**
     * Evaluated once when the view model is built, unlike the getters below, which query the
     * interactor again on every access.
     */
    val selectedAccounts: List<Account> = bulkPayDataInteractor.selectedAccounts

    /**
     * Not cached: each read calls the interactor, so one method may see different lists if the
     * interactor's data changes between reads.
     */
    val paymentMethods: List<SelectablePaymentMethod>
        get() = bulkPayDataInteractor.getAllSelectablePaymentMethods()

    val paymentAmountWithProcessingFee: String
        get() = bulkPayDataInteractor.getPaymentTotalWithProcessingFee()

    val paymentAmount: String
        get() = bulkPayDataInteractor.getPaymentTotal()

    /**
     * Sums the card fee of each selected account, whatever its type; for example, fees of 2.5 and
     * 3.0 give 5.5, and no selected accounts give 0.0.
     */
    val processingFee: Double
        get() {
            var nonFormattedTotalFees = 0.0
            for (selectedAccount in bulkPayDataInteractor.selectedAccounts) {
                selectedAccount.merchantFee.cardFee.let {
                    nonFormattedTotalFees += it.toDouble()
                }
            }
            return nonFormattedTotalFees
        }

    /**
     * Returns null when no card method is offered, because the fee only applies to card payments.
     */
    fun getProcessingBannerText(context: Context): String? {
        if (!paymentMethods.hasCardPaymentMethod()) {
            return null
        }

        // Either fee may be null; which of them is present decides between the two-fee text and
        // the single-fee text.
        val residentialCardProcessingFee =
            bulkPayDataInteractor.getCardProcessingFeeByAccountType(AccountType.RESIDENTIAL)
        val commercialCardProcessingFee =
            bulkPayDataInteractor.getCardProcessingFeeByAccountType(AccountType.COMMERCIAL)
        // Both residential and commercial accounts are in play, so both fees are shown in one
        // banner.
        return if (residentialCardProcessingFee != null && commercialCardProcessingFee != null) {
            context.getString(
                R.string.two_fee_processing_fee_banner,
                residentialCardProcessingFee.formatDollarAmount(),
                commercialCardProcessingFee.formatDollarAmount()
            )
        } else if (residentialCardProcessingFee != null) {
            // Residential account only, and is a card payment method
            context.getString(
                R.string.single_fee_processing_fee_banner,
                residentialCardProcessingFee.formatDollarAmount(),
                "https://www.utility.example/us/en/quicklinks/card-processing-fee.html"
            )

        } else if (commercialCardProcessingFee != null) {
            // Commercial account only, and is a card payment method
            context.getString(
                R.string.single_fee_processing_fee_banner,
                commercialCardProcessingFee.formatDollarAmount(),
                "https://www.utility.example/us/en/quicklinks/card-processing-fee.html"
            )
        } else {
            // A card method exists, but neither account type reports a fee, so no banner is shown.
            null
        }
    }

    /**
     * Maps each account type whose card limit is exceeded to the limit formatted as text. An
     * account is kept when it is residential and its amount is over 2000.0, or commercial and over
     * 5000.0; a residential 2500.0 payment gives RESIDENTIAL to the formatted 2000 limit. Several
     * accounts of one type collapse into a single entry, and an empty map means no limit is
     * passed.
     */
    val creditCardLimitAmountAccountType: Map<AccountType, String>
        get() {
            val accountToAmountLimitPairs =
                bulkPayDataInteractor.getPaymentAmountDetails().filter { accountDetail ->
                    accountDetail.account.accountType == AccountType.RESIDENTIAL &&
                            accountDetail.paymentAmount > 2000.0 ||
                    accountDetail.account.accountType == AccountType.COMMERCIAL &&
                            accountDetail.paymentAmount > 5000.0
                }
                    .associate { accountDetail ->

                        val limitAmount = if (accountDetail.account.accountType == AccountType.RESIDENTIAL)
                            // Only the two account types that passed the filter reach this point,
                            // so anything that is not residential is commercial.
                            2000.0 else
                            5000.0
                        return@associate accountDetail.account.accountType to
                                limitAmount.formatDollarAmountWithOutDecimals()
                    }

            return accountToAmountLimitPairs

        }

    /**
     * Type is inferred from the interactor's property; this reads its current value each time.
     */
    val selectedPaymentMethod
        get() = bulkPayDataInteractor.currentSelectedMethod

    /**
     * The loading indicator wraps both branches, so it is shown even when the cached list is used
     * without a network call.
     */
    fun makeSavedPaymentMethodsRequest() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // Cached methods are reused, which avoids a second request when the screen is
                // shown again.
                if (paymentMethods.isNotEmpty()) {
                    _savedPaymentMethodsEvent.emit(
                        SavedPaymentMethodEvent.SavedMethodsProcessed(
                            paymentMethods
                        )
                    )
                } else {
                    // When the call succeeds, the list is read again through the getter rather
                    // than taken from the result.
                    when (val result =
                        bulkPayDataInteractor.makeGetSavedPaymentMethodsRequest()) {
                        is DTEApiCallResult.Success -> {
                            _savedPaymentMethodsEvent.emit(
                                SavedPaymentMethodEvent.SavedMethodsProcessed(
                                    paymentMethods
                                )
                            )
                        }

                        is DTEApiCallResult.Error -> {
                            // The whole error result goes to the screen, which decides how to
                            // present it.
                            _savedPaymentMethodsEvent.emit(SavedPaymentMethodEvent.BackendFailure(result))
                        }
                    }
                }
            }
        }
    }

    /**
     * The checks run in this order and stop at the first one that fails: no methods at all, every
     * method expired, nothing selected, type not allowed for these accounts, then ACH consent.
     * Only a method that passes all five is stored and followed by a Success event carrying the
     * route to the date screen.
     */
    fun verifySelectedPaymentMethodIsValid(method: SelectablePaymentMethod?) {
        viewModelScope.launch(defaultDispatcher) {
            // The empty check comes before the expiry check, so an empty list reports no methods
            // and not all expired.
            if (paymentMethods.isEmpty()) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.NoPaymentMethodsError(
                        R.string.no_payment_methods,
                        R.string.no_payment_method_error_message
                    )
                )
            } else if (paymentMethods.allPaymentMethodsAreExpired()) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.AllPaymentMethodsExpiredError(
                        R.string.expired_payment_methods_alert_title,
                        R.string.expired_payment_methods_error_message
                    )
                )
            }
            else if (method == null) {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.NoSelectedPaymentMethodsError(
                        R.string.payment_method_selection_error_message
                    )
                )
            }
            else if (!isPaymentMethodAllowedPaymentType(method)) {
                // The restricted-method event is emitted by the type check itself
            }
            else if (isAchConsentNeeded(method)) {
                // Nothing is emitted while ACH consent is still needed
            } else {
                bulkPayDataInteractor.storeSelectedPaymentMethod(method)
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.Success(
                        BulkPaymentMethodFragmentDirections.actionBulkPaymentMethodFragmentToBulkPaymentDateFragment()
                    )
                )
            }

        }
    }

    /**
     * Returns true when the method's type is allowed for the signed-in user's accounts. When it is
     * not allowed, it emits InvalidPaymentMethodTypeEvent itself before returning false, so
     * callers must not emit another error. The check-only case is tested first, so a user who
     * matches both check-only and card-only sees only the bank restriction.
     */
    private suspend fun isPaymentMethodAllowedPaymentType(selectedMethod: SelectablePaymentMethod?): Boolean {
        var isAllowed = false

        // Bank methods, saved or unsaved, are the only accepted types in this branch.
        if (authUserComponentManager.getAuthDTEUser().allAccountsCanPayByCheckOnly()) {
            //only bank payment methods allowed
            if (selectedMethod is SelectablePaymentMethod.SavedBank || //saved bank
                selectedMethod is SelectablePaymentMethod.UnsavedBank //unsaved check payment
            ) {
                isAllowed = true
            } else {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.InvalidPaymentMethodTypeEvent(
                        R.string.restricted_payment_method,
                        R.string.bulk_pay_restricted_bank_payment_method_message
                    )
                )
            }
        } else if (authUserComponentManager.getAuthDTEUser().allAccountsCanPayByCardOnly()) {
            //only credit payments allowed
            if (selectedMethod is SelectablePaymentMethod.SavedCreditCard ||
                selectedMethod is SelectablePaymentMethod.UnsavedCreditCard
            ) {
                isAllowed = true
            } else {
                _verifySelectedPaymentMethodEvent.emit(
                    VerifySelectedPaymentMethodEvent.InvalidPaymentMethodTypeEvent(
                        R.string.restricted_payment_method,
                        R.string.bulk_pay_restricted_card_payment_method_message
                    )
                )
            }
        } else {
            //allow bank or credit card (default)
            isAllowed = true
        }

        return isAllowed
    }

    /**
     * A null method is ignored, and any method already stored stays in place.
     */
    fun storeSelectedPaymentMethod(method: SelectablePaymentMethod?) {
        method ?: return
        bulkPayDataInteractor.storeSelectedPaymentMethod(method)
    }

    /**
     * Hands off to the interactor's form-complete step, which is meant to run when the
     * bulk-payment flow ends.
     */
    fun clearPaymentData() {
        bulkPayDataInteractor.onFormComplete()
    }

    /**
     * Logs the screen view under the fixed name and the "Bulk" group that logTap also uses.
     */
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView(
            "Payment Methods",
            "Bulk"
        )
    }

    /**
     * The caller supplies the name of the tapped item; it is grouped under "Bulk" to match
     * logScreenView.
     */
    fun logTap(tapItemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            tapItemName,
            "Bulk"
        )
    }


}
