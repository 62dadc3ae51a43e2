package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.response.PaymentErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndexSplitPaymentConfirmationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IndexSplitPaymentConfirmation>() {
  /**
   * Each name's position here is the number the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "success", "failure")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val nullablePaymentConfirmationAdapter: JsonAdapter<PaymentConfirmation?> =
      moshi.adapter(PaymentConfirmation::class.java, emptySet(), "success")

  private val nullablePaymentErrorResponseAdapter: JsonAdapter<PaymentErrorResponse?> =
      moshi.adapter(PaymentErrorResponse::class.java, emptySet(), "failure")

  @Volatile
  private var constructorRef: Constructor<IndexSplitPaymentConfirmation>? = null

  /**
   * Capacity 51 is the exact output length: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("IndexSplitPaymentConfirmation").append(')') }

  override fun fromJson(reader: JsonReader): IndexSplitPaymentConfirmation {
    var index: Int? = null
    var success: PaymentConfirmation? = null
    var failure: PaymentErrorResponse? = null
    // All bits start set. Bit 1 is cleared when success appears and bit 2 when failure appears,
    // even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> {
          success = nullablePaymentConfirmationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          failure = nullablePaymentErrorResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. It means both defaulted fields were in the JSON,
    // so no default is needed.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IndexSplitPaymentConfirmation(
          index = index ?: throw Util.missingProperty("index", "index", reader),
          success = success,
          failure = failure
      )
    }
    // Otherwise the defaults constructor receives the mask, and each bit still set makes that
    // parameter take its default. With only success present, mask0 is 0xfffffffd, so failure
    // defaults to null.
    @Suppress("UNCHECKED_CAST")
    var constructorRef = this.constructorRef
    // The constructor is looked up once and cached; a race only repeats the lookup.
    if (constructorRef == null) {
      constructorRef = IndexSplitPaymentConfirmation::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, PaymentConfirmation::class.java, PaymentErrorResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    }
    return constructorRef.newInstance(
        index ?: throw Util.missingProperty("index", "index", reader),
        success,
        failure,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: IndexSplitPaymentConfirmation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("success")
    // Its name is always written, and a null success or failure is still passed to its adapter.
    nullablePaymentConfirmationAdapter.toJson(writer, value_.success)
    writer.name("failure")
    nullablePaymentErrorResponseAdapter.toJson(writer, value_.failure)
    writer.endObject()
  }
}
