/*
 * Converts a reference to an already saved payment method between JSON and the model, carrying
 * only its identifier under the key "id", which maps to paymentMethodId.
 */
package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BffPaymentMethodDetailsRequest_BffSavedPaymentMethodRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 81 characters: the 21-character prefix, the 59-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(81) {
    append("GeneratedJsonAdapter(").append("BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest").append(')')
  }

  override
      fun fromJson(reader: JsonReader): BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest {
    var id: String? = null
    reader.beginObject()
    // Any key other than "id" is skipped along with its value, nested objects included, so extra
    // fields do not fail the read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "id", including {}, fails here with a missing-property error.
    return BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest(
        paymentMethodId = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.endObject()
  }
}
