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
 * Reads and writes BffSplitPaymentRequest. All three fields are required and none may be null.
 */
class BffSplitPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BffSplitPaymentRequest>() {
    /**
     * Indices 0 to 2 from selectName follow this order. Keep it in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payments", "date", "notificationMethod")
    /**
     * Built from the parameterized type so the element type is kept. An empty list is accepted.
     */
    private val listOfBffSplitPaymentPartAdapter: JsonAdapter<List<BffSplitPaymentPart>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BffSplitPaymentPart::class.java),
                    emptySet(), "payments")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
            emptySet(), "date")
    private val notificationMethodAdapter: JsonAdapter<NotificationMethod> = moshi.adapter(NotificationMethod::class
            .java, emptySet(), "notificationMethod")

    override fun toString(): String {
        // Capacity 44 is exact: 21 for the prefix, 22 for the class name, 1 for the paren.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("BffSplitPaymentRequest").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): BffSplitPaymentRequest {
        reader.beginObject()
        var payments: List<BffSplitPaymentPart>? = null
        var date: OffsetDateTime? = null
        var notificationMethod: NotificationMethod? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payments = listOfBffSplitPaymentPartAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payments", "payments", reader)
                1 -> date = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> notificationMethod = notificationMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationMethod", "notificationMethod", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field never seen in the object throws here, naming the missing property.
        return BffSplitPaymentRequest(
                payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                notificationMethod = notificationMethod
                        ?: throw Util.missingProperty("notificationMethod", "notificationMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BffSplitPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in declaration order. Unknown names skipped while reading are not
        // kept.
        writer.name("payments")
        listOfBffSplitPaymentPartAdapter.toJson(writer, value_.payments)
        writer.name("date")
        offsetDateTimeAdapter.toJson(writer, value_.date)
        writer.name("notificationMethod")
        notificationMethodAdapter.toJson(writer, value_.notificationMethod)
        writer.endObject()
    }
}
