package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonClass

/**
 * A missing source becomes an empty array, while an explicit null stays null. Equals keeps those
 * two cases apart.
 */
@JsonClass(generateAdapter = true)
data class PowerLineCause(
    val source: Array<String>? = emptyArray(),
    val responsibleParty: String? = null
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PowerLineCause

        if (source != null) {
            if (other.source == null) return false
            if (!source.contentEquals(other.source)) return false
        } else if (other.source != null) return false
        return responsibleParty == other.responsibleParty
    }

    override fun hashCode(): Int {
        var result = source?.contentHashCode() ?: 0
        result = 31 * result + (responsibleParty?.hashCode() ?: 0)
        return result
    }
}
