/*
 * Holds the state of a multi-step form that edits one scheduled payment, kept in a single shared
 * instance so every screen of the form reads and writes the same fields. A form run starts with
 * onFormStart, which wipes the state, and then calls setPaymentToEdit. Saved payment methods come
 * from the repository, and getPaymentMethods marks which one is selected: the user's choice if it
 * is still listed, otherwise the original payment's method. The amount, method and date the user
 * picks are stored as the form goes. The update request saves the server confirmation and then
 * forces a user-data refresh, and onFormComplete wipes the state again.
 */
package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.domain.usecase.getConfirmedMerchantFee
import com.alrirex.mydte2.ui.extensions.getRemainingBalance
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSelectablePaymentMethods
import com.alrirex.networking.models.request.payment.EditPaymentRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.payment.PaymentConfirmation
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import com.alrirex.networking.models.response.user.PaymentHistoryEntry
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Because there is one instance, values stay between screens and between form runs until
 * onFormStart or onFormComplete clears them.
 */
@Singleton
class ScheduledPaymentDataInteractor @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    private val authUserComponentManager: AuthUserComponentManager,
    private val merchantFeeUseCase: MerchantFeeUseCase,
) : MultiStepForm {
    var editablePayment: PaymentHistoryEntry? = null
        private set
    var editedAmount: EditedAmount? = null
        private set
    var editedPaymentMethod: EditedPaymentMethod? = null
        private set
    var editedDate: EditedDate? = null
        private set
    var paymentConfirmation: EditedPaymentConfirmation? = null
        private set
    /**
     * clearStoredData does not reset this flag. It changes only on a successful fetch or when a
     * caller writes it.
     */
    var hasPaymentMethodBeenAdded: Boolean = false
    var selectablePaymentMethods: List<SelectablePaymentMethod> = emptyList()
        private set

    data class EditedPaymentConfirmation(val updatePaymentConfirmation: PaymentConfirmation)

    /**
     * This function is called when the form starts, clearing all stored data
     */
    override fun onFormStart() {
        clearStoredData()
    }

    /**
     * This function is called when the form is complete, clearing all stored data
     */
    override fun onFormComplete() {
        clearStoredData()
    }

    /**
     * This function clears all stored data
     */
    private fun clearStoredData() {
        editablePayment = null
        editedAmount = null
        editedPaymentMethod = null
        editedDate = null
        paymentConfirmation = null
        selectablePaymentMethods = emptyList()
    }

    fun setPaymentToEdit(payment: PaymentHistoryEntry) {
        editablePayment = payment
    }

    fun setEditedAmount(updatedAmount: String, balance: Double?) {
        editedAmount = EditedAmount(updatedAmount, balance.getRemainingBalance(updatedAmount))
    }

    fun setEditedDate(updatedDated: OffsetDateTime, selectedDateType: SelectedDateType) {
        editedDate = EditedDate(updatedDated, selectedDateType)
    }

    /**
     * This function gets the saved payment methods
     */
    suspend fun makeGetSavedPaymentMethodsRequest(): DTEApiCallResult<*> {
        val result = authPaymentRepository.getSavedPaymentMethods().first()
        // On failure nothing here changes; the earlier list and flag stay as they were and the
        // result is passed back.
        if (result is DTEApiCallResult.Success<*>) {
            val previousPaymentMethods = selectablePaymentMethods
            // The cast is unchecked, so it relies on the success payload of this call being a list
            // of saved methods.
            val savedPaymentMethods = result.data as List<SavedPaymentMethodResponse>
            // The earlier list is passed to the transform so it can be used while building the new
            // one.
            selectablePaymentMethods = savedPaymentMethods.transformToSelectablePaymentMethods(previousPaymentMethods)
            // A method was added if the list was already loaded and the server now returns more entries
            hasPaymentMethodBeenAdded = previousPaymentMethods.isNotEmpty() && previousPaymentMethods.size < savedPaymentMethods.size
        }
        return result
    }

    /**
     * This function updates the scheduled payment
     */
    suspend fun makeUpdateScheduledPaymentRequest(accountNumber: String, id: String, amount: Double, method: PaymentMethodRequest, date: OffsetDateTime): DTEApiCallResult<*> {
        val editedPaymentRequest = EditPaymentRequest(
            amount = amount,
            method = method,
            date = date,
        )

        // Only the first value the repository flow emits is awaited.
        val result = authPaymentRepository.makeUpdateScheduledPaymentRequest(editPaymentRequest = editedPaymentRequest, accountNumber = accountNumber, id = id).first()
        if (result is DTEApiCallResult.Success<*>) {
            val paymentConfirmationResponse = result.data as PaymentConfirmation
            paymentConfirmation = EditedPaymentConfirmation(paymentConfirmationResponse)
        }

        // The refresh runs whether the update succeeded or failed, and it runs before the result
        // is returned.
        authUserComponentManager.getDTEUserData(forceRefresh = true)
        return result
    }

    fun getPaymentMethods(): List<SelectablePaymentMethod> {
        // Once a method has been added, the selection flags set by the transform are left as they
        // are.
        if (!hasPaymentMethodBeenAdded) {
            // contains uses equality, so a stored choice that no longer matches any listed entry
            // falls back to the original method. For example, if the original uses "A" and the
            // user stored "B", only "B" is selected while "B" is listed. With no stored choice,
            // contains(null) is false and "A" is selected.
            selectablePaymentMethods.forEach { paymentMethod ->
                paymentMethod.isSelected = paymentMethod.id == if (selectablePaymentMethods.contains(editedPaymentMethod?.paymentMethod)) editedPaymentMethod?.paymentMethod?.id else editablePayment?.paymentMethod?.id
            }
        }
        return selectablePaymentMethods
    }

    fun storeEditedPaymentMethod(newPaymentMethod: SelectablePaymentMethod) {
        editedPaymentMethod = EditedPaymentMethod(newPaymentMethod)
    }

    fun getEditablePaymentId(): String? {
        return editablePayment?.id
    }

    /**
     * The fee is looked up for the account currently selected in the user component. The method
     * passed in may be null.
     */
    fun getProcessingFee(selectedPaymentMethod: SelectablePaymentMethod?): Double? {
        return merchantFeeUseCase.getAuthUserMerchantFeeByAccountAndPaymentMethod(authUserComponentManager.selectedAccount, selectedPaymentMethod)
    }

    fun getConfirmedProcessingFee(): Double? {
        // This is null until a successful update has stored a confirmation.
        return paymentConfirmation?.updatePaymentConfirmation?.merchantFee.getConfirmedMerchantFee()
    }

    data class EditedAmount(val amount: String, val remainingBalance: Double? = 0.0)
    data class EditedPaymentMethod(val paymentMethod: SelectablePaymentMethod)
    /**
     * The date may be null, and the date type defaults to FUTURE when it is not given.
     */
    data class EditedDate(val date: OffsetDateTime?, val dateType: SelectedDateType? = SelectedDateType.FUTURE)
}
