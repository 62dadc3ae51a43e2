package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * A failure carries the API error for display; a success has no payload, so a single object is
 * enough.
 */
sealed class DownLineConfirmationEvent {

  class GetStatusFailureEvent(val error: DTEApiCallResult.Error) : DownLineConfirmationEvent()

  object GetStatusSuccessEvent : DownLineConfirmationEvent()
}
