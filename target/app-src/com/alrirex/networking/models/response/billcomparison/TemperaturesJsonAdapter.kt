package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemperaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Temperatures>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dailyAverage", "monthlyHigh",
            "monthlyLow")

    /**
     * The boxed Double type lets the adapter carry null, which a primitive double cannot hold.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "dailyAverage")

    override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(Temperatures)": 21 + 12 + 1.
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("Temperatures").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Temperatures {
        var dailyAverage: Double? = null
        var monthlyHigh: Double? = null
        var monthlyLow: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so JSON null and an absent key both leave the field
                // null. A repeated key keeps its last value.
                0 -> dailyAverage = nullableDoubleAdapter.fromJson(reader)
                1 -> monthlyHigh = nullableDoubleAdapter.fromJson(reader)
                2 -> monthlyLow = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction never throws for missing keys, because every field may be null.
        return Temperatures(
                dailyAverage = dailyAverage,
                monthlyHigh = monthlyHigh,
                monthlyLow = monthlyLow
        )
    }

    override fun toJson(writer: JsonWriter, value_: Temperatures?) {
        // Only a non-null Temperatures object can be written. The fields inside it may still be
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dailyAverage")
        nullableDoubleAdapter.toJson(writer, value_.dailyAverage)
        writer.name("monthlyHigh")
        nullableDoubleAdapter.toJson(writer, value_.monthlyHigh)
        writer.name("monthlyLow")
        nullableDoubleAdapter.toJson(writer, value_.monthlyLow)
        writer.endObject()
    }
}
