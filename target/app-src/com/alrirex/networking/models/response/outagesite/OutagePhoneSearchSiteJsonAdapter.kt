package com.alrirex.networking.models.response.outagesite

import com.alrirex.networking.models.response.user.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OutagePhoneSearchSiteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutagePhoneSearchSite>() {
    /**
     * Positions 0 to 3 map to the branches in fromJson, and keys are matched case-sensitively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_id", "address",
            "postal_Code", "location")

    /**
     * One String adapter is shared by siteId, address and postalCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "siteId")

    private val locationAdapter: JsonAdapter<Location?> = moshi.adapter<Location?>(Location::class.java,
            emptySet(), "location")

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(43)
            .append("GeneratedJsonAdapter(").append("OutagePhoneSearchSite").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): OutagePhoneSearchSite {
        var siteId: String? = null
        var address: String? = null
        var postalCode: String? = null
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property and its JSON key, for example siteId and site_id.
                0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                        "site_id", reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                2 -> postalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postalCode", "postal_Code", reader)
                // There is no null check here, so a JSON null or an absent key both leave location
                // null.
                3 -> location = locationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OutagePhoneSearchSite(
                siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_Code",
                reader),
                location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutagePhoneSearchSite?) {
        // A null value is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("postal_Code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
