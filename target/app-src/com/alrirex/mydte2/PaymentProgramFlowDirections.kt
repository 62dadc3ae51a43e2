package com.alrirex.mydte2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PaymentProgramFlowDirections private constructor() {
    companion object {
        /**
         * This class only holds a factory; the private constructor prevents instances.
         */
        fun actionGlobalPaymentProgramFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_paymentProgramFragment)
    }
}
