package com.alrirex.mydte2.ui.extensions

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.MonthYearPickerDialogBinding
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.dynatrace.android.agent.Dynatrace
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

fun EditText.allowOnlyAlphaNumericCharacters() {
    // Runs on each insertion and returns it with everything but ASCII letters and digits removed,
    // so pasted text is stripped as well as typed text.
    val inputFilter = InputFilter { source, _, _, _, _, _ ->
        Regex("[^A-Za-z0-9]").replace(source!!, "")
    }

    // Appending keeps any filters already set; AllCaps comes after the strip, so it upper-cases
    // only what survives.
    filters = filters.plus(inputFilter).plus(InputFilter.AllCaps())
}

fun EditText.monthYearPickerDialog(context: Context, callback: (() -> Unit)? = null) {
    this.setOnClickListener {
        // MonthPickerDialog
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can't be cancelled, so it closes only through OK or Cancel.
        dialog.setCancelable(false)

        //setting the rounded background for the pop-up
        dialog.window?.setBackgroundDrawableResource(R.drawable.round_corner)

        //setting the view
        val binding = MonthYearPickerDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        val calendar = Calendar.getInstance()
        //setting months for the month picker
        binding.pickerMonth.minValue = 1
        binding.pickerMonth.maxValue = 12
        // Calendar.MONTH counts from zero, so one is added to fit the 1 to 12 picker range.
        binding.pickerMonth.value = calendar.get(Calendar.MONTH) + 1
        //setting the years for the year picker, from the current year up to 20 years later
        val currentYear = calendar[Calendar.YEAR]
        // Only the current year through twenty years ahead can be chosen.
        binding.pickerYear.minValue = currentYear
        binding.pickerYear.maxValue = currentYear + 20
        binding.pickerYear.value = currentYear

        //on button click set the text for the edittext to be what is selected in the pickers
        binding.btnOk.setOnClickListener {
            //the %02d in this case tells the formatter to put a zero in front of any single digit values ex: 01 instead of 1
            val month = String.format("%02d", binding.pickerMonth.value)
            val year = binding.pickerYear.value
            this.setText("$month/$year")
            dialog.dismiss()
            // The callback runs on both OK and Cancel, so it can't tell whether the text changed.
            callback?.invoke()
        }

        //cancel the dialog on click of cancel button
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            callback?.invoke()
        }

        Dynatrace.modifyUserAction { it.setActionName("Click on Expiration Date") }
        dialog.show()
        dialog.fullstoryExclude()
    }
}

fun EditText.formatPhoneNumber() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // A change that removes more characters than it adds counts as a deletion, and
            // reformatting is skipped so the ")" or "-" being deleted is not put back.
            isBackspaceClicked = after < count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // this function is blank to satisfy the override
        }

        var isBackspaceClicked = false
        override fun afterTextChanged(editable: Editable?) {
            if (!isBackspaceClicked) {
                val digitsOnly = StringBuilder()
                val formattedNumber = StringBuilder()
                val enteredText = this@formatPhoneNumber.text.toString().toCharArray()
                for (digitChar in enteredText) {
                    if (Character.isDigit(digitChar)) {
                        digitsOnly.append(digitChar)
                    }
                }
                val inputedNumberAsDigitsOnly: String = digitsOnly.toString()
                // Fewer than three digits are left as typed. For example "313555" becomes "(313)
                // 555-", and "31355512345" becomes "(313) 555-1234" because digits past the tenth
                // are dropped.
                if (inputedNumberAsDigitsOnly.length >= 3) {
                    formattedNumber.append("(" + inputedNumberAsDigitsOnly.substring(0, 3) + ") ")
                    if (inputedNumberAsDigitsOnly.length >= 6) {
                        // pull out middle 3 digits and concat - the first 6 digits of the number
                        formattedNumber.append(inputedNumberAsDigitsOnly.substring(3, 6) + "-")
                        if (inputedNumberAsDigitsOnly.length >= 10) {
                            // pull out last 4 digits of the number and append
                            formattedNumber.append(inputedNumberAsDigitsOnly.substring(6, 10))
                        } else {
                            formattedNumber.append(inputedNumberAsDigitsOnly.substring(6))
                        }
                    } else {
                        formattedNumber.append(inputedNumberAsDigitsOnly.substring(3))
                    }

                    // The listener is detached around setText so that rewriting the text does not
                    // call afterTextChanged again.
                    this@formatPhoneNumber.removeTextChangedListener(this)
                    setText(formattedNumber.toString())

                    this@formatPhoneNumber.setSelection(this@formatPhoneNumber.text.toString().length)
                    this@formatPhoneNumber.addTextChangedListener(this)
                }
            }
        }
    })
}

