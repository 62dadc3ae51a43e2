/*
 * Wraps PaymentMethodFragment.storeSelectedPaymentMethod as a one-argument function bound to a
 * fragment, usable as a selection callback.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StoreSelectedPaymentMethodReference(receiver: Any) :
  FunctionReferenceImpl(
    1,
    receiver,
    PaymentMethodFragment::class.java,
    "storeSelectedPaymentMethod",
    "storeSelectedPaymentMethod(Lcom/alrirex/mydte2/ui/frontenddatamodels/SelectablePaymentMethod;)V",
    0,
  ),
  Function1<SelectablePaymentMethod?, Any?> {
  /**
   * Null is passed through unchanged, and a receiver that is not the fragment throws on the cast.
   */
  override fun invoke(p0: SelectablePaymentMethod?): Any? =
    (this.receiver as PaymentMethodFragment).storeSelectedPaymentMethod(p0)
}
