package com.alrirex.mydte2.ui.payment.authpay

/**
 * Both cases are singleton objects, so they can be matched with `is` or compared with ==.
 */
sealed class PaymentType {
    object SinglePay : PaymentType()
    object SplitPay : PaymentType()
}
