package com.alrirex.mydte2.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import com.alrirex.mydte2.ui.customviews.OrderedListSpan

/**
 * Numbering starts at 1. Each span covers the item and its first newline but not the blank
 * separator line that follows.
 */
fun SpannableStringBuilder.getNumberedText(gapWidth: Int, strings: Array<String>): CharSequence {
    strings.forEachIndexed { index, s ->
        val start = length
        append(s).append('\n')
        setSpan(OrderedListSpan(index + 1, gap = gapWidth), start, length, 0)
        append('\n')
    }
    return this
}

/**
 * Only the first occurrence of textToBold is bolded; the text before and after it is copied
 * unstyled.
 */
fun SpannableStringBuilder.boldPlaceHolderText(text: String, textToBold: String): CharSequence {
    append(text, 0, text.indexOf(textToBold))
    val style = StyleSpan(Typeface.BOLD)
    val start = this.length
    append(textToBold)
    setSpan(style, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    append(text, text.indexOf(textToBold) + textToBold.length, text.length)
    return this
}

fun SpannableStringBuilder.boldAsteriskText(text: String): CharSequence {
    // The bold part lies between the first and last "**". "Pay **now** today" appends "Pay now
    // today" with "now" bold.
    val textToBold = text.substringAfter("**").substringBeforeLast("**")
    val string = text.replace("**", "").replace("**", "")
    append(string, 0, string.indexOf(textToBold))
    val style = StyleSpan(Typeface.BOLD)
    val start = this.length
    append(textToBold)
    setSpan(style, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    append(string, string.indexOf(textToBold) + textToBold.length, string.length)
    return this
}

fun Array<String>.getBulletString(context: Context): SpannableStringBuilder {
    // The 8dp gap is converted to pixels, giving 16 px at density 2.0.
    val gapWidth = (8 * context.resources.displayMetrics.density).toInt()
    val builder = SpannableStringBuilder()
    this.forEachIndexed { index, s ->
        val spannable = SpannableString(s)
        spannable.setSpan(BulletSpan(gapWidth), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spannable)
        // No newline follows the last item, so there is no trailing empty line.
        if (index < this.size - 1)
            builder.append("\n")
    }
    return builder
}

fun SpannableString.applyStyleToSubstring(style: CharacterStyle, substring: String) {
    val start = this.indexOf(substring)
    this.setSpan(style, start, start + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
