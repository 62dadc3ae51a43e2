package com.alrirex.networking.models.response.registration

import com.alrirex.networking.models.request.registration.IdType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountResponse>() {
    /**
     * Indices 0 and 1 here must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personToken", "idType")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "personToken")

    private val listOfIdTypeAdapter: JsonAdapter<List<IdType>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, IdType::class.java), emptySet(),
            "idType")

    /**
     * 37 is 21 for "GeneratedJsonAdapter(", 15 for "AccountResponse" and 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountResponse {
        var personToken: String? = null
        var idType: List<IdType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the response do not fail parsing.
            when (reader.selectName(options)) {
                0 -> personToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personToken",
                        "personToken", reader)
                // An empty array is accepted. Only a JSON null here, or a missing key, is
                // rejected.
                1 -> idType = listOfIdTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idType",
                        "idType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required and have no defaults, so there is no mask or
        // default-constructor path.
        return AccountResponse(
                personToken = personToken ?: throw Util.missingProperty("personToken",
                "personToken", reader),
                idType = idType ?: throw Util.missingProperty("idType", "idType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personToken")
        stringAdapter.toJson(writer, value_.personToken)
        writer.name("idType")
        listOfIdTypeAdapter.toJson(writer, value_.idType)
        writer.endObject()
    }
}
