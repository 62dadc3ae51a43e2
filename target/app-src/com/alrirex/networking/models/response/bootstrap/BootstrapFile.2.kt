package com.alrirex.networking.models.response.bootstrap

public const val WELCOME: String = "welcome"

public const val SIGN_IN: String = "signIn"

public const val ACCOUNT_SIGNIN: String = "account/signIn"

public const val PAYMENT_SIGN_IN: String = "payment/signIn"

public const val PAYMENT_HOME: String = "payment/home"

public const val PAYMENT_DATE: String = "paymentDate"

/**
 * These four constants have inferred types; like the rest, they are String.
 */
public const val PAYMENT_AMOUNT = "paymentAmount"

public const val GUEST_PAY_ACCOUNT_LOOKUP = "guestPay/accountLookup"

public const val AUTOPAY_ADD_PAYMENT_METHOD = "autoPay/addPaymentMethod"

public const val PAYMENT_PROGRAM_AUTO_PAY = "paymentProgram/autoPay"
