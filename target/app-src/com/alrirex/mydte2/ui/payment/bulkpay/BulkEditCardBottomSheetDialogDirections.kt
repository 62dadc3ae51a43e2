package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Has no arguments to pass. Returning to the method screen carries only the action ID.
 */
class BulkEditCardBottomSheetDialogDirections private constructor() {
    companion object {
        fun actionEditCardBottomSheetDialogToBulkPaymentMethodFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editCardBottomSheetDialog_to_bulkPaymentMethodFragment)
    }
}
