package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class PaymentMethodFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reading value resolves the lazy owner on first access, then reuses it.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
