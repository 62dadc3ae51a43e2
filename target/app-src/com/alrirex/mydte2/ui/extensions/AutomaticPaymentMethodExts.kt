package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.validation.user.getMaskedString
import com.alrirex.mydte2.ui.frontenddatamodels.CreditCardBrand
import com.alrirex.networking.models.response.user.AutomaticPaymentMethod

fun AutomaticPaymentMethod.getPaymentMethodIcon(): Int {
    // Only type "card" is matched by brand. Any other type gets the bank icon.
    return if (this.type == "card") {
        when (this.kind) {
            CreditCardBrand.VISA.displayString -> R.drawable.icon_visa
            CreditCardBrand.MASTERCARD.displayString -> R.drawable.icon_mastercard
            // Kinds that match no brand's displayString fall back to the generic card icon.
            CreditCardBrand.DISCOVER.displayString -> R.drawable.icon_discover
            else -> R.drawable.form_icon_left_credit_card
        }
    } else {
        R.drawable.icon_bank
    }
}

/**
 * A null account number gives an empty string.
 */
fun AutomaticPaymentMethod.getAccountNumber(): String =
    this.accountNumber?.getMaskedString() ?: ""
