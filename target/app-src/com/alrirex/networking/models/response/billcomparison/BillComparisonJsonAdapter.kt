package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillComparisonJsonAdapter(moshi: Moshi) : JsonAdapter<BillComparison>() {
    /**
     * Positions 0 to 4 must match the when branches in fromJson. Unknown names give -1 and are
     * skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber", "siteID", "currentCycle",
        "lastCycle", "currentCycleLastYear")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "siteID")

    private val billCycleAdapter: JsonAdapter<BillCycle> = moshi.adapter(BillCycle::class.java, emptySet(),
        "currentCycle")

    /**
     * This result is stored without a null check, so a JSON null or an absent key leaves
     * currentCycleLastYear null.
     */
    private val nullableBillCycleAdapter: JsonAdapter<BillCycle?> = moshi.adapter(BillCycle::class.java, emptySet(),
        "currentCycleLastYear")

    override fun fromJson(reader: JsonReader): BillComparison {
        var accountNumber: String? = null
        var siteID: Long? = null
        var currentCycle: BillCycle? = null
        var lastCycle: BillCycle? = null
        var currentCycleLastYear: BillCycle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
                    "accountNumber", reader)
                // A repeated key overwrites the earlier value. A JSON null throws here, while an
                // absent key throws only after endObject.
                1 -> siteID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteID", "siteID", reader)
                2 -> currentCycle = billCycleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentCycle",
                    "currentCycle", reader)
                3 -> lastCycle = billCycleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastCycle",
                    "lastCycle", reader)
                4 -> currentCycleLastYear = nullableBillCycleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so the first absent one among accountNumber,
        // siteID, currentCycle and lastCycle names the exception.
        return BillComparison(
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber",
                    reader),
            siteID = siteID ?: throw Util.missingProperty("siteID", "siteID", reader),
            currentCycle = currentCycle ?: throw Util.missingProperty("currentCycle", "currentCycle", reader),
            lastCycle = lastCycle ?: throw Util.missingProperty("lastCycle", "lastCycle", reader),
            currentCycleLastYear = currentCycleLastYear
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillComparison?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("siteID")
        longAdapter.toJson(writer, value_.siteID)
        writer.name("currentCycle")
        billCycleAdapter.toJson(writer, value_.currentCycle)
        writer.name("lastCycle")
        billCycleAdapter.toJson(writer, value_.lastCycle)
        writer.name("currentCycleLastYear")
        nullableBillCycleAdapter.toJson(writer, value_.currentCycleLastYear)
        writer.endObject()
    }

    /**
     * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "BillComparison" + 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BillComparison").append(')')
    }
}
