package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonClass

/**
 * pictureUpload falls back to PhotoUploadConfig() when absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class OutageConfig(
    val pictureUpload: PhotoUploadConfig = PhotoUploadConfig()
)
