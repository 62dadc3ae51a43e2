package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes Saved, whose only property, id, is a required non-null string.
 */
class PaymentMethodRequest_SavedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodRequest.Saved>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PaymentMethodRequest.Saved").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodRequest.Saved {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with JSON null fails here with unexpectedNull. A repeated key
                    // keeps the last value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "id" fails with missingProperty, unlike an explicit null, which fails earlier.
        return PaymentMethodRequest.Saved(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest.Saved?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
