/*
 * Exposes a finished bulk payment to the confirmation screen by reading the shared
 * BulkPayDataInteractor. It maps the overall status to a PaymentType and passes payment-method
 * formatting and analytics, tagged "Bulk", to BasePaymentConfirmationViewModel.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.content.Context
import android.graphics.drawable.Drawable

import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.paymentshared.BasePaymentConfirmationViewModel
import com.alrirex.networking.models.response.payment.BffPaymentStatus

import java.time.OffsetDateTime

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BulkPaymentConfirmationViewModel @Inject constructor(
        private val bulkPayDataInteractor: BulkPayDataInteractor
) : BasePaymentConfirmationViewModel() {

    /**
     * These three values are read once, when the view model is built, so the payment-method
     * helpers use this snapshot. Status, ledger, date and getConfirmationResponse read the
     * interactor again on every call.
     */
    private val bulkPaymentConfirmationDetails = bulkPayDataInteractor.bulkPaymentConfirmationDetails
    /**
     * Null when no confirmation details existed at construction; the base helpers then receive
     * null.
     */
    private val paymentMethodDetails = bulkPaymentConfirmationDetails?.paymentMethodDetails
    private val selectedAccounts = bulkPayDataInteractor.selectedAccounts

    fun getSelectedAccounts() = selectedAccounts
    fun getConfirmationResponse() = bulkPayDataInteractor.bulkPaymentConfirmationDetails
    fun getPaymentMethodAccountNumber(): String? = getPaymentMethodAccountNumber(paymentMethodDetails)
    fun getPaymentMethodIcon(context: Context): Drawable? = getPaymentMethodIcon(paymentMethodDetails, context)
    fun isPaymentMethodCard() = isPaymentMethodCard(paymentMethodDetails)

    /**
     * A missing details object or a null status falls into else and yields PAYMENT_FAILURE.
     */
    fun getPaymentType() = when (bulkPayDataInteractor.bulkPaymentConfirmationDetails?.overallPaymentStatus) {
        BffPaymentStatus.Success -> PaymentType.PAYMENT_SUCCESS
        BffPaymentStatus.Incomplete -> PaymentType.PAYMENT_PARTIAL_FAILURE
        else -> PaymentType.PAYMENT_FAILURE
    }

    fun getLedger() = bulkPayDataInteractor.bulkPaymentConfirmationDetails?.overallPaymentLedger

    /**
     * When the details or their date are null, this falls back to the current date formatted by
     * formatTodayDate.
     */
    fun getPaymentDate(): String {
        return bulkPayDataInteractor.bulkPaymentConfirmationDetails?.date
                ?: OffsetDateTime.now().formatTodayDate()
    }

    fun clearPaymentData() {
        bulkPayDataInteractor.onFormComplete()
    }

    fun logScreenView() {
        logScreenView("Bulk")
    }

    fun logTap(tapItemName: String) {
        logSelectionEvent(tapItemName, "Bulk")
    }

    enum class PaymentType {
        PAYMENT_SUCCESS,
        PAYMENT_PARTIAL_FAILURE,
        PAYMENT_FAILURE
    }
}
