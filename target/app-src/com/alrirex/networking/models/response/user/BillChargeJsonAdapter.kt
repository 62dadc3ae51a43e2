package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillChargeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillCharge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "dailyAverage")

  private val nullableBillChargeTypeAdapter: JsonAdapter<BillChargeType?> =
      moshi.adapter(BillChargeType::class.java, emptySet(), "type")

  /**
   * javaObjectType gives the boxed Double, so JSON null yields null instead of an error.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BillCharge").append(')') }

  /**
   * Nothing here throws for missing keys: an empty object gives a BillCharge with all three values
   * null.
   */
  override fun fromJson(reader: JsonReader): BillCharge {
    var type: BillChargeType? = null
    var amount: Double? = null
    var dailyAverage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = nullableBillChargeTypeAdapter.fromJson(reader)
        1 -> amount = nullableDoubleAdapter.fromJson(reader)
        2 -> dailyAverage = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BillCharge(
        type = type,
        amount = amount,
        dailyAverage = dailyAverage
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillCharge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableBillChargeTypeAdapter.toJson(writer, value_.type)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("dailyAverage")
    nullableDoubleAdapter.toJson(writer, value_.dailyAverage)
    writer.endObject()
  }
}
