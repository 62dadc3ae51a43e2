package com.alrirex.networking.apiservices

/**
 * Extends Error, so handlers catching only Exception don't stop it.
 */
internal open class TokenizationException(message: String) : Error(message)
