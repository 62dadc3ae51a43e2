package com.alrirex.networking.models.response.registration

import com.squareup.moshi.JsonClass

/**
 * Response for sending email verification
 *
 * @property emailRecipient email address the email was sent to
 */
@JsonClass(generateAdapter = true)
data class EmailResponse(
	val emailRecipient: String
)
