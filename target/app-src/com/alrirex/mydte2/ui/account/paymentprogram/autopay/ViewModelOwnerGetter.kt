package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer again on each invoke, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
