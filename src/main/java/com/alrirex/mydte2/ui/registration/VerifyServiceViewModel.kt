/*
 * Validates the verify-service form input and runs the lookup either by address or by account
 * number, reporting outcomes through shared flows that the screen collects. A public request
 * method first runs the matching validator, which emits an error or a clear-error event for every
 * field. It returns early if any field fails. Otherwise it saves the input through the
 * registration interactor and calls the backend while the loading use case shows an indicator. It
 * then emits either a navigation-carrying success event or a backend failure event. The flows have
 * no replay, so events emitted while nothing is collecting are not kept for later collectors.
 */
package com.alrirex.mydte2.ui.registration

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.account.isValidAccountNumber
import com.alrirex.mydte2.domain.validation.account.isValidFirstName
import com.alrirex.mydte2.domain.validation.account.isValidLastName
import com.alrirex.mydte2.domain.validation.account.isValidStreetAddress
import com.alrirex.mydte2.domain.validation.account.isValidZipCode
import com.alrirex.mydte2.ui.extensions.applyStyleToSubstring
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * [ViewModel] responsible for performing flow operations related to verify service fragment.
 *
 * @property registrationDataInteractor interactor responsible for lower-level flow operations.
 *
 * @property defaultDispatcher dispatcher defaulted to [Dispatchers.Main].
 *
 * @property analyticsManager performs screen view and tap analytics event logging.
 */
