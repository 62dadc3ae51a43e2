/*
 * Holds one pole-to-pole wire record: three optional string arrays and an optional flag that is
 * read and written under the JSON name "peeling", all defaulting to null. Arrays compare by
 * identity, so equals and hashCode are overridden to compare and hash array contents instead,
 * which makes two instances parsed from the same JSON equal.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoleToPoleWire(
    val position: Array<String>? = null,
    val wireOnObject: Array<String>? = null,
    val objectOnWire: Array<String>? = null,
    @Json(name = "peeling") val isPeeling: Boolean? = null
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PoleToPoleWire

        // A null array matches only another null array, and a non-null array needs a non-null,
        // element-wise equal counterpart, so an empty array and null differ.
        if (position != null) {
            if (other.position == null) return false
            if (!position.contentEquals(other.position)) return false
        } else if (other.position != null) return false
        if (wireOnObject != null) {
            if (other.wireOnObject == null) return false
            if (!wireOnObject.contentEquals(other.wireOnObject)) return false
        } else if (other.wireOnObject != null) return false
        if (objectOnWire != null) {
            if (other.objectOnWire == null) return false
            if (!objectOnWire.contentEquals(other.objectOnWire)) return false
        } else if (other.objectOnWire != null) return false
        return isPeeling == other.isPeeling
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and the fields are folded in declaration order with
        // factor 31.
        var result = position?.contentHashCode() ?: 0
        result = 31 * result + (wireOnObject?.contentHashCode() ?: 0)
        result = 31 * result + (objectOnWire?.contentHashCode() ?: 0)
        result = 31 * result + (isPeeling?.hashCode() ?: 0)
        return result
    }
}
