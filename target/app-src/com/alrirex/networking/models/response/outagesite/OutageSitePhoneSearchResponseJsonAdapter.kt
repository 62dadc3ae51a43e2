package com.alrirex.networking.models.response.outagesite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OutageSitePhoneSearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutageSitePhoneSearchResponse>() {
    /**
     * Each name's position here is the index selectName returns, so "results" is matched as 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val listOfOutagePhoneSearchSiteAdapter: JsonAdapter<List<OutagePhoneSearchSite>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OutagePhoneSearchSite::class.java,
            ),
            emptySet(),
            "results",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OutageSitePhoneSearchResponse)"

    override fun fromJson(reader: JsonReader): OutageSitePhoneSearchResponse {
        reader.beginObject()
        var results: List<OutagePhoneSearchSite>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any other key. That key and its value are skipped, so
            // extra fields in the payload are tolerated.
            when (reader.selectName(options)) {
                0 -> results =
                    listOfOutagePhoneSearchSiteAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "results",
                            "results",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null for results throws unexpectedNull, and an absent key throws
        // missingProperty. An empty array is accepted.
        return OutageSitePhoneSearchResponse(
            results = results ?: throw Util.missingProperty(
                "results",
                "results",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OutageSitePhoneSearchResponse?,
    ) {
        // Null values are rejected here. A nullable value has to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("results")
        listOfOutagePhoneSearchSiteAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
