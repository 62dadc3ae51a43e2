package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SplitPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SplitPaymentResponse>() {
  /**
   * Only "payments" is matched; every other name is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payments")

  private val listOfIndexSplitPaymentConfirmationAdapter:
      JsonAdapter<List<IndexSplitPaymentConfirmation>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, IndexSplitPaymentConfirmation::class.java), emptySet(), "payments")

  /**
   * Capacity 42 is the exact output length: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SplitPaymentResponse").append(')') }

  override fun fromJson(reader: JsonReader): SplitPaymentResponse {
    var payments: List<IndexSplitPaymentConfirmation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list adapter parses each element, so one bad element fails the whole response.
        0 -> payments = listOfIndexSplitPaymentConfirmationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payments", "payments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent payments field throws; an empty array gives an empty list.
    return SplitPaymentResponse(
        payments = payments ?: throw Util.missingProperty("payments", "payments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SplitPaymentResponse?) {
    // A null value throws; use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payments")
    listOfIndexSplitPaymentConfirmationAdapter.toJson(writer, value_.payments)
    writer.endObject()
  }
}
