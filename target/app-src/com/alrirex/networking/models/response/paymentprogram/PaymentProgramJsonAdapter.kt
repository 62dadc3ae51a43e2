package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Unknown keys are ignored; name, displayName and details must all be present and non-null.
 */
class PaymentProgramJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentProgram>() {

    /**
     * selectName returns the index into this list, so its order must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "displayName",
            "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val programDetailsAdapter: JsonAdapter<ProgramDetails> =
            moshi.adapter(ProgramDetails::class.java, emptySet(), "details")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentProgram)"

    override fun fromJson(reader: JsonReader): PaymentProgram {
        var name: String? = null
        var displayName: String? = null
        var details: ProgramDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away, before the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayName", "displayName", reader)
                2 -> details = programDetailsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("details", "details", reader)
                -1 -> {
                    // -1 marks an unlisted key; skipping both name and value keeps the reader on
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object has been read.
        return PaymentProgram(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName",
                        "displayName", reader),
                details = details ?: throw Util.missingProperty("details", "details",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentProgram?) {
        // Null cannot be written directly; callers wrap the adapter with nullSafe() for nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("details")
        programDetailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
