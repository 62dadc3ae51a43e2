package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.squareup.moshi.JsonClass

/**
 * Fields every saved payment method carries; subclasses add bank or card details.
 */
sealed class SavedPaymentMethodResponse {
    abstract val nameOnPaymentAccount: String
    abstract val id: String
    abstract val nickName: String
    abstract val allowedActions: List<AllowedAction>
    abstract val paymentMethodRestrictions: List<PaymentMethodRestriction>



    /**
     * The generated adapter requires every non-null constructor property, so a missing
     * routingNumber or lastFour fails the whole parse.
     */
    @JsonClass(generateAdapter = true)
    data class Bank(
        override val nameOnPaymentAccount: String,
        override val id: String,
        override val nickName: String,
        override val allowedActions: List<AllowedAction>,
        override val paymentMethodRestrictions: List<PaymentMethodRestriction>,
        val kind: BankKind,
        val routingNumber: String,
        val lastFour: String,
    ) :
            SavedPaymentMethodResponse()


    /**
     * Expiration month and year stay strings, keeping whatever formatting the server sends.
     */
    @JsonClass(generateAdapter = true)
    data class CreditCard(
        override val nameOnPaymentAccount: String,
        override val id: String,
        override val nickName: String,
        override val allowedActions: List<AllowedAction>,
        override val paymentMethodRestrictions: List<PaymentMethodRestriction>,
        val kind: CreditKind,
        val creditCardNumber: String,
        val expirationMonth: String,
        val expirationYear: String,

        ) : SavedPaymentMethodResponse()
}
