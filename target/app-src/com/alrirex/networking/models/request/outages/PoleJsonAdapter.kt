package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoleJsonAdapter(moshi: Moshi) : JsonAdapter<Pole>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brokenGuyWire")

  /**
   * A primitive adapter, so a JSON null is rejected rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "brokenGuyWire")

  /**
   * 26 = 21 for "GeneratedJsonAdapter(" + 4 for "Pole" + 1 for ')'.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Pole").append(')')
  }

  override fun fromJson(reader: JsonReader): Pole {
    var brokenGuyWire: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Stays null only if the key never appears. If it repeats, the last value wins.
        0 -> brokenGuyWire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokenGuyWire",
            "brokenGuyWire", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no default, so a missing key throws instead of building a Pole.
    return Pole(
        brokenGuyWire = brokenGuyWire ?: throw Util.missingProperty("brokenGuyWire", "brokenGuyWire",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Pole?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brokenGuyWire")
    booleanAdapter.toJson(writer, value_.brokenGuyWire)
    writer.endObject()
  }
}
