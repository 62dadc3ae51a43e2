package com.alrirex.networking.models.response.payment

import com.squareup.moshi.Json

/**
 * Read and written as lowercase "edit" and "delete"; any other string fails to parse.
 */
enum class AllowedAction {
    @Json(name = "edit") EDIT,
    @Json(name = "delete") DELETE
}
