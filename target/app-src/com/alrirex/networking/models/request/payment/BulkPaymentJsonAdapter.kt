package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BulkPayment. accountNumber and amount must both be present and non-null.
 */
class BulkPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<BulkPayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accountNumber")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "amount")

    override fun toString(): String {
        // Capacity 33: 21 for the prefix, 11 for the class name, 1 for the paren.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("BulkPayment").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): BulkPayment {
        reader.beginObject()
        var accountNumber: String? = null
        var amount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty accountNumber string passes. Only null or absence is rejected.
                0 -> accountNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BulkPayment(
                accountNumber = accountNumber
                        ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BulkPayment?) {
        // Writing null throws, so a nullable field must use this adapter's nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
