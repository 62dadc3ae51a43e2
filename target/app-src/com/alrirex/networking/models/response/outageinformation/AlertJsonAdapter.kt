package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * Construction fails unless the Moshi instance supplies an adapter for OffsetDateTime.
 */
class AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alert>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated",
        "message", "title")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastUpdated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Alert)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Alert").append(')')
    }

    /**
     * All three fields must be present and non-null. The format of lastUpdated is whatever the
     * injected OffsetDateTime adapter accepts. Unknown names are skipped.
     */
    override fun fromJson(reader: JsonReader): Alert {
        var lastUpdated: OffsetDateTime? = null
        var message: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastUpdated = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastUpdated", "lastUpdated", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Alert(
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: Alert?) {
        // A null value is rejected; use nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastUpdated")
        offsetDateTimeAdapter.toJson(writer, value.lastUpdated)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
