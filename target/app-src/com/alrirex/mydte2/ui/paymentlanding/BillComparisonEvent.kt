package com.alrirex.mydte2.ui.paymentlanding

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.billcomparison.BillComparison

/**
 * Outcome of a bill comparison request: either the API error or the loaded comparison.
 */
sealed class BillComparisonEvent {
    class BackendFailure(val error: DTEApiCallResult.Error) : BillComparisonEvent()
    class BillComparisonDataSuccess(val billComparison: BillComparison) : BillComparisonEvent()
}
