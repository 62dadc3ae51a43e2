package com.alrirex.mydte2.domain.validation.user

fun String.isValidEmail(): Boolean = UserValidationRegexPatterns.EMAIL_ADDRESS.matcher(this).matches()
/**
 * Four bullet characters, then the last four characters; shorter strings are kept whole.
 */
fun String.getMaskedString(): String = "\u2022\u2022\u2022\u2022${this.takeLast(4)}"
