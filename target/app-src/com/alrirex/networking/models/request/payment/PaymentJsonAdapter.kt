package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Reads and writes Payment. amount, date, notificationMethod and paymentMethod are required, while
 * paymentToken and type may be absent or null.
 */
internal class PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payment>() {
    /**
     * selectName returns the position of a key in this list, so the when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "date", "paymentToken", "notificationMethod", "paymentMethod", "type"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "amount"
    )
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentToken")
    private val notificationMethodAdapter: JsonAdapter<NotificationMethod> =
        moshi.adapter(NotificationMethod::class.java, emptySet(), "notificationMethod")
    private val paymentMethodRequestAdapter: JsonAdapter<PaymentMethodRequest> =
        moshi.adapter(PaymentMethodRequest::class.java, emptySet(), "paymentMethod")
    private val nullableSavedPaymentTypeAdapter: JsonAdapter<SavedPaymentType?> =
        moshi.adapter(SavedPaymentType::class.java, emptySet(), "type")

    /**
     * Caches the default-arguments constructor. If two first calls race, each may look it up and
     * store it, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    /**
     * The capacity is the exact length of "GeneratedJsonAdapter(Payment)": 21 + 7 + 1 = 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
        // Set bits mark constructor parameters that fall back to their defaults
        var flag = -1
        reader.beginObject()
        var amount: Double? = null
        var date: OffsetDateTime? = null
        var paymentToken: String? = null
        var notificationMethod: NotificationMethod? = null
        var paymentMethod: PaymentMethodRequest? = null
        var type: SavedPaymentType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws unexpectedNull here. A key that never appears is
                // reported later as missingProperty.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "amount", reader
                )

                1 -> date = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                2 -> {
                    paymentToken = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is paymentToken's constructor position. Clearing it keeps the value
                    // that was read, even a null one, instead of the default.
                    flag = flag and (4.inv())
                }

                3 -> notificationMethod = notificationMethodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "notificationMethod", "notificationMethod", reader
                    )

                4 -> paymentMethod = paymentMethodRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)

                5 -> {
                    type = nullableSavedPaymentTypeAdapter.fromJson(reader)
                    flag = flag and (32.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFDB is -1 with bits 2 and 5 cleared (4 + 32 = 36). It means both optional keys
        // were present, so the plain constructor needs no defaults.
        return if (flag == 0xFFFFFFDB.toInt()) {
            Payment(
                amount
                    ?: throw Util.missingProperty("amount", "amount", reader),
                date
                    ?: throw Util.missingProperty("date", "date", reader),
                paymentToken,
                notificationMethod
                    ?: throw Util.missingProperty(
                        "notificationMethod",
                        "notificationMethod",
                        reader
                    ),
                paymentMethod
                    ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                type
            )
        } else {
            // The signature must match the Kotlin default-arguments constructor: the six
            // parameters, an Int bit mask, then the marker.
            val localConstructorRef = this.constructorRef ?: Payment::class.java
                .getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    OffsetDateTime::class.java,
                    String::class.java,
                    NotificationMethod::class.java,
                    PaymentMethodRequest::class.java,
                    SavedPaymentType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot, and flag decides which of paymentToken and
            // type take their defaults.
            localConstructorRef.newInstance(
                amount
                    ?: throw Util.missingProperty("amount", "amount", reader),
                date
                    ?: throw Util.missingProperty("date", "date", reader),
                paymentToken,
                notificationMethod
                    ?: throw Util.missingProperty(
                        "notificationMethod",
                        "notificationMethod",
                        reader
                    ),
                paymentMethod
                    ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                type,
                flag,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Payment?) {
        // A null Payment is rejected. Wrapping the adapter with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value.date)
        writer.name("paymentToken")
        // Null paymentToken and type are passed through as they are. Whether their keys appear
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.paymentToken)
        writer.name("notificationMethod")
        notificationMethodAdapter.toJson(writer, value.notificationMethod)
        writer.name("paymentMethod")
        paymentMethodRequestAdapter.toJson(writer, value.paymentMethod)
        writer.name("type")
        nullableSavedPaymentTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
