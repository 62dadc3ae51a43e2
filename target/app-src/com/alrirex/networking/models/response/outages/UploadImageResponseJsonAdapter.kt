package com.alrirex.networking.models.response.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes UploadImageResponse, whose single imageId field is required.
 */
public class UploadImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  /**
   * The capacity 41 is the length of "GeneratedJsonAdapter(UploadImageResponse)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UploadImageResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): UploadImageResponse {
    var imageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageId = stringAdapter.fromJson(reader)
          // A JSON null for imageId fails here; a missing imageId fails at construction below.
          if (imageId == null) {
            throw Util.unexpectedNull("imageId", "imageId", reader)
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
    // No default-constructor path is needed because the only parameter has no default.
    return UploadImageResponse(
      imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadImageResponse?) {
    // Null is rejected; callers needing null output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
