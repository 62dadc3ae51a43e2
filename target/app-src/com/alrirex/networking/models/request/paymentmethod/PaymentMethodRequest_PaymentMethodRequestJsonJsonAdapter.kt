package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes PaymentMethodRequestJson. All thirteen properties are nullable strings and
 * every one has a default, so no key is ever required.
 */
class PaymentMethodRequest_PaymentMethodRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodRequest.PaymentMethodRequestJson>() {
    @Volatile
    private var constructorRef: Constructor<PaymentMethodRequest.PaymentMethodRequestJson>? = null

    /**
     * Each name's position here is the index selectName returns and the bit it clears in _mask.
     * Reordering or inserting names shifts every bit and breaks the checks below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "nickName",
        "lastFour", "routingNumber", "bankToken", "kind", "nameOnPaymentAccount",
        "creditCardToken", "cardCVV", "country", "expirationMonth", "expirationYear", "type")

    /**
     * One adapter serves all thirteen fields, since each is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 67 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("PaymentMethodRequest.PaymentMethodRequestJson").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodRequest.PaymentMethodRequestJson {
        reader.beginObject()
        var id: String? = null
        var nickName: String? = null
        var lastFour: String? = null
        var routingNumber: String? = null
        var bankToken: String? = null
        var kind: String? = null
        var nameOnPaymentAccount: String? = null
        var creditCardToken: String? = null
        var cardCVV: String? = null
        var country: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var type: String? = null
        // Starts with every bit set, meaning "use the default". Reading key i clears bit i. An
        // explicit JSON null still clears the bit, so null replaces the default rather than
        // falling back to it.
        var _mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000001u.inv().toInt()
                }
                1 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000002u.inv().toInt()
                }
                2 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000004u.inv().toInt()
                }
                3 -> {
                    routingNumber = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000008u.inv().toInt()
                }
                4 -> {
                    bankToken = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000010u.inv().toInt()
                }
                5 -> {
                    kind = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000020u.inv().toInt()
                }
                6 -> {
                    nameOnPaymentAccount = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000040u.inv().toInt()
                }
                7 -> {
                    creditCardToken = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000080u.inv().toInt()
                }
                8 -> {
                    cardCVV = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000100u.inv().toInt()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000200u.inv().toInt()
                }
                10 -> {
                    expirationMonth = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000400u.inv().toInt()
                }
                11 -> {
                    expirationYear = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00000800u.inv().toInt()
                }
                12 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x00001000u.inv().toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has bits 0..12 clear, meaning all thirteen keys were seen. If only "id" is
        // absent, _mask is 0xffffe001 and the reflective path runs.
        if (_mask == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaymentMethodRequest.PaymentMethodRequestJson(
                id = id,
                nickName = nickName,
                lastFour = lastFour,
                routingNumber = routingNumber,
                bankToken = bankToken,
                kind = kind,
                nameOnPaymentAccount = nameOnPaymentAccount,
                creditCardToken = creditCardToken,
                cardCVV = cardCVV,
                country = country,
                expirationMonth = expirationMonth,
                expirationYear = expirationYear,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<PaymentMethodRequest.PaymentMethodRequestJson> =
                this.constructorRef ?: PaymentMethodRequest.PaymentMethodRequestJson::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments must follow the declared constructor's order, then the mask, then null for
            // the marker. Each set bit makes that parameter take its default instead of the passed
            // null.
            return localConstructor.newInstance(
                id,
                nickName,
                lastFour,
                routingNumber,
                bankToken,
                kind,
                nameOnPaymentAccount,
                creditCardToken,
                cardCVV,
                country,
                expirationMonth,
                expirationYear,
                type,
                _mask,
                null
            )
        }
    }

    /**
     * A null object is rejected here. Callers needing null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest.PaymentMethodRequestJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("lastFour")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("routingNumber")
        nullableStringAdapter.toJson(writer, value_.routingNumber)
        writer.name("bankToken")
        nullableStringAdapter.toJson(writer, value_.bankToken)
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value_.kind)
        writer.name("nameOnPaymentAccount")
        nullableStringAdapter.toJson(writer, value_.nameOnPaymentAccount)
        writer.name("creditCardToken")
        nullableStringAdapter.toJson(writer, value_.creditCardToken)
        writer.name("cardCVV")
        nullableStringAdapter.toJson(writer, value_.cardCVV)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("expirationMonth")
        nullableStringAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expirationYear")
        nullableStringAdapter.toJson(writer, value_.expirationYear)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
