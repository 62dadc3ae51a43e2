package com.alrirex.mydte2.ui.payment.authpay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke; nothing is cached here.
 */
internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
