package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CycleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Cycle>() {

  /**
   * The order here sets the indices selectName returns: 0 period, 1 current, 2 previous.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period",
      "current",
      "previous")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "period")

  /**
   * One Calculation adapter from moshi reads both current and previous, so each nested object
   * follows the same required and optional field rules.
   */
  private val calculationAdapter: JsonAdapter<Calculation> =
      moshi.adapter(Calculation::class.java, emptySet(), "current")

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Cycle").append(')')
  }

  override fun fromJson(reader: JsonReader): Cycle {
    var period: String? = null
    var current: Calculation? = null
    var previous: Calculation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          period = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("period", "period", reader)
        }
        1 -> {
          current = calculationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("current", "current", reader)
        }
        2 -> {
          // A null previous object fails here, even though the flags inside a Calculation may be
          // null.
          previous = calculationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("previous", "previous", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen fails here as missing; a repeated key keeps its last value.
    return Cycle(
        period = period ?: throw Util.missingProperty("period", "period", reader),
        current = current ?: throw Util.missingProperty("current", "current", reader),
        previous = previous ?: throw Util.missingProperty("previous", "previous", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cycle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    stringAdapter.toJson(writer, value_.period)
    writer.name("current")
    calculationAdapter.toJson(writer, value_.current)
    writer.name("previous")
    calculationAdapter.toJson(writer, value_.previous)
    writer.endObject()
  }
}
