package com.alrirex.networking.models.response.outages

import com.alrirex.networking.models.common.Cause
import com.alrirex.networking.models.common.Empathy
import com.alrirex.networking.models.common.Estimate
import com.alrirex.networking.models.common.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * Reads and writes OutageSummaryResponse. startDate, code, confirmation and confirmationDetails
 * must be present and non-null; every other field may be absent or null.
 */
public class OutageSummaryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutageSummaryResponse>() {
  /**
   * The position of each name here is the index matched in fromJson, so reordering this list needs
   * the same change to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mode", "id", "startDate",
      "lastModified", "downWire", "outage", "status", "estimate", "cause", "code", "confirmation",
      "confirmationDetails", "empathy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mode")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastModified")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "downWire")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  private val nullableEstimateAdapter: JsonAdapter<Estimate?> = moshi.adapter(Estimate::class.java,
      emptySet(), "estimate")

  private val nullableCauseAdapter: JsonAdapter<Cause?> = moshi.adapter(Cause::class.java,
      emptySet(), "cause")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val confirmationDetailsAdapter: JsonAdapter<ConfirmationDetails> =
      moshi.adapter(ConfirmationDetails::class.java, emptySet(), "confirmationDetails")

  private val nullableEmpathyAdapter: JsonAdapter<Empathy?> = moshi.adapter(Empathy::class.java,
      emptySet(), "empathy")

  @Volatile
  private var constructorRef: Constructor<OutageSummaryResponse>? = null

  /**
   * The capacity 43 is the exact length of "GeneratedJsonAdapter(OutageSummaryResponse)": 21 + 21
   * + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OutageSummaryResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): OutageSummaryResponse {
    var mode: String? = null
    var id: String? = null
    var startDate: OffsetDateTime? = null
    var lastModified: OffsetDateTime? = null
    var downWire: Boolean? = null
    var outage: Boolean? = null
    var status: Status? = null
    var estimate: Estimate? = null
    var cause: Cause? = null
    var code: String? = null
    var confirmation: String? = null
    var confirmationDetails: ConfirmationDetails? = null
    var empathy: Empathy? = null
    // Each bit stands for one constructor parameter, and a cleared bit means the JSON supplied it.
    // Only bit 3 (lastModified) is ever cleared, because it is the only parameter read this way.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mode = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> {
          startDate = offsetDateTimeAdapter.fromJson(reader)
          // An explicit JSON null is rejected here; a key that never appears is rejected later by
          // missingProperty.
          if (startDate == null) {
            throw Util.unexpectedNull("startDate", "startDate", reader)
          }
        }
        3 -> {
          lastModified = nullableOffsetDateTimeAdapter.fromJson(reader)
          // 1 shl 3 is 8, so this clears bit 3 and leaves mask0 at 0xfffffff7. An explicit null
          // still clears the bit, so null is passed rather than the default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> downWire = nullableBooleanAdapter.fromJson(reader)
        5 -> outage = nullableBooleanAdapter.fromJson(reader)
        6 -> status = nullableStatusAdapter.fromJson(reader)
        7 -> estimate = nullableEstimateAdapter.fromJson(reader)
        8 -> cause = nullableCauseAdapter.fromJson(reader)
        9 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        10 -> {
          confirmation = stringAdapter.fromJson(reader)
          if (confirmation == null) {
            throw Util.unexpectedNull("confirmation", "confirmation", reader)
          }
        }
        11 -> {
          confirmationDetails = confirmationDetailsAdapter.fromJson(reader)
          if (confirmationDetails == null) {
            throw Util.unexpectedNull("confirmationDetails", "confirmationDetails", reader)
          }
        }
        12 -> empathy = nullableEmpathyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and ignored, so extra server fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch runs only when lastModified was present, so every argument is known and the
    // plain constructor is called.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return OutageSummaryResponse(
        mode = mode,
        id = id,
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        lastModified = lastModified,
        downWire = downWire,
        outage = outage,
        status = status,
        estimate = estimate,
        cause = cause,
        code = code ?: throw Util.missingProperty("code", "code", reader),
        confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation",
            reader),
        confirmationDetails = confirmationDetails ?:
            throw Util.missingProperty("confirmationDetails", "confirmationDetails", reader),
        empathy = empathy
      )
    } else {
      // Looked up by reflection once and cached in the volatile field. Concurrent first calls may
      // each look it up, and either result is stored.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<OutageSummaryResponse> = this.constructorRef ?:
          OutageSummaryResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Status::class.java,
          Estimate::class.java, Cause::class.java, String::class.java, String::class.java,
          ConfirmationDetails::class.java, Empathy::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the synthetic constructor to use its default for each parameter
      // whose bit is still set. The final null fills the marker slot.
      return localConstructor.newInstance(
          mode,
          id,
          startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          lastModified,
          downWire,
          outage,
          status,
          estimate,
          cause,
          code ?: throw Util.missingProperty("code", "code", reader),
          confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
          confirmationDetails ?: throw Util.missingProperty("confirmationDetails",
              "confirmationDetails", reader),
          empathy,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in a fixed order, sending nulls to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: OutageSummaryResponse?) {
    // A null response object cannot be written directly. Only the message names .nullSafe() as the
    // wrapper for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.mode)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("lastModified")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.lastModified)
    writer.name("downWire")
    nullableBooleanAdapter.toJson(writer, value_.downWire)
    writer.name("outage")
    nullableBooleanAdapter.toJson(writer, value_.outage)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("estimate")
    nullableEstimateAdapter.toJson(writer, value_.estimate)
    writer.name("cause")
    nullableCauseAdapter.toJson(writer, value_.cause)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("confirmation")
    stringAdapter.toJson(writer, value_.confirmation)
    writer.name("confirmationDetails")
    confirmationDetailsAdapter.toJson(writer, value_.confirmationDetails)
    writer.name("empathy")
    nullableEmpathyAdapter.toJson(writer, value_.empathy)
    writer.endObject()
  }
}
