/*
 * Moshi adapter converting Arcing to and from an object with one location key holding a nullable
 * string array. Reading tracks in mask0 whether that key appeared. If it did, the primary
 * constructor is called, even when the value was null; if not, the cached defaults constructor is
 * called so locations gets its declared default.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArcingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Arcing>() {
  @Volatile
  private var constructorRef: Constructor<Arcing>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "location")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Arcing").append(')') }

  override fun fromJson(reader: JsonReader): Arcing {
    var location: Array<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          location = nullableArrayOfStringAdapter.fromJson(reader)
          // Clears bit 0 to mark location as read; a JSON null still counts as read and yields
          // locations = null.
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
      Arcing(
        locations = location
      )
    } else {
      // Missing properties fall back to defaults via the synthetic defaults constructor
      val localConstructor: Constructor<Arcing> = this.constructorRef
          ?: Arcing::class.java.getDeclaredConstructor(Array<String>::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 is still -1 here, telling the defaults constructor to use the default for locations;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(location, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Arcing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableArrayOfStringAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }
}
