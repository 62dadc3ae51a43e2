package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.paymetric.AccessTokenResponsePacket
import com.alrirex.networking.models.response.paymetric.AjaxResponse
import com.alrirex.networking.models.response.paymetric.PaymetricResponse

import javax.inject.Inject

internal class PaymentTokenizer @Inject constructor(
    private val paymetricApi: PaymetricApi,
    private val hmacSha256: HmacSha256,
    private val environment: PaymetricEnvironment,
) {
    /**
     * Runs four steps in order: get an access token, check its signature, submit the card number,
     * then fetch the token. The card number is sent only after the signature check passes.
     */
    suspend fun tokenizeCreditCard(creditCardNumber: String, nickname: String?): String {
        val (accessToken, signature) = getAccessToken(environment)
        if (!verifySignature(accessToken, signature)) throw SignatureMismatchException()

        val paymetricResponse = attemptTokenization(environment.guid, accessToken, nickname, creditCardNumber)
        if (!paymetricResponse.hasPassed) throw TokenizationException("Could not tokenize value")

        // Sends the signature returned with the access token, not the one computed in
        // getAccessToken.
        return fetchCreditCardToken(environment.guid, signature, accessToken)
    }

    private suspend fun getAccessToken(environment: PaymetricEnvironment): Pair<String, String> {
        val signature = hmacSha256(environment.xmlPacket, environment.sharedKey)
        val response = paymetricApi.getAccessToken(
            guid = environment.guid,
            packet = environment.xmlPacket,
            signature = signature,
        )

        return response.unwrap()
    }

    private suspend fun attemptTokenization(
        guid: String,
        accessToken: String,
        nickname: String?,
        creditCardNumber: String,
    ): AjaxResponse {
        // A null nickname is sent under the fixed name "payment_name".
        return paymetricApi.tokenizeValue(
            guid = guid,
            accessToken = accessToken,
            name = nickname ?: "payment_name",
            value = creditCardNumber
        )
    }

    private suspend fun fetchCreditCardToken(
        guid: String,
        signature: String,
        accessToken: String,
    ): String {
        val response = paymetricApi.getResponsePacket(
            guid = guid,
            signature = signature,
            accessToken = accessToken
        )

        return response.getTokenizedString()
    }

    private fun verifySignature(accessToken: String, signature: String): Boolean {
        return hmacSha256(accessToken, environment.sharedKey) == signature
    }

    private fun AccessTokenResponsePacket.unwrap(): Pair<String, String> {
        return with(responsePacket) {
            Pair(accessToken, signature)
        }
    }

    private fun PaymetricResponse.getTokenizedString(): String {
        // Takes the first field, matching the single FormFields[0] entry sent in tokenizeValue.
        return fields.formField[0].value
    }
}

internal suspend fun PaymentMethodRequest.tokenizePaymentMethod(
    tokenizer: PaymentTokenizer,
): PaymentMethodRequest {
    // Only untokenized cards are changed; every other payment method is returned unchanged.
    if (this !is PaymentMethodRequest.UntokenizedCreditCard) return this

    val token = tokenizer.tokenizeCreditCard(creditCardNumber, nickName)
    return PaymentMethodRequest.TokenizedCreditCard(token, this)
}
