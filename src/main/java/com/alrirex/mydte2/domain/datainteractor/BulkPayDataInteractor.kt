/*
 * Holds the in-memory state of a bulk payment, where one payment method and one date pay several
 * accounts at once. Screens store the chosen accounts, an amount for each account by position, a
 * date and a payment method, which may be one added only for this session. getPaymentAmountDetails
 * joins these with merchant fees for totals and display. makeBulkPaymentRequest then turns that
 * state into a BulkPaymentRequest, sends it and keeps the confirmation. Because the class is a
 * singleton, every caller shares this state until onFormStart or onFormComplete wipes it.
 */
package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.CurrentlySelectedPaymentMethod
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.domain.usecase.PaymentMethodUseCase
import com.alrirex.mydte2.ui.extensions.isPastDue
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentAmountAccountState
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.frontenddatamodels.toPaymentAmountAccountState
import com.alrirex.mydte2.ui.frontenddatamodels.transformToBankType
import com.alrirex.mydte2.ui.frontenddatamodels.transformToBulkPaymentRequest
import com.alrirex.mydte2.ui.frontenddatamodels.transformToCreditBrand
import com.alrirex.networking.models.request.payment.BulkPayment
import com.alrirex.networking.models.request.payment.BulkPaymentRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.payment.BffBulkPaymentResponse
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.Site

