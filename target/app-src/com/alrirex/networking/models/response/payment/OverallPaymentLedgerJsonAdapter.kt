package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OverallPaymentLedgerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverallPaymentLedger>() {
  /**
   * Option indices must match the when branches in fromJson, so reordering these names sends
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "merchantFee",
      "includesMultipleMerchantFees", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "includesMultipleMerchantFees")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "total")

  public override fun fromJson(reader: JsonReader): OverallPaymentLedger {
    var amount: String? = null
    var merchantFee: String? = null
    var includesMultipleMerchantFees: Boolean? = null
    var total: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // A JSON null and an absent key both leave amount null.
        0 -> amount = nullableStringAdapter.fromJson(reader)
        1 -> merchantFee = nullableStringAdapter.fromJson(reader)
        // An explicit null throws here, while a missing key throws only after endObject.
        2 -> includesMultipleMerchantFees = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("includesMultipleMerchantFees", "includesMultipleMerchantFees",
            reader)
        3 -> total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only once the whole object is read, so a missing total is
    // reported at the end.
    return OverallPaymentLedger(
        amount = amount,
        merchantFee = merchantFee,
        includesMultipleMerchantFees = includesMultipleMerchantFees ?: throw
            Util.missingProperty("includesMultipleMerchantFees", "includesMultipleMerchantFees",
            reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OverallPaymentLedger?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields are handed to their adapters even when null, leaving null output to the
    // writer.
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("merchantFee")
    nullableStringAdapter.toJson(writer, value.merchantFee)
    writer.name("includesMultipleMerchantFees")
    booleanAdapter.toJson(writer, value.includesMultipleMerchantFees)
    writer.name("total")
    stringAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OverallPaymentLedger").append(')')
    }
}