fun EditText.allowAlphaNumericPeriodHyphensCharacters() {
    val inputFilter = InputFilter { source, _, _, _, _, _ ->
        Regex("[^A-Za-z0-9 .-]").replace(
            source!!,
            ""
        )
    }

    filters = filters.plus(inputFilter)
}

fun EditText.currencyWatcherForSplitPay(
    selectablePaymentMethod: SelectablePaymentMethod,
    paymentMethodsAndAmount: MutableMap<SelectablePaymentMethod, String> = linkedMapOf()
) {
    this.addTextChangedListener(object : TextWatcher {
        // Holds the last text this watcher wrote, so the echo from its own setText is ignored.
        var current = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // this function is blank to satisfy the override
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val textNotChanged = s.toString()

            if (textNotChanged == current) {
                return
            }

            val cleaned = s.toString().removeNonDigitCharacters()
            val parsedString =
                (if (cleaned.isEmpty() || cleaned.toIntOrNull() == null) "0" else cleaned).toDouble() / 100
            val formatted = parsedString.toString().getFormattedPaymentAmount().removeDollarSign()
            val removeIllegalCharsFrmNum =
                formatted.removeNonDigitAndNonDecimalCharacters()

            this@currencyWatcherForSplitPay.removeTextChangedListener(this)
            current = formatted
            this@currencyWatcherForSplitPay.setText(formatted)

            // Stores the amount with only digits and decimal points, replacing any earlier value
            // for this method. The default map is new on each call, so callers pass their own map
            // to read it.
            paymentMethodsAndAmount[selectablePaymentMethod] = removeIllegalCharsFrmNum

            this@currencyWatcherForSplitPay.setSelection(formatted.length)
            this@currencyWatcherForSplitPay.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
            // this function is blank to satisfy the override
        }
    })
}

/**
 * Applies to EditText field embedded in TextInputLayout.
 * Hides the keyboard and removes the focus from the EditText when the
 * user presses the "Done" field or returns.
 */
fun EditText.handleInputFocusAndKeyboard(context: Context) {
    this.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    this.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE || event?.action == KeyEvent.ACTION_DOWN) {
            v.isCursorVisible = false
            v.clearFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
        // Returning false lets the default editor action still run.
        false
    }
}

fun TextInputLayout.setUpTextInputLayoutForRestoreAndFocusChange(
    context: Context,
    revealTextField: Boolean,
    previouslySavedTextAnswer: String?,
    saveAnswerBlock: (String) -> Unit
) {
    this.isEnabled = revealTextField

    // A disabled layout gets no listeners and its previous text is not restored.
    if (revealTextField) {
        this.editText?.let { editText ->
            editText.handleInputFocusAndKeyboard(context)
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    saveAnswerBlock.invoke(editText.text.toString())
                }
            }
            // setText doesn't move focus, so restoring the text doesn't call saveAnswerBlock.
            editText.setText(previouslySavedTextAnswer)
        }
    }
}

fun TextInputEditText.setWatcherToClearErrorState() {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // this function is blank to satisfy the override
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // this function is blank to satisfy the override
        }

        override fun afterTextChanged(s: Editable?) {
            this@setWatcherToClearErrorState.clearErrorState()
        }
    })
}
