package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentMethodFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer again on every invoke and keeps no cached owner.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
