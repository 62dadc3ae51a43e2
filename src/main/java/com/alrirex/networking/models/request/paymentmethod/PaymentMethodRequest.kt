/*
 * Models a payment method to submit as a stored id, a tokenized bank account or card, or the raw
 * details gathered before tokenization. A tokenized form is built from its untokenized counterpart
 * plus a TokenizationSuccessResponse. The token and the mapped kind come from the response; names,
 * routing number, CVV, country and expiry come from the input. Of the full account or card number,
 * only the last four characters are kept. PaymentMethodRequestJson is a separate flat shape that
 * holds bank and card fields together.
 */
package com.alrirex.networking.models.request.paymentmethod

import com.alrirex.networking.models.response.paymentus.TokenizationSuccessResponse
import com.alrirex.networking.models.response.paymentus.transformTypeToBankKind
import com.alrirex.networking.models.response.paymentus.transformTypeToCreditKind
import com.squareup.moshi.JsonClass

/**
 * Being sealed, the subclasses below are the only ones, so a when over this type can be exhaustive
 * without an else branch.
 */
sealed class PaymentMethodRequest {

    /**
     * Every field is nullable with a null default, so the generated Moshi adapter accepts JSON
     * missing any of them; kind and type stay plain strings rather than BankKind or CreditKind.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentMethodRequestJson(
        val id: String? = null,
        val nickName: String? = null,
        val lastFour: String? = null,
        val routingNumber: String? = null,
        val bankToken: String? = null,
        val kind: String? = null,
        val nameOnPaymentAccount: String? = null,
        val creditCardToken: String? = null,
        val cardCVV: String? = null,
        val country: String? = null,
        val expirationMonth: String? = null,
        val expirationYear: String? = null,
        val type: String? = null
    ) : PaymentMethodRequest()

    /**
     * Refers to an already stored method by its id alone, with no account details.
     */
    @JsonClass(generateAdapter = true)
    data class Saved(
        val id: String
    ) : PaymentMethodRequest()

    /**
     * Carries the bank token in place of the account number; nickName is the only optional field.
     */
    @JsonClass(generateAdapter = true)
    data class TokenizedBank(
        val nickName: String? = null,
        val lastFour: String,
        val routingNumber: String,
        val bankToken: String,
        val kind: BankKind,
        val nameOnPaymentAccount: String
    ) : PaymentMethodRequest() {
        /**
         * takeLast(4) returns the whole string when it is shorter than four characters, so an
         * account number "123" gives lastFour "123".
         */
        constructor(
            tokenizationResponse: TokenizationSuccessResponse,
            untokenizedBank: UntokenizedBank
        ) : this(
            untokenizedBank.nickName,
            untokenizedBank.bankAccountNumber.takeLast(4),
            untokenizedBank.routingNumber,
            tokenizationResponse.token,
            tokenizationResponse.type.transformTypeToBankKind(),
            untokenizedBank.nameOnPaymentAccount
        )
    }

    /**
     * kind may be null, and country falls back to "US" when not given.
     */
    @JsonClass(generateAdapter = true)
    data class TokenizedCreditCard(
        val nickName: String? = null,
        val nameOnPaymentAccount: String,
        val kind: CreditKind?,
        val creditCardToken: String,
        val cardCVV: String,
        val country: String = "US",
        val expirationMonth: String,
        val expirationYear: String,
        val lastFour: String
    ) : PaymentMethodRequest() {
        /**
         * The kind here is mapped from the response's type, not taken from the card; for
         * "4111111111111111" lastFour becomes "1111".
         */
        constructor(
            tokenizationResponse: TokenizationSuccessResponse,
            untokenizedCreditCard: UntokenizedCreditCard
        ) : this(
            untokenizedCreditCard.nickName,
            untokenizedCreditCard.nameOnPaymentAccount,
            tokenizationResponse.type.transformTypeToCreditKind(),
            tokenizationResponse.token,
            untokenizedCreditCard.cardCVV,
            untokenizedCreditCard.country,
            untokenizedCreditCard.expirationMonth,
            untokenizedCreditCard.expirationYear,
            untokenizedCreditCard.creditCardNumber.takeLast(4)
        )

        /**
         * For a token obtained on its own: the kind is the card's own, and only the last four
         * characters of the card number are kept.
         */
        constructor(
            token: String,
            card: UntokenizedCreditCard
        ) : this(
            card.nickName,
            card.nameOnPaymentAccount,
            card.kind,
            token,
            card.cardCVV,
            card.country,
            card.expirationMonth,
            card.expirationYear,
            card.creditCardNumber.takeLast(4)
        )
    }

    /**
     * These hold full account and card numbers and are not marked for Moshi codegen, unlike the
     * tokenized forms, so they are never sent as they are.
     */
    data class UntokenizedBank(
        val nickName: String? = null,
        val bankAccountNumber: String,
        val routingNumber: String,
        val kind: BankKind,
        val nameOnPaymentAccount: String
    ) : PaymentMethodRequest()

    /**
     * country defaults to "US" and is passed unchanged into both TokenizedCreditCard constructors.
     */
    data class UntokenizedCreditCard(
        val nickName: String? = null,
        val nameOnPaymentAccount: String,
        val kind: CreditKind?,
        val creditCardNumber: String,
        val cardCVV: String,
        val country: String = "US",
        val expirationMonth: String,
        val expirationYear: String
    ) : PaymentMethodRequest()

}
