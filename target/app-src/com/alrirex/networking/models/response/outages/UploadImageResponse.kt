package com.alrirex.networking.models.response.outages

import com.squareup.moshi.JsonClass

/**
 * Required for Moshi to use the generated UploadImageResponseJsonAdapter; imageId must be a
 * non-null string.
 */
@JsonClass(generateAdapter = true)
data class UploadImageResponse(val imageId: String)
