package com.alrirex.networking.models.request.authorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAuthRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAuthRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reCaptchaResponse")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reCaptchaResponse")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserAuthRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserAuthRequest {
    // Nullable, so an absent key is still null after the loop and can be detected.
    var reCaptchaResponse: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, because the property is non-null.
          reCaptchaResponse = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "reCaptchaResponse", "reCaptchaResponse", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen is reported as a missing property, which differs from the unexpected-null
    // error above.
    return UserAuthRequest(
        reCaptchaResponse = reCaptchaResponse ?: throw Util.missingProperty("reCaptchaResponse",
            "reCaptchaResponse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserAuthRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reCaptchaResponse")
    stringAdapter.toJson(writer, value_.reCaptchaResponse)
    writer.endObject()
  }
}
