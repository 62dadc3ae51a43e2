package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BulkPaymentSuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkPaymentSuccess>() {
  /**
   * Keep this order: selectName returns the position in this list, and the when branches in
   * fromJson depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
      "amount", "confirmationNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountNumber")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * Capacity 40 is the exact output length: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BulkPaymentSuccess").append(')') }

  override fun fromJson(reader: JsonReader): BulkPaymentSuccess {
    var accountNumber: String? = null
    var amount: Double? = null
    var confirmationNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a field throws here rather than being kept as null.
        0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
            "accountNumber", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> confirmationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "confirmationNumber", "confirmationNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after the whole object is read, so an absent field throws missingProperty here,
    // not during the loop.
    return BulkPaymentSuccess(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber",
            reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        confirmationNumber = confirmationNumber ?: throw Util.missingProperty("confirmationNumber",
            "confirmationNumber", reader)
    )
  }

  /**
   * A null value throws; callers that need null output must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BulkPaymentSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("confirmationNumber")
    stringAdapter.toJson(writer, value_.confirmationNumber)
    writer.endObject()
  }
}
