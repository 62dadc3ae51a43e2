package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed, so a when over PaymentEvent must cover BackendFailure and Success.
 */
sealed class PaymentEvent {
    class BackendFailure(
        val error: DTEApiCallResult.Error,
    ) : PaymentEvent()

    class Success(
        val destinationScreen: NavDirections,
    ) : PaymentEvent()
}
