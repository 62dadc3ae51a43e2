package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Reads and writes BffGuestPaymentRequest. amount, date, paymentToken, notificationMethod and
 * paymentMethodDetails are required and may not be JSON null. accountNumber and address accept
 * null.
 */
public class BffGuestPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BffGuestPaymentRequest>() {
  /**
   * This order sets the indices that selectName returns and that the when branches in fromJson
   * match. Reordering names here without changing those branches would bind values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "accountNumber",
      "paymentToken", "notificationMethod", "paymentMethodDetails", "address")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentToken")

  private val notificationMethodAdapter: JsonAdapter<NotificationMethod> =
      moshi.adapter(NotificationMethod::class.java, emptySet(), "notificationMethod")

  private val bffPaymentMethodDetailsRequestAdapter:
      JsonAdapter<BffPaymentMethodDetailsRequest> = moshi.adapter(BffPaymentMethodDetailsRequest::class.java,
      emptySet(), "paymentMethodDetails")

  private val nullableBffAddressAdapter: JsonAdapter<BffAddress?> =
      moshi.adapter(BffAddress::class.java, emptySet(), "address")

  /**
   * Caches the reflective lookup of the default-argument constructor. Concurrent first calls may
   * each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BffGuestPaymentRequest>? = null

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BffGuestPaymentRequest").append(')') }

  override fun fromJson(reader: JsonReader): BffGuestPaymentRequest {
    var amount: Double? = null
    var date: OffsetDateTime? = null
    var accountNumber: String? = null
    var paymentToken: String? = null
    var notificationMethod: NotificationMethod? = null
    var paymentMethodDetails: BffPaymentMethodDetailsRequest? = null
    var address: BffAddress? = null
    // A set bit i means parameter i takes its Kotlin default. -1 starts with every bit set, and
    // only bit 2 (accountNumber) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here. An absent key is reported later by
          // missingProperty.
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        }
        2 -> {
          accountNumber = nullableStringAdapter.fromJson(reader)
          // Marks accountNumber as present so its default is not applied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paymentToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentToken", "paymentToken", reader)
        }
        4 -> {
          notificationMethod = notificationMethodAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationMethod", "notificationMethod", reader)
        }
        5 -> {
          paymentMethodDetails = bffPaymentMethodDetailsRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails", reader)
        }
        6 -> address = nullableBffAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, so accountNumber was present and the primary
    // constructor can be called directly. Otherwise the default-argument constructor supplies
    // accountNumber's default.
    if (mask0 == 0xfffffffb.toInt()) {
      return BffGuestPaymentRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        accountNumber = accountNumber,
        paymentToken = paymentToken ?: throw Util.missingProperty("paymentToken", "paymentToken",
            reader),
        notificationMethod = notificationMethod ?: throw
            Util.missingProperty("notificationMethod", "notificationMethod", reader),
        paymentMethodDetails = paymentMethodDetails ?: throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader),
        address = address
      )
    } else {
      // Kotlin's default-argument constructor takes the seven parameters plus an Int mask and a
      // DefaultConstructorMarker.
      val localConstructor: Constructor<BffGuestPaymentRequest> = this.constructorRef ?:
          BffGuestPaymentRequest::class.java.getDeclaredConstructor(Double::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java,
          NotificationMethod::class.java, BffPaymentMethodDetailsRequest::class.java,
          BffAddress::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, which only distinguishes the
      // signature.
      return localConstructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          accountNumber,
          paymentToken ?: throw Util.missingProperty("paymentToken", "paymentToken", reader),
          notificationMethod ?: throw Util.missingProperty("notificationMethod", "notificationMethod", reader),
          paymentMethodDetails ?: throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails", reader),
          address,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including a null accountNumber or address. Whether those nulls appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value_`: BffGuestPaymentRequest?) {
    // A null value_ is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("paymentToken")
    stringAdapter.toJson(writer, value_.paymentToken)
    writer.name("notificationMethod")
    notificationMethodAdapter.toJson(writer, value_.notificationMethod)
    writer.name("paymentMethodDetails")
    bffPaymentMethodDetailsRequestAdapter.toJson(writer, value_.paymentMethodDetails)
    writer.name("address")
    nullableBffAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
