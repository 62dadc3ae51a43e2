package com.alrirex.mydte2.ui.payment.authpay.splitpay

/**
 * None is used when confirmation details are missing or the overall status is not one of the known
 * values.
 */
sealed class Confirmation {
    object None : Confirmation()
    object Success : Confirmation()
    object PartialSuccess : Confirmation()
    object Failure : Confirmation()
}
