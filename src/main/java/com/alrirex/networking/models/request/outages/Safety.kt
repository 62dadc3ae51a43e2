/*
 * Request model with two optional flags whose Kotlin property names differ from their JSON keys.
 */
package com.alrirex.networking.models.request.outages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Safety(
    @Json(name = "nearSchoolOrPlayground") val lineNearSchool: Boolean? = null,
    @Json(name = "accessibleToPublic") val supportWireDown: Boolean? = null
)
