package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EstimateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Estimate>() {
  /**
   * Each name's position is the index selectName returns, so reordering this list swaps fields in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message", "currentEstimateMessage", "details", "nextEstimateMessage", "icon")

  /**
   * One shared adapter for all six fields; a JSON null yields null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String {
    // Capacity 30 is exact: 21 + 8 + 1 characters.
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("Estimate").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Estimate {
    var code: String? = null
    var message: String? = null
    var currentEstimateMessage: String? = null
    var details: String? = null
    var nextEstimateMessage: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys are not rejected; the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> currentEstimateMessage = nullableStringAdapter.fromJson(reader)
        3 -> details = nullableStringAdapter.fromJson(reader)
        4 -> nextEstimateMessage = nullableStringAdapter.fromJson(reader)
        5 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Estimate(
        code = code,
        message = message,
        currentEstimateMessage = currentEstimateMessage,
        details = details,
        nextEstimateMessage = nextEstimateMessage,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value_: Estimate?) {
    // Wrap this adapter with nullSafe() to write a null Estimate as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("currentEstimateMessage")
    nullableStringAdapter.toJson(writer, value_.currentEstimateMessage)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("nextEstimateMessage")
    nullableStringAdapter.toJson(writer, value_.nextEstimateMessage)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
