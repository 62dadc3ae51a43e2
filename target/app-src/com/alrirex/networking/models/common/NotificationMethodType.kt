package com.alrirex.networking.models.common

/**
 * Plain string constants, not an enum, so any other method string still compiles.
 */
object NotificationMethodType {
  const val EMAIL: String = "email"

  const val SMS: String = "sms"
}
