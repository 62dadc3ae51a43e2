package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Missing keys stay null and unknown keys are skipped, so partial or extended payloads still
 * parse.
 */
class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "details", "message", "summary", "icon",
            "style", "channelData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")
    private val nullableChannelDataAdapter: JsonAdapter<ChannelData?> = moshi.adapter(ChannelData::class.java,
            emptySet(), "channelData")

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Status)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')')
    }

    override fun fromJson(reader: JsonReader): Status {
        reader.beginObject()
        var code: String? = null
        var details: String? = null
        var message: String? = null
        var summary: String? = null
        var icon: String? = null
        var style: String? = null
        var channelData: ChannelData? = null
        while (reader.hasNext()) {
            // Each index is a name's position in options, so reordering that list without
            // reordering these branches puts values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> details = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> summary = nullableStringAdapter.fromJson(reader)
                4 -> icon = nullableStringAdapter.fromJson(reader)
                5 -> style = nullableStringAdapter.fromJson(reader)
                6 -> channelData = nullableChannelDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Status(
                code = code,
                details = details,
                message = message,
                summary = summary,
                icon = icon,
                style = style,
                channelData = channelData
        )
    }

    override fun toJson(writer: JsonWriter, value: Status?) {
        // A null Status is rejected here, so callers with nullable values must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in a fixed order, and null fields are handed to the adapters
        // as null.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("channelData")
        nullableChannelDataAdapter.toJson(writer, value.channelData)
        writer.endObject()
    }
}
