package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Not instantiable; directions are obtained only through the companion.
 */
class BulkSelectAccountFragmentDirections private constructor() {
  companion object {
    fun actionBulkSelectAccountFragmentToBulkPaymentAmountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bulkSelectAccountFragment_to_bulkPaymentAmountFragment)
  }
}
