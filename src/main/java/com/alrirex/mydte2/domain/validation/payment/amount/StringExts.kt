package com.alrirex.mydte2.domain.validation.payment.amount

import com.alrirex.mydte2.ui.extensions.isCardType
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.payment.PaymentValidationErrorType
import com.alrirex.networking.models.response.common.user.AccountType

/**
 * Bank payments are capped at APP_MAX_AMOUNT, and card caps depend on the account type. All caps
 * are inclusive.
 */
const val APP_MAX_AMOUNT = 2_000_000.00
const val CARD_RESIDENTIAL_MAX_AMOUNT = 2_000.00
const val CARD_COMMERCIAL_MAX_AMOUNT = 5_000.00

/**
 * Returns the string as a double if it's convertible, otherwise 0.0.
 */
private fun String.toDoubleBlankSafe(): Double {
    // Blank or unparsable input counts as 0.0. It then fails the greater-than-zero check but
    // passes every max check.
    return if (isBlank() || !this.replace(",", "").isPaymentAmountConvertibleToDouble()) {
        0.0
    } else {
        this.replace(",", "").toDouble()
    }
}

/**
 * Returns true if this string is a number that is less than 10x the payment amount due, otherwise false.
 */
@Suppress("MagicNumber")
fun String.isPaymentLessThan10xOverAmountDue(paymentAmountDue: Double?): Boolean {
    return if (paymentAmountDue == null) {
        true
    } else {
        // A due amount of 150.0 gives a limit of 1500.0, and that limit is exclusive. A null due
        // amount skips the check.
        val maxAmount = paymentAmountDue * 10
        this.toDoubleBlankSafe() < maxAmount
    }
}

/**
 * Returns true if this string is a number that is less than the max payment amount allowed, otherwise false.
 */
fun String.isPaymentLessThanMaxPaymentAmount(): Boolean {
    return this.toDoubleBlankSafe() <= APP_MAX_AMOUNT
}

/**
 * Returns true if this string is a number that is greater than zero, otherwise false.
 */
fun String.isPaymentAmountGreaterThanZero(): Boolean {
    return this.toDoubleBlankSafe() > 0
}

/**
 * Returns true if this string is a number that is less than or equal to the Card Residential max payment amount, otherwise false.
 */
fun String.isCardPaymentLessThanResidentialMax(): Boolean {
    return this.toDoubleBlankSafe() <= CARD_RESIDENTIAL_MAX_AMOUNT
}

/**
 * Returns true if this string is a number that is less than or equal to the Card Commercial max payment amount, otherwise false.
 */
fun String.isCardPaymentLessThanCommercialMax(): Boolean {
    return this.toDoubleBlankSafe() <= CARD_COMMERCIAL_MAX_AMOUNT
}

/**
 * Returns true if this string is a number, otherwise false.
 */
fun String.isPaymentAmountConvertibleToDouble(): Boolean {
    // Any exception, including NumberFormatException, is treated as not convertible.
    return try {
        toDouble()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Returns the validation error type for this payment amount, or [PaymentValidationErrorType.NONE] if it is valid.
 */
fun String.getPaymentAmountValidation(
    selectablePaymentMethod: SelectablePaymentMethod,
    accountType: AccountType
): PaymentValidationErrorType {
    return when {
        // This check runs first, so blank or unparsable input reports MINIMUM before any max
        // check.
        !isPaymentAmountGreaterThanZero() -> PaymentValidationErrorType.MINIMUM
        (
            (selectablePaymentMethod is SelectablePaymentMethod.SavedBank) ||
                selectablePaymentMethod is SelectablePaymentMethod.UnsavedBank
            ) && !isPaymentLessThanMaxPaymentAmount() -> PaymentValidationErrorType.BANK_MAX

        // Only residential and commercial accounts have a card limit; other account types return
        // NONE.
        selectablePaymentMethod.isCardType() -> {
            when {
                accountType == AccountType.RESIDENTIAL && !isCardPaymentLessThanResidentialMax() ->
                    PaymentValidationErrorType.CARD_RESIDENTIAL_MAX

                accountType == AccountType.COMMERCIAL && !isCardPaymentLessThanCommercialMax() ->
                    PaymentValidationErrorType.CARD_COMMERCIAL_MAX

                else -> PaymentValidationErrorType.NONE
            }
        }

        else -> PaymentValidationErrorType.NONE
    }
}
