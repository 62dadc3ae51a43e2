package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Power>() {
  private val options: JsonReader.Options = JsonReader.Options.of("outage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "outage")

  @Volatile
  private var constructorRef: Constructor<Power>? = null

  /**
   * 27 is the exact length: 21 for the prefix, 5 for Power and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Power").append(')')
    }

  override fun fromJson(reader: JsonReader): Power {
    var outage: Boolean? = null
    // Bit 0 is cleared once outage is read, even when its value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          outage = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means outage was present, so the primary constructor runs with whatever value was
    // read.
    if (mask == 0xfffffffe.toInt()) {
      return Power(
          outage = outage
      )
    } else {
      // Otherwise bit 0 is still set, so the defaults constructor supplies false. The constructor
      // is looked up once and cached.
      val localConstructor: Constructor<Power>? = constructorRef
      val constructor = localConstructor ?: Power::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return constructor.newInstance(
          /* outage */ outage,
          /* mask */ mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws here, so writing null requires wrapping the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Power?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("outage")
    nullableBooleanAdapter.toJson(writer, value_.outage)
    writer.endObject()
  }
}
