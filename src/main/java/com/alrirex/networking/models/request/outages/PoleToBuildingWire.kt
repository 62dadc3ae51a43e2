/*
 * Request model with three optional string arrays, an optional string and an optional boolean, all
 * defaulting to null. Its equals and hashCode compare array contents, so two instances decoded
 * from the same JSON are equal. Two properties are read and written under other JSON names,
 * endDown and peeling.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoleToBuildingWire(
    val position: Array<String>? = null,
    val wireOnObject: Array<String>? = null,
    val objectOnWire: Array<String>? = null,
    @Json(name = "endDown") val lineBrokenFrom: String? = null,
    @Json(name = "peeling") val isBuildingPeeling: Boolean? = null
) {

    /**
     * A data class compares arrays by reference; this override compares them element by element,
     * so arrayOf("a") equals a separate arrayOf("a"). Two null arrays match, but a null array
     * never matches a non-null one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as PoleToBuildingWire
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
        if (lineBrokenFrom != other.lineBrokenFrom) return false
        if (isBuildingPeeling != other.isBuildingPeeling) return false
        return true
    }

    /**
     * Uses contentHashCode so that equal contents give equal hashes, which keeps it consistent
     * with equals; a null counts as 0.
     */
    override fun hashCode(): Int {
        var result = position?.contentHashCode() ?: 0
        result = 31 * result + (wireOnObject?.contentHashCode() ?: 0)
        result = 31 * result + (objectOnWire?.contentHashCode() ?: 0)
        result = 31 * result + (lineBrokenFrom?.hashCode() ?: 0)
        result = 31 * result + (isBuildingPeeling?.hashCode() ?: 0)
        return result
    }
}
