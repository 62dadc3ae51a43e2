package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BffSingleAndGuestPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BffSingleAndGuestPaymentResponse>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson: 0 is overallPaymentStatus and 5 is overallPaymentLedger.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("overallPaymentStatus",
      "date", "address", "accountNumber", "paymentMethod", "overallPaymentLedger")

  private val bffPaymentStatusAdapter: JsonAdapter<BffPaymentStatus> =
      moshi.adapter(BffPaymentStatus::class.java, emptySet(), "overallPaymentStatus")

  /**
   * One adapter serves both date and address. The field name only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountNumber")

  private val bffPaymentMethodResponseAdapter: JsonAdapter<BffPaymentMethodResponse> =
      moshi.adapter(BffPaymentMethodResponse::class.java, emptySet(), "paymentMethod")

  private val nullableOverallPaymentLedgerAdapter: JsonAdapter<OverallPaymentLedger?> =
      moshi.adapter(OverallPaymentLedger::class.java, emptySet(), "overallPaymentLedger")

  /**
   * Cached on first use. Threads that race both look up the same constructor, so either write is
   * fine.
   */
  @Volatile
  private var constructorRef: Constructor<BffSingleAndGuestPaymentResponse>? = null

  /**
   * 54 is the exact length of the appended string.
   */
  public override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(BffSingleAndGuestPaymentResponse)") }

  public override fun fromJson(reader: JsonReader): BffSingleAndGuestPaymentResponse {
    var overallPaymentStatus: BffPaymentStatus? = null
    var date: String? = null
    var address: String? = null
    var accountNumber: String? = null
    var paymentMethod: BffPaymentMethodResponse? = null
    var overallPaymentLedger: OverallPaymentLedger? = null
    // One bit per constructor parameter, where a set bit means use the default. It starts at -1
    // (all set), and only bit 3 (accountNumber) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field fails here. An absent field fails only after endObject.
        0 -> overallPaymentStatus = bffPaymentStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("overallPaymentStatus", "overallPaymentStatus", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> {
          // An explicit JSON null still counts as present, so null overrides the default.
          accountNumber = nullableStringAdapter.fromJson(reader)
          // Mark accountNumber as present so its default value is not used.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> paymentMethod = bffPaymentMethodResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        // A null or absent ledger both leave null, and no mask bit is touched.
        5 -> overallPaymentLedger = nullableOverallPaymentLedgerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, meaning accountNumber was read. Otherwise the mask
    // stays -1 and the defaults constructor supplies it.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return BffSingleAndGuestPaymentResponse(
          overallPaymentStatus = overallPaymentStatus ?: throw
              Util.missingProperty("overallPaymentStatus", "overallPaymentStatus", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          address = address ?: throw Util.missingProperty("address", "address", reader),
          accountNumber = accountNumber,
          paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
              "paymentMethod", reader),
          overallPaymentLedger = overallPaymentLedger
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<BffSingleAndGuestPaymentResponse> =
          this.constructorRef ?: BffSingleAndGuestPaymentResponse::class.java.getDeclaredConstructor(
          BffPaymentStatus::class.java, String::class.java, String::class.java, String::class.java,
          BffPaymentMethodResponse::class.java, OverallPaymentLedger::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the six fields, then the mask, then the marker slot, matching the
      // getDeclaredConstructor signature above.
      return localConstructor.newInstance(
          overallPaymentStatus ?: throw Util.missingProperty("overallPaymentStatus",
              "overallPaymentStatus", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          address ?: throw Util.missingProperty("address", "address", reader),
          accountNumber,
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
          overallPaymentLedger,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BffSingleAndGuestPaymentResponse?): Unit {
    // A null value is rejected. Wrapping with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overallPaymentStatus")
    bffPaymentStatusAdapter.toJson(writer, value_.overallPaymentStatus)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("paymentMethod")
    bffPaymentMethodResponseAdapter.toJson(writer, value_.paymentMethod)
    writer.name("overallPaymentLedger")
    nullableOverallPaymentLedgerAdapter.toJson(writer, value_.overallPaymentLedger)
    writer.endObject()
  }
}
