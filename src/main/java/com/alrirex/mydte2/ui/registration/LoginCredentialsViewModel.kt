/*
 * Checks the email and password typed on a registration screen and, if both pass, stores them and
 * asks the backend to start email validation. Results reach the UI only as events on three shared
 * flows: one carries field errors, navigation and backend failures; one clears the email error;
 * one reports each password rule that passed. makeEmailValidationRequest runs validation first,
 * and each check emits its own events as it goes. Only when both fields pass does it save the
 * credentials and call the backend under the loading indicator. Analytics helpers log screen views
 * and taps under the "Registration" category.
 */
package com.alrirex.mydte2.ui.registration

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.account.containsAtLeastOneLowerCaseCharacter
import com.alrirex.mydte2.domain.validation.account.containsAtLeastOneNumber
import com.alrirex.mydte2.domain.validation.account.containsAtLeastOneUpperCaseCharacter
import com.alrirex.mydte2.domain.validation.account.isBetween8And25CharactersLong
import com.alrirex.mydte2.domain.validation.user.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginCredentialsViewModel @Inject constructor(
    private val registrationDataInteractor: RegistrationDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val analyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the event. An event emitted while nothing is collecting is dropped, not kept for
     * later, so the UI has to be collecting before validation runs.
     */
    private val _credentialsValidationEvents: MutableSharedFlow<CredentialsValidationEvent> =
        MutableSharedFlow()
    val credentialsValidationEvents: SharedFlow<CredentialsValidationEvent> =
        _credentialsValidationEvents

    /**
     * Its only event is Email, sent when the email passes so the UI can clear an earlier email
     * error.
     */
    private val _removeValidationEvents: MutableSharedFlow<RemoveValidationErrorEvent> =
        MutableSharedFlow()
    val removeValidationEvents: SharedFlow<RemoveValidationErrorEvent> = _removeValidationEvents

    /**
     * Per-rule success events let the UI mark each satisfied password requirement on its own, even
     * while other rules still fail.
     */
    private val _passwordValidationSuccessEvents: MutableSharedFlow<PasswordFieldValidationSuccessEvent> =
        MutableSharedFlow()
    val passwordValidationSuccessEvents: SharedFlow<PasswordFieldValidationSuccessEvent> =
        _passwordValidationSuccessEvents

    /**
     * Fire-and-forget in viewModelScope; the outcome arrives only as events on the flows above.
     */
    fun makeEmailValidationRequest(email: String, password: String) {
        viewModelScope.launch {
            // Validation has already emitted its own error events, so returning here skips only
            // the save and the network call.
            if (!isLoginCredentialsValidationAttemptValid(email, password)) return@launch

            loadingUseCase.withLoadingIndicator {
                // Saved before the request, so the credentials are stored whatever the backend
                // answers.
                registrationDataInteractor.saveCredentials(email, password)
                // Success becomes a navigation event to the verify-identity screen. Error is
                // passed to the UI unchanged inside BackendFailure.
                when (val makeEmailValidationRequestResult =
                    registrationDataInteractor.makeEmailValidationRequest(email)) {
                    is DTEApiCallResult.Success -> _credentialsValidationEvents.emit(
                        CredentialsValidationEvent.Success(
                            LoginCredentialsFragmentDirections.actionLoginCredentialsFragmentToVerifyIdentityFragment()
                        )
                    )
                    is DTEApiCallResult.Error -> _credentialsValidationEvents.emit(
                        CredentialsValidationEvent.BackendFailure(
                            makeEmailValidationRequestResult
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns whatever form the interactor holds, or null, so the screen can refill its fields.
     */
    fun restoreCredentialsData(): RegistrationDataInteractor.CredentialsForm? =
        registrationDataInteractor.credentialsForm

    /**
     * Checks both fields every time, never stopping at the first failure, so email and password
     * errors can appear together. Returns true only if both pass.
     */
    private suspend fun isLoginCredentialsValidationAttemptValid(
        email: String,
        password: String
    ): Boolean {
        var passwordValid = true
        var emailValid = true

        // Reset the validation
        if (email.isValidEmail() && email.isNotEmpty()) {
            _removeValidationEvents.emit(RemoveValidationErrorEvent.Email)
        } else {
            // An empty email gets its own message; any other failing value gets the
            // invalid-address message.
            if (email.isEmpty()) {
                _credentialsValidationEvents.emit(
                    CredentialsValidationEvent.EmailFieldValidationError(
                        R.string.email_address_empty_validation_error
                    )
                )
            } else {
                _credentialsValidationEvents.emit(
                    CredentialsValidationEvent.EmailFieldValidationError(
                        R.string.email_address_invalid_validation_error
                    )
                )
            }
            emailValid = false
        }

        runBlocking {
            // isPasswordValid has already emitted its per-rule events. This adds either the
            // general password error or a clear-all, so a valid password sends
            // PasswordClearAllValidationErrors twice.
            if (!isPasswordValid(password)) {
                passwordValid = false
                _credentialsValidationEvents.emit(
                    CredentialsValidationEvent.PasswordFieldValidationError(
                        R.string.registration_password_validation_error
                    )
                )
            } else {
                // Reset the password validation errors
                _passwordValidationSuccessEvents.emit(
                    PasswordFieldValidationSuccessEvent.PasswordClearAllValidationErrors
                )
            }
        }
        return emailValid && passwordValid
    }

    /**
     * Runs all four rules without stopping early, emitting a success or an error event for each.
     * Example: for "abcdefg1", number, lowercase and length (8) succeed but uppercase fails. That
     * gives three success events and one PasswordFieldUpperCaseValidationError, and the method
     * returns false with no clear-all.
     */
    suspend fun isPasswordValid(password: String): Boolean {
        var passwordValid = true

        // Check if there is number
        if (password.containsAtLeastOneNumber()) {
            _passwordValidationSuccessEvents.emit(
                PasswordFieldValidationSuccessEvent.PasswordNumber
            )
        } else {
            _credentialsValidationEvents.emit(
                CredentialsValidationEvent.PasswordFieldNumberValidationError(
                    R.string.registration_password_validation_error
                )
            )
            passwordValid = false
        }

        // Check if there is lowercase
        if (!password.containsAtLeastOneLowerCaseCharacter()) {
            _credentialsValidationEvents.emit(
                CredentialsValidationEvent.PasswordFieldLowerCaseValidationError(
                    R.string.registration_password_validation_error
                )
            )
            passwordValid = false
        } else {
            _passwordValidationSuccessEvents.emit(
                PasswordFieldValidationSuccessEvent.PasswordLowerCase
            )
        }

        // Check if there is uppercase
        if (!password.containsAtLeastOneUpperCaseCharacter()) {
            _credentialsValidationEvents.emit(
                CredentialsValidationEvent.PasswordFieldUpperCaseValidationError(
                    R.string.registration_password_validation_error
                )
            )
            passwordValid = false
        } else {
            _passwordValidationSuccessEvents.emit(
                PasswordFieldValidationSuccessEvent.PasswordUpperCase
            )
        }

        // Check if password is between 8-25
        if (password.isBetween8And25CharactersLong()) {
            _passwordValidationSuccessEvents.emit(
                PasswordFieldValidationSuccessEvent.PasswordLength
            )
        } else {
            _credentialsValidationEvents.emit(
                CredentialsValidationEvent.PasswordFieldLengthValidationError(
                    R.string.registration_password_validation_error
                )
            )
            passwordValid = false
        }

        // Reached with true only when all four rules above passed.
        if (passwordValid) {
            _passwordValidationSuccessEvents.emit(PasswordFieldValidationSuccessEvent.PasswordClearAllValidationErrors)
        }
        return passwordValid
    }

    /**
     * Emits one combined event and checks nothing itself, leaving the caller to decide when every
     * requirement has failed.
     */
    suspend fun allPasswordRequirementsFailed() {
        _credentialsValidationEvents.emit(CredentialsValidationEvent.AllPasswordRequirementsFailed)
    }

    /**
     * Screen name and category are fixed strings, so every call logs the same screen view.
     */
    fun logLoginDetailsScreenViewAnalyticsEvent() {
        analyticsManager.logScreenView("Login Details", "Registration")
    }

    /**
     * The caller supplies the item name; the category is always "Registration".
     */
    fun logTap(itemName: String) {
        analyticsManager.logSelectionEvent(itemName, "Registration")
    }

    /**
     * Objects with no payload, one per password rule plus one telling the UI to clear all password
     * errors.
     */
    sealed class PasswordFieldValidationSuccessEvent {
        data object PasswordNumber : PasswordFieldValidationSuccessEvent()
        data object PasswordLength : PasswordFieldValidationSuccessEvent()
        data object PasswordUpperCase : PasswordFieldValidationSuccessEvent()
        data object PasswordLowerCase : PasswordFieldValidationSuccessEvent()
        data object PasswordClearAllValidationErrors : PasswordFieldValidationSuccessEvent()
    }

    /**
     * The UI receives all failures, navigation and backend errors through this single type. Each
     * field error carries a string resource id rather than text, so the UI resolves the message.
     */
    sealed class CredentialsValidationEvent {
        /**
         * Holds the navigation action the fragment should follow after the backend accepts the
         * email.
         */
        class Success(val destinationScreen: NavDirections) : CredentialsValidationEvent()
        class BackendFailure(val error: DTEApiCallResult.Error) : CredentialsValidationEvent()
        class EmailFieldValidationError(@StringRes val message: Int) : CredentialsValidationEvent()
        class PasswordFieldValidationError(@StringRes val message: Int) :
            CredentialsValidationEvent()

        /**
         * The four per-rule password errors all currently carry the same general password message;
         * only the event type tells them apart.
         */
        class PasswordFieldNumberValidationError(
            @StringRes val message: Int
        ) : CredentialsValidationEvent()

        class PasswordFieldLowerCaseValidationError(
            @StringRes val message: Int
        ) : CredentialsValidationEvent()

        class PasswordFieldUpperCaseValidationError(
            @StringRes val message: Int
        ) : CredentialsValidationEvent()

        class PasswordFieldLengthValidationError(
            @StringRes val message: Int
        ) : CredentialsValidationEvent()

        data object AllPasswordRequirementsFailed : CredentialsValidationEvent()
    }

    /**
     * A sealed type with room for more fields, though only the email clear event exists.
     */
    sealed class RemoveValidationErrorEvent {
        data object Email : RemoveValidationErrorEvent()
    }
}
