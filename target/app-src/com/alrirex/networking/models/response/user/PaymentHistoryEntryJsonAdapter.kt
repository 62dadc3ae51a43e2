package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Reads and writes PaymentHistoryEntry as a JSON object with ten keys. Every field except
 * activityType must be present and non-null. When activityType is absent, the class default is
 * used.
 */
class PaymentHistoryEntryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentHistoryEntry>() {
    /**
     * Cached reflective constructor. It is volatile so a value stored by one thread is seen by
     * others. Two threads may both look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentHistoryEntry>? = null

    /**
     * Positions must match the when branches in fromJson: index 0 is activityType through index 9
     * is isPending.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "activityType",
            "date",
            "id",
            "amount",
            "type",
            "kind",
            "paymentMethodAccountNumber",
            "paymentMethod",
            "allowedActions",
            "isPending",
        )

    /**
     * This one adapter reads and writes every string field, not just activityType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "activityType")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    private val scheduledPaymentsPaymentMethodAdapter: JsonAdapter<ScheduledPaymentsPaymentMethod> =
        moshi.adapter(
            ScheduledPaymentsPaymentMethod::class.java,
            emptySet(),
            "paymentMethod",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "allowedActions",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPending")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentHistoryEntry)"

    override fun fromJson(reader: JsonReader): PaymentHistoryEntry {
        reader.beginObject()
        var activityType: String? = null
        var date: OffsetDateTime? = null
        var id: String? = null
        var amount: Double? = null
        var type: String? = null
        var kind: String? = null
        var paymentMethodAccountNumber: String? = null
        var paymentMethod: ScheduledPaymentsPaymentMethod? = null
        var allowedActions: List<String>? = null
        var isPending: Boolean? = null
        // Bit 0 cleared once activityType is read; otherwise its default value is used
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is rejected even here. Only an absent activityType falls
                    // back to the default.
                    activityType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "activityType",
                                "activityType",
                                reader,
                            )
                    // -2 is -1 with bit 0 cleared. It records that activityType was supplied, so
                    // no default is needed.
                    mask0 = -2
                }

                1 ->
                    date =
                        offsetDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)

                2 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                3 ->
                    amount =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)

                4 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                5 ->
                    kind =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kind", "kind", reader)

                6 ->
                    paymentMethodAccountNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "paymentMethodAccountNumber",
                                "paymentMethodAccountNumber",
                                reader,
                            )

                7 ->
                    paymentMethod =
                        scheduledPaymentsPaymentMethodAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "paymentMethod",
                                "paymentMethod",
                                reader,
                            )

                8 ->
                    allowedActions =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "allowedActions",
                                "allowedActions",
                                reader,
                            )

                9 ->
                    isPending =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPending", "isPending", reader)
            }
        }
        // Absent required fields are reported only after the whole object has been consumed.
        reader.endObject()
        // With every field supplied, the constructor is called directly. The cast cannot fail,
        // because mask0 becomes -2 only after a non-null activityType was read.
        if (mask0 == -2) {
            return PaymentHistoryEntry(
                activityType = activityType as String,
                date = date ?: throw Util.missingProperty("date", "date", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                paymentMethodAccountNumber =
                    paymentMethodAccountNumber ?: throw Util.missingProperty(
                        "paymentMethodAccountNumber",
                        "paymentMethodAccountNumber",
                        reader,
                    ),
                paymentMethod =
                    paymentMethod ?: throw Util.missingProperty(
                        "paymentMethod",
                        "paymentMethod",
                        reader,
                    ),
                allowedActions = allowedActions ?: throw Util.missingProperty(
                    "allowedActions",
                    "allowedActions",
                    reader,
                ),
                isPending = isPending ?: throw Util.missingProperty(
                    "isPending",
                    "isPending",
                    reader,
                ),
            )
        }
        // Synthetic constructor that fills in defaults for parameters missing from the mask
        val localConstructor: Constructor<PaymentHistoryEntry> =
            this.constructorRef
                ?: PaymentHistoryEntry::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        OffsetDateTime::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ScheduledPaymentsPaymentMethod::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 0 is set and the null activityType is replaced by the
        // class default. Every other field still throws if it is absent. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            activityType,
            date ?: throw Util.missingProperty("date", "date", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            paymentMethodAccountNumber ?: throw Util.missingProperty(
                "paymentMethodAccountNumber",
                "paymentMethodAccountNumber",
                reader,
            ),
            paymentMethod ?: throw Util.missingProperty(
                "paymentMethod",
                "paymentMethod",
                reader,
            ),
            allowedActions ?: throw Util.missingProperty(
                "allowedActions",
                "allowedActions",
                reader,
            ),
            isPending ?: throw Util.missingProperty(
                "isPending",
                "isPending",
                reader,
            ),
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentHistoryEntry?,
    ) {
        // Nullable entries must go through nullSafe(). This adapter never writes a JSON null for
        // the object itself.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All ten keys are always written, including activityType. Output read back by fromJson
        // therefore takes the direct constructor path.
        writer.beginObject()
        writer.name("activityType")
        stringAdapter.toJson(writer, value_.activityType)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value_.date)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("paymentMethodAccountNumber")
        stringAdapter.toJson(writer, value_.paymentMethodAccountNumber)
        writer.name("paymentMethod")
        scheduledPaymentsPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("allowedActions")
        listOfStringAdapter.toJson(writer, value_.allowedActions)
        writer.name("isPending")
        booleanAdapter.toJson(writer, value_.isPending)
        writer.endObject()
    }
}
