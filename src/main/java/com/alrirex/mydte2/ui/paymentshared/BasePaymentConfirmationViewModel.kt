/*
 * Shared helpers for payment confirmation view models. They turn a payment-method response into
 * display values and log analytics. Each helper checks whether the response is the credit card
 * subtype or the bank account subtype. Any other value, null included, gives an empty or null
 * result. firebaseAnalyticsManager is field-injected, so it must be set before either logging
 * method runs.
 */
package com.alrirex.mydte2.ui.paymentshared

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.ui.extensions.getIcon
import com.alrirex.mydte2.ui.frontenddatamodels.getCardIcon
import com.alrirex.mydte2.ui.frontenddatamodels.transformToCreditBrand
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import javax.inject.Inject

abstract class BasePaymentConfirmationViewModel : ViewModel() {

    /**
     * ===============================
     *
     *
     *    Injected Properties
     *
     *
     *===============================
     */
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    fun isPaymentMethodCard(paymentMethodDetails: BffPaymentMethodDetailsResponse?) : Boolean {
        return paymentMethodDetails is BffPaymentMethodDetailsResponse.BffCreditCardResponse
    }

    /**
     * A card with cardLastFour "1234" gives the four escaped mask characters followed by "1234". A
     * bank account uses bankAccountLastFour the same way.
     */
    fun getPaymentMethodAccountNumber(paymentMethodDetails: BffPaymentMethodDetailsResponse?) : String {
        if (paymentMethodDetails is BffPaymentMethodDetailsResponse.BffCreditCardResponse) {
            return "\u2022\u2022\u2022\u2022${paymentMethodDetails.cardLastFour}"
        } else if (paymentMethodDetails is BffPaymentMethodDetailsResponse.BffBankAccountResponse) {
            return "\u2022\u2022\u2022\u2022${paymentMethodDetails.bankAccountLastFour}"
        }

        return ""
    }

    fun getPaymentMethodIcon(paymentMethodDetails: BffPaymentMethodDetailsResponse?, context: Context) : Drawable? {
        if (paymentMethodDetails is BffPaymentMethodDetailsResponse.BffCreditCardResponse) {
            // The card icon comes from mapping cardIssuer to a credit brand, not from the card
            // number.
            return paymentMethodDetails.cardIssuer.transformToCreditBrand().getCardIcon(context)
        } else if (paymentMethodDetails is BffPaymentMethodDetailsResponse.BffBankAccountResponse) {
            return context.getIcon(R.drawable.icon_bank)
        }

        return null
    }

    /**
     * ===============================
     *
     *
     *   Analytics
     *
     *
     *===============================
     */

    protected fun logScreenView(featureName: String) {
        // The screen name is always "Confirmation". Only the feature name changes from one
        // subclass to another.
        firebaseAnalyticsManager.logScreenView("Confirmation", featureName)

    }

    protected fun logSelectionEvent(buttonName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName = buttonName, feature = featureName)
    }
}
