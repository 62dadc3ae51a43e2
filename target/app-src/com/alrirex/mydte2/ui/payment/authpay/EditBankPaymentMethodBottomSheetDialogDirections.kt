package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

class EditBankPaymentMethodBottomSheetDialogDirections private constructor() {
    companion object {
        /**
         * Only the action id travels with this navigation, so no bank or flow state reaches the
         * destination through it.
         */
        fun
            actionEditBankBottomSheetDialogToAuthPaymentMethodFragment():
            NavDirections =
            ActionOnlyNavDirections(R.id.action_editBankBottomSheetDialog_to_authPaymentMethodFragment)
    }
}
