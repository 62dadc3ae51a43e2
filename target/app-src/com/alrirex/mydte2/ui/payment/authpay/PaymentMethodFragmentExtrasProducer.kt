package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class PaymentMethodFragmentExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                                                   private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * An explicit extras producer wins. A null producer or null result falls back to the owner's
     * defaults, then to Empty.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
    CreationExtras.Empty
}
