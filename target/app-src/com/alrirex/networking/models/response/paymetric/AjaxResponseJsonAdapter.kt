package com.alrirex.networking.models.response.paymetric

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AjaxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AjaxResponse>() {
    /**
     * The order here sets the selectName indices. 0 must stay HasPassed and 1 must stay Message to
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("HasPassed", "Message")
    /**
     * javaPrimitiveType selects the primitive boolean adapter, which never yields null for a valid
     * value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasPassed")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(AjaxResponse)".
        val result = StringBuilder(34)
        result.append("GeneratedJsonAdapter(AjaxResponse)")
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): AjaxResponse {
        var hasPassed: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws instead of being stored.
                0 ->
                    hasPassed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPassed", "HasPassed", reader)
                1 ->
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are ignored, so extra server fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; a missing one throws after the whole object is read.
        return AjaxResponse(hasPassed ?: throw Util.missingProperty("hasPassed", "HasPassed", reader), message ?: throw Util.missingProperty("message", "Message", reader))
    }

    override fun toJson(writer: JsonWriter, value: AjaxResponse?) {
        if (value == null) {
            // Null values are rejected unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("HasPassed")
        booleanAdapter.toJson(writer, value.hasPassed)
        writer.name("Message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
