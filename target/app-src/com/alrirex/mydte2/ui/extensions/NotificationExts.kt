package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.domain.datainteractor.LineNotificationForm
import com.alrirex.mydte2.domain.datainteractor.OutageContactForm
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType
import com.alrirex.networking.models.common.Notifications

/**
 * Create the [Notifications] object from the [OutageContactForm] information.
 */
fun OutageContactForm.generateNotificationsObject() =
    notificationType.generateNotifications(notificationValue)

/**
 * Create the [Notifications] array from the [LineNotificationForm] for notification request.
 */
fun LineNotificationForm.generateNotificationsArray(): Array<Notifications>? =
    notificationType.generateNotifications(
        notificationValue
    ).let { if (it.method != null) arrayOf(it) else null }

/**
 * Method to create desired [Notifications] object from the [NotificationType] instance and it's value string.
 */
private fun NotificationType.generateNotifications(notificationValue: String) =
    when (this) {
        // The phone number is unformatted before it is sent with the "sms" method.
        NotificationType.TEXT_MESSAGE -> Notifications(
            address = notificationValue.unFormattedPhoneNumber(), method = "sms"
        )
        // The email is passed as entered. Any other type gives null address and method, which
        // generateNotificationsArray turns into a null array instead of a one-item array.
        NotificationType.EMAIL -> Notifications(address = notificationValue, method = "email")
        else -> Notifications(address = null, method = null)
    }
