package com.alrirex.networking.models.response.bootstrap

import com.squareup.moshi.JsonClass

/**
 * Only the maintenance fields and rateFilingMessage may be null; banners becomes an empty list
 * when absent.
 */
@JsonClass(generateAdapter = true)
data class BootstrapFile(
    val androidCurrentVersion: String,
    val androidOptionalMessage: String,
    val androidMinRequiredVersion: String,
    val androidRequiredVersionMessage: String,
    val iosCurrentVersion: String,
    val iosOptionalMessage: String,
    val iosMinRequiredVersion: String,
    val iosRequiredVersionMessage: String,
    val maintenanceMessage: String?,
    val ignoreMaintenanceMessage: IgnoreMaintenanceMessage?,
    val banners: List<Banner> = emptyList(),
    val rateFilingMessage: String?
)
