package com.alrirex.mydte2.domain.validation.account

/**
 * Returns true if this string is a valid DTE account number, false otherwise.
 */
@Suppress("MagicNumber")
fun String.isValidAccountNumber(): Boolean {
    // The first eleven characters are digits weighed for the check digit, and the twelfth is the
    // check digit.
    if (this.length != 12) {
        return false
    }

    // A non-digit character would make digitToInt throw, so such input is rejected first.
    if (!this.all { it in '0'..'9' }) {
        return false
    }
    val checkSum = this.last().digitToInt()

    val accountNumberWithoutCheckSum = substring(0 until length - 1)

    var oddPositionSum = 0
    var evenPositionSumString = ""
    for ((index, character) in accountNumberWithoutCheckSum.withIndex()) {
        if (index % 2 != 0) {
            oddPositionSum += character.digitToInt()
        } else {
            evenPositionSumString += character
        }
    }
    // The digits at indices 0, 2, 4, 6, 8 and 10 are joined into one number, doubled, and then its
    // digits are summed. For "123456789015", 135791 * 2 = 271582, and its digits sum to 25. The
    // odd indices give 2+4+6+8+0 = 20.
    val doubledEvenPositionSumString = (evenPositionSumString.toInt() * 2).toString()
    val evenPositionSum = doubledEvenPositionSumString.map { it.digitToInt() }.reduce { acc, i -> acc + i }
    // The total is at most 54 + 45 = 99, so 100 minus it never goes negative. In the example, (100
    // - 45) % 10 = 5, which matches the last digit.
    val expectedCheckSum = (100 - (evenPositionSum + oddPositionSum)) % 10
    return checkSum == expectedCheckSum
}

/**
 * Returns true if this string is a valid DTE street address, false otherwise.
 */
fun String.isValidStreetAddress(): Boolean {
    val streetAddress = trim()
    val parts = streetAddress.split(" ")
    // At least one inner space is required after trimming, so a single word fails.
    return parts.size > 1 && streetAddress.isNotBlank()
}

/**
 * Returns true if this string is a valid DTE zip code.
 */
fun String.isValidZipCode(): Boolean {
    return this.matches(Regex("[0-9]{5}|[0-9]{5}-[0-9]{4}"))
}

/**
 * Returns true if this string is a valid DTE first name.
 */
fun String.isValidFirstName(): Boolean {
    return this.isNotBlank()
}

/**
 * Returns true if this string is a valid DTE last name.
 */
fun String.isValidLastName(): Boolean {
    return this.isNotBlank()
}

/**
 * Returns true if this string is a valid DTE SSN.
 */
fun String.isValidSocialSecurityNumber(): Boolean {
    // Only the length is checked; any four characters pass.
    return this.length == 4
}

/**
 * Returns true if this string is a valid DTE drivers license number.
 */
fun String.isValidDriverLicense(): Boolean {
    return this.isNotBlank()
}

/**
 * Returns true if this string is a valid DTE state Id.
 */
fun String.isValidStateId(): Boolean {
    return this.isNotBlank()
}

/**
 * Returns true if this string is a valid DTE passport.
 */
fun String.isValidPassport(): Boolean {
    return this.isNotBlank() && this.length <= 9
}

/**
 * Returns true if this string contains 1 or more lowercase characters.
 */
fun String.containsAtLeastOneLowerCaseCharacter(): Boolean {
    return this.contains("[a-z]".toRegex())
}

/**
 * Returns true if this string contains 1 or more uppercase characters.
 */
fun String.containsAtLeastOneUpperCaseCharacter(): Boolean {
    return this.contains("[A-Z]".toRegex())
}

/**
 * Returns true if this string contains 1 or more number characters.
 */
fun String.containsAtLeastOneNumber(): Boolean {
    return this.contains("[0-9]".toRegex())
}

/**
 * Returns true if this string is at least 8 and at most 25 characters long.
 */
@Suppress("MagicNumber")
fun String.isBetween8And25CharactersLong(): Boolean {
    return this.length in 8..25
}
