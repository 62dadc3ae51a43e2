package com.alrirex.mydte2.ui.customviews

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.removeDollarSign
import com.alrirex.mydte2.ui.extensions.removeNonDigitCharacters

/**
 * This class provides a textwatcher implementation that provides automatic currency amount formatting
 * for edit texts.
 *
 * @param [editText] instance of AppCompatEditText the user is editing - needed for applying the formatting
 * on the entered amount
 */
class CurrencyFormattingTextWatcher(
    private var editText: AppCompatEditText
) : TextWatcher {

    /**
     * Last text this watcher wrote. Input matching it is ignored, so the watcher's own setText
     * output is not reformatted.
     */
    private var current = ""

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val enteredUserAmount = s.toString()
        if (enteredUserAmount == current) return

        // strip the non-digits
        var cleanString = enteredUserAmount.removeNonDigitCharacters()

        /**
         * Cap the currency amount at 9 digits, e.g. 9999999.99, so that it still
         * fits into an integer.
         */
        cleanString = if (cleanString.length > 9) {
            // Digits beyond nine are dropped, e.g. 1234567890 keeps 123456789, which becomes
            // 1234567.89.
            cleanString.substring(0, 9)
        } else {
            cleanString
        }

        // When no digits are left, as after clearing the field, the amount formats as zero.
        if (cleanString.isEmpty() || cleanString.toIntOrNull() == null) {
            cleanString = "0"
        }

        val parsed = try {
            // Digits are read as cents, so typing 1, 2, 3 gives 0.01, 0.12, 1.23.
            cleanString.toDouble() / 100
        } catch (e: Exception) {
            return
        }

        /**
         * Finally, format the amount without the dollar sign and have it render in the edit text
         */
        val formatted = parsed.toString().getFormattedPaymentAmount()
        val cleanedOfDollarSign = formatted.removeDollarSign()

        with(editText) {
            /**
             * The watcher is removed while the text is set so that the setText call does not
             * trigger this watcher in an infinite loop
             */
            removeTextChangedListener(this@CurrencyFormattingTextWatcher)
            current = cleanedOfDollarSign

            setText(cleanedOfDollarSign)
            // Keeps the cursor at the end so the next digit is appended.
            setSelection(cleanedOfDollarSign.length)

            addTextChangedListener(this@CurrencyFormattingTextWatcher)
        }
    }
}
