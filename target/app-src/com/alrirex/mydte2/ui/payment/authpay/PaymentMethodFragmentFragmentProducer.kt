package com.alrirex.mydte2.ui.payment.authpay

import androidx.fragment.app.Fragment

internal class PaymentMethodFragmentFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Always returns the same fragment instance held since construction.
     */
    override operator fun invoke(): Fragment = fragment
}
