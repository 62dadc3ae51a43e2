/*
 * Drives the sign-in screen by checking the entered credentials, getting a reCAPTCHA token,
 * calling the auth repository, then loading the user's data and emitting either a navigation event
 * or a failure event. On creation it loads the sign-in banner into a state flow and publishes the
 * stored remember-me flag and username once through a replayed shared flow. The UI collects
 * loginEvent, removeValidationErrorEvent, rememberMeInitializationEvents and bannerUiState. The UI
 * must set isRememberMeEnabled before calling makeLoginRequest, because that call reads the flag
 * to decide whether to save the username.
 */
package com.alrirex.mydte2.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AccountRepository
import com.alrirex.mydte2.domain.repository.AuthRepository
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.security.ReCaptchaManager
import com.alrirex.mydte2.domain.security.ReCaptchaResponse
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.request.authorization.UserAuthRequest
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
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
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val accountRepo: AccountRepository,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val reCaptchaManager: ReCaptchaManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Read only inside makeLoginRequest. It is never loaded from storage here; the stored flag
     * reaches the UI only through the initialization event.
     */
    var isRememberMeEnabled = false
    /**
     * With no replay, any event emitted while nothing is collecting is dropped.
     */
    private val _loginEvent = MutableSharedFlow<LoginEvent>()
    val loginEvent: SharedFlow<LoginEvent> = _loginEvent

    private val _removeValidationErrorEvent = MutableSharedFlow<RemoveValidationErrorEvent>()
    val removeValidationErrorEvent: SharedFlow<RemoveValidationErrorEvent> = _removeValidationErrorEvent

    /**
     * A replay of one lets a collector that subscribes after init has emitted still receive the
     * stored remember-me state and username.
     */
    private val _rememberMeInitializationEvents = MutableSharedFlow<RememberMeInitializationEvent>(replay = 1)
    val rememberMeInitializationEvents: SharedFlow<RememberMeInitializationEvent> = _rememberMeInitializationEvents

    /**
     * Starts as Error, so the UI sees the error state until the bootstrap fetch returns a sign-in
     * banner.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
        // Runs alongside the banner fetch; the two coroutines have no fixed order relative to each
        // other.
        viewModelScope.launch(defaultDispatcher) {
            _rememberMeInitializationEvents.emit(
                RememberMeInitializationEvent.Success(
                    getStoredIsRememberMeEnabledState(),
                    getStoredUsername()
                )
            )
        }
    }

    private fun fetchBannerMessage(){
        viewModelScope.launch {
            // Only the first emission of the bootstrap flow is used.
            when(val result = bootstrapRepository.getBootstrapFile().first()){
                is DTEApiCallResult.Error -> _bannerUiState.value = BannerUiState.Error
                is DTEApiCallResult.Success -> {
                    val banner = (result.data as BootstrapFile).banners
                    // A null result, meaning no content for the "signIn" key, falls back to the
                    // Error state below.
                    val bannerMessage = bootstrapRepository.getBannerContent("signIn", banner)

                    bannerMessage?.let {
                        _bannerUiState.value = BannerUiState.Success(it)
                    } ?: let {
                        _bannerUiState.value = BannerUiState.Error
                    }
                }
            }
        }
    }

    /**
     * Deletes only the stored username and leaves isRememberMeEnabled unchanged.
     */
    fun clearRememberedUsername() {
        viewModelScope.launch(defaultDispatcher) {
            accountRepo.deleteLoginUsername()
        }
    }

    fun makeLoginRequest(emailAddress: String, password: String) {
        viewModelScope.launch(defaultDispatcher) {
            // Validation runs before the loading indicator is shown, so an attempt with blank
            // fields returns after emitting field events and no request is made.
            if (!isLoginAttemptValid(emailAddress, password)) {
                return@launch
            }
            loadingUseCase.withLoadingIndicator {
                // Called before every attempt, ahead of saving the username and requesting the
                // token.
                authUserComponentManager.logUserOut()
                // The username is saved before the login result is known, so it stays stored even
                // when the login later fails.
                if (isRememberMeEnabled) accountRepo.saveLoginUsername(emailAddress)

                // A token is required before login. On failure only the reCAPTCHA error event is
                // emitted and authRepo.login is never called.
                when (val recaptchaClientTokenResponse = reCaptchaManager.getRecaptchaToken()) {
                    is ReCaptchaResponse.ReCaptchaSuccess -> {

                        val userAuthRequest =
                            UserAuthRequest(recaptchaClientTokenResponse.token)

                        // Only the first emission of the login flow is used to decide the outcome.
                        authRepo.login(emailAddress, password, userAuthRequest)
                            .first()
                            .let { loginResponse ->
                                when (loginResponse) {
                                    is DTEApiCallResult.Success -> {
                                        // Network request was successful.
                                        handleSuccessfulLogin()
                                    }

                                    is DTEApiCallResult.Error -> {
                                        _loginEvent.emit(
                                            LoginEvent.BackendFailure(
                                                loginResponse
                                            )
                                        )
                                    }
                                }
                            }
                    }

                    is ReCaptchaResponse.ReCaptchaFailure -> {
                        // Carries a string resource id for the UI to show.
                        _loginEvent.emit(LoginEvent.ReCaptchaError(recaptchaClientTokenResponse.errorMessageRes))
                    }
                }
            }
        }
    }

    fun logCurrentScreen() =
        firebaseAnalyticsManager.logScreenView("Sign In", "Authentication")

    fun logButtonTap(buttonName: String) = firebaseAnalyticsManager.logSelectionEvent(buttonName,
        "Authentication")

    // Loads the user's data after login, then navigates on or reports the backend failure.
    private suspend fun handleSuccessfulLogin() = withContext(defaultDispatcher) {
        // A successful login still ends in a BackendFailure event if loading the user data returns
        // an Error; only a Success here leads to navigation.
        authUserComponentManager.getDTEUserData(true)
            .let { getDTEUserDataResponse ->
                when (getDTEUserDataResponse) {
                    is DTEApiCallResult.Success -> handlePostLoginNavigation()
                    is DTEApiCallResult.Error -> _loginEvent.emit(
                        LoginEvent.BackendFailure(
                            getDTEUserDataResponse
                        )
                    )
                }
            }
    }

    private suspend fun handlePostLoginNavigation() {
        _loginEvent.emit(
            LoginEvent.Success(
                LoginFragmentDirections.actionLoginClearStackToPostSplashTransitionFragment()
            )
        )
    }

    /**
     * Both fields are always checked and each one emits either a clear event or an error event.
     * For example, an empty email with the password "pw" emits the email error and the password
     * clear event, then returns false.
     */
    private suspend fun isLoginAttemptValid(emailAddress: String, password: String): Boolean {

        // If we have a username, we're good.
        // Otherwise, finish validation logic and send an email error.
        val isEmailValid = when (emailAddress.isNotBlank()) {
            true -> {
                _removeValidationErrorEvent.emit(RemoveValidationErrorEvent.Email)
                true
            }

            false -> {
                _loginEvent.emit(LoginEvent.EmailValidationFieldError(R.string.login_email_validation_error))
                false
            }
        }

        // If we have a password, validation is complete with no errors.
        // Otherwise, finish validation logic and send a password error.
        val isPasswordValid = when (password.isNotBlank()) {
            true -> {
                _removeValidationErrorEvent.emit(RemoveValidationErrorEvent.Password)
                true
            }

            false -> {
                _loginEvent.emit(LoginEvent.PasswordValidationFieldError(R.string.password_validation_error))
                false
            }
        }

        // Return true if we successfully match all conditions.
        // Any false condition will fail.
        return isEmailValid && isPasswordValid && password.isNotBlank()
    }

    /**
     * Any result other than Success gives an empty string, and a Success payload is cast to a
     * String.
     */
    private suspend fun getStoredUsername(): String {
        return when (val response = accountRepo.getLoginUsername().first()) {
            is DTELocalStorageResult.Success -> {
                response.data as String
            }

            else -> ""
        }
    }

    /**
     * Read directly from the account repository, unlike the username, which comes from the first
     * emission of a flow.
     */
    private suspend fun getStoredIsRememberMeEnabledState(): Boolean {
        return accountRepo.isRememberMeFeatureEnabled()
    }
}
