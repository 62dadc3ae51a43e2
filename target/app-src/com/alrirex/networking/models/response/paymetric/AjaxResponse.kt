package com.alrirex.networking.models.response.paymetric

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. The JSON keys are capitalised, so each property maps its name
 * explicitly.
 */
@JsonClass(generateAdapter = true)
data class AjaxResponse (
    @Json(name = "HasPassed")
    val hasPassed: Boolean,
    @Json(name = "Message")
    val message: String
)
