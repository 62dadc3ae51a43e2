package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceMessage>() {
  /**
   * Indices 0, 1, 2 here match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "style")

  /**
   * One String adapter serves both text and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val styleAdapter: JsonAdapter<Style> = moshi.adapter(Style::class.java, emptySet(),
      "style")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BalanceMessage").append(')') }

  /**
   * No property has a default, so the plain constructor is always used. An explicit null throws
   * during the loop, and a missing key throws after endObject.
   */
  override fun fromJson(reader: JsonReader): BalanceMessage {
    var text: String? = null
    var type: String? = null
    var style: Style? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
      }
    }
    reader.endObject()
    return BalanceMessage(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceMessage?) {
    // Null is rejected; wrap with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("style")
    styleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
