package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * Unknown keys are skipped; amount and asOfDate must both be present and non-null.
 */
class PlanChargesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanCharges>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "asOfDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "amount")

    /**
     * Moshi has no built-in OffsetDateTime adapter, so one must be registered on this Moshi or
     * construction fails.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "asOfDate")

    override fun toString(): String = "GeneratedJsonAdapter(PlanCharges)"

    override fun fromJson(reader: JsonReader): PlanCharges {
        var amount: Double? = null
        var asOfDate: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the options list; a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                1 -> asOfDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("asOfDate", "asOfDate", reader)
                -1 -> {
                    // Unlisted key: skip its name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject.
        return PlanCharges(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                asOfDate = asOfDate ?: throw Util.missingProperty("asOfDate", "asOfDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanCharges?) {
        // Null is rejected; use nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("asOfDate")
        offsetDateTimeAdapter.toJson(writer, value.asOfDate)
        writer.endObject()
    }
}
