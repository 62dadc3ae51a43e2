package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

/**
 * Reads and writes ShutoffDetails field by field, matching the three JSON names through options.
 */
class ShutoffDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShutoffDetails>() {
    /**
     * This order fixes the indices 0, 1 and 2 that fromJson switches on; the two must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shutoffDate",
            "shutoffStatus", "depositAmount")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "shutoffDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shutoffStatus")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "depositAmount")

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShutoffDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): ShutoffDetails {
        var shutoffDate: OffsetDateTime?= null
        var shutoffStatus: String? = null
        var depositAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    shutoffDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                }

                1 -> shutoffStatus = nullableStringAdapter.fromJson(reader)
                2 -> depositAmount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, since no field has a default.
        return ShutoffDetails(
                shutoffDate = shutoffDate,
                shutoffStatus = shutoffStatus,
                depositAmount = depositAmount
            )

    }
    override fun toJson(writer: JsonWriter, value_: ShutoffDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; Moshi's JsonWriter drops such pairs
        // unless serializeNulls is on.
        writer.name("shutoffDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.shutoffDate)

        writer.name("shutoffStatus")
        nullableStringAdapter.toJson(writer, value_.shutoffStatus)
        writer.name("depositAmount")
        nullableDoubleAdapter.toJson(writer, value_.depositAmount)
        writer.endObject()
    }
}
