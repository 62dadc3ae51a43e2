/*
 * Checks bank-account and card entries for a bulk payment flow, reports each field's result to the
 * screen through event flows, and passes entries that pass every check on as untokenized payment
 * method requests. addBankDetails and addCardDetails each launch a coroutine that first runs a
 * private validator. The validator emits either a field error or that field's clear event for
 * every field, and only a passing result leads to building a request and submitting it under the
 * loading indicator. The bank path also needs the checkbox held in checkboxWithErrorState, which
 * the screen drives through onCheckboxChecked and resetCheckboxState. Unsaved methods already held
 * by the bulk pay interactor can be counted and searched for a matching entry, and two methods log
 * screen views and taps for analytics.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.repository.PaymentusRespository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.payment.method.generateValidYearMonthString
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountName
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumberReEntry
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankRoutingNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardHolderName
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.domain.validation.payment.method.isValidSecurityCode
import com.alrirex.mydte2.domain.validation.payment.method.toCreditCardBrand
import com.alrirex.mydte2.ui.extensions.allAccountsCanPayByCardOnly
import com.alrirex.mydte2.ui.extensions.allAccountsCanPayByCheckOnly
import com.alrirex.mydte2.ui.extensions.isChecked
import com.alrirex.mydte2.ui.extensions.resetState
import com.alrirex.mydte2.ui.extensions.showError
import com.alrirex.mydte2.ui.extensions.updateCheckedState
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.toCreditKind
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt-injected screen model. Because the repositories and the underscore-prefixed flows are
 * internal, any code in the same module can reach them, not only this class.
 */
