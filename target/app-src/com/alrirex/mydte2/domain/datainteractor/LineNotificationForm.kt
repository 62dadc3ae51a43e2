package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView

/**
 * The defaults let the form exist before the user picks a notification type or enters a value.
 */
data class LineNotificationForm(
        val notificationType: NotificationTypeListView.NotificationType = NotificationTypeListView.NotificationType.NONE,
        val notificationValue: String = ""
)
