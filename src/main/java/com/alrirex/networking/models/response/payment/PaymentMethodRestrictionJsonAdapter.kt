/*
 * Converts JSON objects to PaymentMethodRestriction and back using Moshi. The constructor fetches
 * delegate adapters for String, OffsetDateTime and nullable Double, and both directions reuse
 * them. fromJson keeps each field in a local variable and builds the object only after endObject,
 * so checks for required fields happen once the whole object has been read. toJson writes all five
 * names in a fixed order.
 */
package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.OffsetDateTime

class PaymentMethodRestrictionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodRestriction>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("accountNumber",
        "type",
        "restrictionMessage",
        "date",
        "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountNumber")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")
    /**
     * Using javaObjectType gives the boxed Double, so amount can be read and written as null. It
     * is the only field allowed to be absent or null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodRestriction)"

    override fun fromJson(reader: JsonReader): PaymentMethodRestriction {
        var accountNumber: String? = null
        var type: String? = null
        var restrictionMessage: String? = null
        var date: OffsetDateTime? = null
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here with unexpectedNull. A
                // key that never appears is caught after the loop by missingProperty instead.
                0 -> accountNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("accountNumber", "accountNumber", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                2 -> restrictionMessage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("restrictionMessage",
                        "restrictionMessage",
                        reader)

                3 -> date = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("date", "date", reader)

                // With no null check, amount stays null both for an explicit null and for a
                // missing key.
                4 -> amount = nullableDoubleAdapter.fromJson(reader)


                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the local variable, so the last value wins. For example, two
        // accountNumber entries "a" then "b" give "b".
        return PaymentMethodRestriction(accountNumber = accountNumber
            ?: throw missingProperty("accountNumber",
                "accountNumber",
                reader),
            type = type
                ?: throw missingProperty("type", "type", reader),
            restrictionMessage = restrictionMessage
                ?: throw missingProperty("restrictionMessage",
                    "restrictionMessage",
                    reader),
            date = date
                ?: throw missingProperty("date", "date", reader),
            amount = amount)
    }

    /**
     * A null value is rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodRestriction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("restrictionMessage")
        stringAdapter.toJson(writer, value_.restrictionMessage)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value_.date)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
