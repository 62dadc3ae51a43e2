package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillDataJsonAdapter(moshi: Moshi) : JsonAdapter<BillData>() {
    /**
     * The order of these names sets the indexes 0 to 2 that the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "unit", "usage")
    private val billDataTypeAdapter: JsonAdapter<BillDataType> =
        moshi.adapter(BillDataType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "unit")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "usage")

    /**
     * The capacity of 30 is the exact length of the string: 20 + 1 + 8 + 1.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(BillData)") }

    override fun fromJson(reader: JsonReader): BillData? {
        reader.beginObject()
        var type: BillDataType? = null
        var unit: String? = null
        var usage: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for type or unit throws here rather than being stored.
                0 -> type = billDataTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                2 -> usage = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing usage stays null, while a missing type or unit throws only after the whole
        // object has been read.
        return BillData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            usage = usage
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        billDataTypeAdapter.toJson(writer, value_.type)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("usage")
        nullableDoubleAdapter.toJson(writer, value_.usage)
        writer.endObject()
    }
}
