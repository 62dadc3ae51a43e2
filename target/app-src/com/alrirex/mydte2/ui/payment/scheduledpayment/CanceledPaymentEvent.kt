package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.compose.runtime.Immutable
import com.alrirex.networking.models.response.user.PaymentHistoryEntry

@Immutable
internal sealed class CanceledPaymentEvent {
    class ScheduledPaymentList(
        val scheduledPayments: List<PaymentHistoryEntry>,
    ) : CanceledPaymentEvent()

    /**
     * A separate empty-state case. ScheduledPaymentList itself still accepts an empty list.
     */
    data object NoScheduledPaymentsToDisplay : CanceledPaymentEvent()
}
