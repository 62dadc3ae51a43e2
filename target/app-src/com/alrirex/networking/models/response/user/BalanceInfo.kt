package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Contains information about the accounts status and current balance.
 *
 * @property pendingAmount Pending amount on the account.
 * @property pastDueAmount If the user is past due on payments, the past due amount is applied here.
 * @property totalPaymentsStyle The style of the total payments field.
 * @property pastDueAmountStyle The style of the past due amount field.
 * @property totalAmountDueStyle The style of the total amount due field.
 * @property totalAmountDue Total current amount due of an account.
 * @property dueDate Due date of the account.
 * @property messages Any active balance messages.
 */
@JsonClass(generateAdapter = true)
public data class BalanceInfo(
  val pendingAmount: Double = 0.0,
  val pastDueAmount: Double = 0.0,
  val totalPaymentsStyle: Style = Style.DEFAULT,
  val pastDueAmountStyle: Style = Style.DEFAULT,
  val totalAmountDueStyle: Style = Style.DEFAULT,
  val totalAmountDue: TotalAmountDue,
  val dueDate: OffsetDateTime?,
  val messages: List<BalanceMessage>
)
