package com.alrirex.networking.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMethod>() {
  /**
   * Caches the reflective constructor lookup. Volatile so a value found on one thread is seen by
   * others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationMethod>? = null

  /**
   * The when branches below use these indices: email is 0 and sms is 1, so this order must stay.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "sms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationMethod").append(')') }

  override fun fromJson(reader: JsonReader): NotificationMethod {
    var email: String? = null
    var sms: String? = null
    // Each set bit marks a property still at its default. Bit 0 is email and bit 1 is sms.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          sms = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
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
    return if (mask0 == 0xfffffffc.toInt()) {
      NotificationMethod(
        email = email,
        sms = sms
      )
    } else {
      // Missing properties fall back to defaults via the synthetic defaults constructor
      val localConstructor: Constructor<NotificationMethod> = this.constructorRef
          ?: NotificationMethod::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Properties whose bit is still set take their defaults. For example, only email read gives
      // mask0 = -2 (0xfffffffe), so sms falls back to null.
      localConstructor.newInstance(email, sms, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("sms")
    nullableStringAdapter.toJson(writer, value_.sms)
    writer.endObject()
  }
}
