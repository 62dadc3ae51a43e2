package com.alrirex.networking.models.response.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** A `GeneratedJsonAdapter` for [BootstrapFile] */
public class BootstrapFileJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapFile>() {

/**
 * Each name's position here is the index that selectName returns, and the when branches below
 * match on it. Reordering or inserting a name shifts every branch.
 */
private val options: JsonReader.Options = JsonReader.Options.of(
      "androidCurrentVersion",
      "androidOptionalMessage",
      "androidMinRequiredVersion",
      "androidRequiredVersionMessage",
      "iosCurrentVersion",
      "iosOptionalMessage",
      "iosMinRequiredVersion",
      "iosRequiredVersionMessage",
      "maintenanceMessage",
      "ignoreMaintenanceMessage",
      "banners",
      "rateFilingMessage")

  /**
   * One adapter serves all eight non-null string fields. A JSON null for any of them is rejected
   * in fromJson, not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "androidCurrentVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "maintenanceMessage")

  private val nullableIgnoreMaintenanceMessageAdapter:
      JsonAdapter<IgnoreMaintenanceMessage?> = moshi.adapter(IgnoreMaintenanceMessage::class.java,
      emptySet(), "ignoreMaintenanceMessage")

  private val listOfBannerAdapter: JsonAdapter<List<Banner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java),
      emptySet(), "banners")

  /**
   * The reflective constructor is cached and shared across threads. A race between threads only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BootstrapFile>? = null

  /**
   * Capacity 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "BootstrapFile", 1 for
   * ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BootstrapFile").append(')') }

  override fun fromJson(reader: JsonReader): BootstrapFile {
    var androidCurrentVersion: String? = null
    var androidOptionalMessage: String? = null
    var androidMinRequiredVersion: String? = null
    var androidRequiredVersionMessage: String? = null
    var iosCurrentVersion: String? = null
    var iosOptionalMessage: String? = null
    var iosMinRequiredVersion: String? = null
    var iosRequiredVersionMessage: String? = null
    var maintenanceMessage: String? = null
    var ignoreMaintenanceMessage: IgnoreMaintenanceMessage? = null
    var banners: List<Banner>? = null
    var rateFilingMessage: String? = null
    // Bit 10 (0x400) stands for banners, which is constructor parameter index 10. The bit starts
    // set and is cleared only when banners is read. No other field is tracked, so only a missing
    // banners sends construction down the defaults path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys in the payload are ignored rather than rejected.
          reader.skipValue()
        }
        0 -> {
          // A present key with a JSON null throws here. An absent key is only reported after the
          // object ends.
          androidCurrentVersion = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("androidCurrentVersion", "androidCurrentVersion", reader)
        }
        1 -> {
          androidOptionalMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("androidOptionalMessage", "androidOptionalMessage", reader)
        }
        2 -> {
          androidMinRequiredVersion = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("androidMinRequiredVersion", "androidMinRequiredVersion",
              reader)
        }
        3 -> {
          androidRequiredVersionMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("androidRequiredVersionMessage", "androidRequiredVersionMessage", reader)
        }
        4 -> {
          iosCurrentVersion = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iosCurrentVersion", "iosCurrentVersion", reader)
        }
        5 -> {
          iosOptionalMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iosOptionalMessage", "iosOptionalMessage", reader)
        }
        6 -> {
          iosMinRequiredVersion = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iosMinRequiredVersion", "iosMinRequiredVersion", reader)
        }
        7 -> {
          iosRequiredVersionMessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iosRequiredVersionMessage", "iosRequiredVersionMessage",
              reader)
        }
        8 -> {
          // An explicit null and an absent key both leave this null, and neither changes mask0.
          maintenanceMessage = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          ignoreMaintenanceMessage = nullableIgnoreMaintenanceMessageAdapter.fromJson(reader)
        }
        10 -> {
          // Unlike the nullable fields, banners may be absent but never null.
          banners = listOfBannerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("banners", "banners", reader)
          // 0xfffffbff is -1 with 0x400 cleared, i.e. bit 10.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          rateFilingMessage = nullableStringAdapter.fromJson(reader)
        }
        else -> {}
      }
    }
    // Missing-property errors are thrown only after this point, so the whole object has been
    // consumed first.
    reader.endObject()
    // Equality with 0xfffffbff means banners arrived, so every argument is known and the non-null
    // cast below holds.
    if (mask0 == 0xfffffbff.toInt()) {
      // All constructor parameters received, call primary constructor directly to make use of Kotlin's NPE optimizations
      return BootstrapFile(
          androidCurrentVersion = androidCurrentVersion ?: throw
              Util.missingProperty("androidCurrentVersion", "androidCurrentVersion", reader),
          androidOptionalMessage = androidOptionalMessage ?: throw
              Util.missingProperty("androidOptionalMessage", "androidOptionalMessage", reader),
          androidMinRequiredVersion = androidMinRequiredVersion ?: throw
              Util.missingProperty("androidMinRequiredVersion", "androidMinRequiredVersion",
              reader),
          androidRequiredVersionMessage = androidRequiredVersionMessage ?: throw
              Util.missingProperty("androidRequiredVersionMessage", "androidRequiredVersionMessage", reader),
          iosCurrentVersion = iosCurrentVersion ?: throw Util.missingProperty("iosCurrentVersion",
          "iosCurrentVersion", reader),
          iosOptionalMessage = iosOptionalMessage ?: throw
              Util.missingProperty("iosOptionalMessage", "iosOptionalMessage", reader),
          iosMinRequiredVersion = iosMinRequiredVersion ?: throw
              Util.missingProperty("iosMinRequiredVersion", "iosMinRequiredVersion", reader),
          iosRequiredVersionMessage = iosRequiredVersionMessage ?: throw
              Util.missingProperty("iosRequiredVersionMessage", "iosRequiredVersionMessage",
              reader),
          maintenanceMessage = maintenanceMessage,
          ignoreMaintenanceMessage = ignoreMaintenanceMessage,
          banners = banners as List<Banner>,
          rateFilingMessage = rateFilingMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<BootstrapFile> =
          this.constructorRef ?: BootstrapFile::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          IgnoreMaintenanceMessage::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor types above. With bit 10 still set,
      // the synthetic constructor substitutes the default for the null banners. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          androidCurrentVersion ?: throw Util.missingProperty("androidCurrentVersion",
              "androidCurrentVersion", reader),
          androidOptionalMessage ?: throw Util.missingProperty("androidOptionalMessage",
              "androidOptionalMessage", reader),
          androidMinRequiredVersion ?: throw
              Util.missingProperty("androidMinRequiredVersion",
              "androidMinRequiredVersion", reader),
          androidRequiredVersionMessage ?: throw
              Util.missingProperty("androidRequiredVersionMessage",
              "androidRequiredVersionMessage", reader),
          iosCurrentVersion ?: throw Util.missingProperty("iosCurrentVersion",
              "iosCurrentVersion", reader),
          iosOptionalMessage ?: throw Util.missingProperty("iosOptionalMessage",
              "iosOptionalMessage", reader),
          iosMinRequiredVersion ?: throw Util.missingProperty("iosMinRequiredVersion",
              "iosMinRequiredVersion", reader),
          iosRequiredVersionMessage ?: throw
              Util.missingProperty("iosRequiredVersionMessage", "iosRequiredVersionMessage",
              reader),
          maintenanceMessage,
          ignoreMaintenanceMessage,
          banners,
          rateFilingMessage,
          mask0,
          null
       // DefaultConstructorMarker
      )
    }
  }

  /**
   * Output always lists the twelve keys in this fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: BootstrapFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("androidCurrentVersion")
    stringAdapter.toJson(writer, value_.androidCurrentVersion)
    writer.name("androidOptionalMessage")
    stringAdapter.toJson(writer, value_.androidOptionalMessage)
    writer.name("androidMinRequiredVersion")
    stringAdapter.toJson(writer, value_.androidMinRequiredVersion)
    writer.name("androidRequiredVersionMessage")
    stringAdapter.toJson(writer, value_.androidRequiredVersionMessage)
    writer.name("iosCurrentVersion")
    stringAdapter.toJson(writer, value_.iosCurrentVersion)
    writer.name("iosOptionalMessage")
    stringAdapter.toJson(writer, value_.iosOptionalMessage)
    writer.name("iosMinRequiredVersion")
    stringAdapter.toJson(writer, value_.iosMinRequiredVersion)
    writer.name("iosRequiredVersionMessage")
    stringAdapter.toJson(writer, value_.iosRequiredVersionMessage)
    writer.name("maintenanceMessage")
    nullableStringAdapter.toJson(writer, value_.maintenanceMessage)
    writer.name("ignoreMaintenanceMessage")
    nullableIgnoreMaintenanceMessageAdapter.toJson(writer, value_.ignoreMaintenanceMessage)
    writer.name("banners")
    listOfBannerAdapter.toJson(writer, value_.banners)
    writer.name("rateFilingMessage")
    nullableStringAdapter.toJson(writer, value_.rateFilingMessage)
    writer.endObject()
  }
}
