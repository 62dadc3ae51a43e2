package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Both subtypes are plain classes, so two events are equal only if they are the same instance.
 */
sealed class PaymentEvent {
    class Success(val destinationScreen: NavDirections) : PaymentEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) : PaymentEvent()
}
