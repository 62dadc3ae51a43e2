package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutageConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutageConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pictureUpload")

    private val photoUploadConfigAdapter: JsonAdapter<PhotoUploadConfig> =
        moshi.adapter(PhotoUploadConfig::class.java, emptySet(), "pictureUpload")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OutageConfig>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OutageConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): OutageConfig {
        var pictureUpload: PhotoUploadConfig? = null
        // Bit 0 set means pictureUpload was absent and its default must apply. The value -1 starts
        // with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    pictureUpload = photoUploadConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pictureUpload", "pictureUpload", reader)
                    // Clear the default bit: the value was present in the JSON.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so the value was present and the plain
        // constructor can be used.
        if (mask0 == 0xfffffffe.toInt()) {
            return OutageConfig(pictureUpload as PhotoUploadConfig)
        } else {
            // Otherwise this constructor takes the value, the mask and a marker, and fills in the
            // default. It is looked up once and then cached.
            val localConstructor: Constructor<OutageConfig> = this.constructorRef ?:
            OutageConfig::class.java.getDeclaredConstructor(PhotoUploadConfig::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(pictureUpload, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OutageConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pictureUpload")
        photoUploadConfigAdapter.toJson(writer, value.pictureUpload)
        writer.endObject()
    }
}
