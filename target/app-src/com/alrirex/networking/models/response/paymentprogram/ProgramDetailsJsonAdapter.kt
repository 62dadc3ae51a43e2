package com.alrirex.networking.models.response.paymentprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class ProgramDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramDetails>() {
  /**
   * Name positions are the indices selectName returns, so this order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planStartDate",
      "planAmountDue", "accountBalance", "actualCharges", "payments", "cycles")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "planStartDate")

  private val planAmountDueAdapter: JsonAdapter<PlanAmountDue> =
      moshi.adapter(PlanAmountDue::class.java, emptySet(), "planAmountDue")

  private val accountBalanceAdapter: JsonAdapter<AccountBalance> =
      moshi.adapter(AccountBalance::class.java, emptySet(), "accountBalance")

  /**
   * Shared by actualCharges and payments, which have the same type.
   */
  private val planChargesAdapter: JsonAdapter<PlanCharges> =
      moshi.adapter(PlanCharges::class.java, emptySet(), "actualCharges")

  private val listOfCycleAdapter: JsonAdapter<List<Cycle>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Cycle::class.java), emptySet(),
      "cycles")

  /**
   * Fields start null so that, after the loop, a null means the key never appeared.
   */
  override fun fromJson(reader: JsonReader): ProgramDetails {
    var planStartDate: OffsetDateTime? = null
    var planAmountDue: PlanAmountDue? = null
    var accountBalance: AccountBalance? = null
    var actualCharges: PlanCharges? = null
    var payments: PlanCharges? = null
    var cycles: List<Cycle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1; unknown keys are skipped, not rejected. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with a different error than an absent key does.
          planStartDate = offsetDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("planStartDate", "planStartDate", reader)
        }
        1 -> {
          planAmountDue = planAmountDueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("planAmountDue", "planAmountDue", reader)
        }
        2 -> {
          accountBalance = accountBalanceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountBalance", "accountBalance", reader)
        }
        3 -> {
          actualCharges = planChargesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("actualCharges", "actualCharges", reader)
        }
        4 -> {
          payments = planChargesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments",
              "payments", reader)
        }
        5 -> {
          cycles = listOfCycleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycles",
              "cycles", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after the whole object is read, so key order in the input does not matter.
    if (planStartDate == null) {
      throw Util.missingProperty("planStartDate", "planStartDate", reader)
    }
    if (planAmountDue == null) {
      throw Util.missingProperty("planAmountDue", "planAmountDue", reader)
    }
    if (accountBalance == null) {
      throw Util.missingProperty("accountBalance", "accountBalance", reader)
    }
    if (actualCharges == null) {
      throw Util.missingProperty("actualCharges", "actualCharges", reader)
    }
    if (payments == null) {
      throw Util.missingProperty("payments", "payments", reader)
    }
    if (cycles == null) {
      throw Util.missingProperty("cycles", "cycles", reader)
    }
    return ProgramDetails(
        planStartDate = planStartDate,
        planAmountDue = planAmountDue,
        accountBalance = accountBalance,
        actualCharges = actualCharges,
        payments = payments,
        cycles = cycles
    )
  }

  /**
   * Null is rejected; callers needing null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProgramDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planStartDate")
    offsetDateTimeAdapter.toJson(writer, value_.planStartDate)
    writer.name("planAmountDue")
    planAmountDueAdapter.toJson(writer, value_.planAmountDue)
    writer.name("accountBalance")
    accountBalanceAdapter.toJson(writer, value_.accountBalance)
    writer.name("actualCharges")
    planChargesAdapter.toJson(writer, value_.actualCharges)
    writer.name("payments")
    planChargesAdapter.toJson(writer, value_.payments)
    writer.name("cycles")
    listOfCycleAdapter.toJson(writer, value_.cycles)
    writer.endObject()
  }

  /**
   * The capacity is exact: 21 chars of prefix, 14 of type name and 1 closing paren make 36.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ProgramDetails").append(')')
  }
}
