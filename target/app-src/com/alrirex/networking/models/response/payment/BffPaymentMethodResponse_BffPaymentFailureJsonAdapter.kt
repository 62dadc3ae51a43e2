package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BffPaymentMethodResponse_BffPaymentFailureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BffPaymentMethodResponse.BffPaymentFailure>() {
    /**
     * Index order must match the when branches in fromJson: 0 result, 1 paymentMethodDetails, 2
     * errorMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "paymentMethodDetails",
        "errorMessage")

    private val bffPaymentResultAdapter: JsonAdapter<BffPaymentResult> =
        moshi.adapter(BffPaymentResult::class.java, emptySet(), "result")

    private val bffPaymentMethodDetailsResponseAdapter:
            JsonAdapter<BffPaymentMethodDetailsResponse> =
        moshi.adapter(BffPaymentMethodDetailsResponse::class.java, emptySet(), "paymentMethodDetails")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorMessage")

    /**
     * Caches the reflective lookup. Threads racing on first use may each look it up, and any of
     * those results works.
     */
    @Volatile
    private var constructorRef: Constructor<BffPaymentMethodResponse.BffPaymentFailure>? = null

    override fun toString(): String = buildString(64) {
                    append("GeneratedJsonAdapter(").append("BffPaymentMethodResponse.BffPaymentFailure").append(')') }

    override fun fromJson(reader: JsonReader): BffPaymentMethodResponse.BffPaymentFailure {
        var result0: BffPaymentResult? = null
        var paymentMethodDetails0: BffPaymentMethodDetailsResponse? = null
        var errorMessage: String? = null
        // Bit 0 set means "use the default for result". -1 sets every bit, so an absent "result"
        // becomes BffPaymentResult.Failure.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here. Only an absent key falls back to the
                    // default.
                    result0 = bffPaymentResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)
                    // The defaulted "result" parameter was supplied
                    mask0 = -2
                }
                1 -> {
                    paymentMethodDetails0 = bffPaymentMethodDetailsResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails",
                            reader)
                }
                2 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("errorMessage", "errorMessage", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra fields from the server are ignored rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -2 means result was read, so the cast below cannot fail.
        return if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            BffPaymentMethodResponse.BffPaymentFailure(
                result = result0 as BffPaymentResult,
                paymentMethodDetails = paymentMethodDetails0 ?: throw
                        Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BffPaymentMethodResponse.BffPaymentFailure> =
                this.constructorRef ?: BffPaymentMethodResponse.BffPaymentFailure::class.java.getDeclaredConstructor(
                    BffPaymentResult::class.java,
                    BffPaymentMethodDetailsResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the fields, then the mask, then null for the marker slot. A null
            // result0 is accepted because bit 0 makes the constructor substitute the default.
            localConstructor.newInstance(
                result0,
                paymentMethodDetails0 ?: throw
                        Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader),
                errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
                    reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BffPaymentMethodResponse.BffPaymentFailure?) {
        if (value == null) {
            // Wrap this adapter with nullSafe() where the value may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        bffPaymentResultAdapter.toJson(writer, value.result)
        writer.name("paymentMethodDetails")
        bffPaymentMethodDetailsResponseAdapter.toJson(writer, value.paymentMethodDetails)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }
}
