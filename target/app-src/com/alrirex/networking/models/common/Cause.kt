package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so missing keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class Cause(
    val code: String?,
    val message: String?,
    val details: String?,
    val shortMessage: String?,
    val icon: String?,
)
