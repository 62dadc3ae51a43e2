package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LineItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineItem>() {
    /**
     * The index order here must match the when branches: 0 is description and 1 is details.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Each element goes through the LineItemDetails adapter, so one null amount fails the whole
     * line item.
     */
    private val listOfLineItemDetailsAdapter: JsonAdapter<List<LineItemDetails>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LineItemDetails::class.java),
            emptySet(), "details")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LineItem").append(')')
    }

    override fun fromJson(reader: JsonReader): LineItem {
        var description: String? = null
        var details: List<LineItemDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("description", "description", reader)
                // A null details array fails, but an empty array is accepted.
                1 -> details = listOfLineItemDetailsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("details", "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values rather than failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so when both are missing the error names description.
        return LineItem(
                description = description ?: throw Util.missingProperty("description", "description",
            reader),
                details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LineItem?) {
        if (value_ == null) {
            // A null value cannot be written directly. Wrap the adapter with nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("details")
        listOfLineItemDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
