package com.alrirex.mydte2.ui.outage.reportProblem.shared

import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Failure carries the error result for collectors to inspect.
 */
sealed class ReportConfirmationEvent {
    data object GetStatusSuccessEvent : ReportConfirmationEvent()
    class GetStatusFailureEvent(val error: DTEApiCallResult.Error) : ReportConfirmationEvent()
}
