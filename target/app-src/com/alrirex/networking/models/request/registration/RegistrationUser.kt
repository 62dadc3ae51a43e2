package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonClass

/**
 * Moshi finds RegistrationUserJsonAdapter by name; all three fields are non-null strings.
 */
@JsonClass(generateAdapter = true)
data class RegistrationUser(
    val email: String,
    val password: String,
    val lastName: String
)
