package com.alrirex.mydte2.ui.account.paymentprogram

import android.os.Bundle

import androidx.navigation.NavDirections

import com.alrirex.mydte2.PaymentProgramFlowDirections
import com.alrirex.mydte2.R

/**
 * The private constructor means instances come only from the companion factory functions, which
 * expose each action only as NavDirections.
 */
class PaymentProgramFragmentDirections private constructor() {
    private data class ActionPaymentProgramFragmentToEbillUnenrollmentFragment(
        val accountNumber: String,
    ) : NavDirections {
        override val actionId = R.id.action_paymentProgramFragment_to_ebillUnenrollmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "accountNumber" key must match the argument name the destination reads;
                // renaming either side leaves the argument missing.
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    private data class ActionPaymentProgramFragmentToEbillEnrollmentFragment(
        val accountNumber: String,
    ) : NavDirections {
        override val actionId = R.id.action_paymentProgramFragment_to_ebillEnrollmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    private data class ActionPaymentProgramFragmentToAutoPayUnenrollmentFragment(
        val accountNumber: String,
    ) : NavDirections {
        override val actionId = R.id.action_paymentProgramFragment_to_autoPayUnenrollmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    private data class ActionPaymentProgramFragmentToAutoPayEnrollmentFragment(
        val accountNumber: String,
        val isUpdateFlow: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.action_paymentProgramFragment_to_autoPayEnrollmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                // isUpdateFlow is always written, so the destination receives false when the
                // caller keeps the default.
                result.putBoolean("isUpdateFlow", this.isUpdateFlow)
                return result
            }
    }

    companion object {
        fun actionPaymentProgramFragmentToEbillUnenrollmentFragment(accountNumber: String): NavDirections =
            ActionPaymentProgramFragmentToEbillUnenrollmentFragment(accountNumber)

        fun actionPaymentProgramFragmentToEbillEnrollmentFragment(accountNumber: String): NavDirections =
            ActionPaymentProgramFragmentToEbillEnrollmentFragment(accountNumber)

        fun actionPaymentProgramFragmentToAutoPayUnenrollmentFragment(accountNumber: String): NavDirections =
            ActionPaymentProgramFragmentToAutoPayUnenrollmentFragment(accountNumber)

        /**
         * Default false mirrors the data class default, so callers may omit it.
         */
        fun actionPaymentProgramFragmentToAutoPayEnrollmentFragment(
            accountNumber: String,
            isUpdateFlow: Boolean = false,
        ): NavDirections =
            ActionPaymentProgramFragmentToAutoPayEnrollmentFragment(accountNumber,
                isUpdateFlow)

        /**
         * Delegates to the flow-level directions so this global action is also reachable through
         * this class.
         */
        fun actionGlobalPaymentProgramFragment(): NavDirections =
            PaymentProgramFlowDirections.actionGlobalPaymentProgramFragment()
    }
}
