/*
 * Turns the startup bootstrap response and the stored login state into one-shot events that the
 * screen after the splash collects. makeBootstrapCall reads the first bootstrap result and emits
 * one BootstrapEvent: an error, maintenance mode, a required update, an optional update or no
 * update. navigateToNextScreen checks the secured login and the user login, then emits one
 * NavigationEvent that holds the NavDirections to follow. It logs the user out before each
 * welcome-screen event that it emits after a failed check. Both flows have no replay, so a
 * collector must be subscribed before either method is called.
 */
package com.alrirex.mydte2.ui.appstartup

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.ui.global.isUpdateAvailable
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

class PostSplashTransitionViewModel @Inject constructor(
    private val authTokenInteractor: AuthTokenInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository,
) : ViewModel() {
    private val applicationName = "com.alrirex.mydte"

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted while nobody collects is lost.
     */
    private val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationEvents

    private val _bootstrapEvents = MutableSharedFlow<BootstrapEvent>()
    val bootstrapEvents: SharedFlow<BootstrapEvent> = _bootstrapEvents

    suspend fun makeBootstrapCall() {
        // first() takes only the first result the repository emits and then stops collecting, so
        // later refreshes of that flow are ignored here.
        bootstrapRepository.getBootstrapFile().first().run {
            when (this) {
                is DTEApiCallResult.Success -> {
                    // This unchecked cast throws ClassCastException if the success data is not a
                    // BootstrapFile.
                    val bootstrapResult = this.data as BootstrapFile

                    // Handling maintenance message
                    val maintenanceMessage = bootstrapResult.maintenanceMessage

                    // A null ignore flag counts as not ignored: a message "x" with
                    // ignoreMaintenanceMessage null leads to maintenance mode, while an empty or
                    // null message never does.
                    if (!maintenanceMessage.isNullOrEmpty() && bootstrapResult.ignoreMaintenanceMessage?.android != true) {
                        _bootstrapEvents.emit(BootstrapEvent.NavigateToMaintenanceMode(maintenanceMessage))
                        // Returning here skips the version checks, so each call emits exactly one
                        // bootstrap event.
                        return
                    }

                    // Handling versions check
                    if (isUpdateAvailable(bootstrapResult.androidMinRequiredVersion)) {
                        val requiredVersion = bootstrapResult.androidRequiredVersionMessage
                        _bootstrapEvents.emit(BootstrapEvent.RequiredUpdateEvent(requiredVersion))
                    } else if (isUpdateAvailable(bootstrapResult.androidCurrentVersion)) {
                        val optionalVersion = bootstrapResult.androidOptionalMessage
                        _bootstrapEvents.emit(BootstrapEvent.OptionalUpdateEvent(optionalVersion))
                    } else {
                        _bootstrapEvents.emit(BootstrapEvent.NoUpdateEvent)
                    }
                }

                is DTEApiCallResult.Error -> _bootstrapEvents.emit(BootstrapEvent.Error)
            }
        }
    }

    suspend fun navigateToNextScreen() {
        val isUserLoggedIn = authUserComponentManager.isUserLoggedIn()
        val isSecuredSettingsLoggedIn = authUserComponentManager.isSecuredLoggedIn()

        // The secured check runs first, so a user who is logged in but not secured-logged-in is
        // still logged out.
        if (!isSecuredSettingsLoggedIn) {
            logoutAndNavigateToWelcomeScreen()
            return
        }

        if (isUserLoggedIn) {
            withContext(defaultDispatcher) {
                // forceRefresh = false asks for the user data without forcing a refresh; any Error
                // result logs the user out.
                when (authUserComponentManager.getDTEUserData(forceRefresh = false)) {
                    is DTEApiCallResult.Success -> {
                        handleLoggedInUserNavigation()
                    }

                    is DTEApiCallResult.Error -> {
                        logoutAndNavigateToWelcomeScreen()
                    }
                }
            }
        } else {
            _navigationEvents.emit(
                NavigationEvent.LoggedOutUser(
                    PostSplashTransitionFragmentDirections.actionGlobalWelcomeFragment()
                )
            )
        }
    }

    /**
     * The logout call finishes before the welcome event is emitted, so the collector moves to the
     * welcome screen only after the token has been cleared.
     */
    private suspend fun logoutAndNavigateToWelcomeScreen() {
        authTokenInteractor.logout()

        _navigationEvents.emit(
            NavigationEvent.LoggedOutUser(
                PostSplashTransitionFragmentDirections.actionGlobalWelcomeFragment()
            )
        )
    }

    private suspend fun handleLoggedInUserNavigation() {
        _navigationEvents.emit(
            NavigationEvent.LoggedInUser(
                PostSplashTransitionFragmentDirections.actionPostSplashTransitionFragmentToPaymentLandingForwardingFragment()
            )
        )
    }

    /**
     * The market scheme opens the store app directly; the https form below is the address for a
     * browser when no store app handles it.
     */
    val playStoreMarketUri: String get() = "market://details?id=$applicationName"

    val playStoreWebsiteUri: String get() =
        "https://play.google.com/store/apps/details?id=$applicationName"

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Loading",
            "Authentication"
        )
    }

    /**
     * Each subtype carries the destination, so the collector can navigate with nextScreen without
     * checking which case it got.
     */
    sealed class NavigationEvent(val nextScreen: NavDirections) {
        class LoggedInUser(nextScreen: NavDirections) :
            NavigationEvent(nextScreen = nextScreen)

        class LoggedOutUser(nextScreen: NavDirections) :
            NavigationEvent(nextScreen = nextScreen)
    }

    sealed class BootstrapEvent {
        data object Error : BootstrapEvent()

        class NavigateToMaintenanceMode(val message: String) : BootstrapEvent()
        class RequiredUpdateEvent(val message: String) : BootstrapEvent()
        class OptionalUpdateEvent(val message: String) : BootstrapEvent()
        data object NoUpdateEvent : BootstrapEvent()

    }
}
