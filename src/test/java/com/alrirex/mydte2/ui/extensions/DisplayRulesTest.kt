/*
 * Unit-tests the formatting and input helpers without launching the app. Robolectric runs with a
 * plain Application, and views are built on a themed context. Each test calls the extension
 * functions directly on values, or on freshly made EditText and TextInputLayout views, and
 * compares the exact strings, icons and enum values the screens would show.
 */
package com.alrirex.mydte2.ui.extensions

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.response.user.AutomaticPaymentMethod
import com.alrirex.networking.models.response.user.PaymentHistoryEntry
import com.alrirex.networking.models.response.user.ScheduledPaymentsPaymentMethod
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The text rules of ui.extensions and ui.validation that the screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisplayRulesTest {

    /**
     * Material views such as TextInputLayout need an app theme, so the plain application context
     * is wrapped in the app's theme.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        R.style.Theme_AlriRexAndroid2
    )

    @Test
    fun dollarAmounts() {
        assertEquals("$1,234.50", 1234.5.formatDollarAmount())
        // A negative amount puts the minus before the dollar sign. The form without decimals
        // rounds 1234.6 up to $1,235.
        assertEquals("-$1,234.50", (-1234.5).formatDollarAmount())
        assertEquals("$1,235", 1234.6.formatDollarAmountWithOutDecimals())
        // Typed text is cleaned of everything but digits, dots and minus signs before formatting.
        assertEquals("$1,234.50", "$1,234.5".getFormattedPaymentAmount())
        // Text with no number in it yields Invalid amount rather than a formatted value.
        assertEquals("Invalid amount", "abc".getFormattedPaymentAmount())
        assertEquals("1234.50", "$1,234.50".removeDollarSign().removeNonDigitAndNonDecimalCharacters())
        // The balance left after paying "$20.25" of 100.
        assertEquals(79.75, 100.0.getRemainingBalance("$20.25"), 0.0)
        // A null balance gives 0.0, and so does an amount with no digits.
        assertEquals(0.0, null.getRemainingBalance("$20.25"), 0.0)
        assertEquals(0.0, 100.0.getRemainingBalance("."), 0.0)
        // 10.125 rounds to 10.13.
        assertEquals(10.13, 10.125.withTwoDecimalPlaces(), 0.0)
    }

    @Test
    fun dates() {
        // 23:30 at -05:00 stays on its own day, whatever the device zone.
        val evening = OffsetDateTime.of(2025, 3, 1, 23, 30, 0, 0, ZoneOffset.ofHours(-5))
        // Both formats keep the date at its own offset, so 23:30 at -05:00 stays 03/01.
        assertEquals("03/01/2025", evening.formatTodayDate())
        assertEquals("03/01/25", evening.formatMmDdYyForOffsetDate())
        // The EST offset follows daylight saving.
        assertEquals(ZoneOffset.ofHours(-5), evening.toEST().offset)
        // July of the same year gets -04:00.
        assertEquals(ZoneOffset.ofHours(-4), evening.withMonth(7).toEST().offset)

        // Card expiry "MM/yyyy": a past year is expired, a later year is not, the current month
        // is still good.
        val now = Calendar.getInstance()
        // Built from the device's current month and year, so the check holds on any run date. The
        // month is padded to two digits, so month 3 gives 03.
        val thisMonth = "%02d/%d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR))
        assertFalse(thisMonth.isExpired())
        assertTrue("12/${now.get(Calendar.YEAR) - 1}".isExpired())
        assertFalse("01/${now.get(Calendar.YEAR) + 1}".isExpired())
        // An empty string does not count as expired.
        assertFalse("".isExpired())
    }

    @Test
    fun scheduledPaymentsGroupByMonthWithMaskedMethod() {
        // The entries differ only in id, date and pending flag. Their allowed actions mix upper
        // and lower case and include an unknown value.
        fun entry(id: String, date: OffsetDateTime, pending: Boolean) = PaymentHistoryEntry(
            date = date, id = id, amount = 25.5, type = "card", kind = "Visa",
            paymentMethodAccountNumber = "4111111111111111",
            paymentMethod = ScheduledPaymentsPaymentMethod("m1"),
            allowedActions = listOf("EDIT", "delete", "other"), isPending = pending
        )
        val april = OffsetDateTime.of(2030, 4, 15, 12, 0, 0, 0, ZoneOffset.UTC)
        val march = april.minusMonths(1)
        // Given out of order: B in April and pending, A and C in March.
        val rows = listOf(entry("B", april, true), entry("A", march, false), entry("C", march.plusDays(3), false))
            .toScheduledPaymentsDisplayList()

        // The list comes out sorted by date, with a month-name header before each month's
        // payments.
        assertEquals(listOf("March", "A", "C", "April", "B"), rows.map {
            when (it) {
                is ScheduledPaymentDisplayItem.SectionHeader -> it.nameOfMonth
                is ScheduledPaymentDisplayItem.Payment -> it.confirmationNum
            }
        })
        val pending = rows.last() as ScheduledPaymentDisplayItem.Payment
        assertEquals("$25.50", pending.amount)
        assertEquals("04/15/2030", pending.date)
        // The method shows the kind, then four bullets, then the last four digits of the card
        // number.
        assertEquals("Visa \u2022\u2022\u2022\u20221111", pending.method)
        assertEquals(ScheduledPaymentStatus.PENDING, pending.status)
        // Actions are matched regardless of case, and unknown ones are dropped.
        assertEquals(setOf(ScheduledPaymentAllowedAction.EDIT, ScheduledPaymentAllowedAction.DELETE), pending.allowedActions)
    }

    @Test
    fun autoPayMethodIsMaskedWithItsBrandIcon() {
        val card = AutomaticPaymentMethod(type = "card", kind = "MasterCard", id = "1", accountNumber = "5454545454545454")
        // Card numbers are masked to their last four digits. A bank method without a number shows
        // an empty string and gets the bank icon.
        assertEquals("\u2022\u2022\u2022\u20225454", card.getAccountNumber())
        assertEquals(R.drawable.icon_mastercard, card.getPaymentMethodIcon())
        val bank = AutomaticPaymentMethod(type = "bank", kind = "Checking", id = "2", accountNumber = null)
        assertEquals("", bank.getAccountNumber())
        assertEquals(R.drawable.icon_bank, bank.getPaymentMethodIcon())
    }

    @Test
    fun phoneNumbers() {
        // Only exactly ten digits are formatted or valid. Nine digits come back as given.
        assertEquals("(313) 555-1234", "3135551234".formattedUSPhoneNumber())
        assertEquals("313555123", "313555123".formattedUSPhoneNumber())
        assertEquals("3135551234", "(313) 555-1234".unFormattedPhoneNumber())
        assertTrue("3135551234".isValidPhoneNumber())
        assertFalse("313555123".isValidPhoneNumber())

        // The field formats as the user types, and drops digits past the tenth.
        val field = EditText(context).apply { formatPhoneNumber() }
        field.setText("313555")
        // Partial input is formatted as far as it goes, with the dash added once six digits are
        // in.
        assertEquals("(313) 555-", field.text.toString())
        field.setText("31355512345")
        assertEquals("(313) 555-1234", field.text.toString())
        // After reformatting, the cursor is left at the end of the text.
        assertEquals(field.text.length, field.selectionEnd)
    }

    @Test
    fun inputFiltersAndErrorState() {
        val code = EditText(context).apply { allowOnlyAlphaNumericCharacters() }
        code.setText("ab-12 c!")
        // Characters that are not letters or digits are removed, and letters are upper-cased.
        assertEquals("AB12C", code.text.toString())

        val nickname = EditText(context).apply { allowAlphaNumericPeriodHyphensCharacters() }
        nickname.setText("My card #2 (old).-x")
        // Letters, digits, spaces, periods and hyphens are kept, while #, ( and ) are removed.
        assertEquals("My card 2 old.-x", nickname.text.toString())

        // A field shows its rule's message on its TextInputLayout until the error is cleared.
        val layout = TextInputLayout(context)
        val field = TextInputEditText(layout.context)
        layout.addView(field)
        // setErrorState puts the message on the parent layout, not on the field itself.
        field.setErrorState(context, R.string.nick_name_validation_error)
        assertEquals(context.getString(R.string.nick_name_validation_error), layout.error)
        assertTrue(layout.isErrorEnabled)
        field.clearErrorState()
        assertNull(layout.error)
        assertFalse(layout.isErrorEnabled)
    }
}
