package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes the six symptom flags. Every flag is an optional Boolean, so a JSON null is
 * kept as null.
 */
class OutageSymptomsJsonAdapter(moshi: Moshi) : JsonAdapter<OutageSymptoms>() {
  private val options: JsonReader.Options = JsonReader.Options.of("powerOut", "partialPowerOut",
      "dimOrBrightLights", "flickeringLights", "wireDownPoleToPole", "wireDownPoleToBuilding")

  /**
   * One boxed-Boolean adapter serves all six flags; the name argument only labels lookup errors.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "powerOut")

  @Volatile
  private var constructorRef: Constructor<OutageSymptoms>? = null

  /**
   * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for the type name, 1 for
   * ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OutageSymptoms").append(')')
  }

  override fun fromJson(reader: JsonReader): OutageSymptoms {
    var powerOut: Boolean? = null
    var partialPowerOut: Boolean? = null
    var dimOrBrightLights: Boolean? = null
    var flickeringLights: Boolean? = null
    var wireDownPoleToPole: Boolean? = null
    var wireDownPoleToBuilding: Boolean? = null
    // All bits start set; each key that is present clears its bit, even when its value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last value wins. Unknown names return -1 and are skipped along with
      // their value.
      when (reader.selectName(options)) {
        0 -> {
          powerOut = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          partialPowerOut = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          dimOrBrightLights = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          flickeringLights = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          wireDownPoleToPole = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          wireDownPoleToBuilding = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x20.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared: every key was present, so no defaults are needed.
    if (mask == -64) {
      return OutageSymptoms(
          powerOut = powerOut,
          partialPowerOut = partialPowerOut,
          dimOrBrightLights = dimOrBrightLights,
          flickeringLights = flickeringLights,
          wireDownPoleToPole = wireDownPoleToPole,
          wireDownPoleToBuilding = wireDownPoleToBuilding
      )
    } else {
      // The extra Int and marker parameters select Kotlin's defaults constructor. Each set bit in
      // the mask makes that parameter take its default instead of the passed null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OutageSymptoms> = this.constructorRef ?:
      OutageSymptoms::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          powerOut,
          partialPowerOut,
          dimOrBrightLights,
          flickeringLights,
          wireDownPoleToPole,
          wireDownPoleToBuilding,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OutageSymptoms?) {
    // Null input is rejected; nullSafe() wraps this adapter for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order. Whether null flags appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("powerOut")
    nullableBooleanAdapter.toJson(writer, value_.powerOut)
    writer.name("partialPowerOut")
    nullableBooleanAdapter.toJson(writer, value_.partialPowerOut)
    writer.name("dimOrBrightLights")
    nullableBooleanAdapter.toJson(writer, value_.dimOrBrightLights)
    writer.name("flickeringLights")
    nullableBooleanAdapter.toJson(writer, value_.flickeringLights)
    writer.name("wireDownPoleToPole")
    nullableBooleanAdapter.toJson(writer, value_.wireDownPoleToPole)
    writer.name("wireDownPoleToBuilding")
    nullableBooleanAdapter.toJson(writer, value_.wireDownPoleToBuilding)
    writer.endObject()
  }
}
