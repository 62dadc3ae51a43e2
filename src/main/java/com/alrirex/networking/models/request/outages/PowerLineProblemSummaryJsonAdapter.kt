/*
 * Converts PowerLineProblemSummary to and from a JSON object with Moshi, handing each field to a
 * sub-adapter built once from the given Moshi instance. fromJson reads fields in any order into
 * locals and records in a bit mask whether channel was supplied. If channel was read, the primary
 * constructor is called directly; otherwise the Kotlin synthetic defaults constructor is looked up
 * by reflection, cached in constructorRef, and called with the mask. toJson writes all five fields
 * in a fixed order, mapping site and issueInfo back to the location and problem names.
 */
package com.alrirex.networking.models.request.outages

import com.alrirex.networking.models.common.Notifications
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerLineProblemSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PowerLineProblemSummary>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * order; reordering the names would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel",
        "contactPhoneNumber", "location", "notifications", "problem")

    /**
     * One String adapter serves both channel and contactPhoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "channel")

    private val powerLineLocationAdapter: JsonAdapter<PowerLineLocation> =
        moshi.adapter(PowerLineLocation::class.java, emptySet(), "location")

    private val notificationsAdapter: JsonAdapter<Array<Notifications>> =
        moshi.adapter(Types.arrayOf(Notifications::class.java),
            emptySet(), "notifications")

    private val powerLineProblemAdapter: JsonAdapter<PowerLineProblem> =
        moshi.adapter(PowerLineProblem::class.java, emptySet(), "problem")

    @Volatile
    private var constructorRef: Constructor<PowerLineProblemSummary>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PowerLineProblemSummary)"

    override fun fromJson(reader: JsonReader): PowerLineProblemSummary {
        var channel: String? = null
        var contactPhoneNumber: String? = null
        var location: PowerLineLocation? = null
        var notifications: Array<Notifications>? = null
        var problem: PowerLineProblem? = null
        // All bits start set, and only bit 0 (channel) is ever cleared, so a bit that is still set
        // tells the synthetic constructor to use channel's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = stringAdapter.fromJson(reader)
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                    // Example: -1 and 0xfffffffe gives 0xfffffffe (-2), which is the value checked
                    // after the loop.
                    mask = mask and 0xfffffffe.toInt()
                }
                // A JSON null for a required field throws unexpectedNull here, while an absent
                // field is caught only after the loop by missingProperty.
                1 -> contactPhoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contactPhoneNumber",
                    "contactPhoneNumber", reader)
                2 -> location = powerLineLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                // There is no null check, so notifications that are absent or JSON null stay null.
                3 -> notifications = notificationsAdapter.fromJson(reader)
                4 -> problem = powerLineProblemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("problem", "problem", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown name is skipped along with its value, so extra JSON fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means channel was read and is non-null, so the direct constructor
        // call avoids reflection.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with reflection defaults are present.
            return PowerLineProblemSummary(
                channel = channel!!,
                contactPhoneNumber = contactPhoneNumber ?:
                throw Util.missingProperty("contactPhoneNumber",
                    "contactPhoneNumber", reader),
                site = location ?: throw Util.missingProperty("location", "location", reader),
                notifications = notifications,
                issueInfo = problem ?: throw Util.missingProperty("problem", "problem", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PowerLineProblemSummary::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                PowerLineLocation::class.java, Array<Notifications>::class.java,
                PowerLineProblem::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // When channel is absent it is passed as null with mask bit 0 set, so the default
            // replaces it; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                channel,
                contactPhoneNumber ?: throw Util.missingProperty("contactPhoneNumber",
                    "contactPhoneNumber", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                notifications,
                problem ?: throw Util.missingProperty("problem", "problem", reader),
                mask,
                null
            )
        }
    }

    /**
     * Every field is written, including a null notifications, whose output is left to
     * notificationsAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: PowerLineProblemSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("contactPhoneNumber")
        stringAdapter.toJson(writer, value_.contactPhoneNumber)
        writer.name("location")
        powerLineLocationAdapter.toJson(writer, value_.site)
        writer.name("notifications")
        notificationsAdapter.toJson(writer, value_.notifications)
        writer.name("problem")
        powerLineProblemAdapter.toJson(writer, value_.issueInfo)
        writer.endObject()
    }
}
