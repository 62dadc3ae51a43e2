package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrirex.mydte2.R

/**
 * The private constructor blocks instances, so only the companion's action builders are meant to
 * be used.
 */
class AddPaymentMethodFragmentDirections private constructor() {
    companion object {
        fun actionAddPaymentMethodFragmentToManagePaymentMethodFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_addPaymentMethodFragment_to_managePaymentMethodFragment)
    }
}
