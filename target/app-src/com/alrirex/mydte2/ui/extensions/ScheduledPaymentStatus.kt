package com.alrirex.mydte2.ui.extensions

/**
 * Only these two states exist for a scheduled payment row.
 */
enum class ScheduledPaymentStatus {
    PENDING,
    SCHEDULED
}
