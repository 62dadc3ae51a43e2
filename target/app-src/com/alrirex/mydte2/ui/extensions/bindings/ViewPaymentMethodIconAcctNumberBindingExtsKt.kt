package com.alrirex.mydte2.ui.extensions.bindings

import android.content.Context
import com.alrirex.mydte2.databinding.ViewPaymentMethodIconAcctNumberBinding
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

fun ViewPaymentMethodIconAcctNumberBinding.bind(
    paymentMethodDetails: SelectablePaymentMethod,
    context: Context
) {
    this.paymentMethodLogo.setImageDrawable(
        paymentMethodDetails.getIcon(
            context
        )
    )

    // Only the masked value is displayed here, never a full account number.
    this.paymentMethodAccountNumber.text = paymentMethodDetails.maskedValue
}
