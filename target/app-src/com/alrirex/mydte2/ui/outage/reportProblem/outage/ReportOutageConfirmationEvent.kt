package com.alrirex.mydte2.ui.outage.reportProblem.outage

import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed, so a when over these events must handle both the failure, which carries its error, and
 * the payload-free success.
 */
sealed class ReportOutageConfirmationEvent {
    class GetStatusFailureEvent(val error: DTEApiCallResult.Error) : ReportOutageConfirmationEvent()
    object GetStatusSuccessEvent : ReportOutageConfirmationEvent()
}
