/*
 * Adapts displayAchCheckbox on a given PaymentMethodFragment into a four-argument function: a
 * flag, two strings and a payment method list.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PaymentMethodFragment.displayAchCheckbox
internal class PaymentMethodFragmentSetupAdapter7(receiver: Any?) :
    FunctionReferenceImpl(4, receiver, PaymentMethodFragment::class.java, "displayAchCheckbox",
        "displayAchCheckbox(ZLjava/lang/String;Ljava/lang/String;Ljava/util/List;)V", 0),
    Function4<Boolean, String, String, List<SelectablePaymentMethod>, Any?> {
    /**
     * Arguments pass through in order, matching the descriptor (boolean, string, string, list).
     * The arity 4 given above must match. Swapping p2 and p3 would silently exchange the strings.
     */
    override fun invoke(p1: Boolean, p2: String, p3: String, p4: List<SelectablePaymentMethod>): Any? = (this.receiver as PaymentMethodFragment).displayAchCheckbox(p1, p2, p3, p4)
}
