package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class BulkPaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkPaymentRequest>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "notificationMethod",
      "paymentMethod",
      "paymentType",
      "payments",
      "type")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val notificationMethodAdapter: JsonAdapter<NotificationMethod> =
      moshi.adapter(NotificationMethod::class.java, emptySet(), "notificationMethod")

  private val paymentMethodRequestAdapter: JsonAdapter<PaymentMethodRequest> =
      moshi.adapter(PaymentMethodRequest::class.java, emptySet(), "paymentMethod")

  private val paymentTypeAdapter: JsonAdapter<PaymentType> =
      moshi.adapter(PaymentType::class.java, emptySet(), "paymentType")

  private val listOfBulkPaymentAdapter: JsonAdapter<List<BulkPayment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BulkPayment::class.java),
      emptySet(), "payments")

  private val nullableSavedPaymentTypeAdapter: JsonAdapter<SavedPaymentType?> =
      moshi.adapter(SavedPaymentType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<BulkPaymentRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BulkPaymentRequest").append(')') }

  override fun fromJson(reader: JsonReader): BulkPaymentRequest {
    // All bits start set, meaning every parameter with a default counts as absent until it is
    // read.
    var mask0 = -1
    var date: OffsetDateTime? = null
    var notificationMethod: NotificationMethod? = null
    var paymentMethod: PaymentMethodRequest? = null
    var paymentType: PaymentType? = null
    var payments: List<BulkPayment>? = null
    var type: SavedPaymentType? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required field fails here. A missing key fails only after
        // endObject, through missingProperty.
        0 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date", "date", reader)

        1 -> notificationMethod = notificationMethodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationMethod", "notificationMethod", reader)

        2 -> paymentMethod = paymentMethodRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "paymentMethod", reader)

        3 -> paymentType = paymentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentType", "paymentType", reader)

        4 -> payments = listOfBulkPaymentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payments", "payments", reader)

        5 -> {
          type = nullableSavedPaymentTypeAdapter.fromJson(reader)
          // Clearing bit 5 (0x20) marks type, the sixth parameter, as supplied, even when its JSON
          // value is null.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Mask -1 with bit 5 cleared (0xffffffdf) means type was read, so all six arguments are known.
    // Any other mask leaves bit 5 set, and the synthetic constructor substitutes type's default of
    // null.
    if (mask0 == 0xffffffdf.toInt()) {
      return BulkPaymentRequest(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          notificationMethod = notificationMethod ?: throw
              Util.missingProperty("notificationMethod", "notificationMethod", reader),
          paymentMethod = paymentMethod ?: throw
              Util.missingProperty("paymentMethod", "paymentMethod", reader),
          paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType",
              reader),
          payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
          type = type
      )
    } else {
      // The synthetic constructor takes the six properties plus the mask int and a marker
      // argument. It is looked up once and then reused from the volatile field.
      val localConstructorRef = this.constructorRef
          ?: BulkPaymentRequest::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
          NotificationMethod::class.java, PaymentMethodRequest::class.java,
          PaymentType::class.java, List::class.java, SavedPaymentType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructorRef.newInstance(
          date ?: throw Util.missingProperty("date", "date", reader),
          notificationMethod ?: throw Util.missingProperty("notificationMethod",
              "notificationMethod", reader),
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
          paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
          payments ?: throw Util.missingProperty("payments", "payments", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BulkPaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("notificationMethod")
    notificationMethodAdapter.toJson(writer, value_.notificationMethod)
    writer.name("paymentMethod")
    paymentMethodRequestAdapter.toJson(writer, value_.paymentMethod)
    writer.name("paymentType")
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("payments")
    listOfBulkPaymentAdapter.toJson(writer, value_.payments)
    writer.name("type")
    // type is always named. Whether a null value appears in the output depends on the writer's
    // serializeNulls setting.
    nullableSavedPaymentTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
