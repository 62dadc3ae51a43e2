package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BalanceFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceField>() {
  /**
   * Indices 0 and 1 here must match the branches in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "style")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
      emptySet(), "style")

  /**
   * 34 = 21 for "GeneratedJsonAdapter(" plus 12 for "BalanceField" plus 1 for ')'.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BalanceField").append(')') }

  public override fun fromJson(reader: JsonReader): BalanceField {
    var amount: Double? = null
    var style: Style? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> style = nullableStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceField(
        amount = amount,
        style = style
    )
  }

  /**
   * A null value throws rather than writing JSON null; callers needing nulls wrap this adapter
   * with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BalanceField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("style")
    nullableStyleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }
}
