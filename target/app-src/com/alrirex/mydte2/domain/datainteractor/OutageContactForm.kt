package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType

/**
 * Contact details for a report. Empty strings and NONE mean the user has not chosen yet.
 */
data class OutageContactForm(
  val contactPhoneNumber: String = "",
  val notificationType: NotificationType = NotificationType.NONE,
  val notificationValue: String = "",
)
