/*
 * Request model listing arcing locations, serialized under the JSON key location; absent by
 * default.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Arcing(
    @Json(name = "location") val locations: Array<String>? = null
) {
    /**
     * Compares array contents, because data-class equality on arrays compares references; two null
     * arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Arcing
        if (locations != null) {
            if (other.locations == null) return false
            if (!locations.contentEquals(other.locations)) return false
        } else if (other.locations != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = locations?.contentHashCode() ?: 0
}
