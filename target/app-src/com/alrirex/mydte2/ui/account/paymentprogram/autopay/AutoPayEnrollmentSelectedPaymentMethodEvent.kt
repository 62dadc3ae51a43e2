package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Outcome of submitting a chosen payment method; only Success carries a navigation target.
 */
sealed class AutoPayEnrollmentSelectedPaymentMethodEvent {

    class PaymentMethodValidationError(val title: String, val message: String) :
        AutoPayEnrollmentSelectedPaymentMethodEvent()

    class BackendFailure(val error: DTEApiCallResult.Error) :
        AutoPayEnrollmentSelectedPaymentMethodEvent()

    class Success(val destinationScreen: NavDirections) :
        AutoPayEnrollmentSelectedPaymentMethodEvent()
}
