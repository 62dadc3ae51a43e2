package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer anew on every invocation; the result is not cached here.
 */
class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
