package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Explicit extras win, else the owner's defaults, else Empty; the owner is read only when
     * extrasProducer is null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
