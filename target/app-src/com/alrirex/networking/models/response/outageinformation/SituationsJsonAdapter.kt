package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * Handle nullability of lastUpdated property within a situation object
 */
class SituationsJsonAdapter(moshi: Moshi) : JsonAdapter<Situations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "totalCustomers", "customersAffected", "customersWithPower", "percentageWithPower")
    /**
     * Parsing lastUpdated depends on the OffsetDateTime adapter that the given Moshi instance
     * supplies.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastUpdated")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "totalCustomers")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customersAffected")
    /**
     * The boxed Double type lets a JSON null become null, where a primitive double adapter would
     * fail.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "percentageWithPower")

    /**
     * Only totalCustomers is required. The other four become null when absent or null, and no
     * defaults apply.
     */
    override fun fromJson(reader: JsonReader): Situations {
        var lastUpdated: OffsetDateTime? = null
        var totalCustomers: String? = null
        var customersAffected: String? = null
        var customersWithPower: String? = null
        var percentageWithPower: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastUpdated = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                // A JSON null fails here. An absent name fails only after the whole object is
                // read, through missingProperty.
                1 -> totalCustomers = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCustomers", "totalCustomers", reader)
                2 -> customersAffected = this.nullableStringAdapter.fromJson(reader)
                3 -> customersWithPower = this.nullableStringAdapter.fromJson(reader)
                4 -> percentageWithPower = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Situations(
            lastUpdated = lastUpdated,
            totalCustomers = totalCustomers ?: throw Util.missingProperty("totalCustomers", "totalCustomers", reader),
            customersAffected = customersAffected,
            customersWithPower = customersWithPower,
            percentageWithPower = percentageWithPower
        )
    }

    override fun toJson(writer: JsonWriter, value_: Situations?) {
        writer.run {
            // Writing a null Situations throws, so callers must wrap this adapter with nullSafe()
            // to allow it.
            value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            beginObject()
            // Null fields pass through the nullable adapters. Whether their names appear depends
            // on the writer's serializeNulls setting.
            name("lastUpdated")
            nullableOffsetDateTimeAdapter.toJson(writer, value_.lastUpdated)
            name("totalCustomers")
            stringAdapter.toJson(writer, value_.totalCustomers)
            name("customersAffected")
            nullableStringAdapter.toJson(writer, value_.customersAffected)
            name("customersWithPower")
            nullableStringAdapter.toJson(writer, value_.customersWithPower)
            name("percentageWithPower")
            nullableDoubleAdapter.toJson(writer, value_.percentageWithPower)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Situations)"
    }
}
