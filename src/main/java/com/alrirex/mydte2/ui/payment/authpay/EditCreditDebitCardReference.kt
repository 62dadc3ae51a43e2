/*
 * Wraps PaymentMethodFragment.editCreditDebitCard as a one-argument function bound to a fragment,
 * so the method can be passed as a callback for saved cards.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditCreditDebitCardReference(receiver: Any) :
  FunctionReferenceImpl(
    1,
    receiver,
    PaymentMethodFragment::class.java,
    "editCreditDebitCard",
    "editCreditDebitCard(Lcom/alrirex/mydte2/ui/frontenddatamodels/SelectablePaymentMethod\$SavedCreditCard;)V",
    0,
  ),
  Function1<SelectablePaymentMethod.SavedCreditCard, Any?> {
  /**
   * The receiver arrives typed as Any, so anything other than a PaymentMethodFragment throws on
   * this cast.
   */
  override fun invoke(p0: SelectablePaymentMethod.SavedCreditCard): Any? =
    (this.receiver as PaymentMethodFragment).editCreditDebitCard(p0)
}
