package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R

class AddAutoPayPaymentMethodBottomSheetDialogDirections private constructor() {
    private data class ActionAddAutoPayPaymentMethodBottomSheetDialogToAutoPayEnrollmentFragment(
        val accountNumber: String,
        val isUpdateFlow: Boolean = false,
    ) : NavDirections {
        /**
         * The action id must match the navigation graph's action from this dialog to the
         * enrollment fragment.
         */
        override val actionId: Int = R.id.action_addAutoPayPaymentMethodBottomSheetDialog_to_autoPayEnrollmentFragment

        /**
         * Built fresh on each access, and isUpdateFlow is always written, even at its default of
         * false.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                result.putBoolean("isUpdateFlow", this.isUpdateFlow)
                return result
            }
    }

    companion object {
        fun actionAddAutoPayPaymentMethodBottomSheetDialogToAutoPayEnrollmentFragment(
            accountNumber: String,
            isUpdateFlow: Boolean = false,
        ): NavDirections =
                ActionAddAutoPayPaymentMethodBottomSheetDialogToAutoPayEnrollmentFragment(accountNumber,
                isUpdateFlow)

        /**
         * Delegates to the flow-wide global action, so this dialog reaches the same destination.
         */
        fun actionGlobalPaymentProgramFragment(): NavDirections =
                PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
    }
}
