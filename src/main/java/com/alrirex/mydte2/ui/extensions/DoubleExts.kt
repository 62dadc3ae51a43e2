/*
 * Formats Doubles as US-dollar strings, subtracts a payment given as text from a balance, and
 * rounds to cents through string formatting.
 */
package com.alrirex.mydte2.ui.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

import timber.log.Timber

fun Double.formatDollarAmount(): String {
    // Negative values are formatted from their absolute value under a pattern with a literal
    // leading minus, giving -$1,234.50 rather than $-1,234.50.
    return if (this >= 0) {
        DecimalFormat("$###,###,##0.00", DecimalFormatSymbols(Locale.US)).format(this)
    } else {
        DecimalFormat("-$###,###,##0.00", DecimalFormatSymbols(Locale.US))
            .format(abs(this))
    }
}

fun Double.formatDollarAmountWithOutDecimals(): String {
    return if (this >= 0) {
        DecimalFormat("$###,###,##0", DecimalFormatSymbols(Locale.US)).format(this)
    } else {
        DecimalFormat("-$###,###,##0", DecimalFormatSymbols(Locale.US))
            .format(abs(this))
    }
}

/**
 * A null balance, or a cleaned payment string that BigDecimal cannot parse, yields 0.0; e.g. 100.0
 * with "25.50" gives 74.5.
 */
fun Double?.getRemainingBalance(paymentAmount: String): Double {
    return if (this != null) {
        val amount = paymentAmount.removeNonDigitAndNonDecimalCharacters()

        try {
            val paymentAmountDouble = BigDecimal(amount).toDouble()
            return (this - paymentAmountDouble)
        } catch (e: NumberFormatException) {
            Timber.tag("AuthPaymentDataInteractor").e("Invalid numeric value")
            return 0.0
        }
    } else
        0.0
}

fun Double.withTwoDecimalPlaces(): Double {
    return String.format(Locale.US, "%.2f", this).toDouble()
}
