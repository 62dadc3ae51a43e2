package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for the photo upload config
 * Default values will be applied if properties are not present within the response
 */
class PhotoUploadConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoUploadConfig>() {

    /**
     * Index order here is what selectName returns. It must match the when branches and the mask
     * bits below.
     */
    private val options = JsonReader.Options.of("maximumPictures", "enabled", "maximumUploadSize")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maximumPictures")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")
    /**
     * A race between threads only repeats the reflective lookup, and every thread finds the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PhotoUploadConfig>? = null

    override fun fromJson(reader: JsonReader): PhotoUploadConfig {
        // These placeholders reach the object only when their name was present. A set mask bit
        // makes the constructor ignore them.
        var maximumPictures = 0 // Default however added option in the mask for fixed default if response doesn't have the property available at all
        var enabled = false     // Default however added option in the mask for fixed default if response doesn't have the property available at all
        var maximumUploadSize = 0   // Default however added option in the mask for fixed default if response doesn't have the property available at all
        // Every bit starts set, and each property found clears its bit (maximumPictures 0x1,
        // enabled 0x2, maximumUploadSize 0x4). A bit still set marks a name absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default. Only an
                    // absent name gets the default.
                    maximumPictures = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumPictures", "maximumPictures", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    maximumUploadSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumUploadSize", "maximumUploadSize", reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

         // -0x8 is -1 with the three low bits cleared, meaning all three names were present, so
         // the plain constructor is enough.
         if (mask == -0x8) {                                            // All properties were present in the response
            return PhotoUploadConfig(
                maximumPictures = maximumPictures,
                enabled = enabled,
                maximumUploadSize = maximumUploadSize)
            }
        // Missing properties will go down this route
        val constructor = constructorRef ?: PhotoUploadConfig::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The synthetic default constructor takes the three values, then the mask, then a marker
        // passed as null. Example: only "enabled" present gives mask -3 (bits 0x1 and 0x4 set), so
        // maximumPictures becomes 1 and maximumUploadSize becomes 4.
        return constructor.newInstance(
            maximumPictures,
            enabled,
            maximumUploadSize,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhotoUploadConfig?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, defaults included, so a reader never has to rely on
        // defaults.
        beginObject()
        name("maximumPictures")
        intAdapter.toJson(this, value_.maximumPictures)
        name("enabled")
        booleanAdapter.toJson(this, value_.enabled)
        name("maximumUploadSize")
        intAdapter.toJson(this, value_.maximumUploadSize)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhotoUploadConfig)"
}
