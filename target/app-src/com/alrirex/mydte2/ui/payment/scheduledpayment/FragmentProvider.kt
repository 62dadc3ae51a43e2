package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
): Function0<Fragment> {
    /**
     * Always returns the same fragment instance captured at construction.
     */
    override fun invoke(): Fragment = fragment
}
