/*
 * Unenrolls an account from eBill and reports the outcome to the screen as one-off events. A
 * request runs under the loading indicator, takes the first result from the repository and
 * refreshes the signed-in user's data. It then emits either navigation directions to the
 * confirmation screen or a backend failure on the shared flow the fragment collects. Account
 * lookup, the contact email and analytics logging all draw on the same authenticated user and
 * analytics manager.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.account.paymentprogram.ConfirmationType
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import com.alrirex.networking.models.response.paymentprogram.ProgramEnrollUnenrollmentResponse
import com.alrirex.networking.models.response.user.Account
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class EbillUnenrollmentViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val authUserComponentManager: AuthUserComponentManager,
    private val paymentProgramRepository: PaymentProgramRepository,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing is collecting is dropped.
     */
    private val _ebillUnenrollmentEvent = MutableSharedFlow<EbillUnEnrollmentEvent>()

    val ebillUnenrollmentEvent: SharedFlow<EbillUnEnrollmentEvent> = _ebillUnenrollmentEvent

    /**
     * Read once when the view model is created, so getAccount keeps searching this list even after
     * refreshUserData runs.
     */
    private val userAccounts = authUserComponentManager.getAuthDTEUser().getAllAccounts()

    fun getAccount(accountNumber: String): Account?{
        return userAccounts.find { it.accountNumber == accountNumber }
    }

    /**
     * Falls back to an empty string when the user, contact or email is null.
     */
    val email: String get() = authUserComponentManager.getAuthDTEUser()?.contact?.email ?: ""

    fun makeEbillUnenrollmentRequest(accountNumber: String){
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // Waits for only the first result from the flow.
                val res = paymentProgramRepository.unenrollFromEbill(accountNumber).first()
                // Runs before the result is checked, so user data is refreshed after both success
                // and error.
                refreshUserData()
                when (res) {
                    is DTEApiCallResult.Success -> {
                        // The cast expects a success to carry a ProgramEnrollUnenrollmentResponse,
                        // whose effective date is formatted for the confirmation screen.
                        val data = PaymentProgramConfirmationData(
                            accountNumber,
                            ConfirmationType.EBILL_UNENROLLED,
                            (res.data as ProgramEnrollUnenrollmentResponse).effectiveDate.formatMmDdYyyyForOffsetDate()
                        )
                        val directions =
                            EbillUnenrollmentFragmentDirections.actionEbillUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
                                data
                            )
                        _ebillUnenrollmentEvent.emit(
                            EbillUnEnrollmentEvent.Success(directions)
                        )
                    }
                    is DTEApiCallResult.Error -> {
                        // The whole error result is passed on for the fragment to handle.
                        _ebillUnenrollmentEvent.emit(EbillUnEnrollmentEvent.BackendFailure(res))
                    }
                }
            }
        }
    }

    fun logCurrentScreen(){
        firebaseAnalyticsManager.run {
            logScreenView("eBill", "Account eBill Paperless Unenrollment")
        }
    }

    /**
     * Uses the same screen class as logCurrentScreen, so taps are grouped with this screen's
     * views.
     */
    fun logButtonTap(itemName:String){
        firebaseAnalyticsManager.run {
            logSelectionEvent(itemName, "Account eBill Paperless Unenrollment")
        }
    }

    private suspend fun refreshUserData() {
        authUserComponentManager.getDTEUserData(true)
    }
}
