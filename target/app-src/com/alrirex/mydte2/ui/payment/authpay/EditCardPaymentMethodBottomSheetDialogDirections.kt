package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class EditCardPaymentMethodBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * No arguments travel with this action; only the action ID is supplied.
         */
        fun actionEditCardBottomSheetDialogToAuthPaymentMethodFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_editCardBottomSheetDialog_to_authPaymentMethodFragment)
        }
    }
}
