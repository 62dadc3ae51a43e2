package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps Meter to and from a JSON object with three required keys. Keys it does not know are skipped
 * on read.
 */
class MeterJsonAdapter(moshi: Moshi) : JsonAdapter<Meter>() {

    /**
     * This order sets the selectName indices 0, 1 and 2 used in fromJson. Reordering the names
     * without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meterNumber", "reading",
            "lineItems")

    /**
     * One String adapter serves both meterNumber and reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "meterNumber")

    private val listOfLineItemAdapter: JsonAdapter<List<LineItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LineItem::class.java),
            emptySet(), "lineItems")

    override fun toString(): String {
        // 27 is the exact length of "GeneratedJsonAdapter(Meter)": 21 + 5 + 1.
        return StringBuilder(27)
                .append("GeneratedJsonAdapter(").append("Meter").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Meter {
        var meterNumber: String? = null
        var reading: String? = null
        var lineItems: List<LineItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. An absent key is caught only after endObject.
                // A repeated key keeps its last value.
                0 -> meterNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "meterNumber", "meterNumber", reader)
                1 -> reading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reading", "reading", reader)
                2 -> lineItems = listOfLineItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lineItems", "lineItems", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, once the whole object has been consumed.
        return Meter(
                meterNumber = meterNumber ?: throw Util.missingProperty("meterNumber",
                        "meterNumber", reader),
                reading = reading ?: throw Util.missingProperty("reading", "reading", reader),
                lineItems = lineItems ?: throw Util.missingProperty("lineItems", "lineItems",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meter?) {
        // Only a non-null Meter can be written. Nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meterNumber")
        stringAdapter.toJson(writer, value_.meterNumber)
        writer.name("reading")
        stringAdapter.toJson(writer, value_.reading)
        writer.name("lineItems")
        listOfLineItemAdapter.toJson(writer, value_.lineItems)
        writer.endObject()
    }
}
