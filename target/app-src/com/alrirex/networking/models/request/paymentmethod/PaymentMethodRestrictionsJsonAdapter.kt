package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodRestrictionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodRestrictions>() {
  /**
   * Positions must match the when indices in fromJson. Reordering names without renumbering the
   * branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "type", "date",
      "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accountNumber")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

  /**
   * 47 is 21 characters for "GeneratedJsonAdapter(", 25 for "PaymentMethodRestrictions" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaymentMethodRestrictions").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodRestrictions {
    var accountNumber: String? = null
    var type: String? = null
    var date: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on any of the four keys throws at once. Unknown keys are skipped and do not
        // fail.
        0 -> accountNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
                "accountNumber", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        3 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object fail here with missingProperty. No field has a default, so no
    // mask or reflective constructor is needed.
    return PaymentMethodRestrictions(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodRestrictions?) {
    // Writing a null object throws, so a nullable use of this type needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
