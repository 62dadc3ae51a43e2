package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OutageSiteAddressSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutageSiteAddressSearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * The element type is built with Types.newParameterizedType because List's type argument is
     * not available at runtime.
     */
    private val listOfOutageAddressSearchSiteAdapter: JsonAdapter<List<OutageAddressSearchSite>> =
            moshi.adapter<List<OutageAddressSearchSite>>(Types.newParameterizedType(List::class.java,
            OutageAddressSearchSite::class.java), emptySet(), "results")

    /**
     * Capacity 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(53)
            .append("GeneratedJsonAdapter(").append("OutageSiteAddressSearchResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): OutageSiteAddressSearchResponse {
        var results: List<OutageAddressSearchSite>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a null results array is rejected here; each element is parsed by the
                // OutageAddressSearchSite adapter.
                0 -> results = listOfOutageAddressSearchSiteAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If results never appears, missingProperty throws after the object has been closed.
        return OutageSiteAddressSearchResponse(
                results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutageSiteAddressSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfOutageAddressSearchSiteAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
