/*
 * Adapts editCreditDebitCard on a given PaymentMethodFragment into a one-argument function that
 * takes a saved credit card, so the method can be passed as a callback.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PaymentMethodFragment.editCreditDebitCard
internal class PaymentMethodFragmentSetupAdapter4(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PaymentMethodFragment::class.java, "editCreditDebitCard",
        "editCreditDebitCard(Lcom/alrirex/mydte2/ui/frontenddatamodels/SelectablePaymentMethod\$SavedCreditCard;)V", 0),
    Function1<SelectablePaymentMethod.SavedCreditCard, Any?> {
    /**
     * The receiver is cast on each call. A receiver that is not a PaymentMethodFragment fails at
     * invocation, not at construction. The method's Unit result is returned as Any?.
     */
    override fun invoke(p1: SelectablePaymentMethod.SavedCreditCard): Any? = (this.receiver as PaymentMethodFragment).editCreditDebitCard(p1)
}
