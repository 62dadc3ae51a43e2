package com.alrirex.mydte2.ui.payment.authpay

import androidx.fragment.app.Fragment

/**
 * Always hands back the same fragment it was built with.
 */
internal class ViewModelsOwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
