/*
 * Keeps an authenticated user's payment-form state in memory and sends single or split payment
 * requests through the repository. Screens store the amount, date, chosen method or split-pay
 * methods and any newly entered cards or banks. The request methods then read the current
 * selection to set the saved payment type, and keep the confirmation response when the call
 * succeeds. Fee lookups go to the merchant fee use case, using the account held by the user
 * component manager. onFormStart and onFormComplete both reset every field.
 */
package com.alrirex.mydte2.domain.datainteractor

import android.content.Context
import android.graphics.drawable.Drawable
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.CurrentlySelectedPaymentMethod
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.domain.usecase.PaymentMethodUseCase
import com.alrirex.mydte2.ui.extensions.getIcon
import com.alrirex.mydte2.ui.extensions.getRemainingBalance
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.frontenddatamodels.transformToBankType
import com.alrirex.mydte2.ui.frontenddatamodels.transformToCreditBrand
import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.payment.IndexSplitPayment
import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.request.payment.PaymentType
import com.alrirex.networking.models.request.payment.SavedPaymentType
import com.alrirex.networking.models.request.payment.SplitPayment
import com.alrirex.networking.models.request.payment.SplitPaymentRequest
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import com.alrirex.networking.models.response.payment.BffSingleAndGuestPaymentResponse
import com.alrirex.networking.models.response.payment.BffSplitPaymentResponse
import com.alrirex.networking.models.response.user.Account
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * As a singleton, one instance's fields are shared by every screen that injects it, so values from
 * an earlier flow stay until onFormStart or onFormComplete runs.
 */
