package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes TokenizedBank. Only nickName is optional with a default. The other five
 * properties are required and non-null.
 */
class PaymentMethodRequest_TokenizedBankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodRequest.TokenizedBank>() {
    @Volatile
    private var constructorRef: Constructor<PaymentMethodRequest.TokenizedBank>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("nickName", "lastFour",
        "routingNumber", "bankToken", "kind", "nameOnPaymentAccount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nickName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lastFour")

    /**
     * "kind" goes through the BankKind adapter, so its accepted spellings are whatever that
     * adapter decides.
     */
    private val bankKindAdapter: JsonAdapter<BankKind> = moshi.adapter(BankKind::class.java,
        emptySet(), "kind")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PaymentMethodRequest.TokenizedBank").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodRequest.TokenizedBank {
        reader.beginObject()
        var nickName: String? = null
        var lastFour: String? = null
        var routingNumber: String? = null
        var bankToken: String? = null
        var kind: BankKind? = null
        var nameOnPaymentAccount: String? = null
        // Only bit 0 (nickName) is ever cleared, because nickName is the only parameter with a
        // default. Required fields are tracked by null checks instead.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x0000001u.inv().toInt()
                }
                1 -> {
                    // Required fields reject an explicit JSON null immediately. An absent key is
                    // caught later by missingProperty.
                    lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour",
                        "lastFour", reader)
                }
                2 -> {
                    routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber",
                        "routingNumber", reader)
                }
                3 -> {
                    bankToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankToken",
                        "bankToken", reader)
                }
                4 -> {
                    kind = bankKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
                        "kind", reader)
                }
                5 -> {
                    nameOnPaymentAccount = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("nameOnPaymentAccount",
                        "nameOnPaymentAccount", reader)
                }
                -1 -> {
                    // Unknown keys are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 is clear, so "nickName" was present, possibly as null, and the
        // plain constructor applies.
        if (_mask == 0xfffffffeu.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentMethodRequest.TokenizedBank(
                nickName = nickName,
                lastFour = lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader),
                routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber",
                    "routingNumber", reader),
                bankToken = bankToken ?: throw Util.missingProperty("bankToken", "bankToken",
                    reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                nameOnPaymentAccount = nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount",
                    "nameOnPaymentAccount", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<PaymentMethodRequest.TokenizedBank> =
                this.constructorRef ?: PaymentMethodRequest.TokenizedBank::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, BankKind::class.java,
                    kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The missingProperty checks are repeated on this path because the reflective call
            // would not reject nulls for the non-null parameters. The argument order must match
            // the six declared types, then the mask, then null for the marker.
            return localConstructor.newInstance(
                nickName,
                lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader),
                routingNumber ?: throw Util.missingProperty("routingNumber",
                    "routingNumber", reader),
                bankToken ?: throw Util.missingProperty("bankToken", "bankToken",
                    reader),
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount",
                    "nameOnPaymentAccount", reader),
                _mask,
                null
            )
        }
    }

    /**
     * Writing a null TokenizedBank throws; wrap with nullSafe() if null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest.TokenizedBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("lastFour")
        stringAdapter.toJson(writer, value_.lastFour)
        writer.name("routingNumber")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("bankToken")
        stringAdapter.toJson(writer, value_.bankToken)
        writer.name("kind")
        // If kind cannot be written, the BankKind adapter decides what happens.
        bankKindAdapter.toJson(writer, value_.kind)
        writer.name("nameOnPaymentAccount")
        stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
        writer.endObject()
    }
}
