package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePaymentMethodRequest_CreditCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePaymentMethodRequest.CreditCard>() {
    /**
     * These indexes must match the when branches: 0 nickName, 1 nameOnPaymentAccount, 2
     * expirationMonth, 3 expirationYear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickName",
        "nameOnPaymentAccount",
        "expirationMonth",
        "expirationYear")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickName")

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePaymentMethodRequest.CreditCard)"

    override fun fromJson(reader: JsonReader): UpdatePaymentMethodRequest.CreditCard {
        reader.beginObject()
        var nickName: String? = null
        var nameOnPaymentAccount: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value throws here rather than being treated as
                // missing.
                0 -> nickName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                1 -> nameOnPaymentAccount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nameOnPaymentAccount", "nameOnPaymentAccount",
                        reader)
                // Month and year stay strings with no range or format check, so "1" and "01" both
                // pass through unchanged.
                2 -> expirationMonth = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expirationMonth", "expirationMonth", reader)
                3 -> expirationYear = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expirationYear", "expirationYear", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as extra card details, are dropped rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required. The first missing one, in this order, is the one reported.
        return UpdatePaymentMethodRequest.CreditCard(
            nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
            nameOnPaymentAccount =
            nameOnPaymentAccount ?: throw
            Util.missingProperty("nameOnPaymentAccount", "nameOnPaymentAccount", reader),
            expirationMonth = expirationMonth ?: throw
            Util.missingProperty("expirationMonth", "expirationMonth", reader),
            expirationYear = expirationYear ?: throw
            Util.missingProperty("expirationYear", "expirationYear", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePaymentMethodRequest.CreditCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order, regardless of the order they were read in.
        writer.beginObject()
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("nameOnPaymentAccount")
        stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
        writer.name("expirationMonth")
        stringAdapter.toJson(writer, value_.expirationMonth)
        writer.name("expirationYear")
        stringAdapter.toJson(writer, value_.expirationYear)
        writer.endObject()
    }
}
