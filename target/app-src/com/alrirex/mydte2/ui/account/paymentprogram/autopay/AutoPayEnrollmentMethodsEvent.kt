package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

/**
 * Result of loading enrollment payment methods: the selectable list, or the backend error.
 */
sealed class AutoPayEnrollmentMethodsEvent {
    class PaymentMethods(val methods: List<SelectablePaymentMethod>) : AutoPayEnrollmentMethodsEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : AutoPayEnrollmentMethodsEvent()
}
