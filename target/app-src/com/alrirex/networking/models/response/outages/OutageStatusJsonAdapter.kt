package com.alrirex.networking.models.response.outages

import com.alrirex.networking.models.common.Cause
import com.alrirex.networking.models.common.Empathy
import com.alrirex.networking.models.common.Engineering
import com.alrirex.networking.models.common.Estimate
import com.alrirex.networking.models.common.Notifications
import com.alrirex.networking.models.common.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

/**
 * Maps OutageStatus to and from JSON. Every field is nullable, so a missing key leaves that
 * property null instead of failing.
 */
class OutageStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OutageStatus>() {
    /**
     * The position of each name is the index matched in fromJson; reordering or inserting names
     * here without updating the when branches puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "id", "downWire",
        "outage", "startDate", "closeDate", "status", "estimate", "cause", "notifications",
        "eligibility", "empathy", "engineering")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "mode")

    /**
     * javaObjectType asks for the boxed Boolean adapter so that JSON null can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "downWire")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "startDate")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java, emptySet(), "status")

    private val nullableEstimateAdapter: JsonAdapter<Estimate?> = moshi.adapter<Estimate?>(Estimate::class.java, emptySet(),
        "estimate")

    private val nullableCauseAdapter: JsonAdapter<Cause?> = moshi.adapter<Cause?>(Cause::class.java, emptySet(), "cause")

    private val nullableNotificationsAdapter: JsonAdapter<Notifications?> = moshi.adapter<Notifications?>(Notifications::class.java,
        emptySet(), "notifications")

    private val nullableEligibilityAdapter: JsonAdapter<Eligibility?> = moshi.adapter<Eligibility?>(Eligibility::class.java, emptySet(),
        "eligibility")

    private val nullableEmpathyAdapter: JsonAdapter<Empathy?> = moshi.adapter<Empathy?>(Empathy::class.java, emptySet(), "empathy")

    private val nullableEngineeringAdapter: JsonAdapter<Engineering?> = moshi.adapter<Engineering?>(Engineering::class.java, emptySet(),
        "engineering")

    /**
     * Capacity 34 is the exact length: "GeneratedJsonAdapter(" is 21, "OutageStatus" is 12, and
     * ")" is 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OutageStatus").append(')')
    }

    /**
     * A key that appears more than once keeps its last value. An explicit JSON null gives the same
     * result as an absent key.
     */
    override fun fromJson(reader: JsonReader): OutageStatus {
        var mode: String? = null
        var id: String? = null
        var downWire: Boolean? = null
        var outage: Boolean? = null
        var startDate: OffsetDateTime? = null
        var closeDate: OffsetDateTime? = null
        var status: Status? = null
        var estimate: Estimate? = null
        var cause: Cause? = null
        var notifications: Notifications? = null
        var eligibility: Eligibility? = null
        var empathy: Empathy? = null
        var engineering: Engineering? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value are both consumed, so nested objects
                    // under unknown keys are skipped too.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mode = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> downWire = nullableBooleanAdapter.fromJson(reader)
                3 -> outage = nullableBooleanAdapter.fromJson(reader)
                4 -> startDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                5 -> closeDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> status = nullableStatusAdapter.fromJson(reader)
                7 -> estimate = nullableEstimateAdapter.fromJson(reader)
                8 -> cause = nullableCauseAdapter.fromJson(reader)
                9 -> notifications = nullableNotificationsAdapter.fromJson(reader)
                10 -> eligibility = nullableEligibilityAdapter.fromJson(reader)
                11 -> empathy = nullableEmpathyAdapter.fromJson(reader)
                12 -> engineering = nullableEngineeringAdapter.fromJson(reader)
            }
        }
        // This fails if the reader is not at the end of the object that beginObject opened.
        reader.endObject()
        // There is no required-field check, so an empty object {} yields an OutageStatus with
        // every property null.
        return OutageStatus(
            mode = mode,
            id = id,
            downWire = downWire,
            outage = outage,
            startDate = startDate,
            closeDate = closeDate,
            status = status,
            estimate = estimate,
            cause = cause,
            notifications = notifications,
            eligibility = eligibility,
            empathy = empathy,
            engineering = engineering
        )
    }

    override fun toJson(writer: JsonWriter, value_: OutageStatus?) {
        // Null is rejected here. Callers needing nullable output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is always written. Whether null values are emitted depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("downWire")
        nullableBooleanAdapter.toJson(writer, value_.downWire)
        writer.name("outage")
        nullableBooleanAdapter.toJson(writer, value_.outage)
        writer.name("startDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("closeDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.closeDate)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("estimate")
        nullableEstimateAdapter.toJson(writer, value_.estimate)
        writer.name("cause")
        nullableCauseAdapter.toJson(writer, value_.cause)
        writer.name("notifications")
        nullableNotificationsAdapter.toJson(writer, value_.notifications)
        writer.name("eligibility")
        nullableEligibilityAdapter.toJson(writer, value_.eligibility)
        writer.name("empathy")
        nullableEmpathyAdapter.toJson(writer, value_.empathy)
        writer.name("engineering")
        nullableEngineeringAdapter.toJson(writer, value_.engineering)
        writer.endObject()
    }
}
