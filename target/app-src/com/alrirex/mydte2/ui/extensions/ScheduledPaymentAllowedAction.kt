package com.alrirex.mydte2.ui.extensions

/**
 * Filled from the action strings "edit" and "delete", matched case-insensitively.
 */
enum class ScheduledPaymentAllowedAction {
  EDIT,
  DELETE
}
