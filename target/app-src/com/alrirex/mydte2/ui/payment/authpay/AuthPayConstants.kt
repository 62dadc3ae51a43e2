package com.alrirex.mydte2.ui.payment.authpay

/**
 * Int selectors for the two layouts: 0 means card and 1 means bank.
 */
object AuthPayConstants {
    const val CARDLAYOUT = 0
    const val BANKLAYOUT = 1
}
