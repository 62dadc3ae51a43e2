package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCustomer>() {
    /**
     * Indices 0 and 1 are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first-name", "last-name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCustomer)"

    override fun fromJson(reader: JsonReader): PaymentCustomer {
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit null fails at once.
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "first-name", reader)

                1 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "last-name", reader)

                -1 -> {
                    // An unmatched name is left unread by selectName, so it and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key fails only here, after the whole object is read.
        return PaymentCustomer(
            firstName = firstName ?: throw Util.missingProperty("firstName", "first-name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last-name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCustomer?) {
        // Null is rejected; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first-name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last-name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
