/*
 * Models the bootstrap response: each platform's current and minimum versions with their messages,
 * optional maintenance and rating texts, and banners. It also declares top-level string constants,
 * some of them slash-separated.
 */
package com.alrirex.networking.models.response.bootstrap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapFile(
    val androidCurrentVersion: String,
    val androidOptionalMessage: String,
    val androidMinRequiredVersion: String,
    val androidRequiredVersionMessage: String,
    val iosCurrentVersion: String,
    val iosOptionalMessage: String,
    val iosMinRequiredVersion: String,
    val iosRequiredVersionMessage: String,
    val maintenanceMessage: String?,
    val ignoreMaintenanceMessage: IgnoreMaintenanceMessage?,
    val banners: List<Banner> = emptyList(),
    val rateFilingMessage: String?
)

public const val WELCOME: String = "welcome"

public const val SIGN_IN: String = "signIn"

public const val ACCOUNT_SIGNIN: String = "account/signIn"

public const val PAYMENT_SIGN_IN: String = "payment/signIn"

public const val PAYMENT_HOME: String = "payment/home"

public const val PAYMENT_DATE: String = "paymentDate"

public const val PAYMENT_AMOUNT = "paymentAmount"

public const val GUEST_PAY_ACCOUNT_LOOKUP = "guestPay/accountLookup"

public const val AUTOPAY_ADD_PAYMENT_METHOD = "autoPay/addPaymentMethod"

public const val PAYMENT_PROGRAM_AUTO_PAY = "paymentProgram/autoPay"
