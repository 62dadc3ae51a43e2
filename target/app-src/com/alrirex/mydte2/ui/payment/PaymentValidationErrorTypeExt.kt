@file:JvmName("PaymentValidationErrorTypeKt")

package com.alrirex.mydte2.ui.payment

import android.content.Context
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.extensions.formatDollarAmountWithOutDecimals

fun PaymentValidationErrorType.getPaymentAmountValidationErrorString(context: Context): String? =
    when (this) {
        PaymentValidationErrorType.MINIMUM -> context.getString(R.string.minimum_payment_validation_error)
        PaymentValidationErrorType.BANK_MAX -> context.getString(R.string.bank_max_error)
        // The card limits are fixed here: 2000.0 for residential and 5000.0 for commercial. Each
        // is formatted without decimals into card_max_error.
        PaymentValidationErrorType.CARD_RESIDENTIAL_MAX -> context.getString(R.string.card_max_error, 2000.0.formatDollarAmountWithOutDecimals())
        PaymentValidationErrorType.CARD_COMMERCIAL_MAX -> context.getString(R.string.card_max_error, 5000.0.formatDollarAmountWithOutDecimals())
        // Null tells callers there is no error text to show.
        PaymentValidationErrorType.NONE -> null
    }
