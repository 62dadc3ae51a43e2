package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvoiceItemServicesJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceItemServices>() {
    /**
     * With a single name, selectName returns 0 for lineItems and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineItems")
    private val listOfLineItemAdapter: JsonAdapter<List<LineItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LineItem::class.java), emptySet(),
            "lineItems")

    /**
     * The capacity of 41 matches the string length: 20 + 1 + 19 + 1.
     */
    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(InvoiceItemServices)") }
    }

    override fun fromJson(reader: JsonReader): InvoiceItemServices? {
        reader.beginObject()
        var lineItems: List<LineItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for lineItems throws, while an empty array passes.
                0 -> lineItems = listOfLineItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineItems",
                    "lineItems", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If lineItems never appears, construction fails after the object has been fully consumed.
        return InvoiceItemServices(
            lineItems = lineItems ?: throw Util.missingProperty("lineItems", "lineItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceItemServices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lineItems")
        listOfLineItemAdapter.toJson(writer, value_.lineItems)
        writer.endObject()
    }
}
