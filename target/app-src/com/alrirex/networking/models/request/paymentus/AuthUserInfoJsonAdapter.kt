package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthUserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthUserInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login-id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "loginId")

    @Volatile
    private var constructorRef: Constructor<AuthUserInfo>? = null

    override fun fromJson(reader: JsonReader): AuthUserInfo {
        var loginId: String? = null
        // Each set bit marks a parameter left to its default; -1 means none has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Clearing bit 0 records that login-id was present, even when its value was
                    // null.
                    loginId = nullableStringAdapter.fromJson(reader)
                    // This is a nullable property, no need to check for null.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only loginId has a default, so a cleared bit 0 means every argument is known.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            AuthUserInfo(loginId)
        } else {
            // The mask-taking constructor is looked up once and cached; concurrent first calls may
            // each look it up, with the same result.
            val localConstructor: Constructor<AuthUserInfo> = this.constructorRef ?:
                    AuthUserInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 0 is still set here, so the constructor applies loginId's null default.
            localConstructor.newInstance(loginId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthUserInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login-id")
        nullableStringAdapter.toJson(writer, value_.loginId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter").append("(").append("AuthUserInfo").append(")")
        }.toString()
    }
}
