/*
 * Runs the bulk-pay account selection screen. It offers the signed-in user's accounts, filtered to
 * those eligible for bulk pay, then checks the chosen set and reports the result as one-shot
 * events. Only storeSelectedAccounts produces events. On a valid selection it saves the accounts
 * in the shared BulkPayDataInteractor before emitting navigation to the payment amount screen, so
 * getSelectedAccounts can read them back later and clearPaymentData resets that state. The
 * screen-view and tap logging both tag their events with "Bulk".
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import com.alrirex.mydte2.ui.extensions.isEligibleForBulkPay
import com.alrirex.networking.models.response.user.Account
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BulkSelectAccountViewModel @Inject constructor(
    private val bulkPayDataInteractor: BulkPayDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * With no replay or extra buffer, emit suspends until every current collector has taken the
     * event. An event emitted while nothing is collecting is dropped, so the UI must already be
     * collecting before it calls storeSelectedAccounts.
     */
    private val _selectAccountValidationEvents =
        MutableSharedFlow<SelectAccountValidationEvent>()

    val selectAccountValidationEvents: SharedFlow<SelectAccountValidationEvent> =
        _selectAccountValidationEvents

    /**
     * Success carries the navigation target. The error case carries string resource ids for the
     * message and title of the dialog.
     */
    sealed class SelectAccountValidationEvent {
        class Success(val destinationScreen: NavDirections) : SelectAccountValidationEvent()
        class SelectAccountValidationError(val message: Int, val title: Int) :
            SelectAccountValidationEvent()
    }

    /**
     * This is recomputed from the auth user on every call, so the result reflects the user's
     * current accounts.
     */
    fun getEligibleAccounts(): List<Account> {
        return authUserComponentManager.getAuthDTEUser().getAllAccounts().filter {
            it.isEligibleForBulkPay()
        }
    }

    fun storeSelectedAccounts(selectedAccounts: List<Account>) {
        viewModelScope.launch(defaultDispatcher) {
            when {
                // The order of the checks matters. For example, 16 accounts give the max-account
                // error and nothing is stored, 0 accounts fall through to the empty-selection
                // error, and 1 to 15 accounts are stored and then succeed.
                selectedAccounts.size > 15 -> {
                    _selectAccountValidationEvents.emit(
                        SelectAccountValidationEvent.SelectAccountValidationError(
                            R.string.select_service_account_max_account_error_message,
                            R.string.select_service_account_max_account_error_title
                        )
                    )
                }

                selectedAccounts.isNotEmpty() -> {
                    // The accounts are stored before the Success event is emitted, so the amount
                    // screen reached by that navigation already finds them in the interactor.
                    bulkPayDataInteractor.storeSelectedAccounts(selectedAccounts)
                    _selectAccountValidationEvents.emit(
                        SelectAccountValidationEvent.Success(
                            BulkSelectAccountFragmentDirections.actionBulkSelectAccountFragmentToBulkPaymentAmountFragment()
                        )
                    )
                }

                else -> {
                    _selectAccountValidationEvents.emit(
                        SelectAccountValidationEvent.SelectAccountValidationError(
                            R.string.select_service_account_validation_error,
                            R.string.select_service_account_validation_title
                        )
                    )
                }
            }

        }
    }

    fun getSelectedAccounts(): List<Account> {
        return bulkPayDataInteractor.selectedAccounts
    }

    fun clearPaymentData(){
        bulkPayDataInteractor.onFormComplete()
    }

    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView("Service Accounts", "Bulk")
    }

    fun logTap(tapItemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(tapItemName, "Bulk")
    }
}
