package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import androidx.fragment.app.Fragment

class ViewModelFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call and creates nothing.
     */
    override fun invoke(): Fragment = fragment

}
