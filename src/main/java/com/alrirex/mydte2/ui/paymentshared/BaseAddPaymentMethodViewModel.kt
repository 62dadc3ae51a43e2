/*
 * Validates add-payment-method forms for bank accounts and cards and reports the result of every
 * field check through one-shot shared flows. Each check emits either an error event or a matching
 * remove event, so the screen can show new errors and clear old ones. Valid input becomes an
 * untokenized bank or card request, which goes to submitBankDetails or submitCardDetails inside
 * the subclass's withLoadingIndicator. A consent checkbox state flow gates bank submissions. On
 * creation the view model loads a banner from bootstrap data into bannerUiState. It also builds
 * the processing-fee banner text and checks for duplicates among the unsaved methods held by
 * authPaymentDataInteractor.
 */
package com.alrirex.mydte2.ui.paymentshared

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.repository.PaymentusRespository
import com.alrirex.mydte2.domain.validation.payment.method.*
import com.alrirex.mydte2.ui.extensions.*
import com.alrirex.mydte2.ui.frontenddatamodels.*
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.common.user.AccountType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses supply every dependency. Validation and submission coroutines run on
 * defaultDispatcher, while the banner fetch runs on viewModelScope's default context.
 */
abstract class BaseAddPaymentMethodViewModel constructor(
    internal val authPaymentRepository: AuthPaymentRepository,
    private val authUserComponentManager: AuthUserComponentManager,
    internal val authPaymentDataInteractor: AuthPaymentDataInteractor,
    internal val paymentusRepository: PaymentusRespository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) :
    ViewModel() {

    companion object {
        const val UNSAVED_PAYMENT_METHODS_LIMIT = 2
    }

    /**
     * Set synchronously in addBankDetails before its coroutine starts, so the screen can read it
     * as soon as the call returns. It is true only when all bank fields pass, and the nickname
     * also passes when saving. The checkbox is not part of it, and addCardDetails never updates
     * it, so it keeps the last bank result.
     */
    var shouldScrollAfterCheck: Boolean = false
    /**
     * Only the bank validator reads isChecked and calls showError on this state; the card
     * validator never consults it.
     */
    val checkboxWithErrorState = MutableStateFlow(CheckboxWithErrorStateData())

    /**
     * Shared flows built with MutableSharedFlow() have no replay and no buffer, so emit suspends
     * until every current collector has received the event. An event sent while nothing collects
     * is lost.
     */
    internal val _submitCardDetailsEvents = MutableSharedFlow<SubmitCardDetailsEvent>()
    val submitCardDetailsEvents: SharedFlow<SubmitCardDetailsEvent> = _submitCardDetailsEvents

    internal val _unsavedCreditCardEvents = MutableSharedFlow<UnsavedCreditCardEvent>()
    val unsavedCreditCardEvents: SharedFlow<UnsavedCreditCardEvent> = _unsavedCreditCardEvents

    internal val _unsavedBankDetailsEvents = MutableSharedFlow<UnsavedBankDetailsEvent>()
    val unsavedBankDetailsEvents: SharedFlow<UnsavedBankDetailsEvent> = _unsavedBankDetailsEvents

    /**
     * The remove-error flows are private because only the validators in this class emit to them.
     */
    private val _removeCardValidationErrorEvents =
        MutableSharedFlow<RemoveCardValidationErrorEvent>()
    val removeCardValidationErrorEvents: SharedFlow<RemoveCardValidationErrorEvent> =
        _removeCardValidationErrorEvents

    internal val _submitBankDetailsEvents = MutableSharedFlow<SubmitBankDetailsEvent>()
    val submitBankDetailsEvents: SharedFlow<SubmitBankDetailsEvent> = _submitBankDetailsEvents

    private val _removeBankValidationErrorEvents =
        MutableSharedFlow<RemoveBankValidationErrorEvent>()
    val removeBankAccountValidationErrorEvents: SharedFlow<RemoveBankValidationErrorEvent> =
        _removeBankValidationErrorEvents

    /**
     * Asks the screen to show (true) or hide (false) the ACH consent checkbox. No replay, like the
     * events above.
     */
    protected val _generateAchCheckBoxFlag = MutableSharedFlow<Boolean>()
    val generateAchCheckBoxFlag: SharedFlow<Boolean> = _generateAchCheckBoxFlag

    /**
     * Reads Error from creation until fetchBannerMessage finishes, and stays Error if no banner is
     * found.
     */
    private val _bannerUiState: MutableStateFlow<BannerUiState> =
        MutableStateFlow(BannerUiState.Error)
    val bannerUiState = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    /**
     * Takes only the first value of the bootstrap flow, so later bootstrap updates do not refresh
     * the banner. Success data is cast to BootstrapFile, and the banner list is searched with the
     * fixed key "autoPay/addPaymentMethod". A null lookup result, or an Error result, both map to
     * BannerUiState.Error.
     */
    private fun fetchBannerMessage() {
        viewModelScope.launch {
            when (val result = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    val bannerList = (result.data as BootstrapFile).banners
                    val banner =
                        bootstrapRepository.getBannerContent(
                            "autoPay/addPaymentMethod",
                            bannerList
                        )
                    if (banner != null) {
                        _bannerUiState.value = BannerUiState.Success(banner)
                    } else {
                        _bannerUiState.value = BannerUiState.Error
                    }
                }

                is DTEApiCallResult.Error -> {
                    _bannerUiState.value = BannerUiState.Error
                }
            }
        }
    }

    /**
     * Called from a coroutine on defaultDispatcher after validation passes; the subclass decides
     * how loading is shown around the block.
     */
    protected abstract suspend fun withLoadingIndicator(block: suspend () -> Unit)

    fun onCheckboxChecked(isChecked: Boolean) = checkboxWithErrorState.updateCheckedState(isChecked)

    fun resetCheckboxState() = checkboxWithErrorState.resetState()

    /**
     * Picks the message from the account types. A user with both types gets the two-fee string
     * with the residential and commercial fees in that order. A residential-only user gets the
     * single-fee string with the residential fee and a fixed link. The else branch covers every
     * other user, including one with neither type, and passes the commercial fee.
     */
    fun getProcessingFeeBannerString(context: Context): String {
        val dteUser = authUserComponentManager.getAuthDTEUser()

        // The fee is formatted only when the lookup returns a value; otherwise the argument passed
        // to getString is null.
        val residentialProcessingFee = authPaymentDataInteractor.getCardProcessingFeeForAccount(
            dteUser.getAccountByType(AccountType.RESIDENTIAL)
        )?.formatDollarAmount()

        val commercialProcessingFee = authPaymentDataInteractor.getCardProcessingFeeForAccount(
            dteUser.getAccountByType(AccountType.COMMERCIAL)
        )?.formatDollarAmount()

        val processingFeeBannerMessage = when {
            dteUser.hasResidentialAccount() && dteUser.hasCommercialAccount() -> {
                context.getString(
                    R.string.two_fee_processing_fee_banner,
                    residentialProcessingFee,
                    commercialProcessingFee,
                )
            }

            dteUser.hasResidentialAccount() -> {
                context.getString(
                    R.string.single_fee_processing_fee_banner,
                    residentialProcessingFee,
                    "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html",
                )
            }

            else -> {
                // If the user only has commercial accounts, use the commercial fee.
                context.getString(
                    R.string.single_fee_processing_fee_banner,
                    commercialProcessingFee,
                    "https://www.energy-provider.example/us/en/quicklinks/card-processing-fee.html",
                )
            }
        }

        return processingFeeBannerMessage
    }

    /**
     * Returns at once. The flag is computed on the calling thread, then validation, request
     * building and submission run in a coroutine on defaultDispatcher.
     */
    fun addBankDetails(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        accountType: BankKind,
        savePaymentMethod: Boolean,
        paymentNickname: String,
    ) {
        shouldScrollAfterCheck =
            accountName.isValidBankAccountName() && accountNumber.isValidBankAccountNumber() && accountNumberReEntry.isValidBankAccountNumberReEntry(
                accountNumber
            ) && routingNumber.isValidBankRoutingNumber() &&
                    !(savePaymentMethod && !paymentNickname.isValidNickName())

        // Validation suspends on each emit, so events reach collectors in field order before any
        // submission starts.
        viewModelScope.launch(defaultDispatcher) {
            if (!isAddBankAccountDetailsAttemptValid(
                    accountName,
                    accountNumber,
                    accountNumberReEntry,
                    routingNumber,
                    paymentNickname,
                    savePaymentMethod
                )
            ) {
                return@launch
            }

            // The nickname is put in the request even when savePaymentMethod is false; the save
            // choice travels separately to submitBankDetails.
            val untokenizedBankRequest = PaymentMethodRequest.UntokenizedBank(
                nickName = paymentNickname,
                bankAccountNumber = accountNumber,
                routingNumber = routingNumber,
                kind = accountType,
                nameOnPaymentAccount = accountName
            )
            withLoadingIndicator {
                submitBankDetails(untokenizedBankRequest, savePaymentMethod)
            }
        }
    }

    /**
     * Runs every check without stopping early, so one pass flags every bad field. For example,
     * input where only the routing number fails emits removes for name, number and re-entry, an
     * error for routing, and a remove for nickname, then returns false.
     */
    private suspend fun isAddBankAccountDetailsAttemptValid(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        bankRoutingNumber: String,
        paymentNickname: String,
        shouldSavePaymentMethod: Boolean
    ): Boolean {
        var isValid = true

        if (!accountName.isValidBankAccountName()) {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.AccountNameValidationError(
                    R.string.bank_account_name_validation_error
                )
            )
            isValid = false
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNameValidationError)
        }

        if (!accountNumber.isValidBankAccountNumber()) {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.AccountNumberValidationError(
                    R.string.bank_account_number_validation_error
                )
            )
            isValid = false
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNumberValidationError)
        }

        // The re-entry is checked against the raw accountNumber, even when that number failed its
        // own check.
        if (!accountNumberReEntry.isValidBankAccountNumberReEntry(accountNumber)) {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.AccountNumberReEntryValidationError(
                    R.string.bank_account_number_reentry_validation_error
                )
            )
            isValid = false
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.AccountNumberReEntryValidationError)
        }

        if (!bankRoutingNumber.isValidBankRoutingNumber()) {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.BankRoutingNumberValidationError(
                    R.string.bank_account_routing_number_validation_error
                )
            )
            isValid = false
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.BankRoutingNumberValidationError)
        }

        // When the method is not being saved, the nickname error is always removed, whatever the
        // nickname holds.
        if (shouldSavePaymentMethod && !paymentNickname.isValidNickName()) {
            _submitBankDetailsEvents.emit(
                SubmitBankDetailsEvent.NickNameValidationError(
                    R.string.nick_name_validation_error,
                )
            )
            isValid = false
        } else {
            _removeBankValidationErrorEvents.emit(RemoveBankValidationErrorEvent.NickNameValidationError)
        }

        // Checked last and has no remove event; an unchecked box calls showError on the state flow
        // and fails the attempt.
        if (!checkboxWithErrorState.isChecked()) {
            checkboxWithErrorState.showError()
            isValid = false
        }

        return isValid
    }

    /**
     * Same flow as addBankDetails, except the checkbox is not required and shouldScrollAfterCheck
     * is left unchanged.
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
            if (!isAddDebitCreditCardDetailsAttemptValid(
                    nameOnCard,
                    cardNumber,
                    expirationMonthYear,
                    nickname,
                    savePaymentMethod,
                    securityCode
                )
            ) {
                return@launch
            }

            // The expiration date has already been validated at this point.
            val validExpirationDate = expirationMonthYear.generateValidYearMonthString()

            val untokenizedCardRequest = PaymentMethodRequest.UntokenizedCreditCard(
                nickName = nickname,
                nameOnPaymentAccount = nameOnCard,
                kind = cardNumber.toCreditCardBrand().toCreditKind(),
                creditCardNumber = cardNumber,
                cardCVV = securityCode,
                expirationMonth = validExpirationDate.take(2),
                expirationYear = validExpirationDate.takeLast(4)
            )
            withLoadingIndicator {
                // Receives the raw card number and the user's original expiration text, not the
                // generated year-month string.
                submitCardDetails(
                    untokenizedCardRequest,
                    savePaymentMethod,
                    cardNumber,
                    expirationMonthYear
                )
            }
        }
    }

    /**
     * Delegates to the data interactor's onFormComplete; clearing state is left to the interactor.
     */
    fun clearPaymentData() {
        authPaymentDataInteractor.onFormComplete()
    }

    /**
     * The screen name is fixed; only the feature name varies, and it is sent as the screen type.
     */
    fun logScreenView(featureName: String) {
        firebaseAnalyticsManager.logScreenView(
            screenName = "Add Payment Method",
            screenType = featureName
        )
    }

    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName = itemName,
            feature = featureName,
        )
    }

    /**
     * Read from the interactor on every access, so it always reflects the current unsaved list
     * rather than a cached count.
     */
    internal val currentUnsavedPaymentMethodsSize: Int
        get() = authPaymentDataInteractor.unsavedSelectablePaymentMethods.size

    /**
     * Only the parameters for the chosen payment type are compared; the others are ignored. For
     * banks, an unsaved bank matches when its lastFour equals accountNumber exactly as passed. For
     * cards, an unsaved card matches only if both the full number and the expiration text are
     * equal.
     */
    internal fun unsavedPaymentMethodIsAdded(
        isBankPaymentType: Boolean,
        accountNumber: String = "",
        cardNumber: String = "",
        expirationMonthYear: String = ""
    ): Boolean {
        val selectablePaymentOptions = authPaymentDataInteractor.unsavedSelectablePaymentMethods

        if (isBankPaymentType) {
            return selectablePaymentOptions.any { paymentOption ->
                paymentOption is SelectablePaymentMethod.UnsavedBank &&
                        paymentOption.lastFour == accountNumber
            }
        } else {
            return selectablePaymentOptions.any { paymentOption ->
                paymentOption is SelectablePaymentMethod.UnsavedCreditCard &&
                        paymentOption.creditCardNumber == cardNumber &&
                        paymentOption.expirationDate == expirationMonthYear
            }
        }
    }

    /**
     * Mirrors the bank validator. Each of five checks emits an error or a remove event, no check
     * stops the rest, and the result is false if any fails. The security code check is written
     * with the branches swapped, but it follows the same rule.
     */
    private suspend fun isAddDebitCreditCardDetailsAttemptValid(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        paymentNickname: String,
        shouldSavePaymentMethod: Boolean,
        securityCode: String
    ): Boolean {
        var isValid = true

        if (!nameOnCard.isValidCreditCardHolderName()) {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardHolderNameFieldValidationError(
                    R.string.credit_card_name_validation_error
                )
            )
            isValid = false
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardHolderName)
        }

        if (!cardNumber.isValidCreditCardNumber()) {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardNumberValidationError(
                    R.string.credit_card_number_validation_error
                )
            )
            isValid = false
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardNumber)
        }

        if (!expirationMonthYear.isValidCreditCardExpirationDate()) {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.CardExpirationDateFieldValidationError(
                    R.string.credit_card_expiration_date_validation_error
                )
            )
            isValid = false
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.CardExpirationDate)
        }

        if (shouldSavePaymentMethod && !paymentNickname.isValidNickName()) {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.NickNameValidationError(
                    R.string.nick_name_validation_error
                )
            )
            isValid = false
        } else {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.NickNameValidationError)
        }

        if (securityCode.isValidSecurityCode()) {
            _removeCardValidationErrorEvents.emit(RemoveCardValidationErrorEvent.SecurityCodeValidationError)
        } else {
            _submitCardDetailsEvents.emit(
                SubmitCardDetailsEvent.SecurityCodeValidationError(
                    R.string.security_code_validation_error
                )
            )
            isValid = false
        }

        return isValid
    }

    /**
     * True only when the user's accounts all allow only check payment, as decided by
     * allAccountsCanPayByCheckOnly on the user.
     */
    fun canPayByCheckOnly() = authUserComponentManager.getAuthDTEUser().allAccountsCanPayByCheckOnly()

    /**
     * Same as canPayByCheckOnly but for card-only payment, delegating to
     * allAccountsCanPayByCardOnly.
     */
    fun canPayByCardOnly() = authUserComponentManager.getAuthDTEUser().allAccountsCanPayByCardOnly()

}
