package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class AccountBalanceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AccountBalance>() {

  /**
   * The order here sets the indices selectName returns below: 0 date, 1 suffix, 2 amount.
   * Reordering means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "suffix",
      "amount")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "suffix")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AccountBalance").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountBalance {
    var date: OffsetDateTime? = null
    var suffix: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails right away instead of leaving the field unset.
          date = offsetDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date", "date", reader)
        }
        1 -> {
          suffix = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("suffix", "suffix", reader)
        }
        2 -> {
          amount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("amount", "amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, so extra fields in a response never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and fails here as missing. A repeated key keeps its
    // last value.
    return AccountBalance(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    writer.name("suffix")
    stringAdapter.toJson(writer, value_.suffix)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
