package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsRequestJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "method")

  /**
   * The null checks in fromJson turn a JSON null for either field into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String {
    // Capacity 46 is exact: 21 + 24 + 1 characters.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("NotificationsRequestJson").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): NotificationsRequestJson {
    var value: String? = null
    var method: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = stringAdapter.fromJson(reader)
          // An explicit null fails at once, before the rest of the object is read.
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        1 -> {
          method = stringAdapter.fromJson(reader)
          if (method == null) {
            throw Util.unexpectedNull("method", "method", reader)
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
    // Missing keys are detected only after endObject, once the whole object has been consumed.
    if (value == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    if (method == null) {
      throw Util.missingProperty("method", "method", reader)
    }
    return NotificationsRequestJson(
        value = value,
        method = method
    )
  }

  /**
   * The non-null fields always write string values, never JSON nulls.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationsRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.endObject()
  }
}
