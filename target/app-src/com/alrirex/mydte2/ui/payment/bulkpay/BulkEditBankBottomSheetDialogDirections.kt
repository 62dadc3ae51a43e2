package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Has no arguments to pass. The single action carries only its destination ID.
 */
class BulkEditBankBottomSheetDialogDirections private constructor() {
    companion object {
        fun actionEditBankBottomSheetDialogToBulkPaymentMethodFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editBankBottomSheetDialog_to_bulkPaymentMethodFragment)
    }
}
