/*
 * Converts PoleToBuildingWire to and from JSON and maps the keys endDown and peeling onto
 * lineBrokenFrom and isBuildingPeeling. fromJson records which keys were present in a bitmask.
 * When all five appear it calls the primary constructor; otherwise it uses Kotlin's
 * default-argument constructor, looked up by reflection once and cached, so absent keys take the
 * declared null defaults. toJson writes the five keys in a fixed order, and the three array fields
 * share one adapter.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoleToBuildingWireJsonAdapter(moshi: Moshi) : JsonAdapter<PoleToBuildingWire>() {
  /**
   * Index order here must match the when branches and the mask bits in fromJson, from 0x1 for
   * position up to 0x10 for peeling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "wireOnObject",
      "objectOnWire", "endDown", "peeling")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDown")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "peeling")

  @Volatile
  private var constructorRef: Constructor<PoleToBuildingWire>? = null

  /**
   * Capacity 40 is the exact length of "GeneratedJsonAdapter(PoleToBuildingWire)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PoleToBuildingWire").append(')')
  }

  override fun fromJson(reader: JsonReader): PoleToBuildingWire {
    var position: Array<String>? = null
    var wireOnObject: Array<String>? = null
    var objectOnWire: Array<String>? = null
    var endDown: String? = null
    var peeling: Boolean? = null
    // Each key read clears its bit, including a key whose value is JSON null, which then passes
    // null rather than the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          position = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          wireOnObject = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          objectOnWire = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          endDown = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          peeling = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the low five bits cleared is -32. For {"position":["x"],"peeling":true} the mask is
    // -18, so bits 0x2, 0x4 and 0x8 stay set and the defaults apply to wireOnObject, objectOnWire
    // and lineBrokenFrom.
    if (mask == -32) {
      return PoleToBuildingWire(
          position = position,
          wireOnObject = wireOnObject,
          objectOnWire = objectOnWire,
          lineBrokenFrom = endDown,
          isBuildingPeeling = peeling
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PoleToBuildingWire> = this.constructorRef ?:
      PoleToBuildingWire::class.java.getDeclaredConstructor(Array<String>::class.java,
          Array<String>::class.java, Array<String>::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          position,
          wireOnObject,
          objectOnWire,
          endDown,
          peeling,
          mask,
          null
      )
    }
  }

  /**
   * Writes under the JSON names, so lineBrokenFrom goes out as endDown and isBuildingPeeling as
   * peeling.
   */
  override fun toJson(writer: JsonWriter, value_: PoleToBuildingWire?) {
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
    writer.name("endDown")
    nullableStringAdapter.toJson(writer, value_.lineBrokenFrom)
    writer.name("peeling")
    nullableBooleanAdapter.toJson(writer, value_.isBuildingPeeling)
    writer.endObject()
  }
}
