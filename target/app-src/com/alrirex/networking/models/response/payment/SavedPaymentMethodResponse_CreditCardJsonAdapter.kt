package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(SavedPaymentMethodResponse.CreditCard)
 * ```
 */
public class SavedPaymentMethodResponse_CreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedPaymentMethodResponse.CreditCard>() {
  /**
   * selectName returns each name's position in this list, so branches 0 to 8 in fromJson depend on
   * this order. Adding or moving a name means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nameOnPaymentAccount", "id",
      "nickName", "allowedActions", "paymentMethodRestrictions", "kind", "creditCardNumber",
      "expirationMonth", "expirationYear")

  /**
   * This single String adapter reads and writes all six string fields, including expirationMonth
   * and expirationYear.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nameOnPaymentAccount")

  private val listOfAllowedActionAdapter: JsonAdapter<List<AllowedAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllowedAction::class.java),
      emptySet(), "allowedActions")

  private val listOfPaymentMethodRestrictionAdapter: JsonAdapter<List<PaymentMethodRestriction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodRestriction::class.java),
      emptySet(), "paymentMethodRestrictions")

  private val creditKindAdapter: JsonAdapter<CreditKind> = moshi.adapter(CreditKind::class.java,
      emptySet(), "kind")

  /**
   * 59 is the exact length: 21 for "GeneratedJsonAdapter(", 37 for
   * "SavedPaymentMethodResponse.CreditCard" and 1 for ')'.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SavedPaymentMethodResponse.CreditCard").append(')') }

  public override fun fromJson(reader: JsonReader): SavedPaymentMethodResponse.CreditCard {
    var nameOnPaymentAccount: String? = null
    var id: String? = null
    var nickName: String? = null
    var allowedActions: List<AllowedAction>? = null
    var paymentMethodRestrictions: List<PaymentMethodRestriction>? = null
    var kind: CreditKind? = null
    var creditCardNumber: String? = null
    var expirationMonth: String? = null
    var expirationYear: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // JSON null for a present key throws unexpectedNull right away. A missing key throws
             // missingProperty only after the whole object has been read. When a key repeats, the
             // last value wins.
             nameOnPaymentAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameOnPaymentAccount", "nameOnPaymentAccount", reader)
        }
        1 -> {
             id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
             nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
        }
        3 -> {
             allowedActions = listOfAllowedActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedActions", "allowedActions", reader)
        }
        4 -> {
             paymentMethodRestrictions = listOfPaymentMethodRestrictionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodRestrictions", "paymentMethodRestrictions", reader)
        }
        5 -> {
             kind = creditKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        }
        6 -> {
             creditCardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditCardNumber", "creditCardNumber", reader)
        }
        7 -> {
             expirationMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationMonth", "expirationMonth", reader)
        }
        8 -> {
             expirationYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationYear", "expirationYear", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be skipped, or the reader would be left
          // mid-entry for the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine properties are required. The first one still null, in argument order, raises
    // missingProperty with the reader's path.
    return SavedPaymentMethodResponse.CreditCard(
        nameOnPaymentAccount = nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount", "nameOnPaymentAccount", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
        allowedActions = allowedActions ?: throw Util.missingProperty("allowedActions", "allowedActions", reader),
        paymentMethodRestrictions =
            paymentMethodRestrictions ?: throw Util.missingProperty("paymentMethodRestrictions",
            "paymentMethodRestrictions", reader),
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        creditCardNumber = creditCardNumber ?: throw Util.missingProperty("creditCardNumber", "creditCardNumber", reader),
        expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth", "expirationMonth", reader),
        expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear", "expirationYear", reader)
    )
  }

  /**
   * Every key is written in a fixed order, and none is ever omitted, because all properties are
   * non-null.
   */
  public override fun toJson(writer: JsonWriter, value_: SavedPaymentMethodResponse.CreditCard?):
      Unit {
    if (value_ == null) {
      // Null input throws. Callers needing JSON null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nameOnPaymentAccount")
    stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("allowedActions")
    listOfAllowedActionAdapter.toJson(writer, value_.allowedActions)
    writer.name("paymentMethodRestrictions")
    listOfPaymentMethodRestrictionAdapter.toJson(writer, value_.paymentMethodRestrictions)
    writer.name("kind")
    creditKindAdapter.toJson(writer, value_.kind)
    writer.name("creditCardNumber")
    stringAdapter.toJson(writer, value_.creditCardNumber)
    writer.name("expirationMonth")
    stringAdapter.toJson(writer, value_.expirationMonth)
    writer.name("expirationYear")
    stringAdapter.toJson(writer, value_.expirationYear)
    writer.endObject()
  }
}
