package com.alrirex.networking.models.response.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JWTTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JWTTokenResponse>() {
  /**
   * The index of each name here is the branch number in fromJson, so keep the two in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "exp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "exp")

  /**
   * A capacity of 38 is the exact length of "GeneratedJsonAdapter(JWTTokenResponse)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("JWTTokenResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): JWTTokenResponse {
    var token: String? = null
    var exp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. An absent key is caught only after the loop. If a key
        // repeats, the last value wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields still unset mean their key never appeared.
    return JWTTokenResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        exp = exp ?: throw Util.missingProperty("exp", "exp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JWTTokenResponse?) {
    // Null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("exp")
    longAdapter.toJson(writer, value_.exp)
    writer.endObject()
  }
}
