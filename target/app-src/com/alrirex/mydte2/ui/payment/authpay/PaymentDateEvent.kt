package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.NavDirections

import java.time.OffsetDateTime

/**
 * Outcomes of validating a chosen payment date; only Success says where to navigate next.
 */
sealed class PaymentDateEvent {
  class Success(val destinationScreen: NavDirections) : PaymentDateEvent()
  class DuplicateDateWarning(val paymentAmount: Double, val paymentDate: OffsetDateTime) :
      PaymentDateEvent()
  object PaymentDateValidationError : PaymentDateEvent()
  object ShutoffDateWarning : PaymentDateEvent()
}
