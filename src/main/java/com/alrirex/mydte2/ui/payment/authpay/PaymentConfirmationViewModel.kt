/*
 * Shows the details of a completed single payment on the confirmation screen, reading them from
 * the injected payment data interactor. The confirmation details, payment method and method
 * details are captured once when the view model is built, and most getters read that snapshot. The
 * confirmation number, amount and fee getters instead re-read the interactor on every call. The
 * shared base class handles the card check, account number and icon, and analytics calls are
 * tagged as the "Single" flow.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.content.Context
import android.graphics.drawable.Drawable

import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import com.alrirex.networking.models.response.payment.BffPaymentMethodResponse
import com.alrirex.networking.models.response.payment.OverallPaymentLedger

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentConfirmationViewModel @Inject constructor(
    val authPaymentDataInteractor: AuthPaymentDataInteractor,
) : BasePaymentConfirmationViewModel() {

    private val singlePaymentConfirmationDetails = authPaymentDataInteractor.singlePaymentConfirmationDetails

    /**
     * This is null whenever the confirmation details are missing, so every value derived from it
     * falls back to its default.
     */
    private val paymentMethodResponse: BffPaymentMethodResponse? = singlePaymentConfirmationDetails?.paymentMethod

    private val paymentMethodDetails: BffPaymentMethodDetailsResponse? = paymentMethodResponse?.paymentMethodDetails

    val paymentDate: String
        get() = singlePaymentConfirmationDetails?.date ?: ""

    fun isPaymentMethodCard(): Boolean {
        return super.isPaymentMethodCard(paymentMethodDetails)
    }

    fun getPaymentMethodAccountNumber(): String? {
        return super.getPaymentMethodAccountNumber(paymentMethodDetails)
    }

    fun getPaymentMethodIcon(context: Context): Drawable? {
        return super.getPaymentMethodIcon(paymentMethodDetails, context)
    }

    /**
     * Only a BffPaymentSuccess method carries a confirmation number; any other method type, or a
     * missing one, yields an empty string.
     */
    fun getConfirmationNumber(): String {
        val paymentMethod = authPaymentDataInteractor.singlePaymentConfirmationDetails?.paymentMethod
        if (paymentMethod is BffPaymentMethodResponse.BffPaymentSuccess) {
            return paymentMethod.confirmationNumber ?: ""
        }
        return ""
    }

    fun getAddress(): String {
        return singlePaymentConfirmationDetails?.address ?: ""
    }

    fun getAccountNumber(): String {
        return singlePaymentConfirmationDetails?.accountNumber ?: ""
    }

    /**
     * Returns the literal "$0.00" both when the method isn't a success and when a success has no
     * ledger amount, so callers always get text they can display.
     */
    fun getPaymentAmount(): String {
        val paymentMethod = authPaymentDataInteractor.singlePaymentConfirmationDetails?.paymentMethod
        if (paymentMethod is BffPaymentMethodResponse.BffPaymentSuccess) {
            return paymentMethod.ledger?.amount ?: "$0.00"
        }
        return "$0.00"
    }

    /**
     * Unlike the amount, this returns null rather than a default when no success ledger fee
     * exists, so callers must handle the missing value.
     */
    fun getProcessingFee(): String? {
        val paymentMethod = authPaymentDataInteractor.singlePaymentConfirmationDetails?.paymentMethod
        if (paymentMethod is BffPaymentMethodResponse.BffPaymentSuccess) {
            return paymentMethod.ledger?.merchantFee
        }
        return null
    }

    fun getLedger(): OverallPaymentLedger? {
        return singlePaymentConfirmationDetails?.overallPaymentLedger
    }

    /**
     * Fields captured at construction are not re-read, so they keep their earlier values after
     * this call.
     */
    fun clearPaymentData() {
        authPaymentDataInteractor.onFormComplete()
    }

    fun logCurrentScreen() {
        super.logScreenView("Single")
    }

    fun logButtonTap(buttonName: String) {
        super.logSelectionEvent(buttonName, "Single")
    }
}
