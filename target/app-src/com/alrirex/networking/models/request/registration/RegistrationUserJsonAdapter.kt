package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationUserJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationUser>() {
    /**
     * This order sets the selectName indices 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
            "lastName")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

   override fun toString(): String {
        // Capacity 38 equals the length of the appended text.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(RegistrationUser)")
        return sb.toString()
    }

   override fun fromJson(reader: JsonReader): RegistrationUser {
        var email: String? = null
        var password: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; a missing key throws after endObject.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName", "lastName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared in the object.
        return RegistrationUser(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
        )
    }

   override fun toJson(writer: JsonWriter, value_: RegistrationUser?) {
        // Null values need nullSafe() wrapping; this adapter throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
