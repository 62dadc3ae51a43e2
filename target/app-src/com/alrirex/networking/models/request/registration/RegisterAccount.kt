package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonClass

/**
 * Moshi finds RegisterAccountJsonAdapter by this class's name; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class RegisterAccount(
    val user: RegistrationUser,
    val accountAssociation: AccountAssociation
)
