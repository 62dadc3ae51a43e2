package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value runs the lazy initializer on the first call only; later calls reuse that
        // owner.
        return ownerDelegate.value.viewModelStore
    }
}
