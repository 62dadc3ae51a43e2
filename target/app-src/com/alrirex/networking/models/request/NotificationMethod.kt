package com.alrirex.networking.models.request

import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so JSON may omit either or both keys.
 */
@JsonClass(generateAdapter = true)
data class NotificationMethod(
    val email: String? = null,
    val sms: String? = null
)
