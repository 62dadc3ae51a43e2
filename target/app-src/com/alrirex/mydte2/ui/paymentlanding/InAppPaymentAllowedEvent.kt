package com.alrirex.mydte2.ui.paymentlanding

import androidx.navigation.NavDirections

/**
 * Success carries the navigation target; the two validation cases carry a title and message
 * instead.
 */
sealed class InAppPaymentAllowedEvent {
    class Success(val directions: NavDirections) : InAppPaymentAllowedEvent()
    class CashOnlyAccountValidationEvent(val title: Int, val message: Int) : InAppPaymentAllowedEvent()
    class InactiveAccountValidationEvent(val title: Int, val message: Int) : InAppPaymentAllowedEvent()

}
