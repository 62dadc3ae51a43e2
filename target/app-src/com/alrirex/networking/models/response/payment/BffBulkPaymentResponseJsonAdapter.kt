package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BffBulkPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BffBulkPaymentResponse>() {
    /**
     * Index order here must match the when branches: "accounts" is 0 through
     * "overallPaymentLedger" at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accounts", "date",
            "overallPaymentStatus", "paymentMethodDetails", "overallPaymentLedger")

    /**
     * Built from a parameterized List type so each element is read with the
     * BffBulkPaymentAccountResult adapter.
     */
    private val listOfBffBulkPaymentAccountResultAdapter: JsonAdapter<List<BffBulkPaymentAccountResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BffBulkPaymentAccountResult::class.java), emptySet(), "accounts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "date")

    private val bffPaymentStatusAdapter: JsonAdapter<BffPaymentStatus> =
            moshi.adapter(BffPaymentStatus::class.java, emptySet(), "overallPaymentStatus")

    private val bffPaymentMethodDetailsResponseAdapter: JsonAdapter<BffPaymentMethodDetailsResponse> =
            moshi.adapter(BffPaymentMethodDetailsResponse::class.java, emptySet(),
            "paymentMethodDetails")

    /**
     * Nullable, so an explicit JSON null and an absent key both leave the ledger null.
     */
    private val nullableOverallPaymentLedgerAdapter: JsonAdapter<OverallPaymentLedger?> =
            moshi.adapter(OverallPaymentLedger::class.java, emptySet(), "overallPaymentLedger")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BffBulkPaymentResponse").append(')') }

    override fun fromJson(reader: JsonReader): BffBulkPaymentResponse {
        var accounts0: List<BffBulkPaymentAccountResult>? = null
        var date0: String? = null
        var overallPaymentStatus0: BffPaymentStatus? = null
        var paymentMethodDetails0: BffPaymentMethodDetailsResponse? = null
        var overallPaymentLedger0: OverallPaymentLedger? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accounts0 = listOfBffBulkPaymentAccountResultAdapter.fromJson(reader)
                    if (accounts0 == null) {
                        throw Util.unexpectedNull("accounts", "accounts", reader)
                    }
                }
                1 -> {
                    date0 = stringAdapter.fromJson(reader)
                    if (date0 == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                2 -> {
                    overallPaymentStatus0 = bffPaymentStatusAdapter.fromJson(reader)
                    if (overallPaymentStatus0 == null) {
                        throw Util.unexpectedNull("overallPaymentStatus", "overallPaymentStatus",
                                reader)
                    }
                }
                3 -> {
                    paymentMethodDetails0 =
                            bffPaymentMethodDetailsResponseAdapter.fromJson(reader)
                    if (paymentMethodDetails0 == null) {
                        throw Util.unexpectedNull("paymentMethodDetails", "paymentMethodDetails",
                                reader)
                    }
                }
                // No null check here, unlike the other fields, because the property is optional.
                4 -> {
                    overallPaymentLedger0 = nullableOverallPaymentLedgerAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed and dropped, so extra server fields never fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read. A repeated key keeps its
        // last value, since each branch simply reassigns.
        return BffBulkPaymentResponse(
            accounts = accounts0 ?: throw Util.missingProperty("accounts", "accounts", reader),
            date = date0 ?: throw Util.missingProperty("date", "date", reader),
            overallPaymentStatus = overallPaymentStatus0 ?:
                    throw Util.missingProperty("overallPaymentStatus", "overallPaymentStatus",
                            reader),
            paymentMethodDetails = paymentMethodDetails0 ?:
                    throw Util.missingProperty("paymentMethodDetails", "paymentMethodDetails",
                            reader),
            overallPaymentLedger = overallPaymentLedger0
        )
    }

    override fun toJson(writer: JsonWriter, value_: BffBulkPaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        listOfBffBulkPaymentAccountResultAdapter.toJson(writer, value_.accounts)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("overallPaymentStatus")
        bffPaymentStatusAdapter.toJson(writer, value_.overallPaymentStatus)
        writer.name("paymentMethodDetails")
        bffPaymentMethodDetailsResponseAdapter.toJson(writer, value_.paymentMethodDetails)
        writer.name("overallPaymentLedger")
        // The name is always written. Whether a null ledger appears as JSON null depends on the
        // writer's serializeNulls setting.
        nullableOverallPaymentLedgerAdapter.toJson(writer, value_.overallPaymentLedger)
        writer.endObject()
    }
}
