package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * A missing or null alert leaves this field null.
 */
@JsonClass(generateAdapter = true)
data class ChannelData(
    val alert: OutageAlert?,
)
