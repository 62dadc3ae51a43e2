/*
 * Reads and writes Safety as a JSON object, mapping nearSchoolOrPlayground to lineNearSchool and
 * accessibleToPublic to supportWireDown through one shared nullable Boolean adapter.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SafetyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Safety>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nearSchoolOrPlayground",
      "accessibleToPublic")

  /**
   * One adapter serves both keys because both have the type Boolean?.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "nearSchoolOrPlayground")

  override fun toString(): String = "GeneratedJsonAdapter(Safety)"

  override fun fromJson(reader: JsonReader): Safety {
    // Absent keys and explicit nulls both end up as null, so the result cannot tell them apart,
    // and no mask is needed because both defaults are null.
    var nearSchoolOrPlayground: Boolean? = null
    var accessibleToPublic: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last value wins.
        0 -> nearSchoolOrPlayground = nullableBooleanAdapter.fromJson(reader)
        1 -> accessibleToPublic = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Safety(
        lineNearSchool = nearSchoolOrPlayground,
        supportWireDown = accessibleToPublic
    )
  }

  /**
   * Keys are written in a fixed order that matches the reader's options.
   */
  override fun toJson(writer: JsonWriter, value_: Safety?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nearSchoolOrPlayground")
    nullableBooleanAdapter.toJson(writer, value_.lineNearSchool)
    writer.name("accessibleToPublic")
    nullableBooleanAdapter.toJson(writer, value_.supportWireDown)
    writer.endObject()
  }
}
