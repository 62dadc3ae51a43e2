/*
 * Supplies the navigation actions that leave the bank auto-pay edit dialog: one to the enrollment
 * screen carrying an account number and an update-flow flag, and one global action taken from
 * PaymentProgramFlowDirections. Callers reach them only through the companion functions, because
 * both the constructor and the action class are private.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R

/**
 * Holds directions for EditBankAutoPayPaymentMethodBottomSheetDialog
 */
class EditBankAutoPayPaymentMethodBottomSheetDialogDirections private constructor() {
    private data class ActionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(
        val accountNumber: String,
    val isUpdateFlow: Boolean = false) : NavDirections {
        override val actionId: Int =
            R.id.action_editBankPaymentMethodBottomSheetDialog_to_EnrollmentFragment

        /**
         * The bundle is rebuilt on every read, and isUpdateFlow is written even at its default;
         * for example, accountNumber "A1" gives accountNumber = "A1" and isUpdateFlow = false.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putBoolean("isUpdateFlow", this.isUpdateFlow)
            return result
        }
    }

    companion object {
        fun actionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(
            accountNumber: String,
    isUpdateFlow: Boolean = false):
                NavDirections = ActionEditBankPaymentMethodBottomSheetDialogToEnrollmentFragment(
                    accountNumber,
                    isUpdateFlow)

        /**
         * Returns the object from PaymentProgramFlowDirections unchanged, so this dialog offers
         * the global action under its own directions.
         */
        fun actionGlobalPaymentProgramFragment(): NavDirections =
                    PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
                }
            }
