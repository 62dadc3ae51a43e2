/*
 * Converts an EditPaymentRequest to and from a JSON object with the keys amount, paymentMethod and
 * date. Each value goes through a Moshi adapter for its type, looked up once when this adapter is
 * built. fromJson takes the keys in any order into nullable locals and builds the request only
 * after the object closes. toJson writes the three keys in a fixed order.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class EditPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EditPaymentRequest>() {
  /**
   * selectName returns a key's position in this list, so amount is 0, paymentMethod is 1 and date
   * is 2, and the when branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "paymentMethod", "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val paymentMethodRequestAdapter: JsonAdapter<PaymentMethodRequest> =
      moshi.adapter(PaymentMethodRequest::class.java, emptySet(), "paymentMethod")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("EditPaymentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): EditPaymentRequest {
    var amount: Double? = null
    var paymentMethod: PaymentMethodRequest? = null
    var date: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> paymentMethod = paymentMethodRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        2 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The JSON key paymentMethod fills the constructor parameter method. An absent key fails here,
    // while an explicit null has already failed inside the loop.
    return EditPaymentRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        method = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "paymentMethod", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EditPaymentRequest?) {
    // A null request is rejected here rather than written as JSON null, so callers that need null
    // must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("paymentMethod")
    paymentMethodRequestAdapter.toJson(writer, value.method)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
