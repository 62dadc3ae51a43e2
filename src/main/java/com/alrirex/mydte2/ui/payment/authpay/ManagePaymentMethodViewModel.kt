/*
 * Loads the user's saved payment methods and publishes the result as one-shot events; it also logs
 * analytics for the manage-payment-methods screen. makeSavedPaymentMethodsRequest takes the first
 * value from the repository flow inside the loading-indicator wrapper. A successful result is
 * converted into selectable payment methods and emitted as a list event, while an error is emitted
 * as a backend-failure event on the shared flow that the screen collects.
 */
package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSelectablePaymentMethod
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ManagePaymentMethodViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView("Payment Methods", "Account Manage Payment Methods")
    }

    fun logTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, "Account Manage Payment Methods")
    }

    /**
     * With default settings the flow keeps no replay, so an event emitted while no collector is
     * active is lost; the screen must be collecting before it calls the request.
     */
    private val _paymentMethodsEvent: MutableSharedFlow<PaymentMethodsEvent> =
        MutableSharedFlow<PaymentMethodsEvent>()

    val paymentMethodsEvent: MutableSharedFlow<PaymentMethodsEvent> = _paymentMethodsEvent

    fun makeSavedPaymentMethodsRequest() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // Calling first() takes a single emission and then cancels the repository flow, so
                // later updates are not observed.
                when (val response = authPaymentRepository.getSavedPaymentMethods().first()) {
                    is DTEApiCallResult.Success -> {
                        _paymentMethodsEvent.emit(
                            PaymentMethodsEvent.PaymentMethods(
                                methods = (response.data as? List<*>)?.filterIsInstance<SavedPaymentMethodResponse>()
                                    ?.let { payments ->
                                        payments.map { it.transformToSelectablePaymentMethod() }
                                    }.orEmpty()
                            )
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        _paymentMethodsEvent.emit(PaymentMethodsEvent.BackendFailure(response))
                    }
                }
            }
        }
    }

}
