/*
 * A Hilt view model for the deactivate-access prompt. deactivateAccount sends a one-shot
 * navigation event toward the global welcome destination through a shared flow that the screen
 * collects. goToDeactivateAccountSite instead logs the user out and opens the unenrollment web
 * page with an ACTION_VIEW intent. The two logging methods report the screen view and taps under
 * the "Deactivate Access" category.
 */
package com.alrirex.mydte2.ui.account.deactivate

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeactivateAccountPromptViewModel @Inject constructor(
  private val authUserComponentManager: AuthUserComponentManager,
  private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
  val defaultDispatcher:
    CoroutineDispatcher = Dispatchers.Main,
): ViewModel() {
  sealed class DeactivateAccountEvent {
    class ContinueDeactivation(val destination: NavDirections): DeactivateAccountEvent()
  }

  /**
   * A shared flow with no replay and no buffer: emit suspends until every current collector takes
   * the event, and an event emitted while nothing collects is lost, so the screen must already be
   * collecting.
   */
  private val _deactivateAccountEvents = MutableSharedFlow<DeactivateAccountEvent>()
  val deactivateAccountEvents: SharedFlow<DeactivateAccountEvent> = _deactivateAccountEvents

  fun deactivateAccount() {
    // Launched in viewModelScope, so a pending emit is cancelled when the view model is cleared;
    // the dispatcher is injected so it can be replaced.
    viewModelScope.launch(defaultDispatcher) {
      _deactivateAccountEvents.emit(
        DeactivateAccountEvent.ContinueDeactivation(
          DeactivateAccountPromptFragmentDirections
            .actionGlobalWelcomeFragment()
        )
      )
    }
  }

  fun goToDeactivateAccountSite(context: Context) {
    // Logout runs before startActivity, so the session ends even if no app can open the link and
    // startActivity throws.
    authUserComponentManager.logUserOut()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getDeactivateURL()))
    context.startActivity(intent)
  }

  fun logScreenView() {
    firebaseAnalyticsManager.logScreenView("Deactivate DTE Flow Page 2", "Deactivate Access")
  }

  fun logTap(itemName: String) {
    firebaseAnalyticsManager.logSelectionEvent(itemName, "Deactivate Access")
  }

  companion object {
    private const val PROD_DEACTIVATE_ACCOUNT_WEBSITE =
      "https://portal.example/wps/wcm/connect/web/account-unenrollment"
    private const val QA_DEACTIVATE_ACCOUNT_WEBSITE =
      "https://portal-test.example/wps/wcm/connect/web/account-unenrollment"
  }

  /**
   * Always returns the production address.
   */
  private fun getDeactivateURL(): String {
    return PROD_DEACTIVATE_ACCOUNT_WEBSITE
  }
}
