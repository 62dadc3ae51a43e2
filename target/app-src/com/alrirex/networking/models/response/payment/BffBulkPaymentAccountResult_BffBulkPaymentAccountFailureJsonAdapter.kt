package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BffBulkPaymentAccountResult_BffBulkPaymentAccountFailureJsonAdapter(moshi: Moshi) :
    JsonAdapter<BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure>() {
    /**
     * Each name's position is the index selectName returns below, so reordering this list breaks
     * the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "address",
            "accountNumber", "errorMessage")

    private val bffPaymentResultAdapter: JsonAdapter<BffPaymentResult> =
            moshi.adapter(BffPaymentResult::class.java, emptySet(), "result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "address")

    /**
     * Cached on the first read that needs a default; two threads racing only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure>?
            = null

    /**
     * Capacity 78 is 21 for "GeneratedJsonAdapter(", 56 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure").append(')')
    }

    override fun fromJson(reader: JsonReader): BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure {
        var result0: BffPaymentResult? = null
        var address0: String? = null
        var accountNumber0: String? = null
        var errorMessage: String? = null
        // A set bit tells the defaulting constructor to use that parameter's default; bit 0 is
        // cleared once result is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    result0 = bffPaymentResultAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("result", "result", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                    address0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("address", "address", reader)
                    }
                2 -> {
                    accountNumber0 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("accountNumber", "accountNumber", reader)
                    }
                3 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("errorMessage", "errorMessage", reader)
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                }
            }
        // address, accountNumber and errorMessage have no default, so leaving any of them out
        // throws in either branch.
        reader.endObject()
        // This mask means result was present, so no default is needed and the plain constructor is
        // enough.
        if (mask0 == 0xfffffffe.toInt()) {
            return BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure(
                result = result0 as BffPaymentResult,
                address = address0 ?: throw Util.missingProperty("address", "address", reader),
                accountNumber = accountNumber0 ?: throw
                        Util.missingProperty("accountNumber", "accountNumber", reader),
                errorMessage = errorMessage ?: throw
                        Util.missingProperty("errorMessage", "errorMessage", reader)
            )
        } else {
            // Defaulted properties are filled in by the synthetic constructor using the mask
            val localConstructor: Constructor<BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure>
                    = this.constructorRef ?:
                    BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure::class.java.getDeclaredConstructor(
                        BffPaymentResult::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With bit 0 still set, result becomes Failure; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                result0,
                address0 ?: throw Util.missingProperty("address", "address", reader),
                accountNumber0 ?: throw
                        Util.missingProperty("accountNumber", "accountNumber", reader),
                errorMessage ?: throw
                        Util.missingProperty("errorMessage", "errorMessage", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
      value_: BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four fields are always written, result included, so reading the output back keeps
        // the same values.
        writer.beginObject()
        writer.name("result")
        bffPaymentResultAdapter.toJson(writer, value_.result)

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)

        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)

        writer.endObject()
    }
  }
