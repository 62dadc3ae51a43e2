/*
 * Picks the payment landing screen for the current user and publishes the choice as a one-off
 * navigation event. A collector subscribes to navigationEvents, then navigateToPaymentLanding asks
 * UserTypesUseCase for the user type and emits the matching direction.
 */
package com.alrirex.mydte2.ui.payment

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentLandingForwardingViewModel @Inject constructor(
    private val userTypesUseCase: UserTypesUseCase
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost,
     * and emit suspends until collectors take it; start collecting before calling
     * navigateToPaymentLanding.
     */
    private val _navigationEvents: MutableSharedFlow<NavDirections> = MutableSharedFlow()
    val navigationEvents: SharedFlow<NavDirections> = _navigationEvents

    suspend fun navigateToPaymentLanding() =
        when (userTypesUseCase.getUserType()) {
            UserType.AUTH_SINGLE -> _navigationEvents.emit(PaymentLandingForwardingFragmentDirections.actionPaymentLandingForwardingToSingleAccountPaymentLanding())
            UserType.AUTH_MULTI -> _navigationEvents.emit(PaymentLandingForwardingFragmentDirections.actionPaymentLandingForwardingToMultipleAccountPaymentLanding())
            UserType.UN_AUTH -> _navigationEvents.emit(PaymentLandingForwardingFragmentDirections.actionPaymentLandingForwardingToUnauthenticatedPaymentLanding())
        }
}
