package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for BulkPaymentFailure. No property has a default, so no mask is kept and the primary
 * constructor is always used.
 */
public class BulkPaymentFailureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkPaymentFailure>() {
  /**
   * Matched by index, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "errorCode",
      "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountNumber")

  override fun toString(): String = "GeneratedJsonAdapter(BulkPaymentFailure)"

  public override fun fromJson(reader: JsonReader): BulkPaymentFailure {
    var accountNumber: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // accountNumber
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
        }
        1 -> {
          // errorCode
          errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
        }
        2 -> {
          // errorMessage
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BulkPaymentFailure(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BulkPaymentFailure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written, in the same order as options.
    writer.beginObject()
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
