package com.alrirex.networking.models.response.registration

import com.alrirex.networking.models.request.registration.IdType
import com.squareup.moshi.JsonClass

/**
 * Response for validating account registration
 *
 * @property personToken token to include when registering for a new account
 * @property idType personal identification requirements for that customer's account
 */
@JsonClass(generateAdapter = true)
data class AccountResponse(
	val personToken: String,
	val idType: List<IdType>
)