@HiltViewModel
class VerifyServiceViewModel @Inject constructor(

    private val registrationDataInteractor: RegistrationDataInteractor,

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,

    val loadingUseCase: LoadingUseCase,

    private val analyticsManager: FirebaseAnalyticsManager,

    ) : ViewModel() {

    /**
     * Contains underlying [SharedFlow] source for [addressLookupEvents].
     */
    private val _addressLookupEvents = MutableSharedFlow<AddressLookupEvent>()

    /**
     * Emits field validation errors and the result of performing a
     * verify service by address backend request.
     */
    internal val addressLookupEvents: SharedFlow<AddressLookupEvent> = _addressLookupEvents

    /**
     * Contains underlying [SharedFlow] source for [accountNumberLookupEvents].
     */
    private val _accountNumberLookupEvents = MutableSharedFlow<AccountNumberLookupEvent>()

    /**
     * Emits field validation errors and the result of performing a
     * verify service by account number backend request.
     */
    internal val accountNumberLookupEvents: SharedFlow<AccountNumberLookupEvent> =
        _accountNumberLookupEvents

    /**
     * Contains underlying [MutableSharedFlow] source for removing validation
     * errors. Exposed via [removeValidationErrorEvents].
     */
    private val _removeValidationErrorEvents = MutableSharedFlow<RemoveValidationErrorEvent>()

    /**
     * Emits an event for each field that passes validation, so that any
     * validation error shown on that field can be removed.
     */
    val removeValidationErrorEvents: SharedFlow<RemoveValidationErrorEvent> =
        _removeValidationErrorEvents


    /**
     * Validates every address lookup field, emitting either an error or a removal
     * event for each one, and returns whether all of them are valid.
     */
    private suspend fun isAddressLookupAttemptValid(
        firstName: String,
        lastName: String,
        addressOne: String,
        zipCode: String,
    ): Boolean {
        // Starts true and can only be cleared, so a single invalid field makes the whole attempt
        // invalid while the remaining checks still run.
        var isValid = true
        // Each field is checked on its own with no early exit, so every field gets feedback on one
        // submit. For example, a bad first name with the other three fields valid emits one
        // first-name error and three removal events, then returns false.
        if (firstName.isValidFirstName())
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.FirsName)
        else {
            // Each error carries a string resource id rather than text, so the collector resolves
            // the message with its own context.
            _addressLookupEvents.emit(AddressLookupEvent.FirstNameFieldValidationError(R.string.first_name_validation_error))
            isValid = false
        }
        if (lastName.isValidLastName()) {
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.LastName)
        } else {
            _addressLookupEvents.emit(AddressLookupEvent.LastNameFieldValidationError(R.string.last_name_validation_error))
            isValid = false
        }
        if (addressOne.isValidStreetAddress()) {
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.AddressOne)
        } else {
            _addressLookupEvents.emit(AddressLookupEvent.AddressOneFieldValidationError(R.string.address_validation_error))
            isValid = false
        }
        if (zipCode.isValidZipCode()) _removeValidationErrorEvents.emit(
            RemoveValidationErrorEvent.ZipCode
        )
        else {
            _addressLookupEvents.emit(AddressLookupEvent.ZipCodeFieldValidationError(R.string.zip_code_validation_error))
            isValid = false
        }

        // Removal events go to a separate flow from the errors, so a collector must observe both
        // flows to keep field errors in sync.
        return isValid
    }

    /**
     * Validates every account number lookup field, emitting either an error or a
     * removal event for each one, and returns whether all of them are valid.
     */
    private suspend fun isAccountNumberLookupValid(
        firstName: String,
        lastName: String,
        accountNumber: String,
    ): Boolean {
        // Follows the same accumulate-all-fields pattern as the address check, but emits the
        // account-specific removal events so the two forms' name fields are cleared independently.
        var isValid = true
        if (firstName.isValidFirstName())
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.AccountLookupFirstName)
        else {
            _accountNumberLookupEvents.emit(
                AccountNumberLookupEvent.FirstNameFieldValidationError(
                    R.string.first_name_validation_error
                )
            )
            isValid = false
        }
        if (lastName.isValidLastName())
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.AccountLookupLastName)
        else {
            _accountNumberLookupEvents.emit(
                AccountNumberLookupEvent.LastNameFieldValidationError(
                    R.string.last_name_validation_error
                )
            )
            isValid = false
        }
        if (accountNumber.isValidAccountNumber())
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.AccountNumber)
        else {
            _accountNumberLookupEvents.emit(
                AccountNumberLookupEvent.AccountNumberFieldValidationError(
                    R.string.account_number_validation_error
                )
            )
            isValid = false
        }

        return isValid
    }

    /**
     * The unit type is the only nullable input and is never validated; the other four values must
     * all pass before any save or network call happens.
     */
    fun makeVerifyServiceByAddressRequest(
        firstName: String,
        lastName: String,
        addressOne: String,
        unitType: String?,
        zipCode: String,
    ) {

        // Runs on defaultDispatcher, which can be swapped for a test dispatcher through the
        // constructor.
        viewModelScope.launch(defaultDispatcher) {
            // Returning from launch here skips the loading indicator and the backend call
            // entirely, so a failed validation produces only field events.
            if (!isAddressLookupAttemptValid(
                    firstName = firstName,
                    lastName = lastName,
                    addressOne = addressOne,
                    zipCode = zipCode
                )
            ) return@launch

            loadingUseCase.withLoadingIndicator {
                // The save happens before the request and does not depend on its result, so the
                // entered values are stored even when verification fails.
                registrationDataInteractor.saveAddress(
                    firstName,
                    lastName,
                    addressOne,
                    unitType,
                    zipCode,
                )

                // The first name is saved but not sent; the lookup uses only last name, street
                // address, unit type and zip code.
                val result = registrationDataInteractor.verifyServiceByAddressRequest(
                    lastName,
                    addressOne,
                    unitType,
                    zipCode,
                )

                // A success result's payload is ignored; only the fact of success is used, to emit
                // the navigation action to the login credentials screen.
                when (result) {
                    is DTEApiCallResult.Success<*> -> {
                        _addressLookupEvents.emit(AddressLookupEvent.Success(VerifyServiceFragmentDirections.actionVerifyServiceFragmentToLoginCredentialsFragment()))
                    }
                    is DTEApiCallResult.Error -> _addressLookupEvents.emit(
                        AddressLookupEvent.BackendFailure(
                            result
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors the address flow for the account-number form, with first name, last name and account
     * number all required to pass validation.
     */
    fun makeVerifyServiceByAccountNumberRequest(
        firstName: String,
        lastName: String,
        accountNumber: String,
    ) {
        // Unlike the address request, this launches on viewModelScope's own dispatcher rather than
        // defaultDispatcher.
        viewModelScope.launch {
            if (!isAccountNumberLookupValid(
                    firstName = firstName,
                    lastName = lastName,
                    accountNumber = accountNumber
                )
            ) return@launch

            loadingUseCase.withLoadingIndicator {
                // As with the address form, the values are saved before the request regardless of
                // its outcome.
                registrationDataInteractor.saveAccount(accountNumber, firstName, lastName)

                // Only last name and account number are sent to the backend; the first name is
                // used for validation and saving only.
                val result = registrationDataInteractor.verifyServiceByAccountNumberRequest(
                    lastName,
                    accountNumber,
                )

                when (result) {
                    is DTEApiCallResult.Success<*> -> {
                        _accountNumberLookupEvents.emit(AccountNumberLookupEvent.Success(VerifyServiceFragmentDirections.actionVerifyServiceFragmentToLoginCredentialsFragment()))
                    }
                    is DTEApiCallResult.Error -> _accountNumberLookupEvents.emit(
                        AccountNumberLookupEvent.BackendFailure(
                            result
                        )
                    )
                }
            }
        }
    }

    /**
     * Delegates form start handling entirely to the registration interactor.
     */
    fun startForm() {
        registrationDataInteractor.onFormStart()
    }

    /**
     * These three getters read interactor state, so they reflect whatever the interactor currently
     * holds, including values stored by the save calls above.
     */
    fun getAccountLookupFormType() = registrationDataInteractor.accountLookupFormType

    fun restoreAddressFormData() = registrationDataInteractor.addressForm

    fun restoreAccountNumberFormData() = registrationDataInteractor.accountNumberForm


    /**
     * Builds styled banner text from a string resource: one phrase is made bold and another is
     * turned into a tappable link. The spans are matched against these exact English phrases
     * inside the resource text.
     */
    fun getStartServiceNowBannerText(context: Context): CharSequence {
        val text = context.getString(R.string.start_service_now_banner_text)
        // SpannableString wraps the resource text so the spans can be attached without changing
        // the characters. The returned CharSequence keeps the spans for display.
        return SpannableString(text).apply {
            applyStyleToSubstring(StyleSpan(Typeface.BOLD), "Service not started?")
            applyStyleToSubstring(
                URLSpan("https://service-start.example/guest?utm_campaign=mobile+app+link&utm_source=mobile+app&utm_medium=referral"),
                "Start Service Now"
            )
        }
    }

    /**
     * Logs a screen view under a fixed screen name and the shared "Registration" category used by
     * the tap logging below.
     */
    fun logScreenViewAnalyticsEvent() {
        analyticsManager.logScreenView("Verify Current Service", "Registration")
    }

    /**
     * The item name comes from the caller, while the "Registration" category is fixed for every
     * tap logged from this screen.
     */
    fun logTap(itemName: String) {
        analyticsManager.logSelectionEvent(itemName, "Registration")
    }
}
