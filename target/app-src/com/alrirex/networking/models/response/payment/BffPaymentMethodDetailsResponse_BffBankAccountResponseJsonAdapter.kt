package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BffPaymentMethodDetailsResponse_BffBankAccountResponseJsonAdapter : JsonAdapter<BffPaymentMethodDetailsResponse.BffBankAccountResponse> {
  private val options: JsonReader.Options = JsonReader.Options.of("bankAccountLastFour")

  private val stringAdapter: JsonAdapter<String>

  public constructor(moshi: Moshi) {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "bankAccountLastFour")
  }

  /**
   * 76 is the exact length of the result: 21 for the prefix, 54 for the qualified name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("BffPaymentMethodDetailsResponse.BffBankAccountResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): BffPaymentMethodDetailsResponse.BffBankAccountResponse {
    reader.beginObject()
    var bankAccountLastFour: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while an absent key throws
        // missingProperty after the object ends.
        0 -> {
          // bankAccountLastFour
          bankAccountLastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAccountLastFour", "bankAccountLastFour", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BffPaymentMethodDetailsResponse.BffBankAccountResponse(
        bankAccountLastFour = bankAccountLastFour ?: throw Util.missingProperty("bankAccountLastFour", "bankAccountLastFour", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BffPaymentMethodDetailsResponse.BffBankAccountResponse?) {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankAccountLastFour")
    stringAdapter.toJson(writer, value_.bankAccountLastFour)
    writer.endObject()
  }
}
