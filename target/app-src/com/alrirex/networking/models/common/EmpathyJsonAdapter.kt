package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmpathyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Empathy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  /**
   * Capacity 29 is 21 plus 7 for "Empathy" plus 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Empathy").append(')') }

  override fun fromJson(reader: JsonReader): Empathy {
    var icon: String? = null
    var details: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // With a duplicate key the later value wins, since each match overwrites the local.
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Empathy(
        icon = icon,
        details = details
    )
  }

  /**
   * Null input is rejected; write a nullable value through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Empathy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
