/*
 * Converts PowerLineLocation to and from a JSON object with "premiseId" and "version" keys, using
 * adapters taken from the Moshi instance for each field. fromJson reads the keys in one pass into
 * locals and skips unknown keys. It then picks one of two constructor calls, depending on whether
 * "version" was present, so a missing version leaves the class's own default in place. toJson
 * always writes both keys.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerLineLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerLineLocation>() {
    /**
     * selectName returns the index in this list (0 for premiseId, 1 for version) or -1 for any
     * other key, so this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("premiseId", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "premiseId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(PowerLineLocation)"

    override fun fromJson(reader: JsonReader): PowerLineLocation {
        reader.beginObject()
        var premiseId: String? = null
        var version: Int? = null
        // This flag, not the nullness of version, decides which constructor call is used after the
        // loop.
        var seenVersion = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for premiseId throws here, while an absent premiseId
                    // only fails later through missingProperty.
                    premiseId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("premiseId", "premiseId", reader)
                }
                1 -> {
                    version = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("version", "version", reader)
                    seenVersion = true
                }
                -1 -> {
                    // Both the name and its value are consumed so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"premiseId":"p1"} builds a location with the default version, while
        // {"premiseId":"p1","version":3} passes 3.
        return if (seenVersion) {
            PowerLineLocation(
                locationId = premiseId ?: throw Util.missingProperty("premiseId", "premiseId", reader),
                version = version!!
            )
        } else {
            PowerLineLocation(
                locationId = premiseId ?: throw Util.missingProperty("premiseId", "premiseId", reader))
        }
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PowerLineLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("premiseId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }}
