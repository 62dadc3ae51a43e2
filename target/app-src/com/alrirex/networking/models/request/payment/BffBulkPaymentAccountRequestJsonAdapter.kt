package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BffBulkPaymentAccountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BffBulkPaymentAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountNumber")

  /**
   * This uses the primitive double adapter, so a JSON null amount throws instead of yielding null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BffBulkPaymentAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): BffBulkPaymentAccountRequest {
    var accountNumber: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch indices follow the name order given in options.
      when (reader.selectName(options)) {
        0 -> {
            accountNumber = stringAdapter.fromJson(reader)
            if (accountNumber == null) {
                throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
            }
        }
        1 -> {
            amount = doubleAdapter.fromJson(reader)
            if (amount == null) {
                throw Util.unexpectedNull("amount", "amount", reader)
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
    // An absent key throws here, while an explicit null throws earlier inside the loop.
    return BffBulkPaymentAccountRequest(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BffBulkPaymentAccountRequest?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
  }
}
