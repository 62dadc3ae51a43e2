package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the dialog's view model: those from [extrasProducer] when it
 * gives any, otherwise the owner's [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras]
 * if the owner implements [HasDefaultViewModelProviderFactory], and otherwise [CreationExtras.Empty].
 */
class ScheduledPaymentAddPaymentMethodDialogViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * extrasProducer is tried first, and ownerDelegate.value is read only when the producer is
     * null, so the lazy owner is not forced if the producer already gives extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