@HiltViewModel
class BulkAddPaymentMethodViewModel @Inject constructor(
    internal val authPaymentRepository: AuthPaymentRepository,
    internal val bulkPayDataInteractor: BulkPayDataInteractor,
    private val userComponentManager: AuthUserComponentManager,
    internal val paymentusRespository: PaymentusRespository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

    /**
     * Set synchronously by addBankDetails before validation starts. It is true only when every
     * bank field passes, with the nickname counted only when saving. The checkbox is not part of
     * it, and the card path never changes it.
     */
    var shouldScrollAfterCheck = false

    /**
     * Holds the checked and error state of the checkbox. isAddBankAccountDetailsAttemptValid reads
     * it and switches it to its error display when it is unchecked.
     */
    val checkboxWithErrorState = MutableStateFlow(CheckboxWithErrorStateData())

    /**
     * Each backing flow is a MutableSharedFlow with no replay or buffer, so emit suspends until
     * every current collector takes the event. An event emitted while nothing is collecting is
     * dropped, so the screen must be collecting before it submits.
     */
    internal val _submitCardDetailsEvents = MutableSharedFlow<SubmitCardDetailsEvent>()
    val submitCardDetailsEvents: SharedFlow<SubmitCardDetailsEvent> = _submitCardDetailsEvents

    /**
     * Carries the outcomes of adding an unsaved card: limit reached, duplicate, or added with
     * navigation directions.
     */
    internal val _unsavedCreditCardEvents = MutableSharedFlow<UnsavedCreditCardEvent>()
    val unsavedCreditCardEvents: SharedFlow<UnsavedCreditCardEvent> = _unsavedCreditCardEvents

    /**
     * Carries the same three kinds of outcome as the card flow, for unsaved bank accounts.
     */
    internal val _unsavedBankDetailsEvents = MutableSharedFlow<UnsavedBankDetailsEvent>()
    val unsavedBankDetailsEvents: SharedFlow<UnsavedBankDetailsEvent> = _unsavedBankDetailsEvents

    /**
     * Receives one clear event for each card field that passes, so the screen can drop errors left
     * over from an earlier attempt.
     */
    private val _removeCardValidationErrorEvents = MutableSharedFlow<RemoveCardValidationErrorEvent>()
    val removeCardValidationErrorEvents: SharedFlow<RemoveCardValidationErrorEvent> = _removeCardValidationErrorEvents

    /**
     * Receives bank field errors as string resource ids, plus backend failure and success events.
     */
    internal val _submitBankDetailsEvents = MutableSharedFlow<SubmitBankDetailsEvent>()
    val submitBankDetailsEvents: SharedFlow<SubmitBankDetailsEvent> = _submitBankDetailsEvents

    /**
     * Receives one clear event for each bank field that passes validation.
     */
    private val _removeBankValidationErrorEvents = MutableSharedFlow<RemoveBankValidationErrorEvent>()
    val removeBankAccountValidationErrorEvents: SharedFlow<RemoveBankValidationErrorEvent> = _removeBankValidationErrorEvents

    /**
     * Stores the new checked value in the shared checkbox state, where the next bank submit reads
     * it.
     */
    fun onCheckboxChecked(isChecked: Boolean) {
        checkboxWithErrorState.updateCheckedState(isChecked)
    }

    fun resetCheckboxState() {
        checkboxWithErrorState.resetState()
    }

    /**
     * Entry point for the bank form. The scroll flag is computed right away on the caller's
     * thread. Validation and submission then run in a coroutine on defaultDispatcher, so
     * validation events arrive after this method returns.
     */
    fun addBankDetails(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        accountType: BankKind,
        savePaymentMethod: Boolean,
        nickname: String,
    ) {
        // Repeats the field checks of isAddBankAccountDetailsAttemptValid without the checkbox.
        // For example, all fields valid with the box unchecked gives true here, while the
        // coroutine below still stops at validation.
        shouldScrollAfterCheck = accountName.isValidBankAccountName()
                && accountNumber.isValidBankAccountNumber()
                && accountNumberReEntry.isValidBankAccountNumberReEntry(accountNumber)
                && routingNumber.isValidBankRoutingNumber()
                && (!savePaymentMethod || nickname.isValidNickName())
        viewModelScope.launch(defaultDispatcher) {
            val isValid = isAddBankAccountDetailsAttemptValid(
                accountName, accountNumber, accountNumberReEntry, routingNumber, savePaymentMethod,
                nickname
            )
            // On failure the per-field error events have already been emitted, so returning is
            // enough to show them.
            if (!isValid) return@launch

            // The nickname goes into the request whatever the save flag says. The flag travels
            // separately to submitBankDetails.
            val untokenizedPaymentMethod = PaymentMethodRequest.UntokenizedBank(
                nickName = nickname,
                bankAccountNumber = accountNumber,
                routingNumber = routingNumber,
                kind = accountType,
                nameOnPaymentAccount = accountName
            )
            // The loading indicator wraps only the submit, not the validation above it.
            loadingUseCase.withLoadingIndicator {
                // Only the last four characters of the account number are passed separately, so
                // "000123456789" gives "6789".
                submitBankDetails(untokenizedPaymentMethod, savePaymentMethod, accountNumber.takeLast(4))
            }
        }
    }

    /**
     * Checks every field rather than stopping at the first failure. All invalid fields therefore
     * show errors together, and every valid field emits its clear event. Returns true only when
     * all five fields and the checkbox pass.
     */
    private suspend fun isAddBankAccountDetailsAttemptValid(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        savePaymentMethod: Boolean,
        paymentNickname: String
    ): Boolean {
        // Starts true and is only ever lowered, so a single failing check makes the result false.
        var isValid = true

        if (accountName.isValidBankAccountName()) {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNameValidationError)
        } else {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.AccountNameValidationError(R.string.bank_account_name_validation_error)
            )
            isValid = false
        }

        if (accountNumber.isValidBankAccountNumber()) {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNumberValidationError)
        } else {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.AccountNumberValidationError(R.string.bank_account_number_validation_error)
            )
            isValid = false
        }

        // The re-entry value is checked against accountNumber, not on its own.
        if (accountNumberReEntry.isValidBankAccountNumberReEntry(
                accountNumber
            )
        ) {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError)
        } else {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.AccountNumberReEntryValidationError(R.string.bank_account_number_reentry_validation_error)
            )
            isValid = false
        }

        if (routingNumber.isValidBankRoutingNumber()) {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.BankRoutingNumberValidationError)
        } else {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.BankRoutingNumberValidationError(R.string.bank_account_routing_number_validation_error)
            )
            isValid = false
        }

        // Optional fields, so validate only if user intends to save
        if (paymentNickname.isValidNickName() || !savePaymentMethod) {
            // With savePaymentMethod false, even a blank nickname takes this branch and clears any
            // nickname error.
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.NickNameValidationError)
        } else {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.NickNameValidationError(R.string.nick_name_validation_error)
            )
            isValid = false
        }

        // The checkbox is checked last and has no clear event of its own. An unchecked box is
        // flagged through showError on the shared state, not through the bank event flows.
        if (checkboxWithErrorState.isChecked()) {
            // Success
        } else {
            checkboxWithErrorState.showError()
            isValid = false
        }

        return isValid
    }

    /**
     * Card counterpart of addBankDetails. Unlike the bank path, it sets no scroll flag and does
     * not require the checkbox.
     */
    fun addCardDetails(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        savePaymentMethod: Boolean,
        nickname: String,
        securityCode: String,
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Uses the same all-fields approach as the bank path, so every invalid card field is
            // reported in one pass.
            val isValid = isAddDebitCreditCardDetailsAttemptValid(nameOnCard, cardNumber, expirationMonthYear,
                savePaymentMethod, nickname, securityCode)
            if (!isValid) return@launch

            // The first two characters become the month and the last four the year, so the
            // generated string must begin with a two-digit month and end with a four-digit year.
            val generateExpirationMonthYearString = expirationMonthYear.generateValidYearMonthString()
            // The brand is worked out from the card number itself, then mapped to the credit kind
            // used in the request.
            val currentCardBrand = cardNumber.toCreditCardBrand()
            val untokenizedPaymentMethod = PaymentMethodRequest.UntokenizedCreditCard(
                nickName = nickname,
                nameOnPaymentAccount = nameOnCard,
                kind = currentCardBrand.toCreditKind(),
                creditCardNumber = cardNumber,
                cardCVV = securityCode,
                expirationMonth = generateExpirationMonthYearString.take(2),
                expirationYear = generateExpirationMonthYearString.takeLast(4)
            )

            loadingUseCase.withLoadingIndicator {
                // Unlike the bank path, this passes the full card number and the raw expiration
                // entry. That is the same pair unsavedPaymentMethodIsAdded compares for cards.
                submitCardDetails(untokenizedPaymentMethod, savePaymentMethod, cardNumber, expirationMonthYear)
            }
        }
    }

    /**
     * Read from the interactor on every access, so the count includes methods added since the last
     * read.
     */
    internal val currentUnsavedPaymentMethodsSize: Int
        get() = bulkPayDataInteractor.getUnsavedSelectablePaymentMethods().size

    /**
     * Returns true when the interactor already holds an unsaved entry of the requested kind with
     * equal identifying values. It returns false otherwise, including when the list is empty. Only
     * the arguments for the chosen kind are used; the others default to empty strings.
     */
    internal fun unsavedPaymentMethodIsAdded(
        isBankPaymentType: Boolean,
        accountNumber: String = "",
        cardNumber: String = "",
        expirationMonthYear: String = ""
    ): Boolean {
        // Fetched once and shared by both branches.
        val unsavedPaymentMethods = bulkPayDataInteractor.getUnsavedSelectablePaymentMethods()

        // Check for a match in bank account details for bank payment type
        if (isBankPaymentType) {
            if (unsavedPaymentMethods.isEmpty()) return false
            // A bank entry matches only when its lastFour is exactly equal to the accountNumber
            // argument as given. Card entries in the list are skipped by the type check.
            unsavedPaymentMethods.forEach { method ->
                if (method is SelectablePaymentMethod.UnsavedBank
                    && method.lastFour == accountNumber
                ) return true
            }
            return false
            // Otherwise check for a match in credit card details for credit card payment type
        } else {
            if (unsavedPaymentMethods.isEmpty()) return false
            // A card matches only when both the number and the expiration text are equal. The same
            // number with a different expiration is not counted as added.
            unsavedPaymentMethods.forEach { method ->
                if (method is SelectablePaymentMethod.UnsavedCreditCard
                    && method.creditCardNumber == cardNumber
                    && method.expirationDate == expirationMonthYear
                ) return true
            }
            return false
        }
    }

    /**
     * Card version of the all-fields validator. It runs five checks, and each emits either a field
     * error on submitCardDetailsEvents or its clear event. It returns true only if all five pass;
     * CardBrandValidationError is never emitted here.
     */
    private suspend fun isAddDebitCreditCardDetailsAttemptValid(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        savePaymentMethod: Boolean,
        paymentNickname: String,
        securityCode: String
    ): Boolean {
        // Like the bank validator, this only moves from true to false.
        var isValid = true
        if (nameOnCard.isValidCreditCardHolderName()) {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardHolderName)
        } else {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardHolderNameFieldValidationError(R.string.credit_card_name_validation_error)
            )
            isValid = false
        }
        if (cardNumber.isValidCreditCardNumber()) {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardNumber)
        } else {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardNumberValidationError(R.string.credit_card_number_validation_error)
            )
            isValid = false
        }
        if (expirationMonthYear.isValidCreditCardExpirationDate()) {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardExpirationDate)
        } else {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardExpirationDateFieldValidationError(R.string.credit_card_expiration_date_validation_error)
            )
            isValid = false
        }

        // Same optional-nickname rule as the bank path: an invalid nickname counts only when the
        // method is to be saved.
        if (paymentNickname.isValidNickName() || !savePaymentMethod) {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.NickNameValidationError)
        } else {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.NickNameValidationError(R.string.nick_name_validation_error)
            )
            isValid = false
        }

        // The security code is checked on its own, without reference to the card brand.
        if (securityCode.isValidSecurityCode()) {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.SecurityCodeValidationError)
        } else {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.SecurityCodeValidationError(R.string.security_code_validation_error)
            )
            isValid = false
        }
        return isValid
    }

    /**
     * Asks the allAccountsCanPayByCheckOnly extension about the current authenticated user, which
     * is fetched from the user component manager on every call.
     */
    fun canPayByCheckOnly(): Boolean {
        return userComponentManager.getAuthDTEUser().allAccountsCanPayByCheckOnly()
    }

    /**
     * Card counterpart of canPayByCheckOnly. It also fetches the user again on each call.
     */
    fun canPayByCardOnly(): Boolean {
        return userComponentManager.getAuthDTEUser().allAccountsCanPayByCardOnly()
    }

    companion object {
        /**
         * Kept in the companion so it can be read without an instance.
         */
        const val UNSAVED_PAYMENT_METHODS_LIMIT = 2
    }
    /**
     * The screen name is fixed; only the screen type changes with the caller's feature name.
     */
    fun logScreenView(featureName: String) {
        firebaseAnalyticsManager.logScreenView(
            screenName = "Add Payment Method",
            screenType = featureName
        )
    }
    /**
     * Logs a selection event for the tapped item under the given feature.
     */
    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName = itemName,
            feature = featureName
        )
    }
    /**
     * Only the added case carries navigation directions. The limit and duplicate cases are data
     * objects with no payload.
     */
    sealed class UnsavedCreditCardEvent {
        data object UnsavedCreditCardLimitReached : UnsavedCreditCardEvent()
        data object DuplicateUnsavedCreditCard : UnsavedCreditCardEvent()
        class UnsavedCreditCardAdded(val directions: NavDirections)  : UnsavedCreditCardEvent()
    }

    /**
     * Bank counterpart of UnsavedCreditCardEvent, with the same three outcomes.
     */
    sealed class UnsavedBankDetailsEvent {
        data object UnsavedBankAccountLimitReached : UnsavedBankDetailsEvent()
        data object DuplicateUnsavedBank : UnsavedBankDetailsEvent()
        class UnsavedBankDetailsAdded(val directions: NavDirections)  : UnsavedBankDetailsEvent()
    }

    /**
     * Field errors hold string resource ids, not text, so the collector must resolve them.
     * BackendFailure carries the API error, and Success carries the directions to navigate with.
     */
    sealed class SubmitCardDetailsEvent {
        class CardHolderNameFieldValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
        class CardNumberValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
        class CardExpirationDateFieldValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
        class NickNameValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
        class SecurityCodeValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
        class BackendFailure(val error: DTEApiCallResult.Error) : SubmitCardDetailsEvent()
        /**
         * Declared with a message id, but neither card validator emits it.
         */
        class CardBrandValidationError(@StringRes val message: Int) : SubmitCardDetailsEvent()
        class Success(val directions: NavDirections) : SubmitCardDetailsEvent()
    }

    /**
     * Bank counterpart of SubmitCardDetailsEvent. It has no brand error.
     */
    sealed class SubmitBankDetailsEvent {
        class AccountNameValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
        class AccountNumberValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
        class AccountNumberReEntryValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
        class BankRoutingNumberValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
        class NickNameValidationError(@StringRes val message: Int) : SubmitBankDetailsEvent()
        class BackendFailure(val error: DTEApiCallResult.Error) : SubmitBankDetailsEvent()
        class Success(val directions: NavDirections) : SubmitBankDetailsEvent()
    }

    /**
     * Each object clears one card field's error, matching the five field checks in
     * isAddDebitCreditCardDetailsAttemptValid.
     */
    sealed class RemoveCardValidationErrorEvent {
        data object CardHolderName : RemoveCardValidationErrorEvent()
        data object CardNumber : RemoveCardValidationErrorEvent()
        data object CardExpirationDate : RemoveCardValidationErrorEvent()
        data object NickNameValidationError : RemoveCardValidationErrorEvent()
        data object SecurityCodeValidationError : RemoveCardValidationErrorEvent()
    }

    /**
     * Each object clears one bank field's error, one per field check in
     * isAddBankAccountDetailsAttemptValid. The checkbox has none.
     */
    sealed class RemoveBankValidationErrorEvent {
        data object AccountNameValidationError : RemoveBankValidationErrorEvent()
        data object AccountNumberValidationError : RemoveBankValidationErrorEvent()
        data object AccountNumberReEntryValidationError : RemoveBankValidationErrorEvent()
        data object BankRoutingNumberValidationError : RemoveBankValidationErrorEvent()
        data object NickNameValidationError : RemoveBankValidationErrorEvent()
    }
}
