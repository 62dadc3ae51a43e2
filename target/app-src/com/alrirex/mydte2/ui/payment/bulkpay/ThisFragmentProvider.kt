package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment instance given at construction.
 */
class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
