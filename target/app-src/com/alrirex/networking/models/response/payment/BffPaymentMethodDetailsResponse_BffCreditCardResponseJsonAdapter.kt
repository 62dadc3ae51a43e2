package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BffPaymentMethodDetailsResponse_BffCreditCardResponseJsonAdapter : JsonAdapter<BffPaymentMethodDetailsResponse.BffCreditCardResponse> {
  private val options: JsonReader.Options = JsonReader.Options.of("cardLastFour", "cardIssuer")

  private val stringAdapter: JsonAdapter<String>

  private val creditKindAdapter: JsonAdapter<CreditKind>

  public constructor(moshi: Moshi) {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "cardLastFour")
    this.creditKindAdapter = moshi.adapter(CreditKind::class.java, emptySet(), "cardIssuer")
  }

  /**
   * 75 = 21 for the prefix + 53 for the qualified name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("BffPaymentMethodDetailsResponse.BffCreditCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): BffPaymentMethodDetailsResponse.BffCreditCardResponse {
    reader.beginObject()
    var cardLastFour: String? = null
    var cardIssuer: CreditKind? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cardLastFour
          cardLastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardLastFour", "cardLastFour", reader)
        }
        // cardIssuer is parsed by the CreditKind adapter that the Moshi instance supplies, and a
        // JSON null throws.
        1 -> {
          // cardIssuer
          cardIssuer = creditKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardIssuer", "cardIssuer", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so when both are absent the error names
    // cardLastFour.
    return BffPaymentMethodDetailsResponse.BffCreditCardResponse(
        cardLastFour = cardLastFour ?: throw Util.missingProperty("cardLastFour", "cardLastFour", reader),
        cardIssuer = cardIssuer ?: throw Util.missingProperty("cardIssuer", "cardIssuer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BffPaymentMethodDetailsResponse.BffCreditCardResponse?) {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardLastFour")
    stringAdapter.toJson(writer, value_.cardLastFour)
    writer.name("cardIssuer")
    creditKindAdapter.toJson(writer, value_.cardIssuer)
    writer.endObject()
  }
}
