package com.alrirex.mydte2.ui.payment.authpay.splitpay

import androidx.navigation.NavDirections

import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Success carries the screen to navigate to, and BackendFailure carries the API error.
 */
internal sealed class PaymentEvent {
    class Success(val destinationScreen: NavDirections) : PaymentEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : PaymentEvent()
}
