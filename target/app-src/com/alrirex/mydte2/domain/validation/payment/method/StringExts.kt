package com.alrirex.mydte2.domain.validation.payment.method

import com.alrirex.mydte2.ui.frontenddatamodels.CreditCardBrand

import java.util.Calendar

/**
 * Bank Account
 */
fun String.isValidBankAccountName(): Boolean = !isNullOrBlank()
fun String.isValidBankAccountNumber(): Boolean = !isNullOrBlank()
fun String.isValidNickName(): Boolean = !isNullOrBlank()
fun String.isValidBankAccountNumberReEntry(otherAccountNumber: String): Boolean = this == otherAccountNumber
fun String.isValidBankRoutingNumber(): Boolean = length == 9

/**
 * Credit Card
 */
fun String.isValidSecurityCode(): Boolean = length >= 3
/**
 * Both checks are needed, because the Luhn test alone accepts an empty string.
 */
fun String.isValidCreditCardNumber(): Boolean = passesLuhnChecksumTest() && toCreditCardBrand() != CreditCardBrand.UNKNOWN
fun String.toCreditCardBrand(): CreditCardBrand = when {
    VISA_REGEX.matches(this) -> CreditCardBrand.VISA
    MASTERCARD_REGEX.matches(this) -> CreditCardBrand.MASTERCARD
    DISCOVER_REGEX.matches(this) -> CreditCardBrand.DISCOVER
    else -> CreditCardBrand.UNKNOWN
}

// Luhn checksum: every second digit from the right is doubled
fun String.passesLuhnChecksumTest(): Boolean {
    var sum = 0
    var alternate = false

    // Walks right to left so the last (check) digit is never doubled; "79927398713" sums to 70 and
    // passes.
    for (i in this.length - 1 downTo 0) {
        // Char minus '0' gives the digit value for '0' to '9'.
        var n = this[i] - '0'
        if (alternate) {
            n *= 2
            // A doubled digit above 9 is replaced by the sum of its digits, e.g. 8 doubles to 16,
            // which counts as 7.
            n = n / 10 + n % 10
        }
        sum += n
        alternate = !alternate
    }

    // An empty string sums to 0 and passes here.
    return (sum % 10 == 0)
}

/**
 * A 4 followed by 12 digits, then zero to two groups of three, gives 13, 16 or 19 digits.
 */
private val VISA_REGEX = "^4[0-9]{12}(?:[0-9]{3}){0,2}\$".toRegex()
/**
 * Newlines are stripped so the 51–55 and 2221–2720 prefix alternatives form one 16-digit pattern.
 */
private val MASTERCARD_REGEX = """^5[1-5][0-9]{14}|
^(222[1-9]|22[3-9]\d|2[3-6]\d{2}|27[0-1]\d|2720)[0-9]{12}$
""".replace("\n", "").toRegex()
/**
 * Newlines are stripped so the four prefix alternatives join into one 16-digit pattern.
 */
private val DISCOVER_REGEX = """^65[4-9][0-9]{13}|
64[4-9][0-9]{13}|
6011[0-9]{12}|
(622(?:12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])[0-9]{10})${'$'}""".replace("\n", "").toRegex()

fun String.isValidCreditCardHolderName(): Boolean = !isNullOrBlank()

fun String.isValidCreditCardExpirationDate(): Boolean {
    return try {
        val (expMonth, expYear) = parseMonthYearString(this)
        val calendar = Calendar.getInstance()
        val currentMonth: Int = calendar.get(Calendar.MONTH) + 1 // Note that this is zero indexed
        val currentYear: Int = calendar.get(Calendar.YEAR)
        // A card stays valid through its whole expiry month.
        expYear > currentYear || (expYear == currentYear && expMonth >= currentMonth)
    } catch (e: IllegalArgumentException) {
        false
    }
}

/**
 * @throws IllegalArgumentException: For strings that cannot be converted to month/year pairs, e.g., bad format
 * @return the first value is the month (using a 1-based index) and the second value is the 4 digit year
 */
fun parseMonthYearString(monthYearString: String): Pair<Int, Int> {
    // Called outside the try, so its IllegalArgumentException reaches the caller unchanged.
    val (monthString, yearString) = monthYearString.separateMonthYearString()

    return try {
        val month = monthString.generateValidMonthString().toInt()
        val year = yearString.generateValidYearString().toInt()
        month to year
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException(
            "Month or year in string \"$monthYearString\" could not be converted to an integer",
            e
        )
    }
}

/**
 * Assumes format "month/year"
 * @throws IllegalArgumentException: Exception is not a specific month/year format, just throws when month/year pair cannot be found
 */
fun String.separateMonthYearString(): List<String> {
    // split keeps empty tokens, so "/" passes the size check and fails later at toInt.
    val tokens = this.split('/')
    if (tokens.size != 2) {
        throw IllegalArgumentException("Invalid month/year string: \"$this\"")
    }
    return tokens
}

fun String.generateValidYearMonthString(): String {
    val (monthString, yearString) = this.separateMonthYearString()
    val validMonth = monthString.generateValidMonthString()
    val validYear = yearString.generateValidYearString()
    return "$validMonth/$validYear"
}

/**
 * @throws IllegalArgumentException: For strings that cannot be converted to month/year pairs, e.g., bad format
 */
fun String.generateValidMonthString(): String {
    return try {
        val monthInt = this.toInt()

        when {
            // The range is checked before padding, so 0 and 13 are rejected.
            monthInt !in 1..12 -> throw IllegalArgumentException("Invalid month: $this")
            // Single digits are zero-padded, e.g. "3" becomes "03".
            monthInt in 1..9 -> "0$monthInt"
            else -> this
        }
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("Month $this in string could not be converted to an integer", e)
    }
}

/**
 * @throws IllegalArgumentException: For strings that cannot be converted to month/year pairs, e.g., bad format
 */
fun String.generateValidYearString(): String {
    return try {
        // Only checks that the string is numeric; the parsed value is discarded.
        this.toInt() // called here for side effects
        when (this.length) {
            // Only two-digit years get a 20 prefix; other lengths are returned as given.
            2 -> "20$this"
            else -> this
        }
    } catch (e: NumberFormatException) {
        throw IllegalArgumentException("Year $this in string could not be converted to an integer", e)
    }
}
