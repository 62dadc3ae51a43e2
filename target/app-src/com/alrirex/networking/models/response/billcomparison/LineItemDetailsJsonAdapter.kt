package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineItemDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "amount")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LineItemDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): LineItemDetails {
        var label: String? = null
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or missing label is accepted and stays null.
                0 -> label = nullableStringAdapter.fromJson(reader)
                // A null amount throws here. A missing amount throws only once the result is
                // built.
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values rather than failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LineItemDetails(
                label = label,
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineItemDetails?) {
        if (value_ == null) {
            // A null value cannot be written directly. Wrap the adapter with nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
