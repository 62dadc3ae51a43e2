package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

/**
 * Neither event carries data, so each is a single object.
 */
sealed class DownedPowerLineValidationEvents {
  object SelectionValidationError : DownedPowerLineValidationEvents()

  object Success : DownedPowerLineValidationEvents()
}
