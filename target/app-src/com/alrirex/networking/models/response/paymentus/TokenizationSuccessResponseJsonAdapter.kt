package com.alrirex.networking.models.response.paymentus

import com.alrirex.networking.models.common.CreditCardExpiryDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenizationSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizationSuccessResponse>() {
    /**
     * The order sets the index that selectName returns, and the when branches in fromJson depend
     * on it. Add new names at the end, or renumber the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "token", "type",
            "account-number", "card-holder-name", "routing-number",
            "credit-card-expiry-date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val paymentusPaymentTypeAdapter: JsonAdapter<PaymentusPaymentType> =
            moshi.adapter(PaymentusPaymentType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "routingNumber")

    private val nullableCreditCardExpiryDateAdapter: JsonAdapter<CreditCardExpiryDate?> =
            moshi.adapter(CreditCardExpiryDate::class.java, emptySet(), "cardExpiryDate")

    /**
     * Cached after the first reflective lookup. Concurrent callers may both do the lookup, and the
     * later write just replaces an identical constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TokenizationSuccessResponse>? = null

    /**
     * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TokenizationSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenizationSuccessResponse {
        var status: String? = null
        var token: String? = null
        var type: PaymentusPaymentType? = null
        var accountNumber: String? = null
        var cardHolderName: String? = null
        var routingNumber: String? = null
        var cardExpiryDate: CreditCardExpiryDate? = null
        // Each set bit asks for the Kotlin default of the parameter at that bit's index. Starting
        // at -1 requests every default until a key is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, while an absent key throws missingProperty after the
                // loop. If a key repeats, the last value wins.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                2 -> type = paymentusPaymentTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                3 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
                        "account-number", reader)
                4 -> cardHolderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardHolderName",
                        "card-holder-name", reader)
                5 -> {
                    routingNumber = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (routingNumber, the sixth parameter) even when the JSON value
                    // is null, so an explicit null overrides the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cardExpiryDate = nullableCreditCardExpiryDateAdapter.fromJson(reader)
                    // Clears bit 6 for cardExpiryDate, the seventh parameter.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with bits 5 and 6 cleared. Both optional keys were present, so no
        // default is needed and the plain constructor is used.
        if (mask0 == 0xffffff9f.toInt()) {
            return TokenizationSuccessResponse(
                status = status ?: throw Util.missingProperty("status", "status",
                        reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account-number",
                        reader),
                cardHolderName = cardHolderName ?: throw Util.missingProperty("cardHolderName", "card-holder-name",
                        reader),
                routingNumber = routingNumber,
                cardExpiryDate = cardExpiryDate
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The types must match the data class parameters in order, followed by the Int
                // mask and the marker. Adding or reordering fields requires updating this list.
                localConstructorRef =
                        TokenizationSuccessResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        PaymentusPaymentType::class.java, String::class.java, String::class.java,
                        String::class.java, CreditCardExpiryDate::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                token ?: throw Util.missingProperty("token", "token", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                accountNumber ?: throw Util.missingProperty("accountNumber", "account-number", reader),
                cardHolderName ?: throw Util.missingProperty("cardHolderName", "card-holder-name", reader),
                routingNumber,
                cardExpiryDate,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenizationSuccessResponse?) {
        if (value_ == null) {
            // To allow null, callers must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        paymentusPaymentTypeAdapter.toJson(writer, value_.type)
        writer.name("account-number")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("card-holder-name")
        stringAdapter.toJson(writer, value_.cardHolderName)
        writer.name("routing-number")
        nullableStringAdapter.toJson(writer, value_.routingNumber)
        writer.name("credit-card-expiry-date")
        nullableCreditCardExpiryDateAdapter.toJson(writer, value_.cardExpiryDate)
        writer.endObject()
    }
}
