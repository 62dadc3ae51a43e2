package com.alrirex.networking.models.response.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailRecipient")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "emailRecipient")

    /**
     * 35 is 21 for "GeneratedJsonAdapter(", 13 for "EmailResponse" and 1 for ')'.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EmailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EmailResponse {
        var emailRecipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, and an absent key throws missingProperty below. An
                // empty string is accepted.
                0 -> emailRecipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailRecipient",
                        "emailRecipient", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailResponse(
                emailRecipient = emailRecipient ?: throw Util.missingProperty("emailRecipient",
                "emailRecipient", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailResponse?) {
        // This adapter never writes a JSON null; callers must wrap it with nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailRecipient")
        stringAdapter.toJson(writer, value_.emailRecipient)
        writer.endObject()
    }
}
