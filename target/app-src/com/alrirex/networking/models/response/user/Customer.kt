package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * messages becomes an empty list when absent; name and accounts must be present.
 */
@JsonClass(generateAdapter = true)
data class Customer(
        val name: String,
        val accounts: List<Account>,
        val messages: List<BalanceMessage> = emptyList()

)
