package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PowerLineSymptomsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PowerLineSymptoms>() {
  /**
   * The option indices 0 to 8 match the branches in fromJson, so reordering these names changes
   * which property each index fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "power", "poleToPoleWire", "poleToBuildingWire", "arcing", "safety", "pole", "fire", "undergroundWire")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

  private val nullablePowerAdapter: JsonAdapter<Power?> = moshi.adapter(Power::class.java, emptySet(),
      "power")

  private val nullablePoleToPoleWireAdapter: JsonAdapter<PoleToPoleWire?> = moshi.adapter(PoleToPoleWire::class.java, emptySet(), "poleToPoleWire")

  private val nullablePoleToBuildingWireAdapter: JsonAdapter<PoleToBuildingWire?> = moshi.adapter(PoleToBuildingWire::class.java, emptySet(), "poleToBuildingWire")

  private val nullableArcingAdapter: JsonAdapter<Arcing?> = moshi.adapter(Arcing::class.java, emptySet(),
      "arcing")

  private val nullableSafetyAdapter: JsonAdapter<Safety?> = moshi.adapter(Safety::class.java, emptySet(),
      "safety")

  private val nullablePoleAdapter: JsonAdapter<Pole?> = moshi.adapter(Pole::class.java, emptySet(),
      "pole")

  private val nullableFireAdapter: JsonAdapter<Fire?> = moshi.adapter(Fire::class.java, emptySet(),
      "fire")

  private val nullableUndergroundWireAdapter: JsonAdapter<UndergroundWire?> =
      moshi.adapter(UndergroundWire::class.java, emptySet(),
      "undergroundWire")

  /**
   * Looked up on first use and then reused. Two threads racing only repeat the lookup, and either
   * result works.
   */
  @Volatile
  private var constructorRef: Constructor<PowerLineSymptoms>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PowerLineSymptoms)"

  override fun fromJson(reader: JsonReader): PowerLineSymptoms {
    // 0 is only a placeholder. If the key is absent, bit 0 stays set and the constructor default
    // is used instead.
    var version: Int = 0
    var power: Power? = null
    var poleToPoleWire: PoleToPoleWire? = null
    var poleToBuildingWire: PoleToBuildingWire? = null
    var arcing: Arcing? = null
    var safety: Safety? = null
    var pole: Pole? = null
    var fire: Fire? = null
    var undergroundWire: UndergroundWire? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for version throws instead of falling back to the default.
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // A JSON null here still clears the bit, so an explicit null overrides the default,
          // while a missing key keeps it.
          power = nullablePowerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          poleToPoleWire = nullablePoleToPoleWireAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          poleToBuildingWire = nullablePoleToBuildingWireAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          arcing = nullableArcingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          safety = nullableSafetyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          pole = nullablePoleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          fire = nullableFireAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          undergroundWire = nullableUndergroundWireAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all nine low bits cleared, -1 and not 0x1FF gives -512. Any other value means at least
    // one bit is still set.
    if (mask0 == -512) {
      // All properties were present.
      return PowerLineSymptoms(
          version = version,
          power = power,
          poleToPoleWire = poleToPoleWire,
          poleToBuildingWire = poleToBuildingWire,
          arcing = arcing,
          safety = safety,
          pole = pole,
          fire = fire,
          undergroundWire = undergroundWire
      )
    }
    // Missing properties fall back to the defaults through the synthetic constructor.
    val localConstructor: Constructor<PowerLineSymptoms> = this.constructorRef
        ?: PowerLineSymptoms::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Power::class.java, PoleToPoleWire::class.java, PoleToBuildingWire::class.java,
            Arcing::class.java, Safety::class.java, Pole::class.java, Fire::class.java,
            UndergroundWire::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        version,
        power,
        poleToPoleWire,
        poleToBuildingWire,
        arcing,
        safety,
        pole,
        fire,
        undergroundWire,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PowerLineSymptoms?) {
    // Nulls are rejected here, so callers that may pass null need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are always written. Whether null values actually appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("power")
    nullablePowerAdapter.toJson(writer, value_.power)
    writer.name("poleToPoleWire")
    nullablePoleToPoleWireAdapter.toJson(writer, value_.poleToPoleWire)
    writer.name("poleToBuildingWire")
    nullablePoleToBuildingWireAdapter.toJson(writer, value_.poleToBuildingWire)
    writer.name("arcing")
    nullableArcingAdapter.toJson(writer, value_.arcing)
    writer.name("safety")
    nullableSafetyAdapter.toJson(writer, value_.safety)
    writer.name("pole")
    nullablePoleAdapter.toJson(writer, value_.pole)
    writer.name("fire")
    nullableFireAdapter.toJson(writer, value_.fire)
    writer.name("undergroundWire")
    nullableUndergroundWireAdapter.toJson(writer, value_.undergroundWire)
    writer.endObject()
  }
}
