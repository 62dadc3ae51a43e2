/*
 * Converts a BffBulkPaymentRequest to and from a JSON object with the keys accounts, date,
 * notificationMethod and paymentMethodDetails, using Moshi. Each field has its own delegate
 * adapter, built once from the Moshi instance in the constructor. fromJson accepts keys in any
 * order and fills local variables. It throws as soon as a value is an explicit JSON null, and
 * after the object ends it throws for any key that never appeared. Two JSON keys differ from the
 * Kotlin property names: accounts maps to payments and paymentMethodDetails maps to paymentMethod.
 */
package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class BffBulkPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BffBulkPaymentRequest>() {
  /**
   * The order of these names matters, because selectName returns the matching index (0 to 3) that
   * the when branches in fromJson switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accounts", "date",
      "notificationMethod", "paymentMethodDetails")

  /**
   * A parameterized List type is built here because a plain class literal cannot express the
   * element type of the list.
   */
  private val listOfBffBulkPaymentAccountRequestAdapter:
      JsonAdapter<List<BffBulkPaymentAccountRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BffBulkPaymentAccountRequest::class.java),
      emptySet(), "accounts")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val notificationMethodAdapter: JsonAdapter<NotificationMethod> =
      moshi.adapter(NotificationMethod::class.java, emptySet(), "notificationMethod")

  private val bffPaymentMethodDetailsRequestAdapter: JsonAdapter<BffPaymentMethodDetailsRequest> =
      moshi.adapter(BffPaymentMethodDetailsRequest::class.java, emptySet(),
      "paymentMethodDetails")

  /**
   * The capacity 43 equals the length of the result: 21 characters for "GeneratedJsonAdapter(", 21
   * for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BffBulkPaymentRequest").append(')') }

  override fun fromJson(reader: JsonReader): BffBulkPaymentRequest {
    reader.beginObject()
    var accounts: List<BffBulkPaymentAccountRequest>? = null
    var date: OffsetDateTime? = null
    var notificationMethod: NotificationMethod? = null
    var paymentMethodDetails: BffPaymentMethodDetailsRequest? = null
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            accounts = listOfBffBulkPaymentAccountRequestAdapter.fromJson(reader)
            // An explicit null fails here, before the object is finished, rather than being
            // treated as an absent key.
            if (accounts == null) {
                throw Util.unexpectedNull("accounts", "accounts", reader)
            }
        }
        1 -> {
            date = offsetDateTimeAdapter.fromJson(reader)
            if (date == null) {
                throw Util.unexpectedNull("date", "date", reader)
            }
        }
        2 -> {
            notificationMethod = notificationMethodAdapter.fromJson(reader)
            if (notificationMethod == null) {
                throw Util.unexpectedNull("notificationMethod", "notificationMethod", reader)
            }
        }
        3 -> {
            paymentMethodDetails = bffPaymentMethodDetailsRequestAdapter.fromJson(reader)
            if (paymentMethodDetails == null) {
                throw Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the name and its value must be skipped so the reader stays positioned at the
            // next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property still null at this point was absent from the JSON, and missingProperty reports
    // it by name.
    return BffBulkPaymentRequest(
        payments = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        notificationMethod = notificationMethod ?: throw Util.missingProperty("notificationMethod",
        "notificationMethod", reader),
        paymentMethod = paymentMethodDetails ?:
        throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BffBulkPaymentRequest?) {
    // A null value is rejected because this adapter always writes an object; nullSafe wraps it to
    // emit JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.name("accounts")
    listOfBffBulkPaymentAccountRequestAdapter.toJson(writer, value_.payments)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("notificationMethod")
    notificationMethodAdapter.toJson(writer, value_.notificationMethod)
    writer.name("paymentMethodDetails")
    bffPaymentMethodDetailsRequestAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }
}
