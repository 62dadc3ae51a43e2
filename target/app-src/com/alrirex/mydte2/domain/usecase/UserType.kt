package com.alrirex.mydte2.domain.usecase

/**
 * A logged-in user with no accounts is also treated as UN_AUTH.
 */
enum class UserType {
    AUTH_SINGLE,
    AUTH_MULTI,
    UN_AUTH
}
