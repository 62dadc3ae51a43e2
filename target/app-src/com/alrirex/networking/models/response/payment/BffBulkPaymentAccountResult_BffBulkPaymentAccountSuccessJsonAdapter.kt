package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BffBulkPaymentAccountResult_BffBulkPaymentAccountSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is "result", up to 4 for
     * "ledger". Reordering the names without changing the branches puts values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "address",
            "accountNumber", "confirmationNumber", "ledger")

    private val bffPaymentResultAdapter: JsonAdapter<BffPaymentResult> =
            moshi.adapter(BffPaymentResult::class.java, emptySet(), "result")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "address")

    private val bffLedgerAdapter: JsonAdapter<BffLedger> = moshi.adapter(BffLedger::class.java,
            emptySet(), "ledger")

    /**
     * Cached after the first lookup. Two threads racing on the first call may each look it up, but
     * both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess>? =
            null

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess").append(')') }

    override fun fromJson(reader: JsonReader):
            BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess {
        var result0: BffPaymentResult? = null
        var address0: String? = null
        var accountNumber0: String? = null
        var confirmationNumber0: String? = null
        var ledger0: BffLedger? = null
        // Bit 0 cleared once "result" is read; otherwise the default-arguments constructor is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = bffPaymentResultAdapter.fromJson(reader)
                    // An explicit JSON null for "result" is rejected here. Only a missing key
                    // falls back to the constructor default.
                    if (result0 == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    address0 = stringAdapter.fromJson(reader)
                    if (address0 == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                2 -> {
                    accountNumber0 = stringAdapter.fromJson(reader)
                    if (accountNumber0 == null) {
                        throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                    }
                }
                3 -> {
                    confirmationNumber0 = stringAdapter.fromJson(reader)
                    if (confirmationNumber0 == null) {
                        throw Util.unexpectedNull("confirmationNumber", "confirmationNumber",
                                reader)
                    }
                }
                4 -> {
                    ledger0 = bffLedgerAdapter.fromJson(reader)
                    if (ledger0 == null) {
                        throw Util.unexpectedNull("ledger", "ledger", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        return if (mask0 == 0xfffffffe.toInt()) {
            BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess(
            result = result0 as BffPaymentResult,
            address = address0 ?: throw Util.missingProperty("address", "address", reader),
            accountNumber = accountNumber0 ?: throw Util.missingProperty("accountNumber",
                    "accountNumber", reader),
            confirmationNumber = confirmationNumber0 ?:
                    throw Util.missingProperty("confirmationNumber", "confirmationNumber", reader),
            ledger = ledger0 ?: throw Util.missingProperty("ledger", "ledger", reader)
        )
        } else {
            // The reflective constructor takes the five values, then the int bit mask, then a
            // marker argument. Its parameter types must match this list exactly.
            val localConstructor = this.constructorRef ?:
                    BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess::class.java.getDeclaredConstructor(
                BffPaymentResult::class.java, String::class.java, String::class.java,
                    String::class.java, BffLedger::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // When "result" is absent, result0 is null and bit 0 of mask0 stays set, so the
            // constructor uses the default for result. The other four keys still throw when
            // missing.
            localConstructor.newInstance(
          result0,
          address0 ?: throw Util.missingProperty("address", "address", reader),
          accountNumber0 ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
          confirmationNumber0 ?:
                  throw Util.missingProperty("confirmationNumber", "confirmationNumber", reader),
          ledger0 ?: throw Util.missingProperty("ledger", "ledger", reader),
          mask0,          null      
)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess?) {
        // Non-null values only; wrapping with nullSafe() is how null gets written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        bffPaymentResultAdapter.toJson(writer, value_.result)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("confirmationNumber")
        stringAdapter.toJson(writer, value_.confirmationNumber)
        writer.name("ledger")
        bffLedgerAdapter.toJson(writer, value_.ledger)
        writer.endObject()
    }
}
