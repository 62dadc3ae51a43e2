package com.alrirex.networking.models.response.paymentprogram

import com.alrirex.networking.models.response.user.Style
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Unknown keys are skipped; amount, prefix and suffix must be present and non-null, while style
 * may be missing.
 */
class PlanAmountDueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanAmountDue>() {

    /**
     * The indices of these names must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "prefix",
            "suffix",
            "style")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "amount")

    /**
     * Shared by prefix and suffix.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "prefix")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
            emptySet(), "style")

    override fun toString(): String = "GeneratedJsonAdapter(PlanAmountDue)"

    override fun fromJson(reader: JsonReader): PlanAmountDue {
        var amount: Double? = null
        var prefix: String? = null
        var suffix: String? = null
        var style: Style? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys overwrite, so the last value read wins.
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                1 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
                        "prefix", reader)
                2 -> suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix",
                        "suffix", reader)
                // No null check here, so an explicit null and an absent key both yield a null
                // style.
                3 -> style = nullableStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted key: skip name and value to keep the reader positioned on the next
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object is consumed.
        return PlanAmountDue(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader),
                style = style
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanAmountDue?) {
        // Null is rejected; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("suffix")
        stringAdapter.toJson(writer, value.suffix)
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value.style)
        writer.endObject()
    }
}
