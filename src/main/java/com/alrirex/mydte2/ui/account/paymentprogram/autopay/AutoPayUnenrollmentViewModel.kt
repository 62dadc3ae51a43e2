/*
 * Drives the AutoPay unenrollment screen: it finds the signed-in user's accounts and card fees for
 * display, sends the unenrollment request, and reports the outcome as one-shot events.
 * makeAutoPayUnenrollmentRequest runs on defaultDispatcher inside the loading indicator. It takes
 * the repository's first result, refreshes user data, then emits either a navigation action to the
 * confirmation screen or a backend failure. The screen must collect autoPayUnenrollmentEvent to
 * receive these events, and analytics calls tag views and taps with the unenrollment screen name.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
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
class AutoPayUnenrollmentViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val authUserComponentManager: AuthUserComponentManager,
    private val paymentProgramRepository: PaymentProgramRepository,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val merchantFeeUseCase: MerchantFeeUseCase
) : ViewModel() {

    /**
     * No replay or buffer is set, so emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is dropped rather than kept for a later collector.
     */
    private val autoPayUnenrollmentEvent_ = MutableSharedFlow<AutoPayUnEnrollmentEvent>()
    val autoPayUnenrollmentEvent: SharedFlow<AutoPayUnEnrollmentEvent> = autoPayUnenrollmentEvent_

    /**
     * Read once when the view model is built; refreshUserData does not update this list, so
     * getAccount sees the accounts as they were at creation.
     */
    private val listOfAccounts = authUserComponentManager.getAuthDTEUser().getAllAccounts()

    fun getAccount(accountNumber: String): Account? {
        // Returns null when no account has that number; if numbers repeat, the first match in list
        // order wins.
        return listOfAccounts.firstOrNull { it.accountNumber == accountNumber }
    }

    fun getProcessingFee(account: Account?): Double? {
        // The fee lookup, including the result for a null account, is left entirely to the use
        // case.
        return merchantFeeUseCase.getAuthUserCardFeeForAccount(account)
    }

    fun makeAutoPayUnenrollmentRequest(accountNumber: String) {
        viewModelScope.launch(defaultDispatcher){
            loadingUseCase.withLoadingIndicator {
                // first() takes only the first emitted result and then stops collecting the flow.
                paymentProgramRepository.unenrollFromAutoPay(accountNumber).first()
                    .also {
                        // Runs before the result is examined, so user data is refreshed after both
                        // success and error.
                        refreshUserData()
                    }.let { dteApiCallResult ->
                        when (dteApiCallResult) {
                            is DTEApiCallResult.Success -> {
                                // The confirmation shows the effective date from the response,
                                // formatted by formatMmDdYyyyForOffsetDate, rather than the time
                                // of the request.
                                val effectiveDate = (dteApiCallResult.data as ProgramEnrollUnenrollmentResponse).effectiveDate
                                val paymentProgramConfirmationData = PaymentProgramConfirmationData(
                                    accountNumber,
                                    ConfirmationType.AUTOPAY_UNENROLLED,
                                    effectiveDate.formatMmDdYyyyForOffsetDate()
                                )
                                // Success carries a navigation action to the confirmation screen,
                                // built from the account number, the AUTOPAY_UNENROLLED type and
                                // the formatted date.
                                autoPayUnenrollmentEvent_.emit(
                                    AutoPayUnEnrollmentEvent.Success(
                                        AutoPayUnenrollmentFragmentDirections.actionAutoPayUnenrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
                                            paymentProgramConfirmationData
                                        )
                                    )
                                )
                            }

                            is DTEApiCallResult.Error -> {
                                // The whole error result is passed on unchanged.
                                autoPayUnenrollmentEvent_.emit(AutoPayUnEnrollmentEvent.BackendFailure(dteApiCallResult))
                            }
                        }
                    }
            }
        }
    }

    fun logScreenView(){
        firebaseAnalyticsManager.logScreenView("AutoPay", "Account AutoPay Unenrollment")
    }

    /**
     * itemName identifies the tapped element, while the screen name stays fixed for every tap.
     */
    fun logTap(itemName: String){
        firebaseAnalyticsManager.logSelectionEvent(itemName, "Account AutoPay Unenrollment")
    }

    private suspend fun refreshUserData() {
        authUserComponentManager.getDTEUserData(true)
    }
}
