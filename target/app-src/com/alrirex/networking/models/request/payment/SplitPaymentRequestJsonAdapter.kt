package com.alrirex.networking.models.request.payment

import com.alrirex.networking.models.request.NotificationMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * Moshi adapter for [SplitPaymentRequest], covering payments, date and notificationMethod.
 */
class SplitPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SplitPaymentRequest>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that fromJson's branches match on, so
     * reordering them means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("payments", "date", "notificationMethod")

    /**
     * The "payments" argument is the field name Moshi puts in error messages from this adapter.
     */
    private val listOfIndexSplitPaymentAdapter: JsonAdapter<List<IndexSplitPayment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, IndexSplitPayment::class.java
            ),
            emptySet(), "payments"
        )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

    private val notificationMethodAdapter: JsonAdapter<NotificationMethod> =
        moshi.adapter(NotificationMethod::class.java, emptySet(), "notificationMethod")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SplitPaymentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SplitPaymentRequest {
        // Each field stays null until its key is read. A missing key fails after endObject with
        // missingProperty. An explicit JSON null fails at once with unexpectedNull.
        var payments: List<IndexSplitPayment>? = null
        var date: OffsetDateTime? = null
        var notificationMethod: NotificationMethod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again and overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> payments = listOfIndexSplitPaymentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payments", "payments",
                    reader
                )

                1 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "date", reader
                )

                2 -> notificationMethod = notificationMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notificationMethod", "notificationMethod", reader
                )

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the input do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SplitPaymentRequest(
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            notificationMethod = notificationMethod ?: throw Util.missingProperty(
                "notificationMethod", "notificationMethod", reader
            )
        )
    }

    /**
     * A null value throws here; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SplitPaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("payments")
        listOfIndexSplitPaymentAdapter.toJson(writer, value.payments)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value.date)
        writer.name("notificationMethod")
        notificationMethodAdapter.toJson(writer, value.notificationMethod)
        writer.endObject()
    }
}
