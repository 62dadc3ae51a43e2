package com.alrirex.networking.models.response.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** A `GeneratedJsonAdapter` for [IgnoreMaintenanceMessage] */
public class IgnoreMaintenanceMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<IgnoreMaintenanceMessage>() {

private val options: JsonReader.Options = JsonReader.Options.of("android", "ios")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "android")

  @Volatile
  private var constructorRef: Constructor<IgnoreMaintenanceMessage>? = null

  /**
   * Capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for
   * "IgnoreMaintenanceMessage", 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("IgnoreMaintenanceMessage").append(')') }

  override fun fromJson(reader: JsonReader): IgnoreMaintenanceMessage {
    // Starting at false, the declared default, keeps the !! below from failing.
    var android: Boolean? = false
    var ios: Boolean? = false
    // Bit 0 tracks android and bit 1 tracks ios; each bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws rather than falling back to false.
          android = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("android",
              "android", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ios = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ios", "ios", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, so both keys were present. If only "ios" was sent,
    // mask0 is 0xfffffffd and android takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All constructor parameters received, call primary constructor directly to make use of Kotlin's NPE optimizations
      return IgnoreMaintenanceMessage(
          android = android!!,
          ios = ios!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<IgnoreMaintenanceMessage> = this.constructorRef
          ?: IgnoreMaintenanceMessage::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType!!,
          Boolean::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the synthetic constructor use the default instead of the passed
      // value.
      return localConstructor.newInstance(
          android,
          ios,
          mask0,
          null
       // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IgnoreMaintenanceMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    booleanAdapter.toJson(writer, value_.android)
    writer.name("ios")
    booleanAdapter.toJson(writer, value_.ios)
    writer.endObject()
  }
}
