package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * paymentToken and type default to null and may be left out. All other fields must be supplied.
 */
@JsonClass(generateAdapter = true)
data class Payment(
  /**
   * Simple total amount of the payment request
   */
  val amount: Double,

  /**
   * Date the payment is supposed to be paid on
   */
  val date: OffsetDateTime,

  val paymentToken: String? = null,

  val notificationMethod: NotificationMethod,

  /**
   * Which of the customer's payment methods to pay with
   */
  val paymentMethod: PaymentMethodRequest,

  val type: SavedPaymentType? = null
)
