package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePaymentMethodRequest_BankJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePaymentMethodRequest.Bank>() {
    /**
     * These indexes must match the when branches in fromJson: 0 is nickName and 1 is
     * nameOnPaymentAccount. Reordering either side swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickName",
        "nameOnPaymentAccount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickName")

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePaymentMethodRequest.Bank)"

    override fun fromJson(reader: JsonReader): UpdatePaymentMethodRequest.Bank {
        reader.beginObject()
        var nickName: String? = null
        var nameOnPaymentAccount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. An absent key fails later, when the object is
                // built.
                0 -> nickName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickName", "nickName", reader)
                1 -> nameOnPaymentAccount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nameOnPaymentAccount", "nameOnPaymentAccount",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After selectName returns -1, the value must also be skipped, or it would be
                    // read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may come in any order. A repeated key keeps its last value.
        return UpdatePaymentMethodRequest.Bank(
            nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
            nameOnPaymentAccount = nameOnPaymentAccount ?: throw
            Util.missingProperty("nameOnPaymentAccount", "nameOnPaymentAccount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePaymentMethodRequest.Bank?) {
        // The signature accepts null only because JsonAdapter requires it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("nameOnPaymentAccount")
        stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
        writer.endObject()
    }
}
