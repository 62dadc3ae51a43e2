/*
 * Supplies the split-pay confirmation screen with the result of paying from two methods, reading
 * everything from the injected AuthPaymentDataInteractor. Each per-method getter takes an index,
 * normally PAYMENT_METHOD_ONE or PAYMENT_METHOD_TWO, into the payment methods of
 * splitPayConfirmationDetails. It then branches on whether that entry is a success or a failure
 * response. When the details are missing, the getters fall back to null, false or "$0.00". Three
 * properties are captured once at construction, while the other getters re-read the interactor on
 * every call.
 */
package com.alrirex.mydte2.ui.payment.authpay.splitpay

import android.content.Context
import android.graphics.drawable.Drawable

import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.isMoreThanOneProcessingFee
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel
import com.alrirex.networking.models.response.payment.BffPaymentMethodResponse
import com.alrirex.networking.models.response.payment.BffPaymentStatus
import com.alrirex.networking.models.response.payment.OverallPaymentLedger

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplitPayConfirmationViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
) : BasePaymentConfirmationViewModel() {

    companion object {
        /**
         * Indexes into paymentMethods, so the first entry is 0 and the second is 1.
         */
        const val PAYMENT_METHOD_ONE = 0
        const val PAYMENT_METHOD_TWO = 1
    }

    /**
     * Read once when the view model is created, so a later change in the interactor is not seen
     * here.
     */
    val selectedSplitPaymentMethod: Map<SelectablePaymentMethod, String> =
        authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount

    /**
     * Computed from the keys only, the selected methods, and fixed at construction together with
     * the map above.
     */
    val isMoreThanOneProcessingFee: Boolean = selectedSplitPaymentMethod.keys.isMoreThanOneProcessingFee()

    /**
     * Captured once, unlike the index getters below, which re-read splitPayConfirmationDetails on
     * each call. The icon, last-four and card checks therefore use this snapshot.
     */
    val paymentMethods = authPaymentDataInteractor.splitPayConfirmationDetails?.paymentMethods

    val accountNumber: String? get() = authPaymentDataInteractor.splitPayConfirmationDetails?.accountNumber

    /**
     * The let is not null-safe, so it sees a null entry and the null branch returns false. Only a
     * BffPaymentSuccess counts as paid.
     */
    fun isSuccessfulPayment(index: Int): Boolean = authPaymentDataInteractor.splitPayConfirmationDetails?.paymentMethods?.get(index).let {
        when (it) {
            is BffPaymentMethodResponse.BffPaymentFailure -> false
            is BffPaymentMethodResponse.BffPaymentSuccess -> true
            null -> false
        }
    }

    /**
     * Only a successful method has a confirmation number. A failure or missing details gives null.
     */
    fun getConfirmationNumber(index: Int): String?  = when (val paymentMethod = authPaymentDataInteractor.splitPayConfirmationDetails?.paymentMethods?.get(index)) {
        is BffPaymentMethodResponse.BffPaymentFailure -> null
        is BffPaymentMethodResponse.BffPaymentSuccess -> paymentMethod.confirmationNumber
        null -> null
    }

    val address: String? get() = authPaymentDataInteractor.splitPayConfirmationDetails?.address

    /**
     * The mirror of getConfirmationNumber: only a failed method carries an error message.
     */
    fun getErrorMessage(index: Int): String? = when (val paymentMethod = authPaymentDataInteractor.splitPayConfirmationDetails?.paymentMethods?.get(index)) {
        is BffPaymentMethodResponse.BffPaymentFailure -> paymentMethod.errorMessage
        is BffPaymentMethodResponse.BffPaymentSuccess -> null
        null -> null
    }

    /**
     * Returns null when the snapshot has no payment methods; otherwise the base class derives the
     * digits from the entry's details.
     */
    fun getPaymentAccountLastFour(paymentMethodSelector: Int): String? =
        super.getPaymentMethodAccountNumber(paymentMethods?.get(paymentMethodSelector)?.paymentMethodDetails)

    /**
     * With no payment methods list this is false rather than null.
     */
    fun isAnyPaymentMethodCard(): Boolean =
        paymentMethods?.any { super.isPaymentMethodCard(it.paymentMethodDetails) } ?: false

    fun getPaymentAccountIcon(index: Int, context: Context): Drawable? =
        super.getPaymentMethodIcon(paymentMethods?.get(index)?.paymentMethodDetails, context)

    /**
     * A failed or missing payment shows "$0.00" instead of the attempted amount. A success shows
     * the ledger amount string unchanged.
     */
    fun getPaymentAmount(paymentMethodIndex: Int): String {
        val paymentMethod = authPaymentDataInteractor.splitPayConfirmationDetails?.paymentMethods?.get(paymentMethodIndex)
        return when (paymentMethod) {
            is BffPaymentMethodResponse.BffPaymentFailure -> "$0.00"
            is BffPaymentMethodResponse.BffPaymentSuccess -> paymentMethod.ledger.amount
            null -> "$0.00"
        }
    }

    val paymentDate: String get() = authPaymentDataInteractor.paymentDate.formatMmDdYyyyForOffsetDate()

    /**
     * Incomplete maps to PartialSuccess. Missing details, or any status not listed, gives None.
     */
    fun getConfirmation(): Confirmation {
        return when (authPaymentDataInteractor.splitPayConfirmationDetails?.overallPaymentStatus) {
            BffPaymentStatus.Success -> Confirmation.Success
            BffPaymentStatus.Failure -> Confirmation.Failure
            BffPaymentStatus.Incomplete -> Confirmation.PartialSuccess
            else -> Confirmation.None
        }
    }

    /**
     * Only a succeeded method has a processing fee to show.
     */
    fun getProcessingFee(paymentMethodIndex: Int): String? {
        val paymentMethod = authPaymentDataInteractor.splitPayConfirmationDetails?.paymentMethods?.get(paymentMethodIndex)
        return when (paymentMethod){
            is BffPaymentMethodResponse.BffPaymentFailure -> null
            is BffPaymentMethodResponse.BffPaymentSuccess -> paymentMethod.ledger.merchantFee
            null -> null
        }
    }

    /**
     * Totals across both methods, or null when there are no details.
     */
    fun getLedger(): OverallPaymentLedger? = authPaymentDataInteractor.splitPayConfirmationDetails?.overallPaymentLedger

    fun clearPaymentData() {
        // The interactor holds the state that every getter here reads.
        authPaymentDataInteractor.onFormComplete()
    }

    fun logCurrentScreen() {
        // "Split" tags both the screen view and the tap events below with the same screen name.
        super.logScreenView("Split")
    }

    fun logTap(buttonName: String) {
        super.logSelectionEvent(
            buttonName, "Split")
    }
}
