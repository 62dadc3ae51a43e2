package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterAccountJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterAccount>() {
    /**
     * Position in this list is the index selectName returns, matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "accountAssociation")

    private val registrationUserAdapter: JsonAdapter<RegistrationUser> =
            moshi.adapter<RegistrationUser>(RegistrationUser::class.java, emptySet(), "user")

    private val accountAssociationAdapter: JsonAdapter<AccountAssociation> =
            moshi.adapter<AccountAssociation>(AccountAssociation::class.java, emptySet(),
            "accountAssociation")

   override fun toString(): String {
        // Capacity 37 is the exact length of the text appended below.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(RegisterAccount)")
        return sb.toString()
    }

   override fun fromJson(reader: JsonReader): RegisterAccount {
        var user: RegistrationUser? = null
        var accountAssociation: AccountAssociation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here; an absent key fails after the loop instead.
                0 -> user = registrationUserAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
                1 -> accountAssociation = accountAssociationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountAssociation", "accountAssociation",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value must be skipped to keep the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here means its key never appeared, so it is reported as missing.
        return RegisterAccount(
                user = user ?: throw Util.missingProperty("user", "user", reader),
                accountAssociation = accountAssociation ?: throw
                Util.missingProperty("accountAssociation", "accountAssociation", reader)
        )
    }

   override fun toJson(writer: JsonWriter, value_: RegisterAccount?) {
        // This adapter never writes null; nullable values need nullSafe() wrapping.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("user")
        registrationUserAdapter.toJson(writer, value_.user)
        writer.name("accountAssociation")
        accountAssociationAdapter.toJson(writer, value_.accountAssociation)
        writer.endObject()
    }
}
