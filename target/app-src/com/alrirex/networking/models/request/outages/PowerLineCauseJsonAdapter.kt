package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerLineCauseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PowerLineCause>() {
  /**
   * Indices 0 and 1 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "responsibleParty")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "source")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "responsibleParty")

  @Volatile
  private var constructorRef: Constructor<PowerLineCause>? = null

  /**
   * 36 is 21 for the prefix, plus 14 for PowerLineCause, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PowerLineCause").append(')')
    }

  override fun fromJson(reader: JsonReader): PowerLineCause {
    var source: Array<String>? = null
    var responsibleParty: String? = null
    // Bit 0 tracks source and bit 1 tracks responsibleParty. A read clears the bit even when the
    // value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          source = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          responsibleParty = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both fields were present, so no defaults apply.
    if (mask == 0xfffffffc.toInt()) {
      return PowerLineCause(
          source = source,
          responsibleParty = responsibleParty
      )
    } else {
      // Otherwise the bits still set select defaults, so a missing source becomes an empty array.
      val localConstructor: Constructor<PowerLineCause>? = constructorRef
      val constructor = localConstructor ?: PowerLineCause::class.java.getDeclaredConstructor(
          Array<String>::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return constructor.newInstance(
          /* source */ source,
          /* responsibleParty */ responsibleParty,
          /* mask */ mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PowerLineCause?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    nullableArrayOfStringAdapter.toJson(writer, value_.source)
    writer.name("responsibleParty")
    nullableStringAdapter.toJson(writer, value_.responsibleParty)
    writer.endObject()
  }
}
