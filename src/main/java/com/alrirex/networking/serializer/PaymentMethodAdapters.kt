/*
 * Sets up three Moshi factories that choose a card or bank subtype from a label in the JSON. Saved
 * methods in responses and update requests share the type key, and all three factories share the
 * card and cheque labels. On writing, each factory adds the label to the object itself.
 */
package com.alrirex.networking.serializer

import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.request.paymentus.BankPaymentMethod
import com.alrirex.networking.models.request.paymentus.CardPaymentMethod
import com.alrirex.networking.models.request.paymentus.PaymentMethod
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Shared by the factories below, so changing a label changes request and response matching
 * together.
 */
const val TYPE = "type"
/**
 * Selects the card subtype in all three factories.
 */
const val CARD = "card"
/**
 * Bank subtypes are labelled cheque.
 */
const val CHEQUE = "cheque"

/**
 * Reading a label other than card or cheque fails, as no default subtype is set.
 */
val savedPaymentMethodResponseAdapter: PolymorphicJsonAdapterFactory<SavedPaymentMethodResponse> =
    PolymorphicJsonAdapterFactory.of(SavedPaymentMethodResponse::class.java, TYPE)
        .withSubtype(SavedPaymentMethodResponse.CreditCard::class.java, CARD)
        .withSubtype(SavedPaymentMethodResponse.Bank::class.java, CHEQUE)

val updatePaymentMethodRequestAdapter: PolymorphicJsonAdapterFactory<UpdatePaymentMethodRequest> =
    PolymorphicJsonAdapterFactory.of(UpdatePaymentMethodRequest::class.java, TYPE)
        .withSubtype(UpdatePaymentMethodRequest.CreditCard::class.java, CARD)
        .withSubtype(UpdatePaymentMethodRequest.Bank::class.java, CHEQUE)

/**
 * The tokenizer's payment method is labelled under "method", which the subtypes themselves never
 * write.
 */
val paymentusPaymentMethodAdapter: PolymorphicJsonAdapterFactory<PaymentMethod> =
    PolymorphicJsonAdapterFactory.of(PaymentMethod::class.java, "method")
        .withSubtype(CardPaymentMethod::class.java, CARD)
        .withSubtype(BankPaymentMethod::class.java, CHEQUE)
