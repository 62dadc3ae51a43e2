package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Data class for a situation.
 * A user can have an outage situation within their address or in an street or city they are included in.
 *
 * @property lastUpdated The timestamp in which the data was last updated
 * @property totalCustomers The total amount of customers within an area
 * @property customersAffected The amount of customers affected within an area
 * @property customersWithPower The amount of customers that do not have outage services within an area or have them restored within an area
 * @property percentageWithPower The percentage of customers within an area that have power at their address
 */
@JsonClass(generateAdapter = true)
data class Situations(
    val lastUpdated: OffsetDateTime?,
    val totalCustomers: String,
    val customersAffected: String?,
    val customersWithPower: String?,
    val percentageWithPower: Double?
) {
    /**
     * This is true only when all three outage fields are null. lastUpdated and totalCustomers are
     * not checked. It is declared in the body, so equals, hashCode, copy and toJson leave it out.
     */
    val isAllOutageInfoMissing = customersAffected == null && customersWithPower == null && percentageWithPower == null
}
