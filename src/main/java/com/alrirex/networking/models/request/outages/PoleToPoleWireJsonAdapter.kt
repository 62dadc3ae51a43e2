/*
 * Converts PoleToPoleWire to and from JSON objects through Moshi. fromJson matches key names
 * against a fixed options table and hands each value to a shared array or Boolean adapter. It
 * records in a bit mask which of the four keys appeared, and the mask then decides between the
 * plain constructor and a reflective defaults constructor cached in constructorRef. toJson writes
 * the four names in a fixed order, with each value produced by the same delegate adapters.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoleToPoleWireJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoleToPoleWire>() {
  /**
   * The index order here must match the when branches in fromJson: 0 position, 1 wireOnObject, 2
   * objectOnWire, 3 peeling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "wireOnObject",
      "objectOnWire", "peeling")

  /**
   * This one instance is shared by all three string-array fields.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "peeling")

  @Volatile
  private var constructorRef: Constructor<PoleToPoleWire>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PoleToPoleWire").append(')')
    }

  override fun fromJson(reader: JsonReader): PoleToPoleWire {
    var position: Array<String>? = null
    var wireOnObject: Array<String>? = null
    var objectOnWire: Array<String>? = null
    var peeling: Boolean? = null
    // The mask starts as all ones, and reading field i clears bit i, so a set bit means that key
    // was absent; for example, only "position" and "peeling" present gives 0xFFFFFFF6.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          position = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          wireOnObject = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          objectOnWire = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          peeling = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their value, so extra server fields don't break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFFFF0 only when all four low bits were cleared, meaning every key
    // appeared, so no defaults are needed.
    if (mask == 0xfffffff0.toInt()) {
      return PoleToPoleWire(
          position = position,
          wireOnObject = wireOnObject,
          objectOnWire = objectOnWire,
          isPeeling = peeling
      )
    } else {
      val localConstructor: Constructor<PoleToPoleWire>? = constructorRef
      // The parameter types must exactly match Kotlin's defaults constructor: the four field
      // types, an int mask and the marker class. Set mask bits make that constructor apply the
      // declared defaults for the missing fields.
      val constructor = localConstructor ?: PoleToPoleWire::class.java.getDeclaredConstructor(
          Array<String>::class.java,
          Array<String>::class.java,
          Array<String>::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return constructor.newInstance(
          /* position */ position,
          /* wireOnObject */ wireOnObject,
          /* objectOnWire */ objectOnWire,
          /* peeling */ peeling,
          /* mask */ mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PoleToPoleWire?) {
    // A null value is rejected here; nullable output has to go through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    nullableArrayOfStringAdapter.toJson(writer, value_.position)
    writer.name("wireOnObject")
    nullableArrayOfStringAdapter.toJson(writer, value_.wireOnObject)
    writer.name("objectOnWire")
    nullableArrayOfStringAdapter.toJson(writer, value_.objectOnWire)
    writer.name("peeling")
    nullableBooleanAdapter.toJson(writer, value_.isPeeling)
    writer.endObject()
  }
}
