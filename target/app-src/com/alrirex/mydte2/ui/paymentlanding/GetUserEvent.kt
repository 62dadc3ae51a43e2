package com.alrirex.mydte2.ui.paymentlanding

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.frontenddatamodels.BalanceDueInfo

/**
 * Outcome of loading the user: the API error, or balance-due info ready to display.
 */
sealed class GetUserEvent{
    class BackendFailure(val error: DTEApiCallResult.Error): GetUserEvent()
    class BalanceDueInfoProcessed(val balanceDueInfo: BalanceDueInfo) : GetUserEvent()
}
