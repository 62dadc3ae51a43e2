package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner once; later calls reuse it.
     */
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
