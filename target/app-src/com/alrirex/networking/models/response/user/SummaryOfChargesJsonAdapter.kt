package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.OffsetDateTime

/**
 * Hand-written adapter for SummaryOfCharges. No property is required, so an empty JSON object
 * decodes to an instance with all nulls.
 */
class SummaryOfChargesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryOfCharges>() {
    /**
     * selectName returns the position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate",
        "endDate",
        "billId",
        "billTotal",
        "billDueDate",
        "billingDays",
        "totalPayments",
        "totalAmountDue",
        "currentPaymentPlan",
        "credits",
        "pastDue",
        "charges")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "billId")

    /**
     * javaObjectType selects the boxed Double adapter, which accepts JSON null; the primitive
     * double adapter would throw on it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "billTotal")

    /**
     * Boxed Integer for the same reason: billingDays may arrive as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "billingDays")

    private val nullableBalanceFieldAdapter: JsonAdapter<BalanceField?> =
        moshi.adapter(BalanceField::class.java, emptySet(), "totalPayments")

    private val nullableListOfBillChargeAdapter: JsonAdapter<List<BillCharge>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BillCharge::class.java),
            emptySet(),
            "charges")

    /**
     * 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the class name, 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SummaryOfCharges").append(')')
    }

    override fun fromJson(reader: JsonReader): SummaryOfCharges {
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var billId: String? = null
        var billTotal: Double? = null
        var billDueDate: OffsetDateTime? = null
        var billingDays: Int? = null
        var totalPayments: BalanceField? = null
        var totalAmountDue: BalanceField? = null
        var currentPaymentPlan: BalanceField? = null
        var credits: BalanceField? = null
        var pastDue: BalanceField? = null
        var charges: List<BillCharge>? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                1 -> endDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                2 -> billId = nullableStringAdapter.fromJson(reader)
                3 -> billTotal = nullableDoubleAdapter.fromJson(reader)
                4 -> billDueDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                5 -> billingDays = nullableIntAdapter.fromJson(reader)
                6 -> totalPayments = nullableBalanceFieldAdapter.fromJson(reader)
                7 -> totalAmountDue = nullableBalanceFieldAdapter.fromJson(reader)
                8 -> currentPaymentPlan = nullableBalanceFieldAdapter.fromJson(reader)
                9 -> credits = nullableBalanceFieldAdapter.fromJson(reader)
                10 -> pastDue = nullableBalanceFieldAdapter.fromJson(reader)
                11 -> charges = nullableListOfBillChargeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed along with the name, or the next selectName would
                    // land on the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, and no field is checked for presence.
        return SummaryOfCharges(
            startDate = startDate,
            endDate = endDate,
            billId = billId,
            billTotal = billTotal,
            billDueDate = billDueDate,
            billingDays = billingDays,
            totalPayments = totalPayments,
            totalAmountDue = totalAmountDue,
            currentPaymentPlan = currentPaymentPlan,
            credits = credits,
            pastDue = pastDue,
            charges = charges
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryOfCharges?) {
        // A null root is not written here. Callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is always written. Whether null-valued keys appear depends on the writer's
        // serializeNulls setting.
        writer.name("startDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("billId")
        nullableStringAdapter.toJson(writer, value_.billId)
        writer.name("billTotal")
        nullableDoubleAdapter.toJson(writer, value_.billTotal)
        writer.name("billDueDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.billDueDate)
        writer.name("billingDays")
        nullableIntAdapter.toJson(writer, value_.billingDays)
        writer.name("totalPayments")
        nullableBalanceFieldAdapter.toJson(writer, value_.totalPayments)
        writer.name("totalAmountDue")
        nullableBalanceFieldAdapter.toJson(writer, value_.totalAmountDue)
        writer.name("currentPaymentPlan")
        nullableBalanceFieldAdapter.toJson(writer, value_.currentPaymentPlan)
        writer.name("credits")
        nullableBalanceFieldAdapter.toJson(writer, value_.credits)
        writer.name("pastDue")
        nullableBalanceFieldAdapter.toJson(writer, value_.pastDue)
        writer.name("charges")
        nullableListOfBillChargeAdapter.toJson(writer, value_.charges)
        writer.endObject()
    }
}
