package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    /**
     * Alert decoding is delegated to whatever adapter the Moshi instance resolves for OutageAlert.
     */
    private val nullableOutageAlertAdapter: JsonAdapter<OutageAlert?> =
        moshi.adapter(OutageAlert::class.java, emptySet(), "alert")

    /**
     * Capacity 33 is 21 for "GeneratedJsonAdapter(" plus 11 for "ChannelData" plus 1 for ")".
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("ChannelData").append(')')
        }

    override fun fromJson(reader: JsonReader): ChannelData {
        var alert: OutageAlert? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "alert" appears twice, the later value overwrites the earlier one.
                0 -> alert = nullableOutageAlertAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object gives a ChannelData whose alert is null.
        return ChannelData(
            alert = alert,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChannelData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert")
        nullableOutageAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
