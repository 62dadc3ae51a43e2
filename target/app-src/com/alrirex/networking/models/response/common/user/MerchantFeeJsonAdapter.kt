package com.alrirex.networking.models.response.common.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MerchantFeeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantFee>() {

    /**
     * selectName returns an index into this list, so 0 is cardFee and 1 is achFee in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardFee", "achFee")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardFee")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "achFee")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MerchantFee").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantFee {
        var cardFee: String? = null
        var achFee: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for cardFee fails here. An absent key is caught after the
                // loop instead.
                0 -> cardFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardFee", "cardFee", reader)
                1 -> achFee = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields from the server do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null cardFee at this point means the key never appeared, so this throws. A missing
        // achFee just stays null.
        return MerchantFee(
            cardFee = cardFee ?: throw Util.missingProperty("cardFee", "cardFee", reader),
            achFee = achFee
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardFee")
        stringAdapter.toJson(writer, value_.cardFee)
        writer.name("achFee")
        nullableStringAdapter.toJson(writer, value_.achFee)
        writer.endObject()
    }
}
