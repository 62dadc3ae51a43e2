/*
 * Moshi calls toJson whenever a PaymentMethodRequest is written and serializes the flat object it
 * returns, and calls fromJson when one is read. The when has no else branch yet is used as a
 * value, so every subtype needs its own branch and a new subtype will not compile here until it
 * gets one.
 */
package com.alrirex.networking.serializer

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest.PaymentMethodRequestJson
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Sends every payment method as one flat [PaymentMethodRequestJson]: a saved method by its id, a
 * tokenized bank or card with its "type" label. Untokenized methods hold full numbers and are
 * refused. Reading keeps the flat form.
 */
class PaymentMethodRequestAdapter {

    /**
     * A request already in flat form is returned unchanged. The other branches copy only the
     * fields their kind has and leave the rest at whatever defaults PaymentMethodRequestJson
     * declares.
     */
    @ToJson
    fun toJson(paymentMethodRequest: PaymentMethodRequest): PaymentMethodRequestJson =
        when (paymentMethodRequest) {
            is PaymentMethodRequestJson -> paymentMethodRequest
            is PaymentMethodRequest.Saved -> PaymentMethodRequestJson(id = paymentMethodRequest.id)
            is PaymentMethodRequest.TokenizedBank -> with(paymentMethodRequest) {
                PaymentMethodRequestJson(
                    nickName = nickName,
                    lastFour = lastFour,
                    routingNumber = routingNumber,
                    bankToken = bankToken,
                    kind = kind.label,
                    nameOnPaymentAccount = nameOnPaymentAccount,
                    type = CHEQUE
                )
            }
            is PaymentMethodRequest.TokenizedCreditCard -> with(paymentMethodRequest) {
                // A card's kind may be null, and then its label is sent as null too.
                PaymentMethodRequestJson(
                    nickName = nickName,
                    lastFour = lastFour,
                    kind = kind?.label,
                    nameOnPaymentAccount = nameOnPaymentAccount,
                    creditCardToken = creditCardToken,
                    cardCVV = cardCVV,
                    country = country,
                    expirationMonth = expirationMonth,
                    expirationYear = expirationYear,
                    type = CARD
                )
            }
            is PaymentMethodRequest.UntokenizedBank,
            is PaymentMethodRequest.UntokenizedCreditCard ->
                throw IllegalArgumentException("Payment methods must be tokenized before they are sent")
        }

    /**
     * Reading always yields the flat form, never Saved or a tokenized subtype, so a round trip
     * does not restore the subtype.
     */
    @FromJson
    fun fromJson(json: PaymentMethodRequestJson): PaymentMethodRequest = json
}
