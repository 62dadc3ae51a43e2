package com.alrirex.networking.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A Moshi serializer mapping an empty string or a whitespace string to an empty non-nullable string.
 */
class EmptyStringAdapter {

    @ToJson
    fun toJson(string: String): String {
        // A whitespace-only string such as "  " becomes "". Other strings keep their surrounding
        // whitespace.
        return if (string.isBlank()) "" else string
    }

    @FromJson
    fun fromJson(string: String): String {
        return if (string.isBlank()) "" else string
    }
}
