package com.alrirex.networking.models.response.outageinformation

import com.squareup.moshi.JsonClass

/**
 * Data class for photoUploadConfig data type
 *
 * @property maximumPictures The maximum number of photos the user is allowed to upload. Default = 1.
 * @property enabled The user is allowed to upload a photo. Default = false
 * @property maximumUploadSize The maximum size of each upload. Default = 4.
 */
@JsonClass(generateAdapter = true)
data class PhotoUploadConfig(
    val maximumPictures: Int = 1,
    val enabled: Boolean = false,
    val maximumUploadSize: Int = 4
)
