package com.alrirex.networking.models.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BffAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BffAddress>() {
  /**
   * The order of these names fixes the indices that selectName returns to the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressOne", "addressTwo",
      "city", "state", "zipCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressOne")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressTwo")

  /**
   * This caches the reflective constructor lookup. Racing threads can only repeat the lookup,
   * which gives the same result.
   */
  @Volatile
  private var constructorRef: Constructor<BffAddress>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BffAddress").append(')') }

  override fun fromJson(reader: JsonReader): BffAddress {
    var addressOne: String? = null
    var addressTwo: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    // All bits start set. A set bit means that parameter should take its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            addressOne = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here, while an absent key fails after the loop as a
            // missing property.
            if (addressOne == null) {
                throw Util.unexpectedNull("addressOne", "addressOne", reader)
            }
        }
        1 -> {
            addressTwo = nullableStringAdapter.fromJson(reader)
            // This clears bit 1 even when the value is null, so an explicit null wins over the
            // default.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            city = stringAdapter.fromJson(reader)
            if (city == null) {
                throw Util.unexpectedNull("city", "city", reader)
            }
        }
        3 -> {
            state = stringAdapter.fromJson(reader)
            if (state == null) {
                throw Util.unexpectedNull("state", "state", reader)
            }
        }
        4 -> {
            zipCode = stringAdapter.fromJson(reader)
            if (zipCode == null) {
                throw Util.unexpectedNull("zipCode", "zipCode", reader)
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
    // With only bit 1 cleared, every defaulted parameter was supplied, so the plain constructor is
    // enough. For example, when addressTwo is absent, mask0 stays -1 and the branch below is used.
    if (mask0 == 0xfffffffd.toInt()) {
        return if (addressOne == null) {
            throw Util.missingProperty("addressOne", "addressOne", reader)
        } else if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        } else if (state == null) {
            throw Util.missingProperty("state", "state", reader)
        } else if (zipCode == null) {
            throw Util.missingProperty("zipCode", "zipCode", reader)
        } else {
            BffAddress(
                addressOne = addressOne,
                addressTwo = addressTwo,
                city = city,
                state = state,
                zipCode = zipCode
        ) }
    } else {
      // The synthetic defaults constructor takes the five values, the bit mask and a marker, and
      // it fills in defaults for set bits.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BffAddress> =
          this.constructorRef ?:
          BffAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked here, because the mask only covers addressTwo.
      return localConstructor.newInstance(
          addressOne ?: throw Util.missingProperty("addressOne", "addressOne", reader),
          addressTwo,
          city ?: throw Util.missingProperty("city", "city", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
              mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BffAddress?) {
    // A null value is rejected, so callers needing null must wrap the adapter with nullSafe().
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.name("addressOne")
        stringAdapter.toJson(writer, value_.addressOne)
        writer.name("addressTwo")
        nullableStringAdapter.toJson(writer, value_.addressTwo)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
  }
}
