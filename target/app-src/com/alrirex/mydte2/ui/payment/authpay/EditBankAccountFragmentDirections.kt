package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

class EditBankAccountFragmentDirections private constructor() {
    companion object {
        /**
         * Returns directions carrying only the action id; no arguments travel with this
         * navigation.
         */
        fun actionEditBankAccountFragmentToManagePaymentMethodFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_editBankAccountFragment_to_managePaymentMethodFragment)
    }
}
