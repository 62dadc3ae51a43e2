package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OutageAlertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutageAlert>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String {
    // Capacity 33 is exact: 21 + 11 + 1 characters.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("OutageAlert").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): OutageAlert {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only message is recognized; any other key is skipped, so extra fields never cause decoding
      // to fail.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OutageAlert(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: OutageAlert?) {
    // Null input throws here; wrap this adapter with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
