package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BillCycleJsonAdapter(moshi: Moshi) : JsonAdapter<BillCycle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billingDays", "billAmount", "products",
        "temperatures")

    /**
     * Shared by billingDays and billAmount. Results are stored unchecked, so a null or absent
     * value stays null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "billingDays")

    /**
     * Reads a List of BillData. An empty array is accepted; only a null or absent products value
     * fails.
     */
    private val listOfBillDataAdapter: JsonAdapter<List<BillData>> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, BillData::class.java), emptySet(), "products")

    private val temperaturesAdapter: JsonAdapter<Temperatures> = moshi.adapter(Temperatures::class.java, emptySet(),
        "temperatures")

    override fun fromJson(reader: JsonReader): BillCycle {
        var billingDays: Double? = null
        var billAmount: Double? = null
        var products: List<BillData>? = null
        var temperatures: Temperatures? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billingDays = nullableDoubleAdapter.fromJson(reader)
                1 -> billAmount = nullableDoubleAdapter.fromJson(reader)
                // A JSON null fails here with the reader's path. Absence is reported only after
                // endObject.
                2 -> products = listOfBillDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                    "products", reader)
                3 -> temperatures = temperaturesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temperatures",
                    "temperatures", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // billingDays and billAmount pass through unchecked; only products and temperatures must
        // have been seen.
        return BillCycle(
            billingDays = billingDays,
            billAmount = billAmount,
            products = products ?: throw Util.missingProperty("products", "products", reader),
            temperatures = temperatures ?: throw Util.missingProperty("temperatures", "temperatures", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillCycle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingDays")
        nullableDoubleAdapter.toJson(writer, value_.billingDays)
        writer.name("billAmount")
        nullableDoubleAdapter.toJson(writer, value_.billAmount)
        writer.name("products")
        listOfBillDataAdapter.toJson(writer, value_.products)
        writer.name("temperatures")
        temperaturesAdapter.toJson(writer, value_.temperatures)
        writer.endObject()
    }

    /**
     * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "BillCycle" + 1 for ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BillCycle").append(')')
    }
}
