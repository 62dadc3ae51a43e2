package com.alrirex.mydte2.ui.payment.scheduledpayment

import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Both subtypes carry the failed call's Error result. Only the subtype tells them apart.
 */
sealed class NetworkFailureEvent(
    val error: DTEApiCallResult.Error,
) {
    class UserDataRefresh(error: DTEApiCallResult.Error) : NetworkFailureEvent(error)

    class CancelPayment(error: DTEApiCallResult.Error) : NetworkFailureEvent(error)
}
