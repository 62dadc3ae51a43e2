/*
 * Wraps PaymentMethodFragment.editBankDetails as a one-argument function bound to a fragment, so
 * the method can be passed as a callback for saved banks.
 */
package com.alrirex.mydte2.ui.payment.authpay

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditBankDetailsReference(receiver: Any) :
  FunctionReferenceImpl(
    1,
    receiver,
    PaymentMethodFragment::class.java,
    "editBankDetails",
    "editBankDetails(Lcom/alrirex/mydte2/ui/frontenddatamodels/SelectablePaymentMethod\$SavedBank;)V",
    0,
  ),
  Function1<SelectablePaymentMethod.SavedBank, Any?> {
  /**
   * The receiver arrives typed as Any, so anything other than a PaymentMethodFragment throws on
   * this cast.
   */
  override fun invoke(p0: SelectablePaymentMethod.SavedBank): Any? =
    (this.receiver as PaymentMethodFragment).editBankDetails(p0)
}
