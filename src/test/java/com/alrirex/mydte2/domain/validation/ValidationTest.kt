/*
 * The tests call the validation extension functions directly on literal strings and dates, with no
 * Android context. Each assertion sets an accepted value beside a refused one near the boundary.
 * The amount checks also take a payment method and an account type, because the maximum depends on
 * both. The date check takes today as an argument, so the result does not depend on the clock.
 */
package com.alrirex.mydte2.domain.validation

import com.alrirex.mydte2.domain.validation.account.containsAtLeastOneLowerCaseCharacter
import com.alrirex.mydte2.domain.validation.account.containsAtLeastOneNumber
import com.alrirex.mydte2.domain.validation.account.containsAtLeastOneUpperCaseCharacter
import com.alrirex.mydte2.domain.validation.account.isBetween8And25CharactersLong
import com.alrirex.mydte2.domain.validation.account.isValidAccountNumber
import com.alrirex.mydte2.domain.validation.account.isValidPassport
import com.alrirex.mydte2.domain.validation.account.isValidStreetAddress
import com.alrirex.mydte2.domain.validation.account.isValidZipCode
import com.alrirex.mydte2.domain.validation.payment.amount.getPaymentAmountValidation
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentLessThan10xOverAmountDue
import com.alrirex.mydte2.domain.validation.payment.isPaymentDateValid
import com.alrirex.mydte2.domain.validation.payment.method.generateValidYearMonthString
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountNumberReEntry
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankRoutingNumber
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardNumber
import com.alrirex.mydte2.domain.validation.payment.method.toCreditCardBrand
import com.alrirex.mydte2.domain.validation.user.getMaskedString
import com.alrirex.mydte2.domain.validation.user.isValidEmail
import com.alrirex.mydte2.ui.frontenddatamodels.CreditCardBrand
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.payment.PaymentValidationErrorType
import com.alrirex.networking.models.response.common.user.AccountType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The field rules of domain/validation that the sign-in, registration and payment screens apply. */
class ValidationTest {

    @Test
    fun accountRegistrationFields() {
        // Twelve digits whose last one is the check digit of the other eleven.
        assertTrue("123456789015".isValidAccountNumber())
        // The same first eleven digits with only the last digit changed, so the check digit alone
        // is wrong.
        assertFalse("123456789016".isValidAccountNumber())
        // Eleven digits are refused for length, whatever the check digit.
        assertFalse("12345678901".isValidAccountNumber())

        // Spaces around the address do not make it invalid. A bare street name is refused.
        assertTrue(" 1 Main St ".isValidStreetAddress())
        assertFalse("Main".isValidStreetAddress())
        // Five digits, or ZIP+4 with a hyphen. Four digits, or a suffix of only two digits, fail.
        assertTrue("48226".isValidZipCode() && "48226-1234".isValidZipCode())
        assertFalse("4822".isValidZipCode() || "48226-12".isValidZipCode())
        assertFalse("1234567890".isValidPassport())

        // Eight characters with a lower-case letter, an upper-case letter and a digit, which is
        // the shortest password that passes all four rules.
        val password = "Secret12"
        assertTrue(
            password.isBetween8And25CharactersLong() && password.containsAtLeastOneLowerCaseCharacter() &&
                password.containsAtLeastOneUpperCaseCharacter() && password.containsAtLeastOneNumber()
        )
        // Each rule fails on its own: here there is no capital letter, and on the next line the
        // password has only seven characters.
        assertFalse("secret12".containsAtLeastOneUpperCaseCharacter())
        assertFalse("Secret1".isBetween8And25CharactersLong())
    }

