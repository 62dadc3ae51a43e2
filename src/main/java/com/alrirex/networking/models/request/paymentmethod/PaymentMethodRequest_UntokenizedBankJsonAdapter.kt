package com.alrirex.networking.models.request.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for PaymentMethodRequest.UntokenizedBank. Every property but nickName must be present and
 * non-null, or reading throws.
 */
public class PaymentMethodRequest_UntokenizedBankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodRequest.UntokenizedBank>() {
  /**
   * Names are matched by index, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickName", "bankAccountNumber",
      "routingNumber", "kind", "nameOnPaymentAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nickName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankAccountNumber")

  private val bankKindAdapter: JsonAdapter<BankKind> = moshi.adapter(BankKind::class.java,
      emptySet(), "kind")

  // Cached synthetic constructor that fills in defaults for missing optional properties
  @Volatile
  private var constructorRef: Constructor<PaymentMethodRequest.UntokenizedBank>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodRequest.UntokenizedBank)"

  public override fun fromJson(reader: JsonReader): PaymentMethodRequest.UntokenizedBank {
    var nickName: String? = null
    var bankAccountNumber: String? = null
    var routingNumber: String? = null
    var kind: BankKind? = null
    var nameOnPaymentAccount: String? = null
    // All bits start set; clearing bit 0 records that nickName appeared in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // nickName
          nickName = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null replaces nickName's
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // bankAccountNumber
          bankAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAccountNumber", "bankAccountNumber", reader)
        }
        2 -> {
          // routingNumber
          routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber", "routingNumber", reader)
        }
        3 -> {
          // kind
          kind = bankKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        }
        4 -> {
          // nameOnPaymentAccount
          nameOnPaymentAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameOnPaymentAccount", "nameOnPaymentAccount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means nickName was read, so the primary constructor runs directly. Otherwise the
    // synthetic constructor gets the mask, and a set bit 0 makes it use nickName's default.
    return if (mask0 == 0xfffffffe.toInt()) {
      PaymentMethodRequest.UntokenizedBank(
          nickName = nickName,
          bankAccountNumber = bankAccountNumber ?: throw Util.missingProperty("bankAccountNumber", "bankAccountNumber", reader),
          routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routingNumber", reader),
          kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
          nameOnPaymentAccount = nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount", "nameOnPaymentAccount", reader)
      )
    } else {
      // Looked up once per adapter; a race between threads only repeats the lookup.
      val constructorResult: Constructor<PaymentMethodRequest.UntokenizedBank> = this.constructorRef
          ?: PaymentMethodRequest.UntokenizedBank::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, BankKind::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorResult.newInstance(
          nickName,
          bankAccountNumber ?: throw Util.missingProperty("bankAccountNumber", "bankAccountNumber", reader),
          routingNumber ?: throw Util.missingProperty("routingNumber", "routingNumber", reader),
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          nameOnPaymentAccount ?: throw Util.missingProperty("nameOnPaymentAccount", "nameOnPaymentAccount", reader),
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethodRequest.UntokenizedBank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("bankAccountNumber")
    stringAdapter.toJson(writer, value_.bankAccountNumber)
    writer.name("routingNumber")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("kind")
    bankKindAdapter.toJson(writer, value_.kind)
    writer.name("nameOnPaymentAccount")
    stringAdapter.toJson(writer, value_.nameOnPaymentAccount)
    writer.endObject()
  }
}
