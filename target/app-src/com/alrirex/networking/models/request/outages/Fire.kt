package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * location defaults to a one-element array, so an absent key never yields null.
 */
@JsonClass(generateAdapter = true)
data class Fire(
    val location: Array<String> = arrayOf("BUILDING")
) {
    /**
     * Compares array contents, because data class equality would compare array references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Fire
        return location.contentEquals(other.location)
    }

    override fun hashCode(): Int = location.contentHashCode()
}
