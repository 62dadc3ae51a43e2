package com.alrirex.networking.apiservices

/**
 * Thrown when the access token fails its HMAC check, before any card number is sent.
 */
internal class SignatureMismatchException : TokenizationException("Signature Mismatch")
