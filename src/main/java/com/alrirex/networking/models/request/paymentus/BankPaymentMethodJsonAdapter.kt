/*
 * Converts BankPaymentMethod to and from a JSON object with five required string fields. fromJson
 * stores each field in a nullable local as its name is matched. It builds the object only after
 * the whole JSON object has been read, and throws if any field was null or never appeared. toJson
 * writes the same five keys in a fixed order, and the ignored method property is neither read nor
 * written.
 */
package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankPaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankPaymentMethod>() {
    /**
     * Positions in this list are the indexes selectName returns, so cases 0 to 4 below depend on
     * this order; reordering names here without updating the when would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account-number",
        "card-holder-name",
        "type",
        "bank-id",
        "bank-transit-number")

    /**
     * One non-null String adapter serves all five fields, since each is a plain required string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "accountNumber")

    @Volatile
    private var constructorRef: Constructor<BankPaymentMethod>? = null

    override fun fromJson(reader: JsonReader): BankPaymentMethod {
        var accountNumber: String? = null
        var cardHolderName: String? = null
        var type: String? = null
        var bankId: String? = null
        var bankTransitNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values; a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, naming both the Kotlin property
                    // and the JSON key and using the reader for location.
                    if (accountNumber == null) {
                        throw Util.unexpectedNull("accountNumber", "account-number", reader)
                    }
                }
                1 -> {
                    cardHolderName = stringAdapter.fromJson(reader)
                    if (cardHolderName == null) {
                        throw Util.unexpectedNull("cardHolderName", "card-holder-name", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    bankId = stringAdapter.fromJson(reader)
                    if (bankId == null) {
                        throw Util.unexpectedNull("bankId", "bank-id", reader)
                    }
                }
                4 -> {
                    bankTransitNumber = stringAdapter.fromJson(reader)
                    if (bankTransitNumber == null) {
                        throw Util.unexpectedNull("bankTransitNumber", "bank-transit-number", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // method is not passed, so every decoded instance gets its default "cheque"; a key absent
        // from the input is caught here through missingProperty, after endObject.
        return BankPaymentMethod(
            bankAccountNumber = accountNumber
                ?: throw Util.missingProperty("accountNumber", "account-number", reader),
            name = cardHolderName
                ?: throw Util.missingProperty("cardHolderName", "card-holder-name", reader),
            kind = type ?: throw Util.missingProperty("type", "type", reader),
            routingNumberPrefix = bankId ?: throw Util.missingProperty("bankId", "bank-id", reader),
            routingNumberSuffix = bankTransitNumber
                ?: throw Util.missingProperty("bankTransitNumber", "bank-transit-number", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe() for nullable
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: BankPaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account-number")
        stringAdapter.toJson(writer, value_.bankAccountNumber)
        writer.name("card-holder-name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("bank-id")
        stringAdapter.toJson(writer, value_.routingNumberPrefix)
        writer.name("bank-transit-number")
        stringAdapter.toJson(writer, value_.routingNumberSuffix)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 matches the result length: 20 + 1 + 17 + 1.
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter").append("(").append("BankPaymentMethod").append(")")
        }.toString()
    }
}
