package com.alrirex.mydte2.ui.extensions

import android.content.Context

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Several keys share one message, and a key must match exactly, including case.
 */
private val PAYMENTUS_TOKENIZATION_ERROR_MAP = mapOf(
    "pmCreditCardNumber.invalid" to R.string.paymentus_credit_card_number_invalid,
    "xmlCreateProfReq.duplicateProfile" to R.string.paymentus_profile_error,
    "pmExpiryDate.invalid" to R.string.paymentus_expiry_date_error,
    "pmExpiryDate.past" to R.string.paymentus_expiry_date_error,
    "pmCreditCardVerification.length" to R.string.paymentus_credit_card_cvv_error,
    "pmCreditCardVerification.invalid" to R.string.paymentus_credit_card_cvv_error,
    "xmlProfile.notSaved" to R.string.paymentus_profile_error,
    "groupType.invalid" to R.string.generic_error_message,
    "paymentMethodType.empty" to R.string.generic_error_message,
    "firstName.empty" to R.string.generic_error_message,
    "lastName.empty" to R.string.generic_error_message,
    "xmlProfile.notSupported" to R.string.generic_error_message
)

fun DTEApiCallResult.Error.DTEApiError.toUserMessage(context: Context): String? {
    // Keys not in the map fall back to the raw message, so the result is null only when that
    // message is null.
    return PAYMENTUS_TOKENIZATION_ERROR_MAP[dteStatusCode]?.let { stringRes ->
        context.getString(stringRes)
    } ?: message
}
