package com.alrirex.networking.models.response.guestpayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestAddress>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressOne",
        "addressTwo", "city", "state", "zipCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "addressOne")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressTwo")

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(GuestAddress)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GuestAddress").append(')')
    }

    /**
     * Throws if a required field is JSON null or missing. Unknown names are skipped, and a
     * repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GuestAddress {
        var addressOne: String? = null
        var addressTwo: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressOne = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "addressOne", "addressOne", reader)
                // An explicit null and an absent key both leave addressTwo null.
                1 -> addressTwo = nullableStringAdapter.fromJson(reader)
                2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                    "city", reader)
                3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "state", reader)
                4 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "zipCode", "zipCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GuestAddress(
            addressOne = addressOne ?: throw Util.missingProperty("addressOne", "addressOne",
                reader),
            addressTwo = addressTwo,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestAddress?) {
        // A null value is rejected outright; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressOne")
        stringAdapter.toJson(writer, value.addressOne)
        writer.name("addressTwo")
        // addressTwo uses the nullable adapter, so a null value passes here instead of throwing.
        nullableStringAdapter.toJson(writer, value.addressTwo)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }
}
