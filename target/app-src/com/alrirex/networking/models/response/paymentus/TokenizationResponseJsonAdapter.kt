package com.alrirex.networking.models.response.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenizationResponse>() {
  /**
   * The option holds the JSON name, not the property name. Index 0 is the only matched branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile-response")

  private val tokenizationSuccessResponseAdapter: JsonAdapter<TokenizationSuccessResponse> =
      moshi.adapter(TokenizationSuccessResponse::class.java, emptySet(), "profileResponse")

  /**
   * A capacity of 42 is the exact length of "GeneratedJsonAdapter(TokenizationResponse)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TokenizationResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): TokenizationResponse {
    var profileResponse: TokenizationSuccessResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages report both the property name and the JSON name. A nested decode failure
        // propagates unchanged.
        0 -> profileResponse = tokenizationSuccessResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profileResponse", "profile-response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, so extra fields in the payload never fail decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenizationResponse(
        profileResponse = profileResponse ?: throw Util.missingProperty("profileResponse", "profile-response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenizationResponse?) {
    // Null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile-response")
    tokenizationSuccessResponseAdapter.toJson(writer, value_.profileResponse)
    writer.endObject()
  }
}
