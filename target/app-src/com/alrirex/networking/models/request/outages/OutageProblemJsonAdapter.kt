package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps OutageProblem by field name. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
class OutageProblemJsonAdapter(moshi: Moshi) : JsonAdapter<OutageProblem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notes", "symptoms")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")
    private val outageSymptomsAdapter: JsonAdapter<OutageSymptoms> = moshi.adapter(OutageSymptoms::class.java, emptySet(), "symptoms")
    /**
     * Cached default-argument constructor. Concurrent first calls may each look it up, and any
     * result works.
     */
    @Volatile private var constructorRef: Constructor<OutageProblem>? = null

    override fun fromJson(reader: JsonReader): OutageProblem {
        var notes: String? = null
        var symptoms: OutageSymptoms? = null
        // A set bit means the parameter takes its default. -1 sets every bit; -2 clears bit 0, so
        // notes keeps its parsed value, even null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = -2
                }
                // An absent symptoms is only reported after the object ends. An explicit JSON null
                // is rejected here.
                1 -> symptoms = outageSymptomsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symptoms", "symptoms", reader)
            }
        }
        reader.endObject()
        // When notes was read, the plain constructor is enough. Otherwise the mask makes the
        // constructor apply notes' default.
        return if (mask == -2) OutageProblem(notes = notes, symptoms = symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader)) else {
            val localConstructor = constructorRef ?: OutageProblem::class.java.getDeclaredConstructor(
                    String::class.java, OutageSymptoms::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(notes, symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OutageProblem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("symptoms")
        outageSymptomsAdapter.toJson(writer, value.symptoms)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OutageProblem)".let { sb ->
        sb.toString()
    }

}
