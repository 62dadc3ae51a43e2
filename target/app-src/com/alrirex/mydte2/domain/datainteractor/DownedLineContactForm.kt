package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType

/**
 * Downed line contact form user entries as data inputs
 */
data class DownedLineContactForm(
    val contactPhoneNumber: String = "",
    val notificationType: NotificationType = NotificationType.NONE,
    val notificationValue: String = ""
)
