/*
 * Backs the enroll/unenroll confirmation screen with account lookup, the user's email, the card
 * processing fee and analytics logging. Account data comes from the authenticated user held by
 * AuthUserComponentManager. setAccountSelected writes the looked-up account back into that
 * manager's selectedAccount, which is state shared beyond this view model. Both logging methods
 * turn a ConfirmationType into a fixed feature name through getFeatureName.
 */
package com.alrirex.mydte2.ui.account.paymentprogram

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.ui.extensions.getAccountByAccountNumber
import com.alrirex.networking.models.response.user.Account
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnrollAndUnenrollConfirmationViewModel @Inject constructor(private val authUserComponentManager: AuthUserComponentManager,
                                                                 private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
                                                                 private val merchantFeeUseCase: MerchantFeeUseCase) :
        ViewModel() {

    /**
     * The extension is called directly on the possibly null authenticated user, so null handling
     * rests with it.
     */
    fun getSelectedAccount(accountNumber: String) =
            authUserComponentManager.getAuthDTEUser().getAccountByAccountNumber(accountNumber)

    /**
     * Falls back to an empty string when the user, the contact or the email is missing, so callers
     * never receive null.
     */
    val email: String get() = authUserComponentManager.getAuthDTEUser()?.contact?.email ?: ""

    fun setAccountSelected(accountNumber: String) {
        // Each call replaces the manager's shared selection with the result of the lookup.
        authUserComponentManager.selectedAccount = getSelectedAccount(accountNumber)
    }


    fun logScreenView(confirmationType: ConfirmationType) {
        val featureName = getFeatureName(confirmationType)
        // For example, AUTOPAY_ENROLLED logs the screen view ("Confirmation", "Account AutoPay
        // Enrollment").
        val param = Pair("Confirmation", featureName)
        firebaseAnalyticsManager.logScreenView(param.first, param.second)
    }

    fun getProcessingFee(account: Account?): Double? {
        return merchantFeeUseCase.getAuthUserCardFeeForAccount(account)
    }

    fun logTap(itemName: String, confirmationType: ConfirmationType) {
        val featureName = getFeatureName(confirmationType)

        // Pairs the tapped item's name with the feature name, so taps are grouped by confirmation
        // type.
        firebaseAnalyticsManager.logSelectionEvent(
                itemName,
                featureName
        )
    }

    private fun getFeatureName(confirmationType: ConfirmationType): String {
        // The when is exhaustive over the enum, so adding a ConfirmationType without a branch here
        // stops compilation.
        return when (confirmationType) {
            ConfirmationType.AUTOPAY_ENROLLED -> "Account AutoPay Enrollment"
            ConfirmationType.AUTOPAY_UNENROLLED -> "Account AutoPay Unenrollment"
            ConfirmationType.EBILL_ENROLLED -> "Account eBill Paperless Enrollment"
            ConfirmationType.EBILL_UNENROLLED -> "Account eBill Paperless Unenrollment"
        }
    }
}
