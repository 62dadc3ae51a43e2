/*
 * Converts CardPaymentMethod to and from a JSON object by streaming through JsonReader and
 * JsonWriter. Moshi supplies two adapters at construction, one for the string fields and one for
 * the nested expiry date, and both are reused on every call. fromJson collects each field into a
 * nullable local, then builds the object only after the whole JSON object has been read. toJson
 * writes the five keys in a fixed order and leaves out method, so a read-back object always gets
 * the default method value.
 */
package com.alrirex.networking.models.request.paymentus

import com.alrirex.networking.models.common.CreditCardExpiryDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardPaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPaymentMethod>() {
    /**
     * The order of this list matters: selectName returns a key's position here, from 0 for
     * account-number to 4 for credit-card-expiry-date, and the when branches below rely on those
     * numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account-number", "card-holder-name", "type", "cvv",
        "credit-card-expiry-date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountNumber")

    private val creditCardExpiryDateAdapter: JsonAdapter<CreditCardExpiryDate> =
        moshi.adapter(CreditCardExpiryDate::class.java, emptySet(), "cardExpiryDate")

    override fun toString(): String = "GeneratedJsonAdapter(CardPaymentMethod)"

    override fun fromJson(reader: JsonReader): CardPaymentMethod {
        // Each local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var accountNumber: String? = null
        var cardHolderName: String? = null
        var type: String? = null
        var cvv: String? = null
        var cardExpiryDate: CreditCardExpiryDate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, unlike an absent key, which is only
                // reported after the loop.
                0 -> accountNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "account-number", reader)

                1 -> cardHolderName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardHolderName", "card-holder-name", reader)

                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> cvv = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cvv", "cvv", reader)

                4 -> cardExpiryDate = creditCardExpiryDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardExpiryDate", "credit-card-expiry-date", reader)

                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values, so extra
                    // input fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are checked in constructor-argument order, so the first one missing in that
        // order is the one reported.
        return CardPaymentMethod(
            creditCardNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account-number", reader),
            name = cardHolderName ?: throw Util.missingProperty("cardHolderName", "card-holder-name", reader),
            kind = type ?: throw Util.missingProperty("type", "type", reader),
            csc = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
            expiryDate = cardExpiryDate ?: throw Util.missingProperty("cardExpiryDate", "credit-card-expiry-date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardPaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account-number")
        stringAdapter.toJson(writer, value_.creditCardNumber)
        writer.name("card-holder-name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.csc)
        writer.name("credit-card-expiry-date")
        creditCardExpiryDateAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }
}
