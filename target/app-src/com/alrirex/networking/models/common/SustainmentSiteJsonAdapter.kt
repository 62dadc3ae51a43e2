package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated adapter for [SustainmentSite]
 */
class SustainmentSiteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SustainmentSite>() {
  /**
   * Indices here must match the when branches in fromJson; the JSON key "zipcode" maps to the
   * property zipCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "address",
      "displayAddress", "locationName", "postalCode", "zipcode", "location", "phoneSearched")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "siteId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val nullableSustainmentLocationAdapter: JsonAdapter<SustainmentLocation?> =
      moshi.adapter(SustainmentLocation::class.java, emptySet(), "location")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "phoneSearched")

  /**
   * Looked up on first use and cached. Two threads may both look it up, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SustainmentSite>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SustainmentSite").append(')')
  }

  override fun fromJson(reader: JsonReader): SustainmentSite {
    var siteId: Long? = null
    var address: String? = null
    var displayAddress: String? = null
    var locationName: String? = null
    var postalCode: String? = null
    var zipCode: String? = null
    var location: SustainmentLocation? = null
    // Starts as false rather than null so the primitive boolean slot of the reflective constructor
    // is never handed null. Its mask bit stays set, so the class default still wins.
    var phoneSearched: Boolean? = false
    // All bits set means "use default". Bits 1 to 7 are cleared as fields 1 to 7 arrive. siteId
    // has no default, so bit 0 is never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          siteId = longAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, and a missing key is rejected after endObject.
          if (siteId == null) {
              throw Util.unexpectedNull("siteId", "siteId", reader)
          }
        }
        1 -> {
          address = stringAdapter.fromJson(reader)
          if (address == null) {
              throw Util.unexpectedNull("address", "address", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayAddress = stringAdapter.fromJson(reader)
          if (displayAddress == null) {
              throw Util.unexpectedNull("displayAddress", "displayAddress", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          locationName = stringAdapter.fromJson(reader)
          if (locationName == null) {
              throw Util.unexpectedNull("locationName", "locationName", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          postalCode = stringAdapter.fromJson(reader)
          if (postalCode == null) {
              throw Util.unexpectedNull("postalCode", "postalCode", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          zipCode = stringAdapter.fromJson(reader)
          if (zipCode == null) {
              throw Util.unexpectedNull("zipCode", "zipcode", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // Only location may be null, so an explicit null still counts as present.
          location = nullableSustainmentLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          phoneSearched = booleanAdapter.fromJson(reader)
          if (phoneSearched == null) {
              throw Util.unexpectedNull("phoneSearched", "phoneSearched", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Equals this value only when all seven defaulted fields were read. For example, if only
    // "location" is missing, bit 6 stays set and mask0 is 0xffffff41.
    if (mask0 == 0xffffff01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SustainmentSite(
        siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
        address = address as String,
        displayAddress = displayAddress as String,
        locationName = locationName as String,
        postalCode = postalCode as String,
        zipCode = zipCode as String,
        location = location,
        phoneSearched = phoneSearched as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SustainmentSite> = this.constructorRef ?: {
        // Parameter types must match the declared constructor in order, followed by the int mask
        // and the marker. A mismatch fails with NoSuchMethodException.
        SustainmentSite::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, SustainmentLocation::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      }()
      // Null strings passed here are placeholders whose mask bits are still set, so their defaults
      // are used instead.
      return localConstructor.newInstance(
        siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
        address,
        displayAddress,
        locationName,
        postalCode,
        zipCode,
        location,
        phoneSearched,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SustainmentSite?) {
    // Only a wrapping nullSafe adapter can write a null site.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteId")
    longAdapter.toJson(writer, value.siteId)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("displayAddress")
    stringAdapter.toJson(writer, value.displayAddress)
    writer.name("locationName")
    stringAdapter.toJson(writer, value.locationName)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("location")
    nullableSustainmentLocationAdapter.toJson(writer, value.location)
    writer.name("phoneSearched")
    booleanAdapter.toJson(writer, value.phoneSearched)
    writer.endObject()
  }
}
