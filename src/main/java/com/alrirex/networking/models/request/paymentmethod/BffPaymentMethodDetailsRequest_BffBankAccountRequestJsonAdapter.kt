/*
 * Converts a bank-account payment request between its JSON object and the Kotlin model, mapping
 * the keys name, bankAccountToken, bankAccountLastFour, routingNumber and accountType onto
 * differently named properties. fromJson reads the object once, filling nullable locals by key
 * index, and builds the model only after the object closes, so every key must be present with a
 * non-null value. toJson writes the same five keys in a fixed order, so its output reads back to
 * the same values.
 */
package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BffPaymentMethodDetailsRequest_BffBankAccountRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<BffPaymentMethodDetailsRequest.BffBankAccountRequest>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for "name"
   * through 4 for "accountType", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bankAccountToken",
      "bankAccountLastFour", "routingNumber", "accountType")

  /**
   * One String adapter serves all four text fields; the "name" argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val bankKindAdapter: JsonAdapter<BankKind> = moshi.adapter(BankKind::class.java,
      emptySet(), "accountType")

  /**
   * The capacity of 74 is the exact length of the result: 21 for the prefix, 52 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(74) {
    append("GeneratedJsonAdapter(").append("BffPaymentMethodDetailsRequest.BffBankAccountRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BffPaymentMethodDetailsRequest.BffBankAccountRequest {
    var name: String? = null
    var bankAccountToken: String? = null
    var bankAccountLastFour: String? = null
    var routingNumber: String? = null
    var accountType: BankKind? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its local, so the last value wins; an explicit JSON
      // null fails at once with the key named in the error.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> bankAccountToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bankAccountToken", "bankAccountToken", reader)
        2 -> bankAccountLastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bankAccountLastFour", "bankAccountLastFour", reader)
        3 -> routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "routingNumber", "routingNumber", reader)
        4 -> accountType = bankKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountType", "accountType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor argument order, so an empty object fails on "name"
    // first.
    return BffPaymentMethodDetailsRequest.BffBankAccountRequest(
        nameOnPaymentAccount = name ?: throw Util.missingProperty("name", "name", reader),
        bankToken = bankAccountToken ?: throw Util.missingProperty("bankAccountToken",
            "bankAccountToken", reader),
        lastFour = bankAccountLastFour ?: throw Util.missingProperty(
            "bankAccountLastFour", "bankAccountLastFour", reader),
        routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber",
            "routingNumber", reader),
        kind = accountType ?: throw Util.missingProperty("accountType", "accountType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: BffPaymentMethodDetailsRequest.BffBankAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
    writer.name("bankAccountToken")
    stringAdapter.toJson(writer, value_.bankToken)
    writer.name("bankAccountLastFour")
    stringAdapter.toJson(writer, value_.lastFour)
    writer.name("routingNumber")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("accountType")
    bankKindAdapter.toJson(writer, value_.kind)
    writer.endObject()
  }
}
