package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Sealed, so handlers can match exhaustively on Success or Error.
 */
sealed class BulkPaymentRequestEvent {
    class Success(val destination: NavDirections) : BulkPaymentRequestEvent()

    class Error(val error: DTEApiCallResult.Error) : BulkPaymentRequestEvent()
}
