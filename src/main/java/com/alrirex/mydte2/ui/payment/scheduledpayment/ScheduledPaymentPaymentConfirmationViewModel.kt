/*
 * Supplies the read-only values a scheduled-payment confirmation screen shows. Each value is
 * recomputed on every read from the shared ScheduledPaymentDataInteractor (confirmation result,
 * edited payment method, confirmed fee) or from the selected account in AuthUserComponentManager.
 * Nothing is cached, so reads made after clearPaymentData show whatever state onFormComplete
 * leaves behind.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.ui.extensions.getAccountNumber
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScheduledPaymentPaymentConfirmationViewModel @Inject constructor(
    private val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager
) : ViewModel() {

    /**
     * Returns an empty string when there is no confirmation or no date, so the view never receives
     * null.
     */
    val paymentDate: String
        get() = editPaymentDataInteractor.paymentConfirmation?.updatePaymentConfirmation?.date?.formatMmDdYyyyForOffsetDate().orEmpty()

    val paymentMethod: SelectablePaymentMethod?
        get() = editPaymentDataInteractor.editedPaymentMethod?.paymentMethod

    val confirmationNumber: String
        get() = editPaymentDataInteractor.paymentConfirmation?.updatePaymentConfirmation?.confirmationNumber.orEmpty()

    val address: String
        get() = authUserComponentManager.selectedAccount.run {
            // A null selected account yields empty street and zip, so the address becomes "".
            val addressStr = this?.getStreetAddress() ?: ""
            val zipStr = this?.getZipCode() ?: ""
            // The newline is added only when both parts are present. For example, "1 Main St" and
            // "48226" give two lines, while an empty zip leaves only the street.
            if (addressStr.isNotEmpty() && zipStr.isNotEmpty()) {
                "$addressStr\n$zipStr"
            } else {
                "$addressStr$zipStr"
            }
        }

    val accountNumber: String
        get() = authUserComponentManager.selectedAccount.getAccountNumber()

    /**
     * Falls back to 0.00 when no confirmation amount exists.
     */
    val paymentAmount: Double
        get() = editPaymentDataInteractor.paymentConfirmation?.updatePaymentConfirmation?.amount ?: 0.00

    val processingFee: Double?
        get() = editPaymentDataInteractor.getConfirmedProcessingFee()

    /**
     * The fee is added only when it is present. For example, amount 100.0 plus fee 2.5 gives
     * 102.5, and a null fee gives 100.0.
     */
    val paymentTotal: Double
        get() = this.processingFee?.let { fee -> fee + paymentAmount } ?: paymentAmount

    /**
     * Only a saved credit card counts, so a bank method or a null method gives false.
     */
    val isPaymentMethodCard: Boolean
        get() = editPaymentDataInteractor.editedPaymentMethod?.paymentMethod is SelectablePaymentMethod.SavedCreditCard

    fun clearPaymentData() {
        editPaymentDataInteractor.onFormComplete()
    }
}
