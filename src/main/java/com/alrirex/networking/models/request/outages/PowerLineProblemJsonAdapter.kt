/*
 * Maps PowerLineProblem to a JSON object with "notes", "symptoms", "cause" and "attachments" keys,
 * handing each field to an adapter obtained from the Moshi instance. fromJson accepts the keys in
 * any order and ignores unknown ones. Only symptoms must be present and non-null. toJson writes
 * all four names in that fixed order.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PowerLineProblemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerLineProblem>() {

    /**
     * The index of each name here is the value selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notes", "symptoms", "cause", "attachments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "notes")

    private val powerLineSymptomsAdapter: JsonAdapter<PowerLineSymptoms> = moshi.adapter(PowerLineSymptoms::class.java,
        emptySet(), "symptoms")

    private val nullablePowerLineCauseAdapter: JsonAdapter<PowerLineCause?> =
        moshi.adapter(PowerLineCause::class.java, emptySet(), "cause")

    /**
     * The parameterized List<String> type lets Moshi pick an adapter that decodes each element as
     * a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(PowerLineProblem)"

    override fun fromJson(reader: JsonReader): PowerLineProblem {
        reader.beginObject()
        var notes: String? = null
        var symptoms: PowerLineSymptoms? = null
        var cause: PowerLineCause? = null
        var attachments: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for notes is stored as null rather than rejected, unlike symptoms.
                0 -> notes = nullableStringAdapter.fromJson(reader)
                // An explicit null for symptoms fails here with unexpectedNull, while a missing
                // key fails below with missingProperty.
                1 -> symptoms = powerLineSymptomsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("symptoms", "symptoms", reader)
                2 -> cause = nullablePowerLineCauseAdapter.fromJson(reader)
                3 -> attachments = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys reach the constructor as null, so {"symptoms":{...},"extra":1}
        // yields null notes, cause and images.
        return PowerLineProblem(
            issueAdditionalInformation = notes,
            symptoms = symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader),
            cause = cause,
            images = attachments
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PowerLineProblem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.issueAdditionalInformation)
        writer.name("symptoms")
        powerLineSymptomsAdapter.toJson(writer, value_.symptoms)
        writer.name("cause")
        nullablePowerLineCauseAdapter.toJson(writer, value_.cause)
        writer.name("attachments")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
