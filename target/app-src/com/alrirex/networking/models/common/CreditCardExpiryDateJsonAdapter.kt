package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardExpiryDateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCardExpiryDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("month", "year")

  /**
   * This String adapter is non-null, so the checks below turn a JSON null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "month")

  /**
   * Capacity 42 is 21 plus 20 for "CreditCardExpiryDate" plus 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreditCardExpiryDate").append(')') }

  override fun fromJson(reader: JsonReader): CreditCardExpiryDate {
    var month: String? = null
    var year: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull with the reader's path instead of being stored.
        0 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
            reader)
        1 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws missingProperty; for example,
    // {"month":"04"} fails on year.
    return CreditCardExpiryDate(
        month = month ?: throw Util.missingProperty("month", "month", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditCardExpiryDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
