/*
 * Converts BffSplitPaymentPart to and from a JSON object with the keys paymentMethodDetails and
 * amount. The constructor gets one delegate adapter per field from the given Moshi instance, and
 * fromJson and toJson pass each field's value to its delegate. Reading stores each field in a
 * nullable local and skips unknown keys. The object is built only after the closing brace, so a
 * missing or null field throws an exception instead of giving a partial object.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BffSplitPaymentPartJsonAdapter(moshi: Moshi) : JsonAdapter<BffSplitPaymentPart>() {
    /**
     * The order of the keys sets the indexes that selectName returns: 0 for paymentMethodDetails,
     * 1 for amount and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodDetails", "amount")
    private val bffPaymentMethodDetailsRequestAdapter: JsonAdapter<BffPaymentMethodDetailsRequest> =
            moshi.adapter(BffPaymentMethodDetailsRequest::class.java, emptySet(), "paymentMethodDetails")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    override fun toString(): String {
        // Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("BffSplitPaymentPart").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BffSplitPaymentPart {
        reader.beginObject()
        var paymentMethodDetails: BffPaymentMethodDetailsRequest? = null
        var amount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected at once through unexpectedNull. If a key appears twice,
                // the later value overwrites the earlier one.
                0 -> paymentMethodDetails = bffPaymentMethodDetailsRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails", reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. An absent key is reported through missingProperty only after
        // the whole object has been consumed.
        return BffSplitPaymentPart(
                paymentMethod = paymentMethodDetails
                        ?: throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    /**
     * Keys are always written in the same order, and a null value throws here; callers must wrap
     * the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BffSplitPaymentPart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethodDetails")
        bffPaymentMethodDetailsRequestAdapter.toJson(writer, value_.paymentMethod)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
