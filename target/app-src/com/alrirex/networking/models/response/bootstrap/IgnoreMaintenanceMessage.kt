package com.alrirex.networking.models.response.bootstrap

import com.squareup.moshi.JsonClass

/**
 * Object to determine whether the maintenance message should be ignored depending on the platform
 *
 * @property android determines whether the maintenance message should be ignored for Android
 * @property ios determines whether the maintenance message should be ignored for iOS
 */
@JsonClass(generateAdapter = true)
public data class IgnoreMaintenanceMessage(
  public val android: Boolean = false,
  public val ios: Boolean = false
)
