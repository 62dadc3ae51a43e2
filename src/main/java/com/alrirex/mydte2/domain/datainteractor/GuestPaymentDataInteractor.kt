/*
 * Holds the state of a multi-step guest payment flow: the looked-up account, each step's form
 * entries, the chosen lookup, amount and method types, and the payment confirmation. The two
 * lookup methods query the repository and, on success, store a GuestAccount. The payment methods
 * then send that account's address and display account number with the payment and store the
 * confirmation on success. The save methods record each step and clear the competing form. The fee
 * getters pass the stored account to MerchantFeeUseCase, and onFormStart and onFormComplete wipe
 * everything.
 */
package com.alrirex.mydte2.domain.datainteractor

import android.content.Context
import android.graphics.drawable.Drawable

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.GuestPaymentRepository
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.domain.validation.payment.method.toCreditCardBrand
import com.alrirex.mydte2.ui.extensions.getIcon
import com.alrirex.mydte2.ui.frontenddatamodels.CreditCardBrand
import com.alrirex.mydte2.ui.frontenddatamodels.getCardIcon as getCreditCardBrandIcon
import com.alrirex.mydte2.ui.frontenddatamodels.transformToCreditBrand
import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import com.alrirex.networking.models.response.guestpayment.GuestAccount
import com.alrirex.networking.models.response.outagesite.OutageAddressSearchSite
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import com.alrirex.networking.models.response.payment.BffSingleAndGuestPaymentResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

/**
 * As an injected singleton, every screen of the flow gets this same instance, so saved fields stay
 * visible across steps until clearData runs.
 */
