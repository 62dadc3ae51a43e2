package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps ServiceLocation to and from a JSON object with three required keys. Unknown keys are
 * skipped on read.
 */
class ServiceLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceLocation>() {

    /**
     * The index of each name here must match its branch in fromJson's when. Reordering one without
     * the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "postalCode",
            "meters")

    /**
     * The same String adapter reads and writes both address and postalCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "address")

    private val listOfMeterAdapter: JsonAdapter<List<Meter>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Meter::class.java),
            emptySet(), "meters")

    override fun toString(): String {
        // 37 is the exact length of "GeneratedJsonAdapter(ServiceLocation)": 21 + 15 + 1.
        return StringBuilder(37)
                .append("GeneratedJsonAdapter(").append("ServiceLocation").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ServiceLocation {
        var address: String? = null
        var postalCode: String? = null
        var meters: List<Meter>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails immediately. A key that is missing entirely fails
                // later, at construction.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                1 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postalCode", "postalCode", reader)
                2 -> meters = listOfMeterAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("meters", "meters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only now, after endObject.
        return ServiceLocation(
                address = address ?: throw Util.missingProperty("address", "address", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                        reader),
                meters = meters ?: throw Util.missingProperty("meters", "meters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceLocation?) {
        // Top-level null is rejected. Callers must wrap the adapter in nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("meters")
        listOfMeterAdapter.toJson(writer, value_.meters)
        writer.endObject()
    }
}
