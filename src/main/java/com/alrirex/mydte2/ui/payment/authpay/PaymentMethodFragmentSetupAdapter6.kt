/*
 * Adapts setPaymentAmount on a given PaymentMethodFragment into a function that takes the list of
 * selectable payment methods.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PaymentMethodFragment.setPaymentAmount
internal class PaymentMethodFragmentSetupAdapter6(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PaymentMethodFragment::class.java, "setPaymentAmount",
        "setPaymentAmount(Ljava/util/List;)V", 0),
    Function1<List<SelectablePaymentMethod>, Any?> {
    /**
     * The list is handed through as is. An empty list reaches setPaymentAmount unchanged.
     */
    override fun invoke(p1: List<SelectablePaymentMethod>): Any? = (this.receiver as PaymentMethodFragment).setPaymentAmount(p1)
}
