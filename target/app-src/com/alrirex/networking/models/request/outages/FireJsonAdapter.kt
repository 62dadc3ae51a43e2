package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FireJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fire>() {
  /**
   * Caches the reflective constructor lookup, visible across threads; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Fire>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "location")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Fire").append(')') }

  override fun fromJson(reader: JsonReader): Fire {
    var location: Array<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected because location is non-null. Only an absent key gets the
          // default.
          location = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    return if (mask0 == 0xfffffffe.toInt()) {
      // Reaching this branch requires the key read above, which throws on null, so location is
      // non-null here.
      Fire(
        location = location as Array<String>
      )
    } else {
      // Missing properties fall back to defaults via the synthetic defaults constructor
      val localConstructor: Constructor<Fire> = this.constructorRef
          ?: Fire::class.java.getDeclaredConstructor(Array<String>::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // location is still null here. Set bit 0 makes the synthetic constructor substitute
      // arrayOf("BUILDING") for it.
      localConstructor.newInstance(location, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Fire?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    arrayOfStringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
