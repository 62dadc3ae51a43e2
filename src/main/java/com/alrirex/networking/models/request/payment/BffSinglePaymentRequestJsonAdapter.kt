/*
 * Converts BffSinglePaymentRequest to and from JSON objects with Moshi. fromJson collects the four
 * known keys into nullable locals through delegate adapters and then calls the constructor,
 * failing if any key is missing. toJson writes the same four keys back. No property has a default,
 * so unlike the guest request adapter there is no mask or reflective constructor.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class BffSinglePaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BffSinglePaymentRequest>() {
  /**
   * Indexes from selectName follow this key order, amount 0 through paymentMethodDetails 3, and
   * must stay in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date",
      "notificationMethod", "paymentMethodDetails")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val notificationMethodAdapter: JsonAdapter<NotificationMethod> =
      moshi.adapter(NotificationMethod::class.java, emptySet(), "notificationMethod")

  private val bffPaymentMethodDetailsRequestAdapter:
      JsonAdapter<BffPaymentMethodDetailsRequest> = moshi.adapter(BffPaymentMethodDetailsRequest::class.java,
      emptySet(), "paymentMethodDetails")

  /**
   * 45 is the exact length: 21 prefix characters, the 23-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BffSinglePaymentRequest").append(')') }

  override fun fromJson(reader: JsonReader): BffSinglePaymentRequest {
    var amount: Double? = null
    var date: OffsetDateTime? = null
    var notificationMethod: NotificationMethod? = null
    var paymentMethodDetails: BffPaymentMethodDetailsRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here via unexpectedNull; a duplicate key overwrites the
        // earlier value.
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        }
        2 -> {
          notificationMethod = notificationMethodAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationMethod", "notificationMethod", reader)
        }
        3 -> {
          paymentMethodDetails = bffPaymentMethodDetailsRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside options are dropped together with their values, whatever their shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so a key absent from the body throws missingProperty, and only
    // after the whole object has been consumed.
    return BffSinglePaymentRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        notificationMethod = notificationMethod ?: throw
            Util.missingProperty("notificationMethod", "notificationMethod", reader),
        paymentMethod = paymentMethodDetails ?: throw
            Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: BffSinglePaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("notificationMethod")
    notificationMethodAdapter.toJson(writer, value_.notificationMethod)
    writer.name("paymentMethodDetails")
    // The paymentMethod property goes out under paymentMethodDetails, mirroring the read path in
    // fromJson.
    bffPaymentMethodDetailsRequestAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }
}
