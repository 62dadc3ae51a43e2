package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonClass

/**
 * All three fields are required and non-null, and the adapter rejects any that are missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class AccountAssociation(
  val personToken: String,
  val idType: IdType,
  val idValue: String
)
