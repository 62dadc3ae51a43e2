package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthJWTRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthJWTRequest>() {
    /**
     * Each name's position in this list is the branch number selectName returns below; -1 means
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dteSAML")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "dteSAML")

    override fun fromJson(reader: JsonReader): AuthJWTRequest {
        var dteSAML: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dteSAML = stringAdapter.fromJson(reader)
                    if (dteSAML == null) {
                        // An explicit JSON null is rejected here, separately from a key that is
                        // absent.
                        throw Util.unexpectedNull("dteSAML", "dteSAML", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object has been consumed.
        return AuthJWTRequest(
            dteSAML = dteSAML
                ?: throw Util.missingProperty("dteSAML", "dteSAML", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthJWTRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dteSAML")
        stringAdapter.toJson(writer, value_.dteSAML)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is the exact length of "GeneratedJsonAdapter(AuthJWTRequest)".
        return StringBuilder(36).apply {
            append("GeneratedJsonAdapter").append("(").append("AuthJWTRequest").append(")")
        }.toString()
    }
}
