package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvoiceItemGasElectricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceItemGasElectric>() {
    /**
     * The order of these names sets the indexes 0 to 2 that fromJson matches on, so reordering
     * them would mix up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product",
        "serviceLocations", "totalAmount")
    private val invoiceTypeAdapter: JsonAdapter<InvoiceType> =
        moshi.adapter(InvoiceType::class.java, emptySet(), "product")
    private val listOfServiceLocationAdapter: JsonAdapter<List<ServiceLocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceLocation::class.java), emptySet(),
            "serviceLocations")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "totalAmount")

    /**
     * The capacity of 44 is the exact length of the string: 20 + 1 + 22 + 1.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(InvoiceItemGasElectric)") }

    override fun fromJson(reader: JsonReader): InvoiceItemGasElectric? {
        reader.beginObject()
        var product: InvoiceType? = null
        var serviceLocations: List<ServiceLocation>? = null
        // This is boxed so that an absent totalAmount can be detected, since 0.0 could not mark
        // absence.
        var totalAmount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> product = invoiceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                    "product", reader)
                // An empty array is accepted here, and only a null value fails.
                1 -> serviceLocations = listOfServiceLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "serviceLocations",
                    "serviceLocations", reader)
                2 -> totalAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
                    "totalAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that is still unset once the object ends throws an error naming that
        // field.
        return InvoiceItemGasElectric(
            product = product ?: throw Util.missingProperty("product", "product", reader),
            serviceLocations = serviceLocations ?: throw Util.missingProperty("serviceLocations",
                "serviceLocations", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceItemGasElectric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        invoiceTypeAdapter.toJson(writer, value_.product)
        writer.name("serviceLocations")
        listOfServiceLocationAdapter.toJson(writer, value_.serviceLocations)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.endObject()
    }
}
