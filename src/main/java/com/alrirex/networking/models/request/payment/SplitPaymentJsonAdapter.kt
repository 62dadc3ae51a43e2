/*
 * Converts SplitPayment objects to and from JSON objects with keys paymentType, paymentMethod,
 * amount and type, using adapters taken from Moshi at construction. The JSON key paymentType
 * carries the property type, while the JSON key type carries savedPaymentType, in both directions.
 * fromJson reads the keys in any order and tracks in a bit mask whether amount and type were
 * present. It then picks the direct constructor when both were, and otherwise a cached reflective
 * constructor that applies defaults.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SplitPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SplitPayment>() {
    /**
     * selectName returns positions in this list, and these positions are the cases of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentType", "paymentMethod", "amount", "type"
    )

    private val paymentTypeAdapter: JsonAdapter<PaymentType> =
        moshi.adapter(PaymentType::class.java, emptySet(), "paymentType")
    private val paymentMethodRequestAdapter: JsonAdapter<PaymentMethodRequest> =
        moshi.adapter(PaymentMethodRequest::class.java, emptySet(), "paymentMethod")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "amount"
    )
    private val nullableSavedPaymentTypeAdapter: JsonAdapter<SavedPaymentType?> =
        moshi.adapter(SavedPaymentType::class.java, emptySet(), "type")

    /**
     * Filled on the first decode that lacks amount or type and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SplitPayment>? = null

    /**
     * 34 is the length of "GeneratedJsonAdapter(SplitPayment)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SplitPayment").append(')')
    }

    override fun fromJson(reader: JsonReader): SplitPayment {
        // Starts at 0.0 rather than null, so the cast in the direct-constructor branch cannot
        // fail; that branch runs only after amount was read, and a JSON null there is rejected.
        var amount: Double? = 0.0
        // Set bits mark constructor parameters that fall back to their defaults
        var flag = -1
        reader.beginObject()
        var paymentType: PaymentType? = null
        var paymentMethod: PaymentMethodRequest? = null
        var type: SavedPaymentType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null paymentType fails here at once; an absent one fails only after
                // the object closes.
                0 -> paymentType = paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentType", "paymentType", reader
                )

                1 -> paymentMethod = paymentMethodRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)

                2 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                    // Bit 2 is amount's constructor position; clearing it stops the constructor
                    // from applying the default.
                    flag = flag and (4.inv())
                }

                3 -> {
                    type = nullableSavedPaymentTypeAdapter.fromJson(reader)
                    // Bit 3 is savedPaymentType's position; an explicit null still clears it, so
                    // null is passed rather than the default.
                    flag = flag and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared;
        // {"paymentType":"saved","paymentMethod":{...}} leaves flag at -1 and takes the reflective
        // path, so amount becomes 0.0 and savedPaymentType becomes null, as declared in
        // SplitPayment.
        return if (flag == 0xFFFFFFF3.toInt()) {
            SplitPayment(
                paymentType
                    ?: throw Util.missingProperty("paymentType", "paymentType", reader),
                paymentMethod
                    ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                amount as Double,
                type
            )
        } else {
            // The extra Int parameter is the defaults mask, and the marker slot receives null.
            val localConstructorRef: Constructor<SplitPayment> =
                this.constructorRef ?: SplitPayment::class.java.getDeclaredConstructor(
                    PaymentType::class.java,
                    PaymentMethodRequest::class.java,
                    Double::class.javaPrimitiveType,
                    SavedPaymentType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructorRef.newInstance(
                paymentType
                    ?: throw Util.missingProperty("paymentType", "paymentType", reader),
                paymentMethod
                    ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                amount,
                type,
                flag,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SplitPayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentType")
        // value.type goes under paymentType and value.savedPaymentType under type, mirroring the
        // key mapping in fromJson.
        paymentTypeAdapter.toJson(writer, value.type)
        writer.name("paymentMethod")
        paymentMethodRequestAdapter.toJson(writer, value.paymentMethod)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("type")
        nullableSavedPaymentTypeAdapter.toJson(writer, value.savedPaymentType)
        writer.endObject()
    }
}
