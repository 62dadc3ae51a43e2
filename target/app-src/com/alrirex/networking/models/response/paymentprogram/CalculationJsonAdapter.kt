package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalculationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Calculation>() {

  /**
   * The order here sets the indices selectName returns: 0 amount, 1 label, 2 recalculation, 3
   * settlement.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "label",
      "recalculation",
      "settlement")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * One boxed Boolean adapter serves both flags, so a JSON null becomes null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "recalculation")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Calculation").append(')')
  }

  override fun fromJson(reader: JsonReader): Calculation {
    var amount: Double? = null
    var label: String? = null
    var recalculation: Boolean? = null
    var settlement: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
        }
        // There is no null check, so an explicit null and an absent key both give null.
        2 -> recalculation = nullableBooleanAdapter.fromJson(reader)
        3 -> settlement = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only amount and label are enforced; the two flags pass through as read.
    return Calculation(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        recalculation = recalculation,
        settlement = settlement
    )
  }

  override fun toJson(writer: JsonWriter, value_: Calculation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("recalculation")
    // Whether a null flag is written as JSON null or dropped depends on the writer's
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.recalculation)
    writer.name("settlement")
    nullableBooleanAdapter.toJson(writer, value_.settlement)
    writer.endObject()
  }
}
