package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BffPaymentMethodResponse_BffPaymentSuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffPaymentMethodResponse.BffPaymentSuccess>() {
  /**
   * Index order here must match the selectName branches below (0 = result through 3 =
   * confirmationNumber); reordering these names misroutes fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "paymentMethodDetails",
      "ledger", "confirmationNumber")

  private val bffPaymentResultAdapter: JsonAdapter<BffPaymentResult> =
      moshi.adapter(BffPaymentResult::class.java, emptySet(), "result")

  private val bffPaymentMethodDetailsResponseAdapter: JsonAdapter<BffPaymentMethodDetailsResponse>
      =
      moshi.adapter(BffPaymentMethodDetailsResponse::class.java, emptySet(),
      "paymentMethodDetails")

  private val bffLedgerAdapter: JsonAdapter<BffLedger> = moshi.adapter(BffLedger::class.java,
      emptySet(), "ledger")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmationNumber")

  /**
   * Cached reflective constructor; a race only means the lookup may run twice, since each thread
   * gets an equivalent instance.
   */
  @Volatile
  private var constructorRef: Constructor<BffPaymentMethodResponse.BffPaymentSuccess>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("BffPaymentMethodResponse.BffPaymentSuccess").append(')') }

  override fun fromJson(reader: JsonReader): BffPaymentMethodResponse.BffPaymentSuccess {
    var result: BffPaymentResult? = null
    var paymentMethodDetails: BffPaymentMethodDetailsResponse? = null
    var ledger: BffLedger? = null
    var confirmationNumber: String? = null
    // Bit 0 tracks `result`, the only parameter with a default; a set bit means it was not read
    // and the constructor should use its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for result throws rather than falling back to the default.
          result = bffPaymentResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "result", reader)
          // -1 and 0xfffffffe gives 0xfffffffe (-2), marking result as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> paymentMethodDetails = bffPaymentMethodDetailsResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails", reader)
        2 -> ledger = bffLedgerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ledger",
            "ledger", reader)
        3 -> confirmationNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("confirmationNumber", "confirmationNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -2 only when result was read, so the plain constructor can be used without
    // reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BffPaymentMethodResponse.BffPaymentSuccess(
        result!!,
        paymentMethodDetails ?: throw Util.missingProperty("paymentMethodDetails",
            "paymentMethodDetails", reader),
        ledger ?: throw Util.missingProperty("ledger", "ledger", reader),
        confirmationNumber ?: throw Util.missingProperty("confirmationNumber",
            "confirmationNumber", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<BffPaymentMethodResponse.BffPaymentSuccess> =
          this.constructorRef ?:
          BffPaymentMethodResponse.BffPaymentSuccess::class.java.getDeclaredConstructor(
          BffPaymentResult::class.java,
          BffPaymentMethodDetailsResponse::class.java, BffLedger::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required properties still throw when absent, even on this reflective path.
      return localConstructor.newInstance(
        result,
        paymentMethodDetails ?: throw Util.missingProperty("paymentMethodDetails",
            "paymentMethodDetails", reader),
        ledger ?: throw Util.missingProperty("ledger", "ledger", reader),
        confirmationNumber ?: throw Util.missingProperty("confirmationNumber",
            "confirmationNumber", reader),
        mask0,
            /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BffPaymentMethodResponse.BffPaymentSuccess?): Unit {
    // Non-null adapter; wrap with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    bffPaymentResultAdapter.toJson(writer, value.result)
    writer.name("paymentMethodDetails")
    bffPaymentMethodDetailsResponseAdapter.toJson(writer, value.paymentMethodDetails)
    writer.name("ledger")
    bffLedgerAdapter.toJson(writer, value.ledger)
    writer.name("confirmationNumber")
    stringAdapter.toJson(writer, value.confirmationNumber)
    writer.endObject()
  }
}
