package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * Here dueDate is a String, not an OffsetDateTime as in AccountDetailsState.
 */
data class BalanceDueInfo(
    val firstName: String,
    val balanceDue: Double,
    val dueDate: String,
    val accountAddress: String,
    val scheduledPayments: List<ScheduledPayment>
)
