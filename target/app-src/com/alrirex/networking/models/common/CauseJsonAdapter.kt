package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CauseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cause>() {
  /**
   * Option indexes 0 to 4 follow this order, and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details",
      "shortMessage", "icon")

  /**
   * One nullable adapter serves all five fields, so a JSON null is stored as null, not rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Capacity 27 is the exact length: 21 for "GeneratedJsonAdapter(" plus 5 for "Cause" plus 1 for
   * ")".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Cause").append(')') }

  override fun fromJson(reader: JsonReader): Cause {
    var code: String? = null
    var message: String? = null
    var details: String? = null
    var shortMessage: String? = null
    var icon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1, and its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> details = nullableStringAdapter.fromJson(reader)
        3 -> shortMessage = nullableStringAdapter.fromJson(reader)
        4 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep their null, so an empty object yields a Cause with all fields null.
    return Cause(
        code = code,
        message = message,
        details = details,
        shortMessage = shortMessage,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cause?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written even when a value is null; whether nulls appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("shortMessage")
    nullableStringAdapter.toJson(writer, value_.shortMessage)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
