package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Adapter for BulkPaymentResponse: date is required, the two lists are optional.
 */
public class BulkPaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BulkPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "success", "failure")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "date")

  private val nullableListOfBulkPaymentSuccessAdapter: JsonAdapter<List<BulkPaymentSuccess>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BulkPaymentSuccess::class.java),
      emptySet(), "success")

  private val nullableListOfBulkPaymentFailureAdapter: JsonAdapter<List<BulkPaymentFailure>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BulkPaymentFailure::class.java),
      emptySet(), "failure")

  // Cached synthetic constructor that fills in defaults for missing optional properties
  @Volatile
  private var constructorRef: Constructor<BulkPaymentResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BulkPaymentResponse)"

  public override fun fromJson(reader: JsonReader): BulkPaymentResponse {
    var date: OffsetDateTime? = null
    var success: List<BulkPaymentSuccess>? = null
    var failure: List<BulkPaymentFailure>? = null
    // Bit 1 tracks success and bit 2 failure. Bit 0 is never cleared, as date has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // date
          date = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        1 -> {
          // success
          success = nullableListOfBulkPaymentSuccessAdapter.fromJson(reader)
          // Cleared even for a JSON null, so null is passed rather than the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // failure
          failure = nullableListOfBulkPaymentFailureAdapter.fromJson(reader)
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both lists were present. With only
    // success present, mask0 is 0xfffffffd, so the synthetic constructor runs and bit 2 gives
    // failure its default.
    return if (mask0 == 0xfffffff9.toInt()) {
      BulkPaymentResponse(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          success = success,
          failure = failure
      )
    } else {
      // Looked up once and cached; concurrent first calls only repeat the lookup.
      val constructorResult: Constructor<BulkPaymentResponse> = this.constructorRef
          ?: BulkPaymentResponse::class.java.getDeclaredConstructor(OffsetDateTime::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorResult.newInstance(
          date ?: throw Util.missingProperty("date", "date", reader),
          success,
          failure,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BulkPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    offsetDateTimeAdapter.toJson(writer, value_.date)
    // A null list is passed to the writer as null; whether the name appears depends on its
    // serializeNulls setting.
    writer.name("success")
    nullableListOfBulkPaymentSuccessAdapter.toJson(writer, value_.success)
    writer.name("failure")
    nullableListOfBulkPaymentFailureAdapter.toJson(writer, value_.failure)
    writer.endObject()
  }
}
