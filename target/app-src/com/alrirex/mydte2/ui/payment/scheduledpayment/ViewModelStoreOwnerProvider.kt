package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The producer must return a ViewModelStoreOwner; any other object throws
        // ClassCastException here.
        return ownerProducer() as ViewModelStoreOwner
    }
}
