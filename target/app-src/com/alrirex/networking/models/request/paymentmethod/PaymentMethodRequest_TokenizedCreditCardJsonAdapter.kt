package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodRequest_TokenizedCreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodRequest.TokenizedCreditCard>() {
  /**
   * Positions here must match the when branches in fromJson. selectName returns the matched
   * position, or -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickName",
      "nameOnPaymentAccount", "kind", "creditCardToken", "cardCVV", "country", "expirationMonth",
      "expirationYear", "lastFour")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nickName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nameOnPaymentAccount")

  private val nullableCreditKindAdapter: JsonAdapter<CreditKind?> =
      moshi.adapter(CreditKind::class.java, emptySet(), "kind")

  /**
   * Caches the reflective defaults constructor. Concurrent first calls may each look it up, but
   * every lookup gives the same constructor, so whichever write lands is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentMethodRequest.TokenizedCreditCard>? = null

  /**
   * Capacity 62 is 21 characters for "GeneratedJsonAdapter(", 40 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PaymentMethodRequest.TokenizedCreditCard").append(')') }

  @Suppress("UNCHECKED_CAST", "UNUSED_VALUE")
  override fun fromJson(reader: JsonReader): PaymentMethodRequest.TokenizedCreditCard {
    var nickName: String? = null
    var nameOnPaymentAccount: String? = null
    var kind: CreditKind? = null
    var creditCardToken: String? = null
    var cardCVV: String? = null
    var country: String? = null
    var expirationMonth: String? = null
    var expirationYear: String? = null
    var lastFour: String? = null
    // Each set bit marks a parameter left to its default. Only bit 0 (nickName) and bit 5
    // (country) are tracked, and each is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xFFFFFFFF.toInt() xor (1 shl 0))
        }
        1 -> {
          // An explicit JSON null for a non-null field fails at once as unexpectedNull. An absent
          // key fails only after endObject, as missingProperty.
          nameOnPaymentAccount = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nameOnPaymentAccount", "nameOnPaymentAccount", reader)
        }
        2 -> {
          // kind has no mask bit, so an absent kind is passed as null rather than defaulted.
          kind = nullableCreditKindAdapter.fromJson(reader)
        }
        3 -> {
          creditCardToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("creditCardToken", "creditCardToken", reader)
        }
        4 -> {
          cardCVV = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardCVV", "cardCVV", reader)
        }
        5 -> {
          country = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("country", "country", reader)
          mask0 = mask0 and (0xFFFFFFFF.toInt() xor (1 shl 5))
        }
        6 -> {
          expirationMonth = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expirationMonth", "expirationMonth", reader)
        }
        7 -> {
          expirationYear = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expirationYear", "expirationYear", reader)
        }
        8 -> {
          lastFour = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lastFour", "lastFour", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFDE is -1 with bits 0 and 5 cleared (0xFFFFFFFF minus 0x21), meaning both nickName
    // and country were read. country!! cannot fail here because bit 5 is cleared only after a
    // non-null assignment.
    if (mask0 == 0xFFFFFFDE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentMethodRequest.TokenizedCreditCard(
          nickName,
          nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount",
              "nameOnPaymentAccount", reader),
          kind,
          creditCardToken ?: throw Util.missingProperty("creditCardToken", "creditCardToken",
              reader),
          cardCVV ?: throw Util.missingProperty("cardCVV", "cardCVV", reader),
          country!!,
          expirationMonth ?: throw Util.missingProperty("expirationMonth", "expirationMonth",
              reader),
          expirationYear ?: throw Util.missingProperty("expirationYear", "expirationYear", reader),
          lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          PaymentMethodRequest.TokenizedCreditCard::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              CreditKind::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their defaults. For
      // example, if only country was read, mask0 is 0xFFFFFFDF. Bit 0 is still set, so the passed
      // null nickName is ignored and its default is used.
      return localConstructor.newInstance(
          nickName,
          nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount",
              "nameOnPaymentAccount", reader),
          kind,
          creditCardToken ?: throw Util.missingProperty("creditCardToken", "creditCardToken",
              reader),
          cardCVV ?: throw Util.missingProperty("cardCVV", "cardCVV", reader),
          country,
          expirationMonth ?: throw Util.missingProperty("expirationMonth", "expirationMonth",
              reader),
          expirationYear ?: throw Util.missingProperty("expirationYear", "expirationYear", reader),
          lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest.TokenizedCreditCard?) {
    // A null object is rejected; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("nameOnPaymentAccount")
    stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
    writer.name("kind")
    nullableCreditKindAdapter.toJson(writer, value_.kind)
    writer.name("creditCardToken")
    stringAdapter.toJson(writer, value_.creditCardToken)
    writer.name("cardCVV")
    stringAdapter.toJson(writer, value_.cardCVV)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("expirationMonth")
    stringAdapter.toJson(writer, value_.expirationMonth)
    writer.name("expirationYear")
    stringAdapter.toJson(writer, value_.expirationYear)
    writer.name("lastFour")
    stringAdapter.toJson(writer, value_.lastFour)
    writer.endObject()
  }
}
