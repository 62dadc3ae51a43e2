package com.alrirex.networking.models.response.user

import com.squareup.moshi.Json

/**
 * Wire values match exactly, case included. DEFAULT is the only one sent in upper case.
 */
enum class Style {
	@Json(name = "alert") ALERT,

	@Json(name = "alert_bg") ALERT_BG,

	@Json(name = "azure") AZURE,

	@Json(name = "emergency") EMERGENCY,

	@Json(name = "emergency_bg") EMERGENCY_BG,

	@Json(name = "lawn") LAWN,

	@Json(name = "michigan") MICHIGAN,

	@Json(name = "michigan_bg") MICHIGAN_BG,

	@Json(name = "onyx") ONYX,

	@Json(name = "onyx_bg") ONYX_BG,

	@Json(name = "slate") SLATE,

	@Json(name = "DEFAULT") DEFAULT,
}
