package com.alrirex.mydte2.ui.extensions

/**
 * A list row is either a month section header or a payment row, whose fields are already formatted
 * strings.
 */
sealed class ScheduledPaymentDisplayItem {
    class SectionHeader(val nameOfMonth: String) : ScheduledPaymentDisplayItem()
    class Payment(
        val amount: String,
        val method: String,
        val date: String,
        val confirmationNum: String,
        val status: ScheduledPaymentStatus,
        val allowedActions: Set<ScheduledPaymentAllowedAction>
    ) : ScheduledPaymentDisplayItem()
}
