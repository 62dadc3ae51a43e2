package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the payment method object. Only id is kept, and any other key is skipped.
 */
class ScheduledPaymentsPaymentMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduledPaymentsPaymentMethod>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ScheduledPaymentsPaymentMethod)"

    override fun fromJson(reader: JsonReader): ScheduledPaymentsPaymentMethod {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // id must be a non-null string. A null throws here, and absence throws after
                // endObject.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return ScheduledPaymentsPaymentMethod(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScheduledPaymentsPaymentMethod?,
    ) {
        // Null values need nullSafe(). Writing always emits exactly one key, id.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
