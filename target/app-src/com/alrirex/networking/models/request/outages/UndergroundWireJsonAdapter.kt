package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UndergroundWireJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UndergroundWire>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exposed")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "exposed")

  override fun toString(): String = "GeneratedJsonAdapter(UndergroundWire)"

  override fun fromJson(reader: JsonReader): UndergroundWire {
    // The local is nullable so a missing key can be told apart from a value that was read.
    var exposed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws. Only a missing key falls back to true.
        0 -> exposed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exposed",
            "exposed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} reads as exposed = true, and {"exposed":false} reads as false.
    return UndergroundWire(
        exposed = exposed ?: true
    )
  }

  override fun toJson(writer: JsonWriter, value_: UndergroundWire?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exposed")
    booleanAdapter.toJson(writer, value_.exposed)
    writer.endObject()
  }
}
