package com.alrirex.networking.models.response.user

import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.common.user.MerchantFee
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Account]; [paymentRestrictedMessage] may be absent or null.
 */
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {

    /**
     * Each name's position in this list is the index matched by the when branches in fromJson.
     * Reordering the names means renumbering those branches and the mask bits.
     */
    private val options = JsonReader.Options.of(
        "allowedPaymentTypes", "accountNumber", "accountType", "merchantFee", "accountStatus", "mailingAddress",
        "programs", "paymentRestrictedMessage", "automaticPaymentMethod", "balance", "scheduledPayments",
        "summaryOfCharges", "sites", "hasLastYearData", "shutoffDetails"
    )

    private val listOfAllowedPaymentTypeAdapter = moshi.adapter<List<AllowedPaymentType>>(
        Types.newParameterizedType(List::class.java, AllowedPaymentType::class.java),
        emptySet(),
        "allowedPaymentTypes"
    )

    /**
     * This adapter is shared by accountNumber and accountStatus, and both fields reject a JSON
     * null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountNumber")

    private val accountTypeAdapter = moshi.adapter<AccountType>(AccountType::class.java, emptySet(), "accountType")

    private val merchantFeeAdapter = moshi.adapter<MerchantFee>(MerchantFee::class.java, emptySet(), "merchantFee")

    private val mailingAddressAdapter = moshi.adapter<MailingAddress>(MailingAddress::class.java, emptySet(), "mailingAddress")

    private val listOfProgramAdapter = moshi.adapter<List<Program>>(
        Types.newParameterizedType(
            List::class.java,
            Program::class.java
        ),
        emptySet(),
        "programs"
    )

    /**
     * This has the same String type as stringAdapter, but a null result is kept rather than
     * rejected.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "paymentRestrictedMessage")

    private val 	automaticPaymentMethodAdapter = moshi.adapter<AutomaticPaymentMethod>(AutomaticPaymentMethod::class.java, emptySet(), "automaticPaymentMethod")

    private val balanceInfoAdapter = moshi.adapter<BalanceInfo>(BalanceInfo::class.java, emptySet(), "balance")

    private val listOfPaymentHistoryEntryAdapter = moshi.adapter<List<PaymentHistoryEntry>>(
        Types.newParameterizedType(
            List::class.java,
            PaymentHistoryEntry::class.java
        ),
        emptySet(),
        "scheduledPayments"
    )

    private val nullableSummaryOfChargesAdapter = moshi.adapter<SummaryOfCharges?>(SummaryOfCharges::class.java, emptySet(), "summaryOfCharges")

    private val listOfSiteAdapter = moshi.adapter<List<Site>>(
        Types.newParameterizedType(
            List::class.java,
            Site::class.java
        ),
        emptySet(),
        "sites"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasLastYearData")

    private val nullableShutoffDetailsAdapter = moshi.adapter<ShutoffDetails?>(ShutoffDetails::class.java, emptySet(), "shutoffDetails")

    /**
     * Caches the defaults-aware constructor. Concurrent first calls may each look it up, and any
     * of the results is usable.
     */
    @Volatile
    private var constructorRef: Constructor<Account>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Account)"
    }

    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Account {
        var allowedPaymentTypes: List<AllowedPaymentType>? = null
        var accountNumber: String? = null
        var accountType: AccountType? = null
        var merchantFee: MerchantFee? = null
        var accountStatus: String? = null
        var mailingAddress: MailingAddress? = null
        var programs: List<Program>? = null
        var paymentRestrictedMessage: String? = null
        var automaticPaymentMethod: AutomaticPaymentMethod? = null
        var balance: BalanceInfo? = null
        var scheduledPayments: List<PaymentHistoryEntry>? = null
        var summaryOfCharges: SummaryOfCharges? = null
        var sites: List<Site>? = null
        // This is only a placeholder, because the primitive boolean slot needs some value when the
        // key is absent. Bit 13 of mask0 then makes the constructor use its own default instead.
        var hasLastYearData: Boolean? = false
        var shutoffDetails: ShutoffDetails? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a missing key fails
                // after the loop with missingProperty.
                0 -> allowedPaymentTypes = listOfAllowedPaymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedPaymentTypes", "allowedPaymentTypes", reader)
                1 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                2 -> accountType = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType", "accountType", reader)
                3 -> merchantFee = merchantFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantFee", "merchantFee", reader)
                4 -> accountStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus", "accountStatus", reader)
                5 -> mailingAddress = mailingAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mailingAddress", "mailingAddress", reader)
                6 -> programs = listOfProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs", "programs", reader)
                7 -> {
                    paymentRestrictedMessage = nullableStringAdapter.fromJson(reader)
                    // Bit 7 matches options index 7. It is cleared even when the value is null, so
                    // an explicit null replaces the parameter default.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> automaticPaymentMethod = automaticPaymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automaticPaymentMethod", "automaticPaymentMethod", reader)
                9 -> balance = balanceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                10 -> scheduledPayments = listOfPaymentHistoryEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduledPayments", "scheduledPayments", reader)
                // There is no mask bit for this field, so an absent key and a JSON null both end
                // up as null.
                11 -> summaryOfCharges = nullableSummaryOfChargesAdapter.fromJson(reader)
                12 -> {
                    sites = listOfSiteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sites", "sites", reader)
                    // Bit 12 is cleared only after a non-null list is read, which is what makes
                    // sites!! below hold.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    hasLastYearData = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasLastYearData", "hasLastYearData", reader)
                    // Bit 13 is cleared only after a non-null Boolean is read, so
                    // hasLastYearData!! below holds.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> shutoffDetails = nullableShutoffDetailsAdapter.fromJson(reader)
                -1 -> reader.skipName().also { reader.skipValue() }
                else -> {}
            }
        }
        reader.endObject()

        // 0xffffcf7f is -1 with bits 7, 12 and 13 cleared, meaning all three defaulted fields were
        // read, so the plain constructor is used. For example, if only sites is absent, mask0 is
        // 0xffffdf7f and the else branch runs.
        return if (mask0 == 0xffffcf7f.toInt()) {
            Account(
                allowedPaymentTypes = allowedPaymentTypes ?: throw Util.missingProperty("allowedPaymentTypes", "allowedPaymentTypes", reader),
                accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                accountType = accountType ?: throw Util.missingProperty("accountType", "accountType", reader),
                merchantFee = merchantFee ?: throw Util.missingProperty("merchantFee", "merchantFee", reader),
                accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus", "accountStatus", reader),
                mailingAddress = mailingAddress ?: throw Util.missingProperty("mailingAddress", "mailingAddress", reader),
                programs = programs ?: throw Util.missingProperty("programs", "programs", reader),
                paymentRestrictedMessage = paymentRestrictedMessage,
                automaticPaymentMethod = automaticPaymentMethod ?: throw Util.missingProperty("automaticPaymentMethod", "automaticPaymentMethod", reader),
                balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
                scheduledPayments = scheduledPayments ?: throw Util.missingProperty("scheduledPayments", "scheduledPayments", reader),
                summaryOfCharges = summaryOfCharges,
                sites = sites!!,
                hasLastYearData = hasLastYearData!!,
                shutoffDetails = shutoffDetails
            )
        } else {
            // The parameter types must follow Account's declared order, then the Int mask and the
            // marker. A mismatch throws NoSuchMethodException the first time this branch runs.
            val localConstructor = constructorRef ?: Account::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                AccountType::class.java,
                MerchantFee::class.java,
                String::class.java,
                MailingAddress::class.java,
                List::class.java,
                String::class.java,
                AutomaticPaymentMethod::class.java,
                BalanceInfo::class.java,
                List::class.java,
                SummaryOfCharges::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                ShutoffDetails::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Each set bit in mask0 makes the constructor ignore the passed value and apply that
            // parameter's default, so a null sites is acceptable here. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                allowedPaymentTypes ?: throw Util.missingProperty("allowedPaymentTypes", "allowedPaymentTypes", reader),
                accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                accountType ?: throw Util.missingProperty("accountType", "accountType", reader),
                merchantFee ?: throw Util.missingProperty("merchantFee", "merchantFee", reader),
                accountStatus ?: throw Util.missingProperty("accountStatus", "accountStatus", reader),
                mailingAddress ?: throw Util.missingProperty("mailingAddress", "mailingAddress", reader),
                programs ?: throw Util.missingProperty("programs", "programs", reader),
                paymentRestrictedMessage,
                automaticPaymentMethod ?: throw Util.missingProperty("automaticPaymentMethod", "automaticPaymentMethod", reader),
                balance ?: throw Util.missingProperty("balance", "balance", reader),
                scheduledPayments ?: throw Util.missingProperty("scheduledPayments", "scheduledPayments", reader),
                summaryOfCharges,
                sites,
                hasLastYearData,
                shutoffDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including the nullable ones. Whether null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allowedPaymentTypes")
        listOfAllowedPaymentTypeAdapter.toJson(writer, value_.allowedPaymentTypes)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("merchantFee")
        merchantFeeAdapter.toJson(writer, value_.merchantFee)
        writer.name("accountStatus")
        stringAdapter.toJson(writer, value_.accountStatus)
        writer.name("mailingAddress")
        mailingAddressAdapter.toJson(writer, value_.mailingAddress)
        writer.name("programs")
        listOfProgramAdapter.toJson(writer, value_.programs)
        writer.name("paymentRestrictedMessage")
        nullableStringAdapter.toJson(writer, value_.paymentRestrictedMessage)
        writer.name("automaticPaymentMethod")
        automaticPaymentMethodAdapter.toJson(writer, value_.automaticPaymentMethod)
        writer.name("balance")
        balanceInfoAdapter.toJson(writer, value_.balance)
        writer.name("scheduledPayments")
        listOfPaymentHistoryEntryAdapter.toJson(writer, value_.scheduledPayments)
        writer.name("summaryOfCharges")
        nullableSummaryOfChargesAdapter.toJson(writer, value_.summaryOfCharges)
        writer.name("sites")
        listOfSiteAdapter.toJson(writer, value_.sites)
        writer.name("hasLastYearData")
        booleanAdapter.toJson(writer, value_.hasLastYearData)
        writer.name("shutoffDetails")
        nullableShutoffDetailsAdapter.toJson(writer, value_.shutoffDetails)
        writer.endObject()
    }
}
