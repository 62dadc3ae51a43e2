package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OutageAddressSearchSiteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutageAddressSearchSite>() {
    /**
     * Option indexes 0 and 1 must match the branches in fromJson, so reordering these names breaks
     * the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("premiseId", "serviceAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "premiseId")

    private val serviceAddressAdapter: JsonAdapter<ServiceAddress> =
            moshi.adapter<ServiceAddress>(ServiceAddress::class.java, emptySet(), "serviceAddress")

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("OutageAddressSearchSite").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): OutageAddressSearchSite {
        var premiseId: String? = null
        var serviceAddress: ServiceAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, before the missing-property check below ever
                // runs.
                0 -> premiseId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("premiseId", "premiseId", reader)
                1 -> serviceAddress = serviceAddressAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceAddress", "serviceAddress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are found only after the whole object is consumed. If a key repeats, its
        // last value wins.
        return OutageAddressSearchSite(
                premiseId = premiseId ?: throw Util.missingProperty("premiseId", "premiseId", reader),
                serviceAddress = serviceAddress ?: throw
                        Util.missingProperty("serviceAddress", "serviceAddress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutageAddressSearchSite?) {
        // A null value is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("premiseId")
        stringAdapter.toJson(writer, value_.premiseId)
        writer.name("serviceAddress")
        serviceAddressAdapter.toJson(writer, value_.serviceAddress)
        writer.endObject()
    }
}
