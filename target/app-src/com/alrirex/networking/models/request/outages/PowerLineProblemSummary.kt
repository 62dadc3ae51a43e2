package com.alrirex.networking.models.request.outages

import com.alrirex.networking.models.common.Notifications
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerLineProblemSummary(
    val channel: String = "mobile",
    val contactPhoneNumber: String,
    val location: PowerLineLocation,
    val notifications: Array<Notifications>?,
    val problem: PowerLineProblem
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PowerLineProblemSummary

        if (channel != other.channel) return false
        if (contactPhoneNumber != other.contactPhoneNumber) return false
        if (location != other.location) return false
        // Two null arrays count as equal, but a null array and an empty array do not.
        if (!notifications.contentEquals(other.notifications)) return false
        return problem == other.problem
    }

    override fun hashCode(): Int {
        // Hash uses the same fields as equals, so equal summaries always hash alike.
        var result = channel.hashCode()
        result = 31 * result + contactPhoneNumber.hashCode()
        result = 31 * result + location.hashCode()
        // A null array hashes to 0.
        result = 31 * result + notifications.contentHashCode()
        result = 31 * result + problem.hashCode()
        return result
    }
}
