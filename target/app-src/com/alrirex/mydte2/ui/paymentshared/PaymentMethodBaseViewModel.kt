package com.alrirex.mydte2.ui.paymentshared

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.ui.extensions.isChecked
import com.alrirex.mydte2.ui.extensions.resetState
import com.alrirex.mydte2.ui.extensions.showError
import com.alrirex.mydte2.ui.extensions.updateCheckedState
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import kotlinx.coroutines.flow.MutableStateFlow

// Common ViewModel for shared logic related to payment method
open class PaymentMethodBaseViewModel : ViewModel() {
    // State for Checkbox with error handling
    val checkboxWithErrorState: MutableStateFlow<CheckboxWithErrorStateData> =
        MutableStateFlow(CheckboxWithErrorStateData())

    // Event handler to update checkbox checked state
    fun onCheckboxChecked(isChecked: Boolean) =
        checkboxWithErrorState.updateCheckedState(isChecked)

    // Function to reset the state of Checkbox (clear error and checked state)
    fun resetCheckboxState() = checkboxWithErrorState.resetState()

    // Function to determine if ACH consent checkbox needs to be shown
    /**
     * Evaluates whether ACH (Automated Clearing House) consent is needed for the given payment method.
     *
     * This method performs the following logic:
     * 1. Checks if the provided payment method is either a [SelectablePaymentMethod.SavedBank] or a [SelectablePaymentMethod.UnsavedBank]
     * 2. If the payment method is a bank account (saved or unsaved), checks whether the consent checkbox is checked:
     *    - If the checkbox is checked, ACH consent is assumed to be granted, and the method returns `false`
     *    - If the checkbox is not checked, ACH consent is needed, and the method returns `true`
     * 3. If the payment method is not a bank account, no ACH consent is needed, and the method returns `false`
     *
     * Side effect:
     *   - If ACH consent is needed, the error message is set in [checkboxWithErrorState]
     *
     * @param method The [SelectablePaymentMethod] being evaluated.
     * @return [Boolean] True if ACH consent is needed, otherwise false.
     */
    fun isAchConsentNeeded(method: SelectablePaymentMethod): Boolean {
        // Check if the payment method is a bank account (saved or unsaved)
        when (method) {
            is SelectablePaymentMethod.SavedBank,
            is SelectablePaymentMethod.UnsavedBank -> {
                // If it's a bank account, check whether the consent checkbox is checked or not
                if(!checkboxWithErrorState.isChecked()){
                    // If the checkbox is not checked, assume ACH consent is needed
                    checkboxWithErrorState.showError()
                    // Only this path calls showError(), so calling this method to query consent
                    // has a visible side effect. The two false branches never touch
                    // checkboxWithErrorState. An error shown by an earlier unchecked call is not
                    // cleared here when the box is later checked or a card is chosen. It stays
                    // until onCheckboxChecked, resetCheckboxState or some other update changes the
                    // state.
                    return true
                }
                // If the checkbox is checked, assume ACH consent is granted and not needed
                return false
            }

            else -> {
                // Not a bank account, so no ACH consent is needed
                return false
            }
        }
    }
}
