package com.alrirex.networking.models.response.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EligibilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Eligibility>() {
  /**
   * Index 0 below matches this single name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val eligibilityCodeAdapter: JsonAdapter<EligibilityCode?> =
    moshi.adapter(EligibilityCode::class.java, emptySet(), "code")

  /**
   * 33 is the exact length: 21 for the prefix, 11 for the class name, 1 for the paren.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Eligibility").append(')')
    }

  public override fun fromJson(reader: JsonReader): Eligibility {
    var code: EligibilityCode? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike ConfirmationDetails, a null here is kept, and an absent key also yields null.
        0 -> code = eligibilityCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Eligibility(
        code = code,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Eligibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    eligibilityCodeAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
