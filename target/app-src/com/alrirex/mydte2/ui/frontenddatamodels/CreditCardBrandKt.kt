@file:JvmName("CreditCardBrandKt")

package com.alrirex.mydte2.ui.frontenddatamodels

import android.content.Context
import android.graphics.drawable.Drawable

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.extensions.getIcon
import com.alrirex.networking.models.request.paymentmethod.CreditKind

/**
 * Returns null only for UNKNOWN, which has no CreditKind counterpart; callers must handle the
 * null.
 */
fun CreditCardBrand.toCreditKind(): CreditKind? {
    return when (this) {
        CreditCardBrand.VISA -> CreditKind.VISA
        CreditCardBrand.DISCOVER -> CreditKind.DISCOVER
        CreditCardBrand.MASTERCARD -> CreditKind.MASTER_CARD
        CreditCardBrand.VISA_DEBIT -> CreditKind.VISA_DEBIT
        CreditCardBrand.MC_DEBIT -> CreditKind.MC_DEBIT
        CreditCardBrand.DISC_DEBIT -> CreditKind.DISC_DEBIT
        CreditCardBrand.UNKNOWN -> null
    }
}

fun CreditCardBrand.isValidBrand(): Boolean {
    return this != CreditCardBrand.UNKNOWN
}

/**
 * Credit and debit variants of a brand share one icon; UNKNOWN falls back to the generic card
 * icon.
 */
fun CreditCardBrand.getCardIcon(context: Context): Drawable? {
    return when (this) {
        CreditCardBrand.VISA, CreditCardBrand.VISA_DEBIT -> context.getIcon(R.drawable.icon_visa)
        CreditCardBrand.DISCOVER, CreditCardBrand.DISC_DEBIT -> context.getIcon(R.drawable.icon_discover)
        CreditCardBrand.MASTERCARD, CreditCardBrand.MC_DEBIT -> context.getIcon(R.drawable.icon_mastercard)
        else -> context.getIcon(R.drawable.form_icon_left_credit_card)
    }
}
