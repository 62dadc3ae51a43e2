package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<ContactInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactInfo").append(')') }

  override fun fromJson(reader: JsonReader): ContactInfo {
    var email: String? = null
    var phone: String? = null
    // Bit 0 set means email was absent and must take its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
          // Clears bit 0 because email arrived, so its default is not needed.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader)
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only email can default, so this mask means every defaulted field arrived and the plain
    // constructor works.
    return if (mask0 == 0xfffffffe.toInt()) {
      ContactInfo(
        email = email as String,
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
      )
    } else {
      // Defaulted parameters go through the synthetic constructor, looked up once and cached.
      val localConstructor: Constructor<ContactInfo> = this.constructorRef
          ?: ContactInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults; the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
          email, 
          phone ?: throw Util.missingProperty("phone", "phone", reader), 
          mask0, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
