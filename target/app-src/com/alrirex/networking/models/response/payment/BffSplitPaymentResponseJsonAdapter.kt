package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BffSplitPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffSplitPaymentResponse>() {
  /**
   * These indices must match the when branches below. The order differs from the single-payment
   * adapter's options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "date",
      "overallPaymentStatus", "address", "paymentMethods", "overallPaymentLedger")

  /**
   * One adapter serves accountNumber, date and address.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountNumber")

  private val bffPaymentStatusAdapter: JsonAdapter<BffPaymentStatus> =
      moshi.adapter(BffPaymentStatus::class.java, emptySet(), "overallPaymentStatus")

  /**
   * Built over a parameterized List type so each element decodes as BffPaymentMethodResponse. An
   * empty array is accepted.
   */
  private val listOfBffPaymentMethodResponseAdapter: JsonAdapter<List<BffPaymentMethodResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BffPaymentMethodResponse::class.java),
      emptySet(), "paymentMethods")

  private val nullableOverallPaymentLedgerAdapter: JsonAdapter<OverallPaymentLedger?> =
      moshi.adapter(OverallPaymentLedger::class.java, emptySet(), "overallPaymentLedger")

  /**
   * 45 is the exact length of the appended string.
   */
  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(BffSplitPaymentResponse)") }

  public override fun fromJson(reader: JsonReader): BffSplitPaymentResponse {
    var accountNumber: String? = null
    var date: String? = null
    var overallPaymentStatus: BffPaymentStatus? = null
    var address: String? = null
    var paymentMethods: List<BffPaymentMethodResponse>? = null
    var overallPaymentLedger: OverallPaymentLedger? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped with their values. A repeated name keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountNumber", "accountNumber", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> overallPaymentStatus = bffPaymentStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("overallPaymentStatus", "overallPaymentStatus", reader)
        3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        4 -> paymentMethods = listOfBffPaymentMethodResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
        // A null or absent ledger both leave null.
        5 -> overallPaymentLedger = nullableOverallPaymentLedgerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no defaults there is no mask. Any missing required name throws only after the whole
    // object has been consumed.
    return BffSplitPaymentResponse(
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        overallPaymentStatus = overallPaymentStatus ?: throw
            Util.missingProperty("overallPaymentStatus", "overallPaymentStatus", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
            "paymentMethods", reader),
        overallPaymentLedger = overallPaymentLedger
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BffSplitPaymentResponse?): Unit {
    // A null value is rejected. Wrapping with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("overallPaymentStatus")
    bffPaymentStatusAdapter.toJson(writer, value_.overallPaymentStatus)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("paymentMethods")
    listOfBffPaymentMethodResponseAdapter.toJson(writer, value_.paymentMethods)
    writer.name("overallPaymentLedger")
    nullableOverallPaymentLedgerAdapter.toJson(writer, value_.overallPaymentLedger)
    writer.endObject()
  }
}
