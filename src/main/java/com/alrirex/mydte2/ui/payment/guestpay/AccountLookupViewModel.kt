/*
 * Drives a guest bill-lookup screen. It validates either a first and last name with a chosen
 * service site, or an account number. It then saves those inputs through the guest payment
 * interactor, runs the matching lookup and reports the outcome as one-shot events that the screen
 * collects. Validation runs first in the same coroutine and emits a field-error or clear-error
 * event for each field before any request is made. A banner is loaded when the ViewModel is
 * created, and four string properties read and write the injected preferences directly on every
 * access.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.PaymentMethodUseCase
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.account.isValidAccountNumber
import com.alrirex.mydte2.domain.validation.account.isValidFirstName
import com.alrirex.mydte2.domain.validation.account.isValidLastName
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.outagesite.OutageAddressSearchSite
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * defaultDispatcher is the context that both lookup coroutines launch on; Dispatchers.Main is only
 * its Kotlin default value.
 */
@HiltViewModel
class AccountLookupViewModel @Inject constructor(
    @Named("EncryptedSharedPrefs") private val preferences: SharedPreferences,
    val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val paymentMethodUseCase: PaymentMethodUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val userTypesUseCase: UserTypesUseCase,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * These flows have no replay or buffer, so an event emitted while nothing is collecting is
     * lost, and emit suspends until every current collector takes it.
     */
    private val _addressLookupEvents = MutableSharedFlow<AddressLookupEvent>()
    val addressLookupEvents: SharedFlow<AddressLookupEvent> = _addressLookupEvents

    private val _accountNumberLookupEvents = MutableSharedFlow<AccountNumberLookupEvent>()
    val accountNumberLookupEvents: SharedFlow<AccountNumberLookupEvent> =
        _accountNumberLookupEvents

    private val _removeValidationErrorEvents = MutableSharedFlow<RemoveValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveValidationErrorEvent> =
        _removeValidationErrorEvents

    /**
     * Starts as Error, so the banner stays in its error state until fetchBannerMessage sets a
     * result.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        // The banner fetch starts at construction, before the screen calls anything.
        fetchBannerMessage()
    }

    companion object {
        private const val KEY_SAVED_ACCOUNT_NUMBER = "saved_account_number_key"
        private const val KEY_SAVED_FIRST_NAME = "saved_first_name_key"
        private const val KEY_SAVED_LAST_NAME = "saved_last_name_key"
        private const val KEY_SAVED_ADDRESS_ONE = "saved_address_one_key"
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // first() takes only the first value of the bootstrap flow, so later emissions never
            // update the banner.
            val bootstrapData = bootstrapRepository.getBootstrapFile().first()
            when (bootstrapData) {
                is DTEApiCallResult.Success -> {
                    val bootstrap = bootstrapData.data as BootstrapFile
                    // The banner is chosen by the fixed screen key "guestPay/accountLookup"; a
                    // null result for that key falls back to Error.
                    val bannerMessage = bootstrapRepository.getBannerContent(
                        screen = "guestPay/accountLookup", banners = bootstrap.banners
                    )
                    if (bannerMessage != null) {
                        _bannerUiState.value = BannerUiState.Success(bannerMessage)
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
     * A null site means no address was chosen; the call then ends silently after validation and
     * emits no event for the site.
     */
    fun makeAddressLookupRequest(
        firstName: String,
        lastName: String,
        site: OutageAddressSearchSite?
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Name validation runs before the site check, so the field error and clear events are
            // sent even when site is null.
            if (!isAddressLookupAttemptValid(firstName = firstName, lastName = lastName)
                ||
                site == null
            ) {
                return@launch
            }
            loadingUseCase.withLoadingIndicator {
                // The names and address are stored before the request is made, so they stay saved
                // even when the lookup fails.
                guestPaymentDataInteractor.saveServiceAddress(
                    firstName = firstName,
                    lastName = lastName,
                    serviceAddress = site
                )
                val result = guestPaymentDataInteractor.makeAddressLookupRequest(
                    lastName = lastName,
                    premiseId = site.premiseId
                )
                when (result) {
                    is DTEApiCallResult.Success -> {
                        // A successful response still fails when no valid payment types are found,
                        // and the screen gets the cash-only error instead of navigation.
                        if (paymentMethodUseCase.hasValidPaymentTypes(result)) {
                            _addressLookupEvents.emit(
                                AddressLookupEvent.Success(
                                    AccountLookupFragmentDirections.actionAccountLookupFragmentToPaymentAmountFragment()
                                )
                            )
                        } else {
                            _addressLookupEvents.emit(AddressLookupEvent.CashOnlyAccountAddressLookupError)
                        }
                    }
                    is DTEApiCallResult.Error -> {
                        // Error results are split: a multiple-address failure gets its own event,
                        // and every other error becomes BackendFailure.
                        if (isMultipleAddressFailure(result = result)) {
                            _addressLookupEvents.emit(
                                AddressLookupEvent.MultipleAddressFailure(result)
                            )
                        } else {
                            _addressLookupEvents.emit(AddressLookupEvent.BackendFailure(result))
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the end of the flow to the interactor's onFormComplete.
     */
    fun clearPaymentData() {
        guestPaymentDataInteractor.onFormComplete()
    }

    /**
     * Returns a raw destination or action id: unauthenticated users go to the login action, and
     * every other user type goes to postSplashTransitionFragment.
     */
    fun getTapSignInNavigation(): Int {
        return if (userTypesUseCase.getUserType() == UserType.UN_AUTH) {
            R.id.action_global_loginFragment
        } else {
            R.id.postSplashTransitionFragment
        }
    }

    /**
     * Uses the same user-type split as getTapSignInNavigation: UN_AUTH exits to the welcome
     * screen, and any other type exits to the account screen.
     */
    fun getExitDestination(): NavDirections {
        return if (userTypesUseCase.getUserType() == UserType.UN_AUTH) {
            NavGraphDirections.actionGlobalWelcomeFragment()
        } else {
            NavGraphDirections.actionGlobalAccountFragment()
        }
    }

    /**
     * Only a DTEApiError whose status code matches this exact string counts; a different code or
     * error subtype returns false.
     */
    private fun isMultipleAddressFailure(result: DTEApiCallResult.Error) =
        result is DTEApiCallResult.Error.DTEApiError &&
            result.dteStatusCode == "500.InternalServerError.MultipleAddressFound"

    fun makeAccountNumberLookupRequest(accountNumber: String) {
        viewModelScope.launch(defaultDispatcher) {
            // When the number is invalid, the validator has already emitted the field error, so no
            // loading indicator is shown and no request is made.
            if (!isAccountLookupAttemptValid(accountNumber = accountNumber))
                return@launch

            loadingUseCase.withLoadingIndicator {
                // The account number is saved before the request, so it stays stored whatever the
                // result.
                guestPaymentDataInteractor.saveAccountNumber(accountNumber)
                val result = guestPaymentDataInteractor.makeAccountNumberLookupRequest(
                    accountNumber = accountNumber
                )
                when (result) {
                    is DTEApiCallResult.Success -> {
                        if (paymentMethodUseCase.hasValidPaymentTypes(result)) {
                            _accountNumberLookupEvents.emit(
                                AccountNumberLookupEvent.Success(
                                    AccountLookupFragmentDirections.actionAccountLookupFragmentToPaymentAmountFragment()
                                )
                            )
                        } else {
                            _accountNumberLookupEvents.emit(
                                AccountNumberLookupEvent.CashOnlyAccountAccountLookupError
                            )
                        }
                    }
                    is DTEApiCallResult.Error -> {
                        // Unlike the address lookup, every error here becomes BackendFailure, with
                        // no multiple-address case.
                        _accountNumberLookupEvents.emit(AccountNumberLookupEvent.BackendFailure(result))
                    }
                }
            }
        }
    }

    fun logCurrentScreen(currentScreenName: String) {
        // The screen type is always the fixed value "Guest".
        firebaseAnalyticsManager.logScreenView(
            screenName = currentScreenName,
            screenType = "Guest"
        )
    }

    fun logButtonTap(buttonName: String) {
        // Selection events are tagged with the same fixed "Guest" feature as screen views.
        firebaseAnalyticsManager.logSelectionEvent(
            itemName = buttonName,
            feature = "Guest"
        )
    }

    /**
     * Nothing is cached: each get reads the preference, and each set writes through core-ktx edit,
     * which applies the change asynchronously. Setting null removes the key, so the next read
     * returns null.
     */
    var savedAccountNumber: String?
        get() = preferences.getString(KEY_SAVED_ACCOUNT_NUMBER, null)
        set(value) {
            preferences.edit {
                putString(KEY_SAVED_ACCOUNT_NUMBER, value)
            }
        }

    /**
     * Stored under its own key and read and written the same way as savedAccountNumber.
     */
    var savedFirstName: String?
        get() = preferences.getString(KEY_SAVED_FIRST_NAME, null)
        set(value) {
            preferences.edit {
                putString(KEY_SAVED_FIRST_NAME, value)
            }
        }

    /**
     * Stored under its own key and read and written the same way as savedAccountNumber.
     */
    var savedLastName: String?
        get() = preferences.getString(KEY_SAVED_LAST_NAME, null)
        set(value) {
            preferences.edit {
                putString(KEY_SAVED_LAST_NAME, value)
            }
        }

    /**
     * Stored under its own key and read and written the same way as savedAccountNumber.
     */
    var savedAddressOne: String?
        get() = preferences.getString(KEY_SAVED_ADDRESS_ONE, null)
        set(value) {
            preferences.edit {
                putString(KEY_SAVED_ADDRESS_ONE, value)
            }
        }

    /*
     *******************************************************************************************
     *                                     Validation                                          *
     *******************************************************************************************
     */

    private suspend fun isAddressLookupAttemptValid(firstName: String, lastName: String): Boolean {
        // Both names are always checked, with no early return, so both field errors can show at
        // once. For example, a blank first name with a valid last name emits a FirstName error and
        // a LastName clear.
        var isValidFirstName = false
        var isValidLastName = false

        if (firstName.isValidFirstName()) {
            isValidFirstName = true
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.FirstName)
        } else {
            // Field errors for names go out on the address lookup flow, while clears go out on the
            // shared removeValidationErrorEvents flow.
            _addressLookupEvents.emit(AddressLookupEvent.FirstNameFieldValidationError(R.string.first_name_validation_error))
        }

        if (lastName.isValidLastName()) {
            isValidLastName = true
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.LastName)
        } else {
            _addressLookupEvents.emit(AddressLookupEvent.LastNameFieldValidationError(R.string.last_name_validation_error))
        }

        // The lookup goes ahead only when both names pass.
        return isValidFirstName && isValidLastName
    }

    private suspend fun isAccountLookupAttemptValid(accountNumber: String): Boolean {
        var isValidAccountNumber = false

        // On success the account field's error is cleared; on failure the error goes out on the
        // account lookup flow, not the address one.
        if (accountNumber.isValidAccountNumber()) {
            isValidAccountNumber = true
            _removeValidationErrorEvents.emit(RemoveValidationErrorEvent.AccountNumber)
        } else {
            _accountNumberLookupEvents.emit(AccountNumberLookupEvent.AccountNumberFieldValidationError(R.string.account_number_validation_error))
        }

        // The result decides whether makeAccountNumberLookupRequest goes on to the request.
        return isValidAccountNumber
    }
}
