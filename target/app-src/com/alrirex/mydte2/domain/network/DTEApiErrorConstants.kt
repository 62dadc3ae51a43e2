package com.alrirex.mydte2.domain.network

/**
 * Codes are kept as strings, so match them exactly rather than numerically.
 */
const val ERROR_UNAUTHORIZED_ATTEMPT_LIMIT_REACHED_EIGHTH = "403.300"
const val ERROR_UNAUTHORIZED_ATTEMPT_LIMIT_REACHED_SEVEN = "401.300"
const val ERROR_UNAUTHORIZED_ATTEMPT_LIMIT_REACHED_SIX = "401.200"
const val ERROR_UNAUTHORIZED_ATTEMPT_LIMIT_REACHED = "401.100"
const val ERROR_LOGIN_UNAVAILABLE = "503.100"
