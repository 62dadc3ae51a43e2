package com.alrirex.mydte2.ui.payment.authpay

import android.view.View
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

/**
 * Syncs the payment amount and the ACH checkbox with the adapter's current selection.
 */
class SetupAdapterPreDrawRunnable(
        private val view: View,
        private val fragment: PaymentMethodFragment
) : Runnable {
    override fun run() {
        // The amount is set before the checkbox, and both use the same selection list.
        fragment.setPaymentAmount(
                fragment.splitPaymentMethodsAdapter.selectedPaymentMethods
        )

        val selectedPaymentMethods =
                fragment.splitPaymentMethodsAdapter.selectedPaymentMethods

        val hasBankedSelected = selectedPaymentMethods.any { selectedPaymentMethod ->
            (selectedPaymentMethod is SelectablePaymentMethod.SavedBank)
                    || (selectedPaymentMethod is SelectablePaymentMethod.UnsavedBank)
        }

        // Empty string when no bank is selected.
        val selectedBankedPaymentMethod = selectedPaymentMethods.firstOrNull { selectedPaymentMethod ->
            (selectedPaymentMethod is SelectablePaymentMethod.SavedBank)
                    || (selectedPaymentMethod is SelectablePaymentMethod.UnsavedBank)
        }?.maskedValue.orEmpty()
        // Null only when no bank is selected, which lets the card fallback below apply.
        val selectedCardPaymentMethod = selectedPaymentMethods.lastOrNull { selectedPaymentMethod ->
            (selectedPaymentMethod is SelectablePaymentMethod.SavedBank)
                    || (selectedPaymentMethod is SelectablePaymentMethod.UnsavedBank)
        }?.maskedValue

        // With [card A, bank B], both masked values are B. With [card A] alone, the bank value is
        // "" and the third argument is A.
        fragment.displayAchCheckbox(
                hasBankedSelected,
                selectedBankedPaymentMethod,
                // Without a masked value from a bank, the first selected card's masked value is used
                    selectedCardPaymentMethod
                    ?: selectedPaymentMethods.firstOrNull{ selectedPaymentMethod ->
                            (selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard)
                                    || (selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard)
                        }?.maskedValue.orEmpty(),
                fragment.splitPaymentMethodsAdapter.selectedPaymentMethods,
        )
    }
}
