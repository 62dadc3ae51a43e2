package com.alrirex.mydte2.ui.payment.authpay.splitpay

/**
 * shutOffStatus is a plain constructor parameter, not a property, so it cannot be read back.
 */
enum class ShutOffStatus(shutOffStatus: String) {
  BLANK("BLANK"),
  PENDINGSHUTOFF("PENDINGSHUTOFF")
}
