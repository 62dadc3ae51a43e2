package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceAddress>() {
    /**
     * The order of these names fixes the indices 0 to 6 matched in fromJson. Reordering them means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "houseNumber",
            "streetName",
            "secondaryNumber",
            "secondaryCode",
            "city",
            "state",
            "zipCode",
        )

    /**
     * This single adapter is shared by every required String field, not only houseNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "houseNumber",
        )

    /**
     * Shared by secondaryNumber and secondaryCode. A JSON null yields null here instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "secondaryNumber",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAddress)"

    override fun fromJson(reader: JsonReader): ServiceAddress {
        reader.beginObject()

        var houseNumber: String? = null
        var streetName: String? = null
        var secondaryNumber: String? = null
        var secondaryCode: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null

        // If a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field throws immediately and names the field.
                    houseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumber", "houseNumber", reader)
                }
                1 -> {
                    streetName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetName", "streetName", reader)
                }
                2 -> {
                    secondaryNumber = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    secondaryCode = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                }
                5 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                6 -> {
                    // The error reports the property name zipcode alongside the JSON key zipCode.
                    zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode", "zipCode", reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so new server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required fields are only detected after the whole object has been read. Absent
        // optional fields become null.
        return ServiceAddress(
            houseNumber = houseNumber ?: throw Util.missingProperty("houseNumber", "houseNumber", reader),
            streetName = streetName ?: throw Util.missingProperty("streetName", "streetName", reader),
            secondaryNumber = secondaryNumber,
            secondaryCode = secondaryCode,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipCode", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ServiceAddress?,
    ) {
        // Null values are rejected here. A nullable value has to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("houseNumber")
        stringAdapter.toJson(
            writer,
            value_.houseNumber,
        )
        writer.name("streetName")
        stringAdapter.toJson(
            writer,
            value_.streetName,
        )
        // The optional fields are always named, even when null. The writer's null handling decides
        // whether they appear.
        writer.name("secondaryNumber")
        nullableStringAdapter.toJson(
            writer,
            value_.secondaryNumber,
        )
        writer.name("secondaryCode")
        nullableStringAdapter.toJson(
            writer,
            value_.secondaryCode,
        )
        writer.name("city")
        stringAdapter.toJson(
            writer,
            value_.city,
        )
        writer.name("state")
        stringAdapter.toJson(
            writer,
            value_.state,
        )
        // Uses the JSON key zipCode, so output round-trips through fromJson.
        writer.name("zipCode")
        stringAdapter.toJson(
            writer,
            value_.zipcode,
        )
        writer.endObject()
    }
}