@Singleton
class AuthPaymentDataInteractor @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    private val paymentMethodUseCase: PaymentMethodUseCase,
    private val userComponentManager: AuthUserComponentManager,
    private val merchantFeeUseCase: MerchantFeeUseCase
) : MultiStepForm {
    /**
     * Set only after a successful single payment, and read by getPaymentConfirmationCardIcon.
     */
    var singlePaymentConfirmationDetails: BffSingleAndGuestPaymentResponse? = null
        private set
    var currentPaymentAmount: String? = null
        private set
    /**
     * Unlike the other fields, this setter is public; storeSelectedPaymentMethod fills it with a
     * selection timestamp.
     */
    var currentlySelectedPaymentMethod: CurrentlySelectedPaymentMethod? = null
    val currentSelectedMethod: SelectablePaymentMethod?
        get() = currentlySelectedPaymentMethod?.selectedPaymentMethod
    /**
     * Starts at construction time, but clearData sets it to null.
     */
    private var lastSuccessfullyRetrievedPaymentMethodsAt: OffsetDateTime? = OffsetDateTime.now()
    /**
     * Stays 0.0 until storeCurrentPaymentAmountAndOutstandingBalance runs.
     */
    var outstandingBalance: Double = 0.0
        private set
    var paymentDate: OffsetDateTime = OffsetDateTime.now()
        private set
    var selectedDateType: SelectedDateType? = null
        private set
    var unsavedSelectablePaymentMethods: List<SelectablePaymentMethod> = emptyList()
        private set

    var splitPayEnabled: Boolean? = null
        private set
    /**
     * mutableMapOf keeps insertion order, and makeSplitPaymentRequest relies on it to match keys
     * to request indexes.
     */
    var currentSelectedSplitPayMethodAndAmount: MutableMap<SelectablePaymentMethod, String> = mutableMapOf()
        private set
    var splitPayConfirmationDetails: BffSplitPaymentResponse? = null
        private set

    override fun onFormStart() {
        clearData()
    }

    override fun onFormComplete() {
        clearData()
    }

    /**
     * Each field is set back to its declared default, except
     * lastSuccessfullyRetrievedPaymentMethodsAt, which becomes null.
     */
    private fun clearData() {
        singlePaymentConfirmationDetails = null
        currentPaymentAmount = null
        currentlySelectedPaymentMethod = null
        lastSuccessfullyRetrievedPaymentMethodsAt = null
        outstandingBalance = 0.0
        // paymentDate is non-null, so it resets to the current time.
        paymentDate = OffsetDateTime.now()
        selectedDateType = null
        unsavedSelectablePaymentMethods = emptyList()

        splitPayEnabled = null
        // A new map is assigned, so any earlier reference to the old map keeps its entries.
        currentSelectedSplitPayMethodAndAmount = mutableMapOf()
        splitPayConfirmationDetails = null
    }

    fun getPaymentConfirmationCardIcon(context: Context): Drawable {
        // The safe cast gives null when there is no confirmation or the method is not a credit
        // card, and that null falls to the generic card icon.
        val cardType =
            (singlePaymentConfirmationDetails?.paymentMethod?.paymentMethodDetails as? BffPaymentMethodDetailsResponse.BffCreditCardResponse)?.cardIssuer

        return when (cardType) {
            CreditKind.DISCOVER, CreditKind.DISC_DEBIT -> context.getIcon(R.drawable.icon_discover)
            CreditKind.MASTER_CARD, CreditKind.MC_DEBIT -> context.getIcon(R.drawable.icon_mastercard)
            CreditKind.VISA, CreditKind.VISA_DEBIT -> context.getIcon(R.drawable.icon_visa)
            else -> context.getIcon(com.alrirex.mydte2.R.drawable.form_icon_left_credit_card)
        }
    }

    suspend fun makeGetSavedPaymentMethodsRequest(): DTEApiCallResult<*> {
        // Suspends until the repository flow emits once and returns only that first result.
        return authPaymentRepository.getSavedPaymentMethods().first()
    }

    fun getAllSelectablePaymentMethods(): List<SelectablePaymentMethod> {
        // The use case does the merging of unsaved methods with the current selection.
        return paymentMethodUseCase.getListOfSelectablePaymentMethods(
            unsavedSelectablePaymentMethods = unsavedSelectablePaymentMethods,
            currentlySelectedPaymentMethod = currentlySelectedPaymentMethod
        )
    }

    suspend fun makeSinglePaymentRequest(
        accountNumber: String,
        method: PaymentMethodRequest,
        date: OffsetDateTime,
        amount: Double,
        email: String
    ): DTEApiCallResult<*> {
        val notificationMethod = NotificationMethod(email = email)
        // The type comes from the stored selection, not from the method argument, so
        // storeSelectedPaymentMethod must run first; unsaved methods or no selection give null.
        val savedPaymentType = getSavedPaymentType(currentSelectedMethod)
        val requestMode = Payment(
            amount = amount,
            date = date,
            notificationMethod = notificationMethod,
            paymentMethod = method,
            type = savedPaymentType
        )

        val apiCallResult = authPaymentRepository.makeSinglePaymentRequest(
            payment = requestMode,
            accountNumber = accountNumber
        ).first()
        (apiCallResult as? DTEApiCallResult.Success)?.let {
            // On failure this field is left untouched and keeps any earlier value.
            singlePaymentConfirmationDetails = it.data as BffSingleAndGuestPaymentResponse
        }

        return apiCallResult
    }

    suspend fun makeSplitPaymentRequest(
        accountNumber: String,
        paymentMethodRequests: List<PaymentMethodRequest>,
        paymentAmounts: List<String>,
        date: OffsetDateTime,
        email: String
    ): DTEApiCallResult<*> {
        val notificationMethod = NotificationMethod(email = email)

        // Each request is wrapped with its list position, which also picks its amount and saved
        // type.
        val splitPayments = paymentMethodRequests.mapIndexed { index, paymentMethod ->
            val paymentType = when {
                // Tokenized cards and banks are sent as ONE_TIME and saved methods as SAVED.
                paymentMethod is PaymentMethodRequest.TokenizedCreditCard -> PaymentType.ONE_TIME
                paymentMethod is PaymentMethodRequest.Saved -> PaymentType.SAVED
                paymentMethod is PaymentMethodRequest.TokenizedBank -> PaymentType.ONE_TIME
                else -> null
            } ?: throw UninitializedPropertyAccessException("lateinit property paymentType has not been initialized")
            // paymentAmounts must have an entry at every request index; for example "12.50"
            // becomes 12.5, and a non-numeric string throws NumberFormatException.
            val amount = paymentAmounts[index].toDouble()
            // Pairs by position with the map's insertion order: if a saved card was stored first,
            // index 0 gets CARD; indexes past the map's size get null.
            val savedPaymentType = getSavedPaymentType(currentSelectedSplitPayMethodAndAmount.keys.elementAtOrNull(index))
            val splitPayment = SplitPayment(
                type = paymentType,
                paymentMethod = paymentMethod,
                amount = amount,
                savedPaymentType = savedPaymentType
            )
            IndexSplitPayment(
                index = index,
                payment = splitPayment
            )
        }

        val splitPaymentRequest = SplitPaymentRequest(
            payments = splitPayments,
            date = date,
            notificationMethod = notificationMethod,
        )

        val apiCallResult = authPaymentRepository.makeSplitPaymentRequest(
            splitPaymentRequest = splitPaymentRequest,
            accountNumber = accountNumber
        ).first()
        (apiCallResult as? DTEApiCallResult.Success)?.let {
            // Like the single payment, only success replaces the stored confirmation.
            splitPayConfirmationDetails = it.data as BffSplitPaymentResponse
        }

        return apiCallResult
    }

    /**
     * Only the saved kinds map to a type; unsaved methods and null give null.
     */
    private fun getSavedPaymentType(paymentMethod: SelectablePaymentMethod?): SavedPaymentType? {
        return when {
            paymentMethod is SelectablePaymentMethod.SavedCreditCard -> SavedPaymentType.CARD
            paymentMethod is SelectablePaymentMethod.SavedBank -> SavedPaymentType.CHEQUE
            else -> null
        }
    }

    fun storeCreditCardInMemory(
        unsavedPaymentMethod: PaymentMethodRequest.TokenizedCreditCard,
    ) {
        // A card whose kind is missing or cannot be turned into a brand is silently not stored.
        val brand = unsavedPaymentMethod.kind?.transformToCreditBrand() ?: return
        val sm = SelectablePaymentMethod.UnsavedCreditCard(
            nameOnPaymentAccount = unsavedPaymentMethod.nameOnPaymentAccount,
            creditCardBrand = brand,
            creditCardToken = unsavedPaymentMethod.creditCardToken,
            expirationMonth = unsavedPaymentMethod.expirationMonth,
            expirationYear = unsavedPaymentMethod.expirationYear,
            cardCvv = unsavedPaymentMethod.cardCVV,
            creditCardNumber = unsavedPaymentMethod.lastFour,
        ).apply {
            // The timestamp records when the method was entered in this session.
            timeAddedDuringSession = OffsetDateTime.now()
        }
        updatePaymentMethods(newPaymentMethod = sm)
    }

    fun storeBankPaymentMethodInMemory(
        paymentMethodRequest: PaymentMethodRequest.TokenizedBank
    ) {
        val sm = SelectablePaymentMethod.UnsavedBank(
            nameOnPaymentAccount = paymentMethodRequest.nameOnPaymentAccount,
            bankToken = paymentMethodRequest.bankToken,
            restrictions = emptyList(),
            allowedActions = emptyList(),
            kind = paymentMethodRequest.kind.transformToBankType(),
            routingNumber = paymentMethodRequest.routingNumber,
            lastFour = paymentMethodRequest.lastFour
        ).apply {
            timeAddedDuringSession = OffsetDateTime.now()
        }
        updatePaymentMethods(newPaymentMethod = sm)
    }

    private fun updatePaymentMethods(newPaymentMethod: SelectablePaymentMethod) {
        // Builds a new list and does not remove duplicates, so storing the same card twice lists
        // it twice.
        unsavedSelectablePaymentMethods = unsavedSelectablePaymentMethods + listOf(newPaymentMethod)
    }

    fun storeCurrentPaymentAmountAndOutstandingBalance(
        paymentAmount: String,
        accountBalance: Double?
    ) {
        currentPaymentAmount = paymentAmount
        // The remaining balance is worked out from the account balance and the entered amount
        // string.
        this.outstandingBalance = accountBalance.getRemainingBalance(paymentAmount)
    }

    fun storeSelectedPaymentMethod(
        method: SelectablePaymentMethod
    ) {
        val timeOfSelection = OffsetDateTime.now()
        currentlySelectedPaymentMethod = CurrentlySelectedPaymentMethod(
            selectedPaymentMethod = method,
            timeSelected = timeOfSelection
        )
    }

    fun storeSelectedSplitPayPaymentMethodAndAmount(
        method: SelectablePaymentMethod,
        amount: String
    ) {
        // An existing key always gets its amount updated; a new key is dropped once two are held.
        // For example, with A and B stored, adding C does nothing, while storing A again with "30"
        // replaces A's amount.
        if (currentSelectedSplitPayMethodAndAmount.containsKey(method)) {
            currentSelectedSplitPayMethodAndAmount[method] = amount
        } else if (currentSelectedSplitPayMethodAndAmount.size < 2) {
            // A split payment holds at most two payment methods
            currentSelectedSplitPayMethodAndAmount[method] = amount
        }
    }

    fun getProcessingFeeByPaymentMethod(
        selectedPaymentMethod: SelectablePaymentMethod?,
    ): Double? {
        // selectedAccount is read at call time, so the fee follows whichever account is selected
        // at that moment.
        return merchantFeeUseCase.getAuthUserMerchantFeeByAccountAndPaymentMethod(
            account = userComponentManager.selectedAccount,
            selectedPaymentMethod = selectedPaymentMethod,
        )
    }

    fun getCardProcessingFeeForSelectedAccount(): Double? {
        return merchantFeeUseCase.getAuthUserCardFeeForAccount(
            account = userComponentManager.selectedAccount
        )
    }

    /**
     * Same card fee lookup as above, but for an account passed in rather than the selected one.
     */
    fun getCardProcessingFeeForAccount(account: Account?): Double? {
        return merchantFeeUseCase.getAuthUserCardFeeForAccount(
            account = account
        )
    }

    /**
     * Date and date type are always stored together.
     */
    fun storePaymentDate(date: OffsetDateTime, type: SelectedDateType) {
        paymentDate = date
        selectedDateType = type
    }

    fun storeSplitPayToggleState(isSplitPayEnabled: Boolean) {
        splitPayEnabled = isSplitPayEnabled
    }

    fun clearCurrentSelectedSplitPaymentMethods() {
        // Empties the existing map in place, unlike clearData, which assigns a new map.
        currentSelectedSplitPayMethodAndAmount.clear()
    }
}
