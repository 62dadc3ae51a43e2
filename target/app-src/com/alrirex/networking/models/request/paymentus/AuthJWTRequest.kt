package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonClass

/**
 * The only field is required and is read and written under the key "dteSAML".
 */
@JsonClass(generateAdapter = true)
data class AuthJWTRequest(val dteSAML: String)
