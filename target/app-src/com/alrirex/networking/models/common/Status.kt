package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any key absent from the JSON simply becomes null.
 */
@JsonClass(generateAdapter = true)
data class Status(
    val code: String?,
    val details: String?,
    val message: String?,
    val summary: String?,
    val icon: String?,
    val style: String?,
    val channelData: ChannelData?
)
