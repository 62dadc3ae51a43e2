package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Holds only the factory. The private constructor prevents instances.
 */
class EditCardDetailFragmentDirections private constructor() {
    companion object {
        /**
         * No arguments travel with this action; only the action ID is supplied.
         */
        fun actionEditCardDetailFragmentToManagePaymentMethodFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_editCardDetailFragment_to_managePaymentMethodFragment)
        }
    }
}
