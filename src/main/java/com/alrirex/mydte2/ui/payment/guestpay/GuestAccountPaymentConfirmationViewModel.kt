/*
 * Turns the confirmation details held on the injected GuestPaymentDataInteractor into display
 * values for the guest payment confirmation screen, and sends screen and button analytics to
 * FirebaseAnalyticsManager tagged "Guest". Each getter reads the interactor on every call rather
 * than caching. Except for getProcessingFee and getLedger, each returns a fixed fallback (an empty
 * string, today's formatted date or "$0.00") when the details, the payment method or the field is
 * null or of another subtype. clearUserData only delegates to onFormComplete, so what the getters
 * return after it depends on the interactor.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.content.Context
import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import com.alrirex.networking.models.response.payment.BffPaymentMethodResponse
import com.alrirex.networking.models.response.payment.OverallPaymentLedger
import java.time.OffsetDateTime
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuestAccountPaymentConfirmationViewModel @Inject constructor(
    val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {
    fun clearUserData() {
        this.guestPaymentDataInteractor.onFormComplete()
    }

    fun getAddress(): String = this.guestPaymentDataInteractor.guestPaymentConfirmationDetails?.address ?: ""

    /**
     * Only a bank-account payment method gives a value, with its last four prefixed by four bullet
     * characters, so 1234 becomes ••••1234; a card method or missing details give an empty string.
     */
    fun getBankAccountLastFour(): String {
        val confirmationDetails = this.guestPaymentDataInteractor.guestPaymentConfirmationDetails

        return (
            (confirmationDetails?.paymentMethod?.paymentMethodDetails as? BffPaymentMethodDetailsResponse.BffBankAccountResponse)
                ?.bankAccountLastFour?.let { "\u2022\u2022\u2022\u2022$it" }
            ) ?: ""
    }

    /**
     * Applies the same masking to the credit-card subtype, and a bank-account method here yields
     * an empty string.
     */
    fun getCreditCardLastFour(): String {
        val confirmationDetails = this.guestPaymentDataInteractor.guestPaymentConfirmationDetails

        return (
            (confirmationDetails?.paymentMethod?.paymentMethodDetails as? BffPaymentMethodDetailsResponse.BffCreditCardResponse)
                ?.cardLastFour?.let { "\u2022\u2022\u2022\u2022$it" }
            ) ?: ""
    }

    /**
     * True only when the interactor's form type equals ACCOUNT_NUMBER; any other form type hides
     * the account number.
     */
    fun shouldShowAccountNumber(): Boolean =
        this.guestPaymentDataInteractor.accountLookupFormType == GuestPaymentDataInteractor.AccountLookupFormType.ACCOUNT_NUMBER

    fun getAccountNumber(): String =
        this.guestPaymentDataInteractor.guestPaymentConfirmationDetails?.accountNumber ?: ""

    /**
     * Falls back to today's date, formatted by formatTodayDate at call time, when the details
     * carry no date.
     */
    fun getPaymentDate(): String =
        this.guestPaymentDataInteractor.guestPaymentConfirmationDetails?.date
            ?: OffsetDateTime.now().formatTodayDate()

    /**
     * Only a BffPaymentSuccess response supplies the amount; any other response type, or a null
     * ledger or amount, shows "$0.00".
     */
    fun getPaymentAmount(): String {
        val paymentMethodResponse =
            this.guestPaymentDataInteractor.guestPaymentConfirmationDetails?.paymentMethod

        return (paymentMethodResponse as? BffPaymentMethodResponse.BffPaymentSuccess)?.ledger?.amount ?: "$0.00"
    }

    /**
     * Inserts the success confirmation number into the confirmation_number string resource; the
     * Context is needed only for that lookup.
     */
    fun getConfirmationNumber(context: Context): String {
        val paymentMethodResponse =
            this.guestPaymentDataInteractor.guestPaymentConfirmationDetails?.paymentMethod

        return (paymentMethodResponse as? BffPaymentMethodResponse.BffPaymentSuccess)?.confirmationNumber?.let {
            context.getString(
                R.string.confirmation_number,
                it
            )
        } ?: ""
    }

    /**
     * Unlike most getters this returns null instead of a default when there is no success ledger
     * fee, leaving the caller to decide whether to show one.
     */
    fun getProcessingFee(): String? {
        val paymentMethodResponse =
            this.guestPaymentDataInteractor.guestPaymentConfirmationDetails?.paymentMethod

        return (paymentMethodResponse as? BffPaymentMethodResponse.BffPaymentSuccess)?.ledger?.merchantFee
    }

    fun getLedger(): OverallPaymentLedger? {
        val confirmationDetails = this.guestPaymentDataInteractor.guestPaymentConfirmationDetails

        return confirmationDetails?.overallPaymentLedger
    }

    fun logCurrentScreen(currentScreenName: String) {
        firebaseAnalyticsManager.logScreenView(screenName = currentScreenName, screenType = "Guest")
    }

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, feature = "Guest")
    }
}
