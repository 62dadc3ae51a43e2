package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.navigation.NavDirections

/**
 * The data objects compare equal to themselves. Success is a plain class, so it compares by
 * identity.
 */
sealed class PaymentDateEvent {
    data object PaymentDateValidationError : PaymentDateEvent()

    class Success(val destinationScreen: NavDirections) : PaymentDateEvent()

    data object ShutoffDateWarning : PaymentDateEvent()
}
