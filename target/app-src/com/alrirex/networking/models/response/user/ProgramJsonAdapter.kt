package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes Program. name, displayName and status must all be present and non-null, and
 * other keys are ignored.
 */
class ProgramJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Program>() {
    /**
     * Positions must match the when branches in fromJson: 0 is name, 1 is displayName, 2 is
     * status.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "displayName", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Program)"

    override fun fromJson(reader: JsonReader): Program {
        reader.beginObject()
        var name: String? = null
        var displayName: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options yields -1. It is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws at once. An absent key is reported only after endObject.
                0 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                1 ->
                    displayName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                2 ->
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        return Program(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            displayName =
                displayName ?: throw Util.missingProperty(
                    "displayName",
                    "displayName",
                    reader,
                ),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Program?,
    ) {
        // Callers with a nullable Program must wrap this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
