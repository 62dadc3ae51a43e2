package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class ProgramEnrollUnenrollmentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgramEnrollUnenrollmentResponse>() {
  /**
   * This order sets the selectName indices 0 and 1 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentRequiredBeforeEffectiveDate",
      "effectiveDate")

  /**
   * The boxed Boolean type lets this adapter read and write null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "paymentRequiredBeforeEffectiveDate")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "effectiveDate")

  override fun fromJson(reader: JsonReader): ProgramEnrollUnenrollmentResponse {
    var paymentRequiredBeforeEffectiveDate: Boolean? = null
    var effectiveDate: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: an absent key and a JSON null both leave null.
        0 -> paymentRequiredBeforeEffectiveDate = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          effectiveDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("effectiveDate", "effectiveDate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only effectiveDate is enforced. It fails here when absent, and inside the loop when null.
    if (effectiveDate == null) {
      throw Util.missingProperty("effectiveDate", "effectiveDate", reader)
    }
    return ProgramEnrollUnenrollmentResponse(
        paymentRequiredBeforeEffectiveDate = paymentRequiredBeforeEffectiveDate,
        effectiveDate = effectiveDate
    )
  }

  /**
   * Rejects a null response; the nullable Boolean field itself may still be null.
   */
  override fun toJson(writer: JsonWriter, value_: ProgramEnrollUnenrollmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentRequiredBeforeEffectiveDate")
    nullableBooleanAdapter.toJson(writer, value_.paymentRequiredBeforeEffectiveDate)
    writer.name("effectiveDate")
    offsetDateTimeAdapter.toJson(writer, value_.effectiveDate)
    writer.endObject()
  }

  /**
   * 21 chars of prefix, 33 of type name and 1 paren make 55.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("ProgramEnrollUnenrollmentResponse").append(')')
  }
}
