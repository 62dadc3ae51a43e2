package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the one-key wrapper, passing the nested object to the TokenizationRequest
 * adapter.
 */
class TokenizeProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenizeProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  private val tokenizationRequestAdapter: JsonAdapter<TokenizationRequest> =
      moshi.adapter(TokenizationRequest::class.java, emptySet(), "profile")

  /**
   * 37 is 21 for the prefix, 15 for the name, and 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TokenizeProfile").append(')') }

  override fun fromJson(reader: JsonReader): TokenizeProfile {
    var profile: TokenizationRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here at once. A missing key fails only after endObject.
        0 -> profile = tokenizationRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profile", "profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so extra fields never
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenizeProfile(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenizeProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    tokenizationRequestAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