    @Test
    fun paymentAmountLimitsDependOnMethodAndAccountType() {
        val bank = SelectablePaymentMethod.UnsavedBank(
            nameOnPaymentAccount = "Pat Doe", restrictions = emptyList(), allowedActions = emptyList(),
            bankToken = "token", kind = SelectablePaymentMethod.BankType.CHECKING,
            routingNumber = "072000326", lastFour = "6789",
        )
        val card = SelectablePaymentMethod.UnsavedCreditCard(
            nameOnPaymentAccount = "Pat Doe", creditCardBrand = CreditCardBrand.VISA, creditCardToken = "token",
            expirationMonth = "12", expirationYear = "2099", cardCvv = "123",
        )
        val residential = AccountType.RESIDENTIAL

        // Empty text and zero both count as below the minimum, for a bank and a card alike.
        assertEquals(PaymentValidationErrorType.MINIMUM, "".getPaymentAmountValidation(bank, residential))
        assertEquals(PaymentValidationErrorType.MINIMUM, "0".getPaymentAmountValidation(card, residential))
        // The maximums include their limits: 2,000,000 for a bank, 2,000 for a residential card
        // and 5,000 for a commercial card. One cent more gives the matching error.
        assertEquals(PaymentValidationErrorType.NONE, "2000000".getPaymentAmountValidation(bank, residential))
        assertEquals(PaymentValidationErrorType.BANK_MAX, "2000000.01".getPaymentAmountValidation(bank, residential))
        assertEquals(PaymentValidationErrorType.NONE, "2000".getPaymentAmountValidation(card, residential))
        assertEquals(PaymentValidationErrorType.CARD_RESIDENTIAL_MAX, "2000.01".getPaymentAmountValidation(card, residential))
        assertEquals(PaymentValidationErrorType.NONE, "5000".getPaymentAmountValidation(card, AccountType.COMMERCIAL))
        assertEquals(
            PaymentValidationErrorType.CARD_COMMERCIAL_MAX,
            "5000.01".getPaymentAmountValidation(card, AccountType.COMMERCIAL)
        )

        // Ten times the amount due is the first amount refused; no amount due means no limit.
        assertTrue("1499.99".isPaymentLessThan10xOverAmountDue(150.0))
        // 150.0 × 10 = 1500, so 1500 is refused while 1499.99 passes.
        assertFalse("1500".isPaymentLessThan10xOverAmountDue(150.0))
        assertTrue("1500".isPaymentLessThan10xOverAmountDue(null))

        // Valid dates run from today to today plus 60 days, both ends included. 31 January 2025
        // plus 60 days is 1 April 2025.
        val today = LocalDate.of(2025, 1, 31)
        assertTrue(today.isPaymentDateValid(today) && today.plusDays(60).isPaymentDateValid(today))
        assertFalse(today.minusDays(1).isPaymentDateValid(today) || today.plusDays(61).isPaymentDateValid(today))
    }

    @Test
    fun paymentMethodFields() {
        // Well-known test numbers of each brand map to that brand.
        assertEquals(CreditCardBrand.VISA, "4111111111111111".toCreditCardBrand())
        assertEquals(CreditCardBrand.MASTERCARD, "5555555555554444".toCreditCardBrand())
        assertEquals(CreditCardBrand.DISCOVER, "6011111111111117".toCreditCardBrand())
        assertTrue("4111111111111111".isValidCreditCardNumber())
        // A wrong check digit, and a well-formed number of a brand the app does not take.
        assertFalse("4111111111111112".isValidCreditCardNumber())
        assertFalse("378282246310005".isValidCreditCardNumber())

        // Dates are written MM/YY. 12/99 lies ahead, 01/20 is past, 13 is no month, and digits
        // without the slash are refused.
        assertTrue("12/99".isValidCreditCardExpirationDate())
        // A one-digit month is padded and the two-digit year is prefixed with 20, so 3/30 becomes
        // 03/2030.
        assertEquals("03/2030", "3/30".generateValidYearMonthString())
        assertFalse("01/20".isValidCreditCardExpirationDate())
        assertFalse("13/30".isValidCreditCardExpirationDate())
        assertFalse("1230".isValidCreditCardExpirationDate())

        assertTrue("072000326".isValidBankRoutingNumber())
        assertFalse("07200032".isValidBankRoutingNumber())
        // The re-entry must match the first entry exactly, leading zeros included. One different
        // last digit fails.
        assertTrue("000123456789".isValidBankAccountNumberReEntry("000123456789"))
        assertFalse("000123456789".isValidBankAccountNumberReEntry("000123456788"))
    }

    @Test
    fun userEmailAndMaskedNumber() {
        // A plus tag in the local part is accepted. A domain without a dot, or a space in the
        // address, is refused.
        assertTrue("pat.doe+bills@example.com".isValidEmail())
        assertFalse("pat.doe@example".isValidEmail())
        assertFalse("pat doe@example.com".isValidEmail())
        // Four U+2022 bullets followed by the last four digits, so 000123456789 shows as ••••6789.
        assertEquals("\u2022\u2022\u2022\u20226789", "000123456789".getMaskedString())
    }
}
