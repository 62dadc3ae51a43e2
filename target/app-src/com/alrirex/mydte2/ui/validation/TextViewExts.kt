package com.alrirex.mydte2.ui.validation

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.alrirex.mydte2.R
import com.google.android.material.textfield.TextInputLayout

/**
 * setSuccessState overwrites both the start drawable and the text color set here.
 */
fun TextView.setErrorState(context: Context) {
    setCompoundDrawablesWithIntrinsicBounds(
        AppCompatResources.getDrawable(context, R.drawable.validation_error),
        null,
        null,
        null
    )
    setTextColor(ContextCompat.getColor(context, R.color.vivid_red))
}

/**
 * The TextView's grandparent must be a TextInputLayout, or the cast throws.
 */
fun TextView.setInputErrorState(context: Context, @StringRes validationErrorMessage: Int? = null) {
    (parent?.parent as TextInputLayout).apply {
        // A space is used instead of null, because a null error would hide the error state.
        error = validationErrorMessage?.let {
            context.getString(it)
        } ?: " " // blank message when none is given
        isErrorEnabled = true
    }
}

fun TextView.clearErrorState() {
    (parent?.parent as TextInputLayout).apply {
        error = null
        isErrorEnabled = false
        endIconDrawable?.clearColorFilter()
    }
}

fun TextView.setSuccessState(context: Context) {
    setCompoundDrawablesWithIntrinsicBounds(
        AppCompatResources.getDrawable(context, R.drawable.ic_baseline_check_24),
        null,
        null,
        null
    )

    setTextColor(ContextCompat.getColor(context, R.color.very_dark_lime_green))
}

/**
 * Compact mode with these separator flags puts headings, paragraphs and list items on separate
 * lines.
 */
fun AppCompatTextView.setHtmlWithLinks(htmlText: String) {
    text = HtmlCompat.fromHtml(
        htmlText,
        HtmlCompat.FROM_HTML_MODE_COMPACT or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
    )
    // Without LinkMovementMethod the links are drawn but do not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
