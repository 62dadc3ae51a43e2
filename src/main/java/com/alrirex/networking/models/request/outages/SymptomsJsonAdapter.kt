/*
 * Converts Symptoms to and from JSON with Moshi, mapping the six JSON keys to the renamed
 * properties. Five flags use a boxed Boolean adapter so that JSON null is accepted. The
 * building-wire flag uses Moshi's untyped adapter, which can return a Boolean or a String, among
 * other types. Reading records each key it sees by clearing one bit in a mask, then picks the
 * plain constructor when all six were seen, or the cached reflective defaults constructor
 * otherwise.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SymptomsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Symptoms>() {
  /**
   * Positions in this list are the indexes that selectName returns, and they fix which mask bit
   * each key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("powerOut", "partialPowerOut",
      "dimOrBrightLights", "flickeringLights", "wireDownPoleToPole", "wireDownPoleToBuilding")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "powerOut")

  /**
   * With the untyped adapter, JSON true gives a Boolean, a JSON string gives a String, and a
   * number would give a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "wireDownPoleToBuilding")

  @Volatile
  private var constructorRef: Constructor<Symptoms>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Symptoms").append(')') }

  override fun fromJson(reader: JsonReader): Symptoms {
    var powerOut: Boolean? = null
    var partialPowerOut: Boolean? = null
    var dimOrBrightLights: Boolean? = null
    var flickeringLights: Boolean? = null
    var wireDownPoleToPole: Boolean? = null
    var wireDownPoleToBuilding: Any? = null
    // Bit i is cleared when the key at options index i is read, and any bits still set mark
    // parameters left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          powerOut = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          partialPowerOut = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dimOrBrightLights = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          flickeringLights = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          wireDownPoleToPole = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          wireDownPoleToBuilding = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only powerOut and flickeringLights are present, -1 & ~1 & ~8 gives 0xfffffff6,
    // not 0xffffffc0, so the reflective path runs and the other four take their default of false.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Symptoms(
          powerOut = powerOut,
          powerPartOut = partialPowerOut,
          dimOrBright = dimOrBrightLights,
          flickering = flickeringLights,
          poleToPole = wireDownPoleToPole,
          poleToBuilding = wireDownPoleToBuilding
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Symptoms> = this.constructorRef ?:
          Symptoms::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          powerOut,
          partialPowerOut,
          dimOrBrightLights,
          flickeringLights,
          wireDownPoleToPole,
          wireDownPoleToBuilding,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Symptoms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All six keys are handed to the writer on every call, null values included.
    writer.name("powerOut")
    nullableBooleanAdapter.toJson(writer, value_.powerOut)
    writer.name("partialPowerOut")
    nullableBooleanAdapter.toJson(writer, value_.powerPartOut)
    writer.name("dimOrBrightLights")
    nullableBooleanAdapter.toJson(writer, value_.dimOrBright)
    writer.name("flickeringLights")
    nullableBooleanAdapter.toJson(writer, value_.flickering)
    writer.name("wireDownPoleToPole")
    nullableBooleanAdapter.toJson(writer, value_.poleToPole)
    writer.name("wireDownPoleToBuilding")
    nullableAnyAdapter.toJson(writer, value_.poleToBuilding)
    writer.endObject()
  }
}
