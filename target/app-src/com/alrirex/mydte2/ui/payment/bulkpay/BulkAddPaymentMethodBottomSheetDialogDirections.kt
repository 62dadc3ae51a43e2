package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class BulkAddPaymentMethodBottomSheetDialogDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; navigation uses only the action id from resources.
     */
    fun actionBulkAddPaymentMethodDialogToBulkPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bulkAddPaymentMethodDialog_to_bulkPaymentMethodFragment)
  }
}
