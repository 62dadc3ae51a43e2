package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

sealed class PaymentMethodsEvent {
    /**
     * The list is carried as given, so an empty list is still a PaymentMethods event and not a
     * failure.
     */
    class PaymentMethods(val methods: List<SelectablePaymentMethod>) : PaymentMethodsEvent()
    /**
     * The API error is wrapped unchanged, so consumers branch on the event type.
     */
    class BackendFailure(val error: DTEApiCallResult.Error) : PaymentMethodsEvent()
}
