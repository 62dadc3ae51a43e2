package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * GeneratedJsonAdapter(SavedPaymentMethodResponse.Bank)
 * ```
 */
public class SavedPaymentMethodResponse_BankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedPaymentMethodResponse.Bank>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must keep this exact order. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nameOnPaymentAccount", "id",
      "nickName", "allowedActions", "paymentMethodRestrictions", "kind", "routingNumber",
      "lastFour")

  /**
   * One String adapter serves all five string fields. The field name passed here only labels this
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nameOnPaymentAccount")

  private val listOfAllowedActionAdapter: JsonAdapter<List<AllowedAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllowedAction::class.java),
      emptySet(), "allowedActions")

  private val listOfPaymentMethodRestrictionAdapter: JsonAdapter<List<PaymentMethodRestriction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodRestriction::class.java),
      emptySet(), "paymentMethodRestrictions")

  private val bankKindAdapter: JsonAdapter<BankKind> = moshi.adapter(BankKind::class.java,
      emptySet(), "kind")

  /**
   * Capacity 53 is the exact output length: 21 for "GeneratedJsonAdapter(", 31 for the type name
   * and 1 for ')'.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SavedPaymentMethodResponse.Bank").append(')') }

  public override fun fromJson(reader: JsonReader): SavedPaymentMethodResponse.Bank {
    var nameOnPaymentAccount: String? = null
    var id: String? = null
    var nickName: String? = null
    var allowedActions: List<AllowedAction>? = null
    var paymentMethodRestrictions: List<PaymentMethodRestriction>? = null
    var kind: BankKind? = null
    var routingNumber: String? = null
    var lastFour: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A key sent as JSON null fails here through unexpectedNull. An absent key fails only
             // after the object closes. A repeated key overwrites the earlier value.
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
             kind = bankKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        }
        6 -> {
             routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber", "routingNumber", reader)
        }
        7 -> {
             lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour", "lastFour", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name first, then value, so extra fields from the server are
          // ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight properties are required. Any still null here never appeared in the object, and the
    // first one in argument order raises missingProperty.
    return SavedPaymentMethodResponse.Bank(
        nameOnPaymentAccount = nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount", "nameOnPaymentAccount", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
        allowedActions = allowedActions ?: throw Util.missingProperty("allowedActions", "allowedActions", reader),
        paymentMethodRestrictions =
            paymentMethodRestrictions ?: throw Util.missingProperty("paymentMethodRestrictions",
            "paymentMethodRestrictions", reader),
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routingNumber", reader),
        lastFour = lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader)
    )
  }

  /**
   * All eight keys are always written, in this fixed order, because no property can be null.
   */
  public override fun toJson(writer: JsonWriter, value_: SavedPaymentMethodResponse.Bank?): Unit {
    if (value_ == null) {
      // A null Bank is rejected here. Wrap the adapter with nullSafe() to write JSON null instead.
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
    bankKindAdapter.toJson(writer, value_.kind)
    writer.name("routingNumber")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("lastFour")
    stringAdapter.toJson(writer, value_.lastFour)
    writer.endObject()
  }
}
