/*
 * Runs the guest payment-method screen: it checks bank-account or card form input, stores valid
 * details through GuestPaymentDataInteractor, and tells the UI what to show. Each save call
 * launches a coroutine on defaultDispatcher and runs every field check in a fixed order. For each
 * field it emits either a clear-error event on a remove flow or an error event with a string
 * resource on a submit flow. Only when all checks pass are the details saved and a Success event
 * with directions to the review-payment screen emitted on that same submit flow. Other methods
 * read the fee, allowed payment types and user type, and send screen and tap names to analytics.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.domain.validation.payment.method.generateValidYearMonthString
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountName
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumberReEntry
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankRoutingNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardHolderName
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidSecurityCode
import com.alrirex.mydte2.domain.validation.user.isValidEmail
import com.alrirex.mydte2.ui.extensions.canPayByCardOnly
import com.alrirex.mydte2.ui.extensions.canPayByCheckOnly
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.networking.models.request.paymentmethod.BankKind
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * defaultDispatcher defaults to Dispatchers.Main and is the only dispatcher both save coroutines
 * use, so a caller can pass another dispatcher to run validation and emits elsewhere.
 */
@HiltViewModel
class GuestPayPaymentMethodViewModel @Inject constructor(
    val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val userTypesUseCase: UserTypesUseCase
) : ViewModel() {

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * event, and events sent while nothing collects are lost. This flow carries both per-field
     * card errors and the final Success.
     */
    private val _submitCreditCardEvents = MutableSharedFlow<SubmitCreditCardEvent>()
    val submitCreditCardEvents: SharedFlow<SubmitCreditCardEvent> = _submitCreditCardEvents

    /**
     * Names the card field whose shown error should be cleared; one event goes here for each card
     * field that passes a check.
     */
    private val _removeCreditCardValidationErrorEvents =
        MutableSharedFlow<RemoveCreditCardValidationErrorEvent>()
    val removeCreditCardValidationErrorEvents: SharedFlow<RemoveCreditCardValidationErrorEvent> =
        _removeCreditCardValidationErrorEvents

    /**
     * Carries per-field bank errors with their string resources, plus the Success navigation once
     * the details are saved.
     */
    private val _submitBankAccountEvents = MutableSharedFlow<SubmitBankAccountEvent>()
    val submitBankAccountEvents: SharedFlow<SubmitBankAccountEvent> = _submitBankAccountEvents

    private val _removeBankAccountValidationErrorEvents =
        MutableSharedFlow<RemoveBankAccountValidationErrorEvent>()
    val removeBankAccountValidationErrorEvents: SharedFlow<RemoveBankAccountValidationErrorEvent> =
        _removeBankAccountValidationErrorEvents

    /**
     * Card fee from the guest account's merchant fee as a Double; it is null when the account,
     * merchantFee or cardFee is null.
     */
    val processingFee: Double?
        get() = guestPaymentDataInteractor.guestAccount?.merchantFee?.cardFee?.toDouble()

    fun saveBankAccountDetails(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        emailAddress: String,
        accountType: BankKind
    ) {
        // Launching returns at once to the caller, and results arrive only through the event
        // flows, never as a return value.
        viewModelScope.launch(defaultDispatcher) {
            if (isSaveBankAccountDetailsAttemptValid(
                    accountName,
                    accountNumber,
                    accountNumberReEntry,
                    routingNumber,
                    emailAddress
                )
            ) {
                // routingNumber goes before accountNumber here, unlike this method's parameter
                // order, so keep it matched to saveBankAccount's signature. accountNumberReEntry
                // is used only for validation and is not stored.
                guestPaymentDataInteractor.saveBankAccount(
                    accountName,
                    routingNumber,
                    accountNumber,
                    accountType,
                    emailAddress
                )

                // Emitted only after saveBankAccount returns, so the review screen is reached with
                // the details already handed to the interactor.
                _submitBankAccountEvents.emit(
                    SubmitBankAccountEvent.Success(
                        GuestAccountPaymentMethodFragmentDirections.actionPaymentMethodFragmentToReviewPaymentFragment()
                    )
                )
            }
        }
    }

    /**
     * Ignores the processingFee property and asks the interactor for the card fee type. It returns
     * formatted text only when showingCard is true and that fee is non-null, so null means no
     * banner.
     */
    fun showProcessingFeeBanner(showingCard: Boolean): String? {
        var fee: String? = null
        if (showingCard) {
            guestPaymentDataInteractor.getProcessingFeeByPaymentMethodType(GuestPaymentDataInteractor.PaymentMethodFormType.CREDIT_DEBIT_CARD)
                ?.let {
                    fee = it.formatDollarAmount()
                }
        }
        return fee
    }

    /**
     * Screen and button events are both logged with the fixed "Guest" tag.
     */
    fun logCurrentScreen(currentScreenName: String) {
        firebaseAnalyticsManager.logScreenView(currentScreenName, "Guest")
    }

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, "Guest")
    }

    fun clearPaymentData() {
        guestPaymentDataInteractor.onFormComplete()
    }

    fun getExitDestination(): NavDirections {
        // UN_AUTH users go back to the welcome screen, and every other user type goes to the
        // account screen.
        return if (userTypesUseCase.getUserType() == UserType.UN_AUTH) {
            NavGraphDirections.actionGlobalWelcomeFragment()
        } else {
            NavGraphDirections.actionGlobalAccountFragment()
        }
    }

    /**
     * Runs all five checks with no early return, so one submit reports every bad field and clears
     * every good one. For example, with a valid name and a bad account number, it emits a clear
     * for the name, an error for the number, clears for the other three, and returns false.
     */
    private suspend fun isSaveBankAccountDetailsAttemptValid(
        accountName: String,
        accountNumber: String,
        accountNumberReEntry: String,
        routingNumber: String,
        emailAddress: String
    ): Boolean {
        var sendUserInfo = true

        if (accountName.isValidBankAccountName()) {
            _removeBankAccountValidationErrorEvents.emit(
                RemoveBankAccountValidationErrorEvent.AccountNameValidationError
            )
        } else {
            _submitBankAccountEvents.emit(
                SubmitBankAccountEvent.AccountNameValidationError(R.string.bank_account_name_validation_error)
            )
            sendUserInfo = false
        }

        if (accountNumber.isValidBankAccountNumber()) {
            _removeBankAccountValidationErrorEvents.emit(
                RemoveBankAccountValidationErrorEvent.AccountNumberValidationError
            )
        } else {
            _submitBankAccountEvents.emit(
                SubmitBankAccountEvent.AccountNumberValidationError(R.string.bank_account_number_validation_error)
            )
            sendUserInfo = false
        }

        // The re-entry is judged against the first accountNumber, so a mismatch fails here even
        // when both strings would pass alone.
        if (accountNumberReEntry.isValidBankAccountNumberReEntry(accountNumber)) {
            _removeBankAccountValidationErrorEvents.emit(
                RemoveBankAccountValidationErrorEvent.AccountNumberReEntryValidationError
            )
        } else {
            _submitBankAccountEvents.emit(
                SubmitBankAccountEvent.AccountNumberReEntryValidationError(R.string.bank_account_number_reentry_validation_error)
            )
            sendUserInfo = false
        }

        if (routingNumber.isValidBankRoutingNumber()) {
            _removeBankAccountValidationErrorEvents.emit(
                RemoveBankAccountValidationErrorEvent.BankRoutingNumberValidationError
            )
        } else {
            _submitBankAccountEvents.emit(
                SubmitBankAccountEvent.BankRoutingNumberValidationError(R.string.bank_account_routing_number_validation_error)
            )
            sendUserInfo = false
        }

        // toString on a String returns the same text. Because the first branch also needs
        // non-empty text, empty input always gets the empty-address message, even if isValidEmail
        // would accept it, and any other failure gets the invalid-address message.
        if (emailAddress.toString().isValidEmail() && emailAddress.toString().isNotEmpty()) {
            _removeBankAccountValidationErrorEvents.emit(
                RemoveBankAccountValidationErrorEvent.EmailAddressFieldValidationError
            )
        } else if (emailAddress.toString().isEmpty()) {
            _submitBankAccountEvents.emit(
                SubmitBankAccountEvent.EmailAddressFieldValidationError(R.string.email_address_empty_validation_error)
            )
            sendUserInfo = false
        } else {
            _submitBankAccountEvents.emit(
                SubmitBankAccountEvent.EmailAddressFieldValidationError(R.string.email_address_invalid_validation_error)
            )
            sendUserInfo = false
        }

        return sendUserInfo
    }

    fun saveCreditDebitCardDetails(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        confirmationEmail: String,
        securityCode: String
    ) {
        // Runs the card checks on the same dispatcher as the bank path, and its events go only to
        // the card flows.
        viewModelScope.launch(defaultDispatcher) {
            if (isSaveDebitCreditCardDetailsAttemptValid(
                    nameOnCard,
                    cardNumber,
                    expirationMonthYear,
                    confirmationEmail,
                    securityCode
                )
            ) {
                // The expiration text is checked in its raw form but stored only after
                // generateValidYearMonthString reformats it.
                guestPaymentDataInteractor.saveCreditDebitCard(
                    nameOnCard,
                    cardNumber,
                    expirationMonthYear.generateValidYearMonthString(),
                    confirmationEmail,
                    securityCode
                )

                _submitCreditCardEvents.emit(
                    SubmitCreditCardEvent.Success(
                        GuestAccountPaymentMethodFragmentDirections.actionPaymentMethodFragmentToReviewPaymentFragment()
                    )
                )
            }
        }
    }


    /**
     * Follows the bank check pattern: every field is checked and none stops the rest, so a single
     * pass can emit up to five events before it returns whether all passed.
     */
    private suspend fun isSaveDebitCreditCardDetailsAttemptValid(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        confirmationEmail: String,
        securityCode: String
    ): Boolean {

        var sendDebitCardDetails = true

        //card holder name validation
        if (nameOnCard.isValidCreditCardHolderName()) {
            _removeCreditCardValidationErrorEvents.emit(
                RemoveCreditCardValidationErrorEvent.CardHolderName
            )
        } else {
            _submitCreditCardEvents.emit(
                SubmitCreditCardEvent.CardHolderNameFieldValidationError(R.string.credit_card_name_validation_error)
            )
            sendDebitCardDetails = false
        }

        // card number validation
        if (cardNumber.isValidCreditCardNumber()) {
            _removeCreditCardValidationErrorEvents.emit(
                RemoveCreditCardValidationErrorEvent.CardNumber
            )
        } else {
            // An invalid number is sent as CardBrandValidationError, while its clear event is
            // CardNumber, so observers must pair those two types for the number field.
            _submitCreditCardEvents.emit(
                SubmitCreditCardEvent.CardBrandValidationError(R.string.credit_card_number_validation_error)
            )
            sendDebitCardDetails = false
        }

        // card expiration date validation
        if (expirationMonthYear.isValidCreditCardExpirationDate()) {
            _removeCreditCardValidationErrorEvents.emit(
                RemoveCreditCardValidationErrorEvent.CardExpirationDate
            )
        } else {
            _submitCreditCardEvents.emit(
                SubmitCreditCardEvent.CardExpirationDateFieldValidationError(R.string.credit_card_expiration_date_validation_error)
            )
            sendDebitCardDetails = false
        }

        // card security code validation
        if (securityCode.isValidSecurityCode()) {
            _removeCreditCardValidationErrorEvents.emit(
                RemoveCreditCardValidationErrorEvent.SecurityCode
            )
        } else {
            _submitCreditCardEvents.emit(
                SubmitCreditCardEvent.SecurityCodeFieldValidationError(R.string.security_code_validation_error)
            )
            sendDebitCardDetails = false
        }

        //confirmation email validation
        if (confirmationEmail.isValidEmail() && confirmationEmail.isNotEmpty()) {
            _removeCreditCardValidationErrorEvents.emit(
                RemoveCreditCardValidationErrorEvent.EmailAddress
            )
        } else if (confirmationEmail.isEmpty()) {
            _submitCreditCardEvents.emit(
                SubmitCreditCardEvent.EmailAddressFieldValidationError(R.string.email_address_empty_validation_error)
            )
            sendDebitCardDetails = false
        } else {
            _submitCreditCardEvents.emit(
                SubmitCreditCardEvent.EmailAddressFieldValidationError(R.string.email_address_invalid_validation_error)
            )
            sendDebitCardDetails = false
        }

        return sendDebitCardDetails
    }

    fun showOnlyBankPaymentMethod(): Boolean {
        // Returns false when the interactor has no allowable payment types, the same result as
        // when card payment is also allowed.
        return guestPaymentDataInteractor.getAllowablePaymentTypes()?.canPayByCheckOnly() ?: false
    }

    fun showOnlyCreditCardPaymentMethod(): Boolean {
        // Mirrors showOnlyBankPaymentMethod for cards, and also gives false when the allowable
        // types are null.
        return guestPaymentDataInteractor.getAllowablePaymentTypes()?.canPayByCardOnly() ?: false
    }
}
