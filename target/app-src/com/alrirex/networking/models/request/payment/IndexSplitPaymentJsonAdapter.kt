package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IndexSplitPaymentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndexSplitPayment>() {
  /**
   * index maps to selectName result 0 and payment to 1. Reordering them breaks the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index",
      "payment")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val splitPaymentAdapter: JsonAdapter<SplitPayment> =
      moshi.adapter(SplitPayment::class.java, emptySet(), "payment")

  /**
   * 21 + 17 + 1 = 39 characters, the exact result length.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("IndexSplitPayment").append(')')
  }

  override fun fromJson(reader: JsonReader): IndexSplitPayment {
    var index: Int? = null
    var payment: SplitPayment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for index throws rather than becoming 0.
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> payment = splitPaymentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payment", "payment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. A missing key throws once the object is closed.
    return IndexSplitPayment(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        payment = payment ?: throw Util.missingProperty("payment", "payment", reader)
    )
  }

  /**
   * A null value throws, so callers must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: IndexSplitPayment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("payment")
    splitPaymentAdapter.toJson(writer, value.payment)
    writer.endObject()
  }
}
