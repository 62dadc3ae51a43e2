/*
 * Adapts editBankDetails on a given PaymentMethodFragment into a one-argument function that takes
 * a saved bank entry.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PaymentMethodFragment.editBankDetails
internal class PaymentMethodFragmentSetupAdapter5(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PaymentMethodFragment::class.java, "editBankDetails",
        "editBankDetails(Lcom/alrirex/mydte2/ui/frontenddatamodels/SelectablePaymentMethod\$SavedBank;)V", 0),
    Function1<SelectablePaymentMethod.SavedBank, Any?> {
    /**
     * The cast happens per call, so a wrong receiver fails only when invoked. The arity 1 and
     * signature passed above must match this parameter.
     */
    override fun invoke(p1: SelectablePaymentMethod.SavedBank): Any? = (this.receiver as PaymentMethodFragment).editBankDetails(p1)
}
