package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is electric, 1 is gas and 2
     * is other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("electric", "gas", "other")

    /**
     * Electric and gas share this adapter because both keys hold the same type.
     */
    private val invoiceItemGasElectricAdapter: JsonAdapter<InvoiceItemGasElectric> =
            moshi.adapter(InvoiceItemGasElectric::class.java, emptySet(),
        "electricItem")

    private val invoiceItemServicesAdapter: JsonAdapter<InvoiceItemServices> =
            moshi.adapter(InvoiceItemServices::class.java, emptySet(),
        "serviceAndFeesItem")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InvoiceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InvoiceResponse {
        var electricItem: InvoiceItemGasElectric? = null
        var gasItem: InvoiceItemGasElectric? = null
        var serviceAndFeesItem: InvoiceItemServices? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once rather than leaving the field unset.
                0 -> electricItem = invoiceItemGasElectricAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("electricItem", "electric", reader)
                1 -> gasItem = invoiceItemGasElectricAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("gasItem", "gas", reader)
                2 -> serviceAndFeesItem = invoiceItemServicesAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("serviceAndFeesItem", "other", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its value, so extra keys are ignored
                    // instead of failing.
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after the whole object is read. A repeated key keeps its last
        // value.
        reader.endObject()
        return InvoiceResponse(
                electricItem = electricItem ?: throw Util.missingProperty("electricItem", "electric",
            reader),
                gasItem = gasItem ?: throw Util.missingProperty("gasItem", "gas", reader),
                serviceAndFeesItem = serviceAndFeesItem ?: throw
            Util.missingProperty("serviceAndFeesItem", "other", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceResponse?) {
        if (value_ == null) {
            // A null invoice cannot be written directly. Wrap the adapter with nullSafe() for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("electric")
        invoiceItemGasElectricAdapter.toJson(writer, value_.electricItem)
        writer.name("gas")
        invoiceItemGasElectricAdapter.toJson(writer, value_.gasItem)
        writer.name("other")
        invoiceItemServicesAdapter.toJson(writer, value_.serviceAndFeesItem)
        writer.endObject()
    }
}