@Singleton
class GuestPaymentDataInteractor @Inject constructor(
    private val guestPaymentRepository: GuestPaymentRepository,
    private val merchantFeeUseCase: MerchantFeeUseCase
) : MultiStepForm {

    /**
     * Set only by a successful lookup; the payment, allowed-type and fee methods all read it.
     */
    var guestAccount: GuestAccount? = null
        private set
    var accountNumberForm: AccountNumberForm? = null
        private set
    var serviceAddressForm: ServiceAddressForm? = null
        private set
    var paymentAmountForm: PaymentAmountForm? = null
        private set
    var bankAccountForm: BankAccountForm? = null
        private set
    var creditDebitCardForm: CreditDebitCardForm? = null
        private set
    var guestPaymentConfirmationDetails: BffSingleAndGuestPaymentResponse? = null
        private set
    var accountLookupFormType: AccountLookupFormType? = null
        private set
    var paymentAmountType: PaymentAmountType? = null
        private set
    var paymentMethodFormType: PaymentMethodFormType? = null
        private set
    /**
     * Only the first value the repository flow emits is used. A non-success result is returned
     * unchanged and leaves guestAccount as it was, so a failed lookup after a successful one keeps
     * the earlier account.
     */
    suspend fun makeAddressLookupRequest(lastName: String, premiseId: String): DTEApiCallResult<*> {
        // make request
        val result = guestPaymentRepository.getAccountByAddress(lastName, premiseId).first()

        // process data
        if (result is DTEApiCallResult.Success) {
            guestAccount = result.data as GuestAccount
        }

        // return result
        return result
    }
    suspend fun makeAccountNumberLookupRequest(accountNumber: String): DTEApiCallResult<*> {
        // make request
        val result = guestPaymentRepository.getAccountByAccountNumber(accountNumber).first()

        // process data
        if (result is DTEApiCallResult.Success) {
            guestAccount = result.data as GuestAccount
        }

        // return result
        return result
    }
    /**
     * If no lookup has succeeded, address and accountNumber are null and go to the repository as
     * null.
     */
    suspend fun makeGuestBankPayment(payment: Payment): DTEApiCallResult<*> {
        // extract guest account address and account number
        val address = guestAccount?.address
        val accountNumber = guestAccount?.displayAccountNumber

        // make request
        val result = guestPaymentRepository.makeGuestBankPayment(address,accountNumber, payment).first()

        // process data
        if (result is DTEApiCallResult.Success) {
            // Kept so that getPaymentConfirmationCardIcon can read the card issuer after the
            // payment.
            guestPaymentConfirmationDetails = result.data as BffSingleAndGuestPaymentResponse
        }

        // return result
        return result
    }
    suspend fun makeGuestCreditDebitPayment(payment: Payment): DTEApiCallResult<*> {
        // extract guest account address and account number
        val address = guestAccount?.address
        val accountNumber = guestAccount?.displayAccountNumber

        // make request
        val result = guestPaymentRepository.makeGuestCreditDebitPayment(address, accountNumber, payment).first()

        // process data
        if (result is DTEApiCallResult.Success) {
            guestPaymentConfirmationDetails = result.data as BffSingleAndGuestPaymentResponse
        }

        // return result
        return result
    }

    /**
     * Choosing account-number lookup drops any saved address form, so accountLookupFormType always
     * matches the one non-null lookup form.
     */
    fun saveAccountNumber(accountNumber: String) {
        accountNumberForm = AccountNumberForm(accountNumber)
        accountLookupFormType = AccountLookupFormType.ACCOUNT_NUMBER
        serviceAddressForm = null
    }

    fun saveServiceAddress(firstName: String, lastName: String, serviceAddress: OutageAddressSearchSite) {
        serviceAddressForm = ServiceAddressForm(firstName, lastName, serviceAddress)
        accountLookupFormType = AccountLookupFormType.ADDRESS
        accountNumberForm = null
    }

    /**
     * The amount is kept as the entered string; no parsing or range check happens here.
     */
    fun savePaymentAmount(type: PaymentAmountType, paymentAmount: String) {
        paymentAmountType = type
        paymentAmountForm = PaymentAmountForm(paymentAmount)
    }
    fun getAllowablePaymentTypes(): List<AllowedPaymentType>? {
        return guestAccount?.allowedPaymentTypes
    }
    /**
     * The brand is derived from the card number itself through toCreditCardBrand, then mapped to
     * its icon.
     */
    fun getReviewPaymentCardIcon(cardNumber: String, context: Context): Drawable? {
        return cardNumber.toCreditCardBrand().getCreditCardBrandIcon(context)
    }

    fun getPaymentConfirmationCardIcon(context: Context): Drawable? {
        // Falls back to UNKNOWN when there is no confirmation, the method details are not a credit
        // card response, or the issuer is null.
        val cardBrand = (guestPaymentConfirmationDetails?.paymentMethod?.paymentMethodDetails as? BffPaymentMethodDetailsResponse.BffCreditCardResponse)?.cardIssuer?.transformToCreditBrand() ?: CreditCardBrand.UNKNOWN
        return cardBrand.getCreditCardBrandIcon(context)
    }

    fun saveBankAccount(
        accountHolderName: String,
        routingNumber: String,
        accountNumber: String,
        accountType: BankKind,
        confirmationEmail: String
    ) {
        bankAccountForm = BankAccountForm(
            accountHolderName,
            routingNumber,
            accountNumber,
            accountType,
            confirmationEmail,
        )
        // As with the lookup forms, saving a bank account clears the card form, so only the chosen
        // method's details remain.
        paymentMethodFormType = PaymentMethodFormType.BANK_ACCOUNT
        creditDebitCardForm = null
    }

    fun saveCreditDebitCard(
        nameOnCard: String,
        cardNumber: String,
        expirationMonthYear: String,
        confirmationEmail: String,
        cvv: String
    ) {
        creditDebitCardForm = CreditDebitCardForm(
            nameOnCard,
            cardNumber,
            expirationMonthYear,
            confirmationEmail,
            cvv,
        )
        // Saving a card clears the bank form; the cvv argument is stored as securityCode.
        paymentMethodFormType = PaymentMethodFormType.CREDIT_DEBIT_CARD
        bankAccountForm = null
    }

    /**
     * Visa, Mastercard and Discover get their own drawables; every other brand, UNKNOWN included,
     * gets the generic credit card icon.
     */
    private fun getCardIcon(cardBrand: CreditCardBrand, context: Context): Drawable? {
        return when (cardBrand) {
            CreditCardBrand.VISA -> context.getIcon(R.drawable.icon_visa)
            CreditCardBrand.MASTERCARD -> context.getIcon(R.drawable.icon_mastercard)
            CreditCardBrand.DISCOVER -> context.getIcon(R.drawable.icon_discover)
            else -> context.getIcon(R.drawable.form_icon_left_credit_card)
        }
    }
    /**
     * Takes the method type as an argument, so a fee can be shown for either option before one is
     * saved.
     */
    fun getProcessingFeeByPaymentMethodType(paymentMethodType: PaymentMethodFormType): Double? {
        return merchantFeeUseCase.getGuestMerchantFeeByPaymentMethodType(guestAccount, paymentMethodType)
    }
    /**
     * Uses the saved method type, which stays null until saveBankAccount or saveCreditDebitCard
     * runs, and is passed to the use case as null in that case.
     */
    fun getCurrentProcessingFee(): Double? {
        return merchantFeeUseCase.getGuestMerchantFeeByPaymentMethodType(guestAccount, paymentMethodFormType)
    }

    /**
     * Clearing on start as well as on completion means an abandoned flow leaves no old account or
     * card details behind for the next guest.
     */
    override fun onFormStart() = clearData()
    override fun onFormComplete() = clearData()

    private fun clearData() {
        guestAccount = null
        accountNumberForm = null
        serviceAddressForm = null
        paymentAmountForm = null
        bankAccountForm = null
        creditDebitCardForm = null
        guestPaymentConfirmationDetails = null
        accountLookupFormType = null
        paymentAmountType = null
        paymentMethodFormType = null
    }

    /**
     * Records which lookup form was saved last, so callers know whether accountNumberForm or
     * serviceAddressForm holds the data.
     */
    enum class AccountLookupFormType {
        ADDRESS,
        ACCOUNT_NUMBER
    }

    data class AccountNumberForm(
        val accountNumber: String
    )

    data class ServiceAddressForm(
        val firstName: String,
        val lastName: String,
        val serviceAddress: OutageAddressSearchSite
    )

    /**
     * Saved with the amount string; distinguishes paying the full balance from a user-entered
     * amount.
     */
    enum class PaymentAmountType {
        FULL_BALANCE,
        OTHER_AMOUNT
    }

    data class PaymentAmountForm(
        val paymentAmount: String
    )

    /**
     * Also the key passed to MerchantFeeUseCase to choose which merchant fee applies.
     */
    enum class PaymentMethodFormType {
        BANK_ACCOUNT,
        CREDIT_DEBIT_CARD
    }

    data class BankAccountForm(
        val accountHolderName: String,
        val routingNumber: String,
        val accountNumber: String,
        val accountType: BankKind,
        val confirmationEmail: String
    )

    data class CreditDebitCardForm(
        val nameOnCard: String,
        val cardNumber: String,
        val expirationMonthYear: String,
        val confirmationEmail: String,
        val securityCode: String
    )
}
