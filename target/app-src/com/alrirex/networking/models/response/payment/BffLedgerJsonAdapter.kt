package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BffLedgerJsonAdapter : JsonAdapter<BffLedger> {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "merchantFee")

  private val stringAdapter: JsonAdapter<String>

  private val nullableStringAdapter: JsonAdapter<String?>

  @Volatile
  private var constructorRef: Constructor<BffLedger>? = null

  public constructor(moshi: Moshi) {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "amount")
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "merchantFee")
  }

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(BffLedger)": 21 for the prefix, 9 for the name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BffLedger").append(')') }

  override fun fromJson(reader: JsonReader): BffLedger {
    reader.beginObject()
    var amount: String? = null
    var merchantFee: String? = null
    // Each set bit means "use the Kotlin default" for that parameter. Bit 1 (value 2) is
    // merchantFee, the only parameter with a default.
    var mask: Int = -1
    while (reader.hasNext()) {
      // Indexes follow the order of names in options, and -1 means an unknown key.
      when (reader.selectName(options)) {
        0 -> {
          // amount
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          // merchantFee
          merchantFee = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 marks merchantFee as supplied, even when the JSON value was an explicit
          // null.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, so merchantFee was read and no default is needed.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BffLedger(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        merchantFee = merchantFee
      )
    }
    // Otherwise call the default-arguments constructor, passing the mask and a null marker. The
    // lookup is cached, and @Volatile makes the cached reference visible to other threads.
    val localConstructor: Constructor<BffLedger> = this.constructorRef ?:
        BffLedger::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      amount ?: throw Util.missingProperty("amount", "amount", reader),
      merchantFee,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BffLedger?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("merchantFee")
    nullableStringAdapter.toJson(writer, value_.merchantFee)
    writer.endObject()
  }
}
