package com.alrirex.networking.models.response.user

import com.alrirex.networking.models.response.outages.OutageStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads Site while keeping the constructor defaults for keys that are absent from the JSON.
 */
class SiteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Site>() {
    /**
     * Indices 0 to 9 follow this order and must match the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("siteId",
            "address", "locationName", "zipcode", "postalCode", "location", "nickname", "phoneSearched",
            "deletable", "outageStatus")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "siteId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "locationName")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "phoneSearched")

    private val nullableOutageStatusAdapter: JsonAdapter<OutageStatus?> =
        moshi.adapter(OutageStatus::class.java, emptySet(), "outageStatus")

    /**
     * Caches the defaults constructor found by reflection; volatile so one thread's lookup is seen
     * by others. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Site>? = null

    /**
     * Capacity 26 is the exact length: 21 for the prefix, 4 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Site").append(')')
    }

    override fun fromJson(reader: JsonReader): Site {
        var siteId: Long? = null
        var address: String? = null
        var locationName: String?= null
        var zipcode: String? = null
        var postalCode: String? = null
        var location: Location? = null
        var nickname: String? = null
        // If the key is absent, bit 7 or 8 stays set and the constructor default replaces this
        // false.
        var phoneSearched: Boolean? = false
        var deletable: Boolean? = false
        var outageStatus: OutageStatus? = null
        // A set bit i means parameter i takes its default. The mask starts as all ones, and each
        // defaulted field clears its bit once read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // siteId has no default, so it clears no bit. An explicit null is rejected
                    // here, and an absent key is rejected at construction.
                    siteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
                        "siteId", reader)
                }

                1 -> {
                    // address has a default but must not be null; an explicit null throws.
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    locationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // zipcode and postalCode have no default and no bit, so they are passed as
                    // null when absent.
                    zipcode = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    phoneSearched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneSearched", "phoneSearched", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    deletable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deletable", "deletable", reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    outageStatus = nullableOutageStatusAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc19 is -1 with bits 1, 2, 5, 6, 7, 8 and 9 cleared (2+4+32+64+128+256+512 = 998 =
        // 0x3E6). It means every defaulted key was present, so the plain constructor is used.
        if (mask == 0xfffffc19.toInt()) {
            // address, phoneSearched and deletable are non-null here because their bits clear only
            // after a non-null read.
            return Site(
                    siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
                    address = address!!,
                    locationName = locationName,
                    zipcode = zipcode,
                    postalCode = postalCode,
                    location = location,
                    nickname = nickname,
                phoneSearched = phoneSearched!!,
                deletable = deletable!!,
                outageStatus = outageStatus
            )
        } else {
            // At least one defaulted key was absent. The synthetic constructor takes the mask and
            // a marker after the ten parameters and fills in defaults for set bits.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Site>? = this.constructorRef
            if (localConstructor == null) {
                // Parameter types must match Site's primary constructor in order, with primitives
                // for the Long and Boolean fields.
                localConstructor = Site::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java,String::class.java, String::class.java,
                    Location::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, OutageStatus::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // For set bits the constructor uses the default, so the null or false passed in those
            // slots never reaches the object.
            return localConstructor.newInstance(
                 siteId ?: throw Util.missingProperty("siteId", "siteId", reader), address,
                locationName, zipcode, postalCode, location, nickname, phoneSearched, deletable,
                outageStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Site?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten names are always written, even when the value is null.
        writer.name("siteId")
        longAdapter.toJson(writer, value_.siteId)

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("locationName")
        nullableStringAdapter.toJson(writer, value_.locationName)

        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)

        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)

        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)

        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)

        writer.name("phoneSearched")
        booleanAdapter.toJson(writer, value_.phoneSearched)

        writer.name("deletable")
        booleanAdapter.toJson(writer, value_.deletable)

        writer.name("outageStatus")
        nullableOutageStatusAdapter.toJson(writer, value_.outageStatus)

        writer.endObject()
    }
}
