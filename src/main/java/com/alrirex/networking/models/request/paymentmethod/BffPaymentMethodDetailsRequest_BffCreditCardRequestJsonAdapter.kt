/*
 * Converts a credit-card payment request between JSON and the Kotlin model, reading and writing
 * seven keys, with cardIssuer as a CreditKind and expirationMonth and expirationYear as integers.
 * fromJson collects each key into a nullable local in one pass over the object. It then requires
 * all seven before it constructs the model, renaming keys on the way, such as cvv to cardCVV and
 * cardIssuer to kind. toJson writes the same seven keys in the order listed in options.
 */
package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BffPaymentMethodDetailsRequest_BffCreditCardRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<BffPaymentMethodDetailsRequest.BffCreditCardRequest>() {
  /**
   * Positions 0 to 6 here are the case labels in fromJson, so inserting a key shifts every later
   * index, and those branches must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "cardIssuer",
      "cardLastFour", "creditCardToken", "cvv", "expirationMonth", "expirationYear")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val creditKindAdapter: JsonAdapter<CreditKind> = moshi.adapter(CreditKind::class.java,
      emptySet(), "cardIssuer")

  /**
   * Both expiration fields share this Int adapter and are stored exactly as read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expirationMonth")

  /**
   * 73 is the exact length of the result: the 21-character prefix, the 51-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(73) {
    append("GeneratedJsonAdapter(").append("BffPaymentMethodDetailsRequest.BffCreditCardRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BffPaymentMethodDetailsRequest.BffCreditCardRequest {
    var name: String? = null
    var cardIssuer: CreditKind? = null
    var cardLastFour: String? = null
    var creditCardToken: String? = null
    var cvv: String? = null
    var expirationMonth: Int? = null
    var expirationYear: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, and an explicit null fails immediately with that key
      // named in the error.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> cardIssuer = creditKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cardIssuer", "cardIssuer", reader)
        2 -> cardLastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cardLastFour", "cardLastFour", reader)
        3 -> creditCardToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creditCardToken", "creditCardToken", reader)
        4 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        5 -> expirationMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expirationMonth", "expirationMonth", reader)
        6 -> expirationYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expirationYear", "expirationYear", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in argument order, so a body that lacks both cvv and expirationYear fails
    // on cvv.
    return BffPaymentMethodDetailsRequest.BffCreditCardRequest(
        nameOnPaymentAccount = name ?: throw Util.missingProperty("name", "name", reader),
        kind = cardIssuer ?: throw Util.missingProperty("cardIssuer", "cardIssuer", reader),
        lastFour = cardLastFour ?: throw Util.missingProperty("cardLastFour", "cardLastFour",
            reader),
        creditCardToken = creditCardToken ?: throw Util.missingProperty("creditCardToken",
            "creditCardToken", reader),
        cardCVV = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth",
            "expirationMonth", reader),
        expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear",
            "expirationYear", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BffPaymentMethodDetailsRequest.BffCreditCardRequest?) {
    // A null request must be wrapped with nullSafe() to be written; without it, this guard throws
    // before anything is written, and the writer is left unchanged.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
    writer.name("cardIssuer")
    creditKindAdapter.toJson(writer, value_.kind)
    writer.name("cardLastFour")
    stringAdapter.toJson(writer, value_.lastFour)
    writer.name("creditCardToken")
    stringAdapter.toJson(writer, value_.creditCardToken)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cardCVV)
    writer.name("expirationMonth")
    intAdapter.toJson(writer, value_.expirationMonth)
    writer.name("expirationYear")
    intAdapter.toJson(writer, value_.expirationYear)
    writer.endObject()
  }
}
