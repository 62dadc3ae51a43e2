/*
 * Reads and writes Notifications as a JSON object, translating between the JSON key value and the
 * property address. Both fields go through a single nullable String adapter, so missing or null
 * keys give null instead of an error.
 */
package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Notifications>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("Notifications").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Notifications {
    var value: String? = null
    var method: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the key value; it is kept in the local value and passed on as address.
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> method = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves unmatched names unread, so the name is skipped and then its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Notifications(
        address = value,
        method = method
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written is value, not address, so the output reads back through fromJson.
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
