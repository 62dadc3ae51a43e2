package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SustainmentLocationJsonAdapter(moshi: Moshi) : JsonAdapter<SustainmentLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SustainmentLocation").append(')')
    }

    /**
     * Caches the constructor; a race only repeats the lookup, which yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SustainmentLocation>? = null

    override fun fromJson(reader: JsonReader): SustainmentLocation {
        // These placeholders are non-null, so the !! on the fast path can't fail.
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        // Bits stay set for fields missing from the JSON so their defaults apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the 0.0 default.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "latitude", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "longitude", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4, meaning both keys were present.
        return if (mask0 == -4) {
            SustainmentLocation(
                    latitude = latitude!!,
                    longitude = longitude!!
            )
        } else {
            // Otherwise the constructor with the extra mask parameter applies defaults for fields
            // whose bits are still set.
            val localConstructor: Constructor<SustainmentLocation> = this.constructorRef ?:
            SustainmentLocation::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                    latitude,
                    longitude,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SustainmentLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
