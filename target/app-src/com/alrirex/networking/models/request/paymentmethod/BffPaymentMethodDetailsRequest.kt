package com.alrirex.networking.models.request.paymentmethod

import com.alrirex.networking.models.common.BffPaymentType
import com.squareup.moshi.JsonClass

/**
 * The class is sealed, so every subtype is declared here and a when over it can be exhaustive.
 * Each subtype passes a fixed BffPaymentType to this constructor, so a saved method is always
 * SAVED, a bank account always BANK_ACCOUNT and a card always CREDIT_CARD. That value cannot be
 * chosen separately from the subtype.
 */
sealed class BffPaymentMethodDetailsRequest(val bffPaymentType: BffPaymentType) {

    /**
     * Data class for saved payment method
     * @property id ID of the saved payment method
     */
    @JsonClass(generateAdapter = true)
    data class BffSavedPaymentMethodRequest(val id : String) :
        BffPaymentMethodDetailsRequest(bffPaymentType = BffPaymentType.SAVED)

    /**
     * Data class for bank account method
     * @property name Name of the new bank account
     * @property bankAccountToken Token for the bank account
     * @property bankAccountLastFour Last four digits from the banking account
     * @property routingNumber Banking account's routing number
     * @property accountType Type of bank account being added - Checking or Savings
     */
    @JsonClass(generateAdapter = true)
    data class BffBankAccountRequest(
        val name: String,
        val bankAccountToken: String,
        val bankAccountLastFour: String,
        val routingNumber: String,
        val accountType: BankKind
    ) : BffPaymentMethodDetailsRequest(bffPaymentType = BffPaymentType.BANK_ACCOUNT)

    /**
     * Data class for credit card method
     * @property name Name of the new credit card account
     * @property cardIssuer Issuer of the credit card
     * @property cardLastFour Last four digits from the credit card
     * @property creditCardToken Token for the credit card
     * @property expirationMonth Month portion of the expiration date
     * @property expirationYear Year portion of the expiration date
     * @property cvv Security code of the credit card
     */
    @JsonClass(generateAdapter = true)
    data class BffCreditCardRequest(
        val name: String,
        val cardIssuer: CreditKind,
        val cardLastFour: String,
        val creditCardToken: String,
        val cvv: String,
        val expirationMonth: Int,
        val expirationYear: Int
    ) : BffPaymentMethodDetailsRequest(bffPaymentType = BffPaymentType.CREDIT_CARD)

}
