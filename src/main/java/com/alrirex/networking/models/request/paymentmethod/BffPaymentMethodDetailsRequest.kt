package com.alrirex.networking.models.request.paymentmethod

import com.alrirex.networking.models.common.BffPaymentType
import com.squareup.moshi.Json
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
     * @property paymentMethodId ID of the saved payment method, sent as "id"
     */
    @JsonClass(generateAdapter = true)
    data class BffSavedPaymentMethodRequest(@Json(name = "id") val paymentMethodId : String) :
        BffPaymentMethodDetailsRequest(bffPaymentType = BffPaymentType.SAVED)

    /**
     * Data class for bank account method
     * @property nameOnPaymentAccount Name of the new bank account, sent as "name"
     * @property bankToken Token for the bank account, sent as "bankAccountToken"
     * @property lastFour Last four digits from the banking account, sent as "bankAccountLastFour"
     * @property routingNumber Banking account's routing number
     * @property kind Type of bank account being added - Checking or Savings, sent as "accountType"
     */
    @JsonClass(generateAdapter = true)
    data class BffBankAccountRequest(
        @Json(name = "name") val nameOnPaymentAccount: String,
        @Json(name = "bankAccountToken") val bankToken: String,
        @Json(name = "bankAccountLastFour") val lastFour: String,
        val routingNumber: String,
        @Json(name = "accountType") val kind: BankKind
    ) : BffPaymentMethodDetailsRequest(bffPaymentType = BffPaymentType.BANK_ACCOUNT)

    /**
     * Data class for credit card method
     * @property nameOnPaymentAccount Name of the new credit card account, sent as "name"
     * @property kind Issuer of the credit card, sent as "cardIssuer"
     * @property lastFour Last four digits from the credit card, sent as "cardLastFour"
     * @property creditCardToken Token for the credit card
     * @property expirationMonth Month portion of the expiration date
     * @property expirationYear Year portion of the expiration date
     * @property cardCVV Security code of the credit card, sent as "cvv"
     */
    @JsonClass(generateAdapter = true)
    data class BffCreditCardRequest(
        @Json(name = "name") val nameOnPaymentAccount: String,
        @Json(name = "cardIssuer") val kind: CreditKind,
        @Json(name = "cardLastFour") val lastFour: String,
        val creditCardToken: String,
        @Json(name = "cvv") val cardCVV: String,
        val expirationMonth: Int,
        val expirationYear: Int
    ) : BffPaymentMethodDetailsRequest(bffPaymentType = BffPaymentType.CREDIT_CARD)

}
