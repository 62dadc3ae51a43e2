package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class PaymentConfirmationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentConfirmation>() {
  /**
   * Indices here map to the when branches below: 0 is confirmationNumber, 4 is confirmationToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmationNumber", "date",
      "amount", "merchantFee", "confirmationToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmationNumber")

  /**
   * The Moshi instance must supply an OffsetDateTime adapter; Moshi has none built in, so
   * construction fails without one.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
      OffsetDateTime::class.java, emptySet(), "date")

  /**
   * Shared by amount and merchantFee.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmationToken")

  public override fun fromJson(reader: JsonReader): PaymentConfirmation {
    var confirmationNumber: String? = null
    var date: OffsetDateTime? = null
    var amount: Double? = null
    var merchantFee: Double? = null
    var confirmationToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> confirmationNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmationNumber", "confirmationNumber", reader)
        1 -> date = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date", "date", reader)
        // A JSON null for amount or merchantFee throws rather than defaulting to zero.
        2 -> amount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amount", "amount", reader)
        3 -> merchantFee = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantFee", "merchantFee", reader)
        // confirmationToken is the only field that tolerates null or absence.
        4 -> confirmationToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected here, after the full object is read; the first missing
    // one in this argument order is reported.
    return PaymentConfirmation(
        confirmationNumber = confirmationNumber ?: throw Util.missingProperty("confirmationNumber",
            "confirmationNumber", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        merchantFee = merchantFee ?: throw Util.missingProperty("merchantFee", "merchantFee",
            reader),
        confirmationToken = confirmationToken
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentConfirmation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, and a null token is still passed to its adapter.
    writer.beginObject()
    writer.name("confirmationNumber")
    stringAdapter.toJson(writer, value.confirmationNumber)
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value.date)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("merchantFee")
    doubleAdapter.toJson(writer, value.merchantFee)
    writer.name("confirmationToken")
    nullableStringAdapter.toJson(writer, value.confirmationToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaymentConfirmation").append(')')
    }
}
