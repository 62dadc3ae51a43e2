package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelProvider.Factory] for the dialog's view model: the owner's
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory] if the owner implements
 * [HasDefaultViewModelProviderFactory], and otherwise the [Fragment]'s own default factory.
 */
class ScheduledPaymentAddPaymentMethodDialogViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is always resolved here. An owner that is only a ViewModelStoreOwner gets the
        // fragment's default factory instead of failing.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
