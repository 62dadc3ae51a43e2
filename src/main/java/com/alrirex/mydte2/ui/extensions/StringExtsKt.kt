/*
 * Extension helpers that turn raw strings into display text and back: label casing, dollar
 * amounts, expiry checks on month/year strings, US phone formatting and stripping, and summing
 * numeric strings as BigDecimal. Each function stands alone and keeps no state; the phone pair
 * round-trips, since unFormattedPhoneNumber removes exactly the characters formattedUSPhoneNumber
 * adds.
 */
package com.alrirex.mydte2.ui.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Capitalizes the first letter of the string only.
 */
private fun String.capitalizeFirstLetter(): String {
    // An empty string is returned unchanged; otherwise only a lowercase first character is
    // title-cased and the rest is kept as is.
    return if (this.isNotEmpty()) {
        String(
            StringBuilder()
                .append(
                    if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0],
                )
                .append(this.substring(1))
        )
    } else {
        this
    }
}

/**
 * Lowercases everything with the US locale, then capitalizes the first letter, so "PAST DUE"
 * becomes "Past due".
 */
val String.formattedLabel: String
    get() = this.lowercase(Locale.US).capitalizeFirstLetter()

fun String.getFormattedPaymentAmount(): String {
    // Keeps digits, dots and minus signs, so "$1,234.5" becomes "1234.5" and is shown as
    // "$1,234.50"; an empty or unparseable result falls to "Invalid amount".
    val sanitizedValue = this.replace("[^\\d.-]".toRegex(), "")
    return try {
        val number = sanitizedValue.toDouble()
        val formatter = DecimalFormat("$###,###,##0.00", DecimalFormatSymbols(Locale.US))
        formatter.format(number)
    } catch (e: NumberFormatException) {
        "Invalid amount"
    }
}

fun String.isExpired(): Boolean {
    if (this.isBlank()) {
        return false
    }
    // Reads the first two characters as the month and the last four as the year, as in "03/2025";
    // non-digits there throw NumberFormatException.
    val paymentMethodMonth = this.take(2).toInt()
    val paymentMethodYear = this.takeLast(4).toInt()

    val today = Calendar.getInstance()
    val currentMonth = today.get(Calendar.MONTH) + 1
    val currentYear = today.get(Calendar.YEAR)

    if (paymentMethodYear > currentYear) {
        return false
    }

    // For a year no later than the current one, an earlier month or an earlier year means expired:
    // "03/2024" checked in June 2024 is expired, while "06/2024" is not.
    return (paymentMethodMonth < currentMonth) || (paymentMethodYear < currentYear)
}

fun String.formattedUSPhoneNumber(): String {
    return if (this.isValidPhoneNumber()) {
        // Only a 10-character string is reformatted, and only if all ten are digits, so
        // "3135551234" becomes "(313) 555-1234"; anything else is returned unchanged.
        this.replace("(\\d{3})(\\d{3})(\\d{4})".toRegex(), "($1) $2-$3")
    } else {
        this
    }
}

fun String.unFormattedPhoneNumber(): String {
    if (this.isBlank()) {
        return ""
    }
    return this.replace(" ", "")
        .replace("(", "")
        .replace(")", "")
        .replace("-", "")
}

fun String.isValidPhoneNumber(): Boolean {
    return this.length == 10
}

fun List<String>.sumStringAmounts(): BigDecimal {
    var total = BigDecimal.ZERO
    // An empty list sums to zero; an entry that is not a plain number makes the BigDecimal
    // constructor throw.
    this.forEach { total += BigDecimal(it) }
    return total
}

fun String.removeDollarSign(): String {
    return this.replace("$", "")
}

fun String.removeNonDigitAndNonDecimalCharacters(): String {
    // Unlike getFormattedPaymentAmount, minus signs are removed too.
    val regex = "[^\\d.]".toRegex()
    return this.replace(regex, "")
}

fun String.removeNonDigitCharacters(): String {
    return this.filter { it.isDigit() }
}

fun String.nullIfEmptyObjectString(): String? {
    val empty = "{}"
    // Only the exact text "{}" maps to null; whitespace inside the braces does not match.
    return if (empty == this) {
        null
    } else {
        this
    }
}
