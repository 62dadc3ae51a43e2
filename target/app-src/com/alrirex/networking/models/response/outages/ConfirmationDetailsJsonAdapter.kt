package com.alrirex.networking.models.response.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmationDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmationDetails>() {
  /**
   * Name order here fixes the indices 0, 1, 2 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the paren.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConfirmationDetails").append(')')
    }

  public override fun fromJson(reader: JsonReader): ConfirmationDetails {
    var code: String? = null
    var message: String? = null
    var details: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull; a repeated key overwrites the
        // earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here with missingProperty, naming the field.
    return ConfirmationDetails(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfirmationDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("details")
    stringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
