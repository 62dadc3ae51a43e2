package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for TotalAmountDue; only style has a constructor default, so only bit 1 of the
 * mask is tracked.
 */
class TotalAmountDueJsonAdapter(moshi: Moshi) : JsonAdapter<TotalAmountDue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "style", "prefix",
        "suffix")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amount")

    private val styleAdapter: JsonAdapter<Style> = moshi.adapter(Style::class.java, emptySet(),
        "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "prefix")

    /**
     * Cached after the first reflective lookup; two threads racing here just resolve the same
     * constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<TotalAmountDue>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("TotalAmountDue").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TotalAmountDue {
        var amount: Double? = null
        var style: Style? = null
        var prefix: String? = null
        var suffix: String? = null
        // Every bit starts set; a cleared bit means that parameter was read from JSON, so the
        // constructor must not use its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        // An explicit JSON null fails here instead of being treated as absent.
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    style = styleAdapter.fromJson(reader)
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader)
                    }
                    // -3 clears bit 1 only, marking style as present.
                    mask = mask and -3
                }
                2 -> {
                    prefix = stringAdapter.fromJson(reader)
                    if (prefix == null) {
                        throw Util.unexpectedNull("prefix", "prefix", reader)
                    }
                }
                3 -> {
                    suffix = stringAdapter.fromJson(reader)
                    if (suffix == null) {
                        throw Util.unexpectedNull("suffix", "suffix", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, so style was read. Otherwise the synthetic
        // constructor fills in style's default while amount, prefix and suffix stay required.
        return if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TotalAmountDue(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                style = style!!,
                prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: TotalAmountDue::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Style::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                style,
                prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                suffix ?: throw Util.missingProperty("suffix", "suffix", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TotalAmountDue?) {
        // Nulls are rejected; nullable fields need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("suffix")
        stringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }
}
