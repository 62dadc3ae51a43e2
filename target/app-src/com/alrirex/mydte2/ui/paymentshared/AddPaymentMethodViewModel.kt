package com.alrirex.mydte2.ui.paymentshared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.validation.account.isValidZipCode
import com.alrirex.mydte2.domain.validation.payment.method.generateValidYearMonthString
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountName
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumberReEntry
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankRoutingNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardHolderName
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.domain.validation.payment.method.toCreditCardBrand
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.toCreditKind
import com.alrirex.mydte2.ui.global.uistates.CutoverUiState
import com.alrirex.networking.apiservices.PaymentTokenizer
import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import com.alrirex.networking.models.response.user.Account
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class AddPaymentMethodViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    private val authUserComponentManager: AuthUserComponentManager,
    private val tokenizer: PaymentTokenizer,
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * These flows keep no replay, so an event emitted while nothing collects is lost. Emit waits
     * for active collectors, so validation proceeds at the pace of the UI.
     */
    private val _submitCardDetailsEvents = MutableSharedFlow<SubmitCardDetailsEvent>()
    val submitCardDetailsEvents: SharedFlow<SubmitCardDetailsEvent> = _submitCardDetailsEvents

    private val _unsavedCreditCardEvents = MutableSharedFlow<UnsavedCreditCardEvent>()
    val unsavedCreditCardEvents: SharedFlow<UnsavedCreditCardEvent> = _unsavedCreditCardEvents

    private val _unsavedBankDetailsEvents = MutableSharedFlow<UnsavedBankDetailsEvent>()
    val unsavedBankDetailsEvents: SharedFlow<UnsavedBankDetailsEvent> = _unsavedBankDetailsEvents

    private val _removeCardValidationErrorEvents =
        MutableSharedFlow<RemoveCardValidationErrorEvent>()
    val removeCardValidationErrorEvents: SharedFlow<RemoveCardValidationErrorEvent> =
        _removeCardValidationErrorEvents

    private val _submitBankDetailsEvents =
        MutableSharedFlow<SubmitBankDetailsEvent>()
    val submitBankDetailsEvents: SharedFlow<SubmitBankDetailsEvent> = _submitBankDetailsEvents

    private val _removeBankValidationErrorEvents =
        MutableSharedFlow<RemoveBankValidationErrorEvent>()
    val removeBankAccountValidationErrorEvents: SharedFlow<RemoveBankValidationErrorEvent> =
        _removeBankValidationErrorEvents

    /**
     * Starts as Error so no banner shows until the bootstrap file loads and holds content for this
     * screen.
     */
    private val _cutoverUiState = MutableStateFlow<CutoverUiState>(CutoverUiState.Error)
    val cutoverUiState: StateFlow<CutoverUiState> = _cutoverUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // Only the first value of the bootstrap flow is used, so later updates never change
            // the banner.
            when (val response = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    val bootstrapFile = response.data as BootstrapFile
                    val banners = bootstrapFile.banners
                    val localizedBannerDisplay =
                        bootstrapRepository.getBannerContent("autoPay/addPaymentMethod", banners)
                    // A missing banner for the key is handled like a failed request, which keeps
                    // the banner hidden.
                    if (localizedBannerDisplay != null) {
                        _cutoverUiState.value =
                            CutoverUiState.Success(localizedBannerDisplay, bootstrapFile.cutover)
                    } else {
                        _cutoverUiState.value = CutoverUiState.Error
                    }
                }

                is DTEApiCallResult.Error -> {
                    _cutoverUiState.value = CutoverUiState.Error
                }
            }
        }
    }

    fun addBankDetails(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        accountType: BankKind,
        savePaymentMethod: Boolean,
        paymentNickname: String
    ) {
        // The check, any in-memory store and any request all run in one coroutine on
        // defaultDispatcher, so the events are emitted in that order.
        viewModelScope.launch(defaultDispatcher) {
            val isAddBankAccountAttemptValid = isAddBankAccountDetailsAttemptValid(
                accountName,
                accountNumber,
                accountNumberReEntry,
                routingNumber,
                paymentNickname,
                savePaymentMethod
            )
            // If the attempt fails, stop immediately
            if (!isAddBankAccountAttemptValid) return@launch

            // The nickname is sent even when not saving. In that case it has not been validated.
            val bank =
                PaymentMethodRequest.Bank(
                    paymentNickname,
                    accountNumber,
                    routingNumber,
                    accountType,
                    accountName
                )

            // Unsaved methods live only in memory through the data interactor. No network call is
            // made on this path.
            if (!savePaymentMethod) {
                /**
                 * If the user tries to add a payment method,
                 * and they tried to add the same payment method a second time,
                 * tell the user so and do not add that duplicate payment method
                 */
                loadingUseCase.endLoading(viewModelScope)
                val unsavedBankPaymentMethodIsAdded =
                    unsavedPaymentMethodIsAdded(true, accountNumber)
                if (unsavedBankPaymentMethodIsAdded) {
                    _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.DuplicateUnsavedBank)
                    return@launch
                }

                // The duplicate check runs before this limit check, so re-adding an existing
                // unsaved account reports a duplicate even when the limit is already reached.
                if (currentUnsavedPaymentMethodsSize == UNSAVED_PAYMENT_METHODS_LIMIT) {
                    _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.UnsavedBankAccountLimitReached)
                    return@launch
                }

                authPaymentDataInteractor.storeBankPaymentMethodInMemory(bank)
                _unsavedBankDetailsEvents.emit(UnsavedBankDetailsEvent.UnsavedBankDetailsAdded)
                return@launch
            }
            // Loading is shown only around the network call. It ends after both success and error,
            // because the code after the when runs in either case.
            loadingUseCase.startLoading(viewModelScope)
            when (val result = authPaymentRepository.addBankPaymentMethod(bank).first()) {
                is DTEApiCallResult.Success -> {
                    _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.Success)
                }

                is DTEApiCallResult.Error -> {
                    _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.BackendFailure(result))
                }
            }
            loadingUseCase.endLoading(viewModelScope)
        }
    }

    private suspend fun isAddBankAccountDetailsAttemptValid(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        paymentNickname: String,
        savePaymentMethod: Boolean
    ): Boolean {
        // Every field is checked even after one fails, so all errors show at once. Each field
        // emits either an error or a remove event, which clears any error left from an earlier
        // attempt.
        var isAllFieldsValid = true
        if (!isValidBankAccountName(accountName)) {
            isAllFieldsValid = false
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.AccountNameValidationError(R.string.bank_account_name_validation_error))
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNameValidationError)
        }
        if (!isValidBankAccountNumber(accountNumber)) {
            isAllFieldsValid = false
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.AccountNumberValidationError(R.string.bank_account_number_validation_error))
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNumberValidationError)
        }
        if (!isValidBankAccountNumberReEntry(accountNumberReEntry, accountNumber)) {
            isAllFieldsValid = false
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.AccountNumberReEntryValidationError(R.string.bank_account_number_reentry_validation_error))
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError)
        }
        if (!isValidBankRoutingNumber(routingNumber)) {
            isAllFieldsValid = false
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.BankRoutingNumberValidationError(R.string.bank_account_routing_number_validation_error))
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.BankRoutingNumberValidationError)
        }
        // A nickname is only required when the method is being saved. Otherwise its error is
        // cleared whatever the nickname holds.
        if (savePaymentMethod && !isValidNickName(paymentNickname)) {
            isAllFieldsValid = false
            _submitBankDetailsEvents.emit(SubmitBankDetailsEvent.NickNameValidationError(R.string.nick_name_validation_error))
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.NickNameValidationError)
        }
        return isAllFieldsValid
    }

    fun addCardDetails(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        zipCode: String,
        savePaymentMethod: Boolean,
        nickname: String
    ) {
        // As for bank details: validate first, then either keep the card in memory or send it to
        // the backend.
        viewModelScope.launch(defaultDispatcher) {
            val isAddDebitCreditCardAttemptValid = isAddDebitCreditCardDetailsAttemptValid(
                nameOnCard,
                cardNumber,
                expirationMonthYear,
                zipCode,
                nickname,
                savePaymentMethod
            )
            // If the attempt fails, stop immediately
            if (!isAddDebitCreditCardAttemptValid) return@launch

            /**
             * Get the valid year month string and take
             * the month (first two characters) and the
             * full year (last four characters) from it
             */

            val yearMonthString = expirationMonthYear.generateValidYearMonthString()
            // For a six-character string such as 082029, this gives month 08 and year 2029. If
            // anything sits between month and year, the year is still the last four characters.
            val expirationMonth = yearMonthString.take(2)
            val expirationFullYear = yearMonthString.takeLast(4)

            val card = PaymentMethodRequest.UntokenizedCreditCard(
                cardLabel = nickname,
                cardHolderName = nameOnCard,
                cardKind = cardNumber.toCreditCardBrand().toCreditKind(),
                creditCardNumber = cardNumber,
                expirationMonth = expirationMonth,
                expirationFullYear = expirationFullYear,
                zipCode = zipCode
            )
            // This is started before the save choice is read, so the unsaved path ends loading
            // straight away as well as after storing the card.
            loadingUseCase.startLoading(viewModelScope)

            if (savePaymentMethod.not()) {
                loadingUseCase.endLoading(viewModelScope)
                /**
                 * If the user tries to add a payment method,
                 * and they tried to add the same payment method a second time,
                 * tell the user so and do not add that duplicate payment method
                 */
                val unsavedCreditCardIsAdded = unsavedPaymentMethodIsAdded(
                    false, cardNumber = cardNumber, expirationMonthYear = expirationMonthYear
                )
                if (unsavedCreditCardIsAdded) {
                    _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.DuplicateUnsavedCreditCard)
                    return@launch
                }

                if (currentUnsavedPaymentMethodsSize == UNSAVED_PAYMENT_METHODS_LIMIT) {
                    _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.UnsavedCreditCardLimitReached)
                    return@launch
                }
                // Only the unsaved path tokenizes the card here before keeping it in memory. The
                // saved path sends the untokenized card to the repository.
                val tokenizedCard =
                    PaymentMethodRequest.TokenizedCreditCard(
                        token = tokenizer.tokenizeCreditCard(
                            card.creditCardNumber,
                            card.nickName
                        ),
                        card = card
                    )
                authPaymentDataInteractor.storeCreditCardInMemory(tokenizedCard)
                _unsavedCreditCardEvents.emit(UnsavedCreditCardEvent.UnsavedCreditCardAdded)
                loadingUseCase.endLoading(viewModelScope)
                return@launch
            }

            // The saved path reaches the backend only after all fields passed validation, and
            // emits either Success or BackendFailure carrying the error result.
            when (val result = authPaymentRepository.addCardPaymentMethod(card).first()) {
                is DTEApiCallResult.Success -> {
                    _submitCardDetailsEvents.emit(SubmitCardDetailsEvent.Success)
                }

                is DTEApiCallResult.Error -> {
                    _submitCardDetailsEvents.emit(SubmitCardDetailsEvent.BackendFailure(result))
                }
            }
            loadingUseCase.endLoading(viewModelScope)
        }
    }

    fun clearPaymentData() {
        authPaymentDataInteractor.onFormComplete()
    }

    fun logScreenView(featureName: String) {
        firebaseAnalyticsManager.logScreenView(
            screenName = "Add Payment Method",
            screenClass = featureName
        )
    }

    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemId = itemName,
            itemName = featureName
        )
    }

    /**
     * Counts every unsaved method, bank and card together, so the limit is shared across both
     * kinds rather than applied per kind.
     */
    private val currentUnsavedPaymentMethodsSize
        get() =
            authPaymentDataInteractor.getUnsavedSelectablePaymentMethods().size

    /**
     * The defaults let each caller pass only the fields for its own kind. The unused fields are
     * never compared.
     */
    private fun unsavedPaymentMethodIsAdded(
        isBankPaymentType: Boolean,
        accountNumber: String = "",
        cardNumber: String = "",
        expirationMonthYear: String = ""
    ): Boolean {
        val selectablePaymentMethods =
            authPaymentDataInteractor.getUnsavedSelectablePaymentMethods()

        return if (isBankPaymentType) {
            // Bank duplicates match on account number alone, so the same number with a different
            // routing number or name is still rejected.
            selectablePaymentMethods.any {
                if (it is SelectablePaymentMethod.Bank) {
                    it.bankAccountNumber == accountNumber
                } else false
            }
        } else {
            // A card counts as a duplicate only when both the number and the expiration match. The
            // expiration is compared as the user typed it, not as the normalized year-month
            // string.
            selectablePaymentMethods.any {
                if (it is SelectablePaymentMethod.UnsavedCreditCard) {
                    it.creditCardNumber == cardNumber
                            && it.expirationDate == expirationMonthYear
                } else false
            }
        }
    }

    private suspend fun isAddDebitCreditCardDetailsAttemptValid(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        zipCode: String,
        paymentNickname: String,
        savePaymentMethod: Boolean
    ): Boolean {
        var isAllFieldsValid = true
        if (!nameOnCard.isValidCreditCardHolderName()) {
            isAllFieldsValid = false
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardHolderNameFieldValidationError(
                    R.string.credit_card_name_validation_error
                )
            )
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardHolderName)
        }

        if (!cardNumber.isValidCreditCardNumber()) {
            isAllFieldsValid = false
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardNumberValidationError(
                    R.string.credit_card_number_validation_error
                )
            )
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardNumber)
        }

        if (!expirationMonthYear.isValidCreditCardExpirationDate()) {
            isAllFieldsValid = false
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardExpirationDateFieldValidationError(
                    R.string.credit_card_expiration_date_validation_error
                )
            )
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardExpirationDate)
        }

        if (!zipCode.isValidZipCode()) {
            isAllFieldsValid = false
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardZipCodeFieldValidationError(
                    R.string.credit_card_zip_code_validation_error
                )
            )
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardZipCode)
        }

        // Same rule as for bank details: the nickname only matters when saving, so an unsaved card
        // never shows a nickname error.
        if (savePaymentMethod && !paymentNickname.isValidNickName()) {
            isAllFieldsValid = false
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.NickNameValidationError(
                    R.string.nick_name_validation_error
                )
            )
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.NickNameValidationError)
        }
        return isAllFieldsValid
    }

    /**
     * Read again on every access, so it follows whichever account is selected at that moment.
     */
    val allowedPaymentTypes: List<AllowedPaymentType>
        get() {
            // Fetch the selected account's allowed payment types
            val selectedAccount: Account? = authUserComponentManager.selectedAccount
            // Return the allowed payment types if available, or return an empty list
            return selectedAccount?.allowedPaymentTypes ?: emptyList()
        }

    companion object {
        /**
         * Shared by bank and card paths, so one unsaved bank account plus one unsaved card already
         * reaches the limit.
         */
        const val UNSAVED_PAYMENT_METHODS_LIMIT = 2
    }
}
