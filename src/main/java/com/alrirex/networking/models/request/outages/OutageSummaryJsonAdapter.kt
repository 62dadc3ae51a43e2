/*
 * Maps an outage summary request to and from a JSON object with channel, contact phone number,
 * premise, notifications and problem fields. fromJson stores each recognized key in a local, skips
 * unknown ones, then checks the four required values and builds the object. Only channel may be
 * absent; in that case Kotlin's default-arguments constructor is found by reflection, cached in
 * constructorRef and given a mask so that the declared default applies. toJson writes all five
 * fields in declaration order.
 */
package com.alrirex.networking.models.request.outages

import com.alrirex.networking.models.common.Notifications
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutageSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<OutageSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "contactPhoneNumber", "premise", "notifications", "problem")
    /**
     * One String adapter serves channel, contactPhoneNumber and premise, since all three are
     * non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel")
    private val notificationsAdapter: JsonAdapter<Notifications> = moshi.adapter(Notifications::class.java, emptySet(), "notifications")
    private val outageProblemAdapter: JsonAdapter<Problem> = moshi.adapter(Problem::class.java, emptySet(), "problem")
    /**
     * The constructor is cached after the first lookup; two threads racing here only repeat the
     * reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<OutageSummary>? = null

    override fun fromJson(reader: JsonReader): OutageSummary {
        var channel: String? = null
        var contactPhoneNumber: String? = null
        var premise: String? = null
        var notifications: Notifications? = null
        var problem: Problem? = null

        // Bit 0 stands for channel. For example, an object with premise but no channel leaves the
        // mask at -1, so the constructor applies the default "mobile".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null channel is rejected rather than replaced by the default;
                    // only a missing key falls back to the default.
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                    mask = -2
                }
                1 -> contactPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactPhoneNumber", "contactPhoneNumber", reader)
                2 -> premise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premise", "premise", reader)
                3 -> notifications = notificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifications", "notifications", reader)
                4 -> problem = outageProblemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("problem", "problem", reader)
            }
        }
        reader.endObject()
        // When channel was read, every argument is known and the public constructor is used. The
        // cast cannot fail, because channel received a non-null value in the same branch that set
        // the mask.
        return if (mask == -2) {
            OutageSummary(channel as String, contactPhoneNumber ?: throw Util.missingProperty("contactPhoneNumber", "contactPhoneNumber", reader), premise
                    ?: throw Util.missingProperty("premise", "premise", reader), notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
                    problem ?: throw Util.missingProperty("problem", "problem", reader))
        } else {
            val localConstructor: Constructor<OutageSummary> = constructorRef ?: OutageSummary::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Notifications::class.java,
                    Problem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required fields are checked in parameter order, so when several are missing the
            // error names contactPhoneNumber first; channel is passed as null and left to the
            // mask, with null as the trailing marker.
            localConstructor.newInstance(channel, contactPhoneNumber ?: throw Util.missingProperty("contactPhoneNumber", "contactPhoneNumber", reader)
                    , premise ?: throw Util.missingProperty("premise", "premise", reader), notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
                    problem ?: throw Util.missingProperty("problem", "problem", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OutageSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("contactPhoneNumber")
        stringAdapter.toJson(writer, value.contactPhoneNumber)
        writer.name("premise")
        stringAdapter.toJson(writer, value.premise)
        writer.name("notifications")
        notificationsAdapter.toJson(writer, value.notifications)
        writer.name("problem")
        outageProblemAdapter.toJson(writer, value.problem)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OutageSummary)".let { sb ->
        sb.toString()
    }
}
