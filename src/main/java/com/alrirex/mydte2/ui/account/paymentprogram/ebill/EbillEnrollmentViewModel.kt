/*
 * Enrolls an account in eBill and tells the screen where to go next. The screen calls
 * makeEbillEnrollmentRequest, which asks the repository to enroll the account and then refreshes
 * the signed-in user's data. It then emits either a navigation event or a failure event on
 * eBillEnrollmentEvent. Screen views and button taps are sent to Firebase Analytics under the same
 * "Account eBill Paperless Enrollment" label.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.account.paymentprogram.ConfirmationType
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import com.alrirex.networking.models.response.paymentprogram.ProgramEnrollUnenrollmentResponse

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class EbillEnrollmentViewModel @Inject constructor(
    private val paymentProgramRepository: PaymentProgramRepository,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager

) : ViewModel() {
    /**
     * The screen collects these events: Success holds the navigation action to take, and
     * BackendFailure holds the error result returned by the repository.
     */
    sealed class EbillEnrollmentEvent {
        class Success(val destinationScreen: NavDirections): EbillEnrollmentEvent()
        class BackendFailure(
            val error: DTEApiCallResult.Error
        ) : EbillEnrollmentEvent()
    }


    /**
     * It is built with no replay or buffer, so an event emitted while nothing is collecting is
     * dropped rather than queued.
     */
    private val _eBillEnrollmentEvent = MutableSharedFlow<EbillEnrollmentEvent>()
    val eBillEnrollmentEvent: SharedFlow<EbillEnrollmentEvent> = _eBillEnrollmentEvent

    fun makeEbillEnrollmentRequest(accountNumber: String) {
        // The job runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // mid-request.
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                //Call to eBill Enroll Endpoint
                when (val response =
                    paymentProgramRepository.enrollEbill(accountNumber).first()) {
                    is DTEApiCallResult.Success -> {
                        // The user data is refreshed in both branches before any event is emitted.
                        refreshUserData()
                        // This cast assumes a successful enroll call returns a
                        // ProgramEnrollUnenrollmentResponse; any other type throws here.
                        val responseBody = response.data as ProgramEnrollUnenrollmentResponse
                        // The confirmation screen receives the account number, the EBILL_ENROLLED
                        // type and the effective date from the response, formatted by
                        // formatTodayDate.
                        val paymentProgramData = PaymentProgramConfirmationData(
                            accountNumber,
                            ConfirmationType.EBILL_ENROLLED,
                            responseBody.effectiveDate.formatTodayDate()
                        )

                        _eBillEnrollmentEvent.emit(
                            EbillEnrollmentEvent.Success(
                            destinationScreen = EbillEnrollmentFragmentDirections.actionEbillEnrollmentFragmentToEbillConfirmationFragment(
                                paymentProgramData
                            )))

                    }
                    is DTEApiCallResult.Error -> {
                        refreshUserData()
                        _eBillEnrollmentEvent.emit(EbillEnrollmentEvent.BackendFailure(response))
                    }
                }
            }
        }
    }

    fun logCurrentScreen(){
        firebaseAnalyticsManager.logScreenView(
            "eBill",
            "Account eBill Paperless Enrollment")
    }

    fun logButtonTap(itemName: String){
        firebaseAnalyticsManager.logSelectionEvent(itemName, "Account eBill Paperless Enrollment")
    }

    /**
     * forceRefresh = true asks for fresh user data rather than any cached copy.
     */
    private suspend fun refreshUserData() {
        authUserComponentManager.getDTEUserData(forceRefresh = true)
    }
}
