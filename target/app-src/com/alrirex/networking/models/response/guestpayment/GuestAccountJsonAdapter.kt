package com.alrirex.networking.models.response.guestpayment

import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.common.user.MerchantFee
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class GuestAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestAccount>() {

    /**
     * The when branches in fromJson depend on this exact order, so change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayAccountNumber",
            "paymentToken", "balance", "address", "paymentRestrictedMessage",
            "allowedPaymentTypes", "accountType", "merchantFee")

    /**
     * This adapter is shared by displayAccountNumber and paymentRestrictedMessage; the last
     * argument only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayAccountNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paymentToken")

    /**
     * The boxed Double type lets a JSON null become null instead of failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "balance")

    private val guestAddressAdapter: JsonAdapter<GuestAddress> = moshi.adapter(GuestAddress::class.java,
            emptySet(), "address")

    /**
     * One bad element, such as an unknown payment type, makes the whole account fail to parse.
     */
    private val listOfAllowedPaymentTypeAdapter: JsonAdapter<List<AllowedPaymentType>> = moshi.adapter(Types.newParameterizedType(List::class.java, AllowedPaymentType::class.java), emptySet(), "allowedPaymentTypes")

    private val nullableAccountTypeAdapter: JsonAdapter<AccountType?> = moshi.adapter(AccountType::class.java, emptySet(), "accountType")

    private val nullableMerchantFeeAdapter: JsonAdapter<MerchantFee?> = moshi.adapter(MerchantFee::class.java, emptySet(), "merchantFee")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GuestAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): GuestAccount {
        var displayAccountNumber: String? = null
        var paymentToken: String? = null
        var balance: Double? = null
        var address: GuestAddress? = null
        var paymentRestrictedMessage: String? = null
        var allowedPaymentTypes: List<AllowedPaymentType>? = null
        var accountType: AccountType? = null
        var merchantFee: MerchantFee? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayAccountNumber = nullableStringAdapter.fromJson(reader)
                // A value that is present but null throws here with the reader's path. An absent
                // key is caught after the loop.
                1 -> paymentToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentToken", "paymentToken", reader)
                2 -> balance = nullableDoubleAdapter.fromJson(reader)
                3 -> address = guestAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> paymentRestrictedMessage = nullableStringAdapter.fromJson(reader)
                5 -> allowedPaymentTypes = listOfAllowedPaymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedPaymentTypes", "allowedPaymentTypes", reader)
                6 -> accountType = nullableAccountTypeAdapter.fromJson(reader)
                7 -> merchantFee = nullableMerchantFeeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any variable still null here was either never sent or was explicitly null for an
        // optional field. Required ones throw missingProperty, and optional ones stay null.
        return GuestAccount(
                displayAccountNumber = displayAccountNumber,
                paymentToken = paymentToken ?: throw Util.missingProperty("paymentToken", "paymentToken", reader),
                balance = balance,
                address = address ?: throw Util.missingProperty("address", "address", reader),
                paymentRestrictedMessage = paymentRestrictedMessage,
                allowedPaymentTypes = allowedPaymentTypes ?: throw Util.missingProperty("allowedPaymentTypes", "allowedPaymentTypes", reader),
                accountType = accountType,
                merchantFee = merchantFee)
    }

    override fun toJson(writer: JsonWriter, value_: GuestAccount?) {
        if (value_ == null) {
            // Null input throws here, so callers that want null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order. Whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("displayAccountNumber")
        nullableStringAdapter.toJson(writer, value_.displayAccountNumber)
        writer.name("paymentToken")
        stringAdapter.toJson(writer, value_.paymentToken)
        writer.name("balance")
        nullableDoubleAdapter.toJson(writer, value_.balance)
        writer.name("address")
        guestAddressAdapter.toJson(writer, value_.address)
        writer.name("paymentRestrictedMessage")
        nullableStringAdapter.toJson(writer, value_.paymentRestrictedMessage)
        writer.name("allowedPaymentTypes")
        listOfAllowedPaymentTypeAdapter.toJson(writer, value_.allowedPaymentTypes)
        writer.name("accountType")
        nullableAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("merchantFee")
        nullableMerchantFeeAdapter.toJson(writer, value_.merchantFee)
        writer.endObject()
    }
}