import java.math.BigDecimal
import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class BulkPayDataInteractor @Inject constructor(
    val authPaymentRepository: AuthPaymentRepository,
    private val paymentMethodUseCase: PaymentMethodUseCase,
    private val userComponentManager: AuthUserComponentManager,
    private val merchantFeeUseCase: MerchantFeeUseCase
) : MultiStepForm {

    /**
     * The order of this list sets the index used by paymentAmounts, so the amount for
     * selectedAccounts[i] lives at paymentAmounts[i].
     */
    var selectedAccounts: List<Account> = listOf()
        private set
    private var unsavedSelectablePaymentMethods: List<SelectablePaymentMethod> = listOf()
    /**
     * Starts as the current time, but clearData sets it to null, so after onFormStart a date must
     * be stored before a request is built.
     */
    var paymentDate: OffsetDateTime? = OffsetDateTime.now()
        private set
    private var selectedDateType: SelectedDateType? = null
    private var paymentAmounts: MutableList<Double> = mutableListOf()
    /**
     * Snapshot taken by storePaymentAmountsForm. While it is set, getSelectedAccountsModels reads
     * from it instead of recomputing from the accounts.
     */
    private var paymentAmountsForm: PaymentAmountsForm? = null
    private var currentlySelectedPaymentMethod: CurrentlySelectedPaymentMethod? = null
    private var selectedDateForm: PaymentDateForm? = null

    /**
     * Filled only by a successful makeBulkPaymentRequest and cleared with the rest of the form.
     */
    var bulkPaymentConfirmationDetails: BffBulkPaymentResponse? = null
        private set

    // region form start/complete
    override fun onFormStart() {
        clearData()
    }

    override fun onFormComplete() {
        clearData()
    }

    /**
     * Resets every field, including paymentDate, to empty or null. It does not reset it to the
     * current time, so a fresh form has no date until storePaymentDate runs.
     */
    private fun clearData() {
        selectedAccounts = listOf()
        paymentAmounts = mutableListOf()
        paymentAmountsForm = null
        selectedDateForm = null
        currentlySelectedPaymentMethod = null
        unsavedSelectablePaymentMethods = listOf()
        paymentDate = null
        selectedDateType = null
        bulkPaymentConfirmationDetails = null
    }
    // endregion

    // region payment lists
    suspend fun makeGetSavedPaymentMethodsRequest(): DTEApiCallResult<*> =
        authPaymentRepository.getSavedPaymentMethods().first()

    /**
     * Merges the methods added during this session with the current selection through the use
     * case.
     */
    fun getAllSelectablePaymentMethods() = paymentMethodUseCase.getListOfSelectablePaymentMethods(
        unsavedSelectablePaymentMethods = unsavedSelectablePaymentMethods,
        currentlySelectedPaymentMethod = currentlySelectedPaymentMethod
    )
    // endregion

    // region store payment amount data
    data class PaymentAmountsForm(
        val accountWithPaymentAmount: List<PaymentAmountDetails>
    )

    /**
     * Freezes the amounts and fees as computed at this moment. Later changes to amounts or to the
     * payment method do not reach the snapshot until this is called again.
     */
    fun storePaymentAmountsForm() {
        paymentAmountsForm = PaymentAmountsForm(getPaymentAmountDetails())
    }

    /**
     * Before any snapshot exists, it builds states straight from the accounts, through the
     * imported Account mapper. After a snapshot, it uses the member extension below, which carries
     * the entered amounts.
     */
    fun getSelectedAccountsModels(): List<PaymentAmountAccountState> {
        paymentAmountsForm?.let {
            return it.accountWithPaymentAmount.map { paymentAmountDetails ->
                paymentAmountDetails.toPaymentAmountAccountState()
            }
        }
        return selectedAccounts.map { it.toPaymentAmountAccountState() }
    }

    /**
     * Sums only the entered amounts and leaves fees out.
     */
    fun getPaymentTotal(): String {
        var total = 0.0
        getPaymentAmountDetails().forEach { total += it.paymentAmount }
        // Converting through the Double's string keeps its short decimal form, and toPlainString
        // drops exponent notation. For example, a total of 1.0E7 comes out as "10000000", and 10.5
        // + 20.25 comes out as "30.75".
        return BigDecimal(total.toString()).toPlainString()
    }

    /**
     * Adds each account's amount plus its fee, counting a null fee as 0.0. For example, 50.0 with
     * fee 2.5 plus 30.0 with no fee gives "82.5".
     */
    fun getPaymentTotalWithProcessingFee(): String {
        var total = 0.0
        getPaymentAmountDetails().forEach {
            total += it.paymentAmount + (it.processingFee ?: 0.0)
        }
        return BigDecimal(total.toString()).toPlainString()
    }

    data class PaymentAmountDetails(
        val account: Account,
        val paymentAmount: Double,
        val paymentStillDue: Double,
        val isPaymentPastDue: Boolean,
        val processingFee: Double?
    )

    fun storeSelectedAccounts(accounts: List<Account>) {
        selectedAccounts = accounts
    }

    fun storePaymentAmount(index: Int, inputAmount: Double) {
        // Replaces the amount at index, growing the list with 0.0 entries when index is past the
        // end. A negative index throws IndexOutOfBoundsException. Calling it twice for one index
        // keeps only the latest amount.
        while (paymentAmounts.size <= index) paymentAmounts.add(0.0)
        paymentAmounts[index] = inputAmount
    }

    /**
     * Every selected account needs an amount stored at its index first; otherwise
     * paymentAmounts[index] throws. The fee depends on the currently selected method, and that
     * method is null before one is chosen.
     */
    fun getPaymentAmountDetails(): List<PaymentAmountDetails> =
        selectedAccounts.mapIndexed { index, account ->
            PaymentAmountDetails(
                account = account,
                paymentAmount = paymentAmounts[index],
                paymentStillDue = calculatePaymentStillDue(
                    accountBalance = account.balance.totalAmountDue.amount,
                    paymentAmount = paymentAmounts[index]
                ),
                isPaymentPastDue = account.isPastDue(),
                processingFee = merchantFeeUseCase
                    .getAuthUserMerchantFeeByAccountAndPaymentMethod(
                        account = account,
                        selectedPaymentMethod = currentlySelectedPaymentMethod?.selectedPaymentMethod
                    )
            )
        }

    /**
     * Only the first site's address is used, with an empty string when the account has no sites.
     * Both warnings start hidden, and the amount is marked as already initialized.
     */
    fun PaymentAmountDetails.toPaymentAmountAccountState(): PaymentAmountAccountState {
        val site: Site? = account.sites.firstOrNull()

        return PaymentAmountAccountState(
            userAddress = site?.address ?: "",
            userZipCode = account.mailingAddress.postalCode,
            accountBalance = account.balance.totalAmountDue.amount,
            paymentAmount = paymentAmount,
            paymentAmountInitialized = true,
            accountDueDate = account.balance.dueDate,
            minPaymentWarningVisibility = false,
            maxPaymentWarningVisibility = false,
            accountNumber = account.accountNumber
        )
    }

    /**
     * A plain difference that can go negative. With a balance of 120.0, paying 50.0 leaves 70.0,
     * while paying 150.0 leaves -30.0.
     */
    private fun calculatePaymentStillDue(
        accountBalance: Double,
        paymentAmount: Double
    ): Double = accountBalance - paymentAmount
    // endregion

    // region date
    data class PaymentDateForm(
        val selectedDate: OffsetDateTime,
        val selectedDateType: SelectedDateType
    )

    /**
     * Stores only the date and its type. Both must be set before makeBulkPaymentRequest, which
     * requires paymentDate to be non-null.
     */
    fun storePaymentDate(date: OffsetDateTime, type: SelectedDateType) {
        paymentDate = date
        selectedDateType = type
    }

    fun getSelectedDateType(): SelectedDateType? = selectedDateType
    // endregion

    // region payment method
    fun storeSelectedPaymentMethod(selectablePaymentMethod: SelectablePaymentMethod) {
        // Each call replaces the previous choice and stamps the time of selection.
        currentlySelectedPaymentMethod = CurrentlySelectedPaymentMethod(
            selectedPaymentMethod = selectablePaymentMethod,
            timeSelected = OffsetDateTime.now()
        )
    }

    fun getUnsavedSelectablePaymentMethods(): List<SelectablePaymentMethod> = unsavedSelectablePaymentMethods

    val currentSelectedMethod: SelectablePaymentMethod?
        get() = currentlySelectedPaymentMethod?.selectedPaymentMethod
    // endregion

    // region add payment method
    fun storeCreditCardInMemory(unsavedPaymentMethod: PaymentMethodRequest.TokenizedCreditCard) {
        // If the card has no kind, or the kind maps to no known brand, nothing is stored and no
        // error is raised. The card's last four digits go into creditCardNumber.
        unsavedPaymentMethod.kind?.transformToCreditBrand()?.let { creditBrand ->
            SelectablePaymentMethod.UnsavedCreditCard(
                nameOnPaymentAccount = unsavedPaymentMethod.nameOnPaymentAccount,
                creditCardBrand = creditBrand,
                creditCardToken = unsavedPaymentMethod.creditCardToken,
                expirationMonth = unsavedPaymentMethod.expirationMonth,
                expirationYear = unsavedPaymentMethod.expirationYear,
                cardCvv = unsavedPaymentMethod.cardCVV,
                creditCardNumber = unsavedPaymentMethod.lastFour
            )
        }?.let {
            // The timestamp is set before the card is appended, so it is always present in the
            // list.
            it.timeAddedDuringSession = OffsetDateTime.now()
            updatePaymentMethods(it)
        }
    }

    /**
     * Unlike the card path, this always stores the bank, with empty restrictions and allowed
     * actions.
     */
    fun storeBankPaymentMethodInMemory(paymentMethodRequest: PaymentMethodRequest.TokenizedBank) {
        SelectablePaymentMethod.UnsavedBank(
            nameOnPaymentAccount = paymentMethodRequest.nameOnPaymentAccount,
            restrictions = listOf(),
            allowedActions = listOf(),
            bankToken = paymentMethodRequest.bankToken,
            kind = paymentMethodRequest.kind.transformToBankType(),
            routingNumber = paymentMethodRequest.routingNumber,
            lastFour = paymentMethodRequest.lastFour
        ).also {
            it.timeAddedDuringSession = OffsetDateTime.now()
            updatePaymentMethods(it)
        }
    }

    private fun updatePaymentMethods(newPaymentMethod: SelectablePaymentMethod) {
        // Builds a new list with the method appended at the end. Duplicates are not checked, so
        // adding the same method twice lists it twice.
        unsavedSelectablePaymentMethods += listOf(newPaymentMethod)
    }
    // endregion

    data class PaymentRequestDataForm(
        val selectedPaymentMethod: SelectablePaymentMethod,
        val paymentAmountList: List<PaymentAmountDetails>,
        val paymentDate: OffsetDateTime,
        val email: String
    )

    // region make bulk payment request
    suspend fun makeBulkPaymentRequest(
        email: String
    ): DTEApiCallResult<*> {
        /**
         * The request is built before any network call, so missing state throws here. Only the
         * first value the repository flow emits is used.
         */
        buildBulkPaymentRequest(email).let { requestData ->
            return authPaymentRepository.makeBulkPaymentRequest(requestData).first().also {
                if (it is DTEApiCallResult.Success) {
                    // The result is returned whatever its type; only a Success also caches its
                    // data, which must be a BffBulkPaymentResponse or the cast throws.
                    bulkPaymentConfirmationDetails = it.data as BffBulkPaymentResponse
                }
            }
        }
    }

    private fun buildBulkPaymentRequest(
        email: String
    ): BulkPaymentRequest {
        // Both !! assertions throw NullPointerException when no payment method or no date has been
        // stored.
        val dataForm = PaymentRequestDataForm(
            selectedPaymentMethod = currentSelectedMethod!!,
            paymentAmountList = getPaymentAmountDetails(),
            paymentDate = paymentDate!!,
            email = email
        )
        val paymentList = dataForm.paymentAmountList.map { bulkPayment ->
            BulkPayment(
                accountNumber = bulkPayment.account.accountNumber,
                amount = bulkPayment.paymentAmount
            )
        }
        // The mapping's result is asserted non-null, so a method type that the mapping turns into
        // null throws here.
        return dataForm.selectedPaymentMethod.transformToBulkPaymentRequest(
            payments = paymentList,
            date = dataForm.paymentDate,
            email = dataForm.email
        )!!
    }
    // endregion

    fun getProcessingFee(selectedPaymentMethod: SelectablePaymentMethod): Double? =
        merchantFeeUseCase.getAuthUserMerchantFeeByAccountAndPaymentMethod(
            userComponentManager.selectedAccount,
            selectedPaymentMethod
        )

    /**
     * Uses the first selected account of the given type. When none matches, it passes null to the
     * use case.
     */
    fun getCardProcessingFeeByAccountType(accountType: AccountType) =
        merchantFeeUseCase.getAuthUserCardFeeForAccount(
            account = selectedAccounts.firstOrNull { it.accountType == accountType }
        )
}
