package com.alrirex.mydte2.ui.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import com.alrirex.mydte2.ui.customviews.OrderedListSpan

/**
 * Inserts each string as a separate paragraph in the `this` [SpannableStringBuilder]
 * and returns it as a [CharSequence] with a numbered bullet list applied to it.
 *
 * @param gapWidth indent width of the bullet points.
 * @param strings list of strings acting as individual bullet points.
 */
fun SpannableStringBuilder.getNumberedText(gapWidth: Int, strings: Array<String>): CharSequence {
    // Each item's span covers its text plus one newline, so every item is its own paragraph
    // numbered from 1.
    strings.forEachIndexed { i, text ->
        val start = length
        append(text)
        append('\n')
        setSpan(
            OrderedListSpan(
                number = i + 1,
                gap = gapWidth
            ),
            start,
            length,
            0
        )
        // This second newline is outside the span and leaves a blank line between items, including
        // after the last one.
        append('\n')
    }
    return this
}

fun SpannableStringBuilder.boldPlaceHolderText(text: String, textToBold: String) : CharSequence {
    // textToBold must occur in text. Only its first occurrence is bolded.
    append(text, 0, text.indexOf(textToBold))
    val stylesSpan = StyleSpan(Typeface.BOLD)

    val start = this.length
    this.append(textToBold)
    setSpan(stylesSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    append(text, text.indexOf(textToBold) + textToBold.length, text.length)
    return this
}

/** Accepts a String with "Account Number is **Bold**, but the User cannot** Bold". Then appends the first half of the string, then makes the text between the Asterisks bold */
internal fun SpannableStringBuilder.boldAsteriskText(text: String) : CharSequence {
    // Takes the text between the first and the last "**", without any "**" markers inside it.
    val textToBold = text.substringAfter("**").substringBeforeLast("**").replace("**", "")

    // Every "**" marker is removed, so the bold text is located in the unmarked string.
    val cleanedText = text.replace("**","").replace("**","")

    //append the text preceding the asterisk, leaving the text between the asterisks out for now
    append(cleanedText, 0, cleanedText.indexOf(textToBold))

    //now take the text between the asterisks, and make it bold
    val stylesSpan = StyleSpan(Typeface.BOLD)
    val start = this.length
    this.append(textToBold)
    setSpan(stylesSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    //finally, append the text after the asterisks
    append(cleanedText, cleanedText.indexOf(textToBold) + textToBold.length, cleanedText.length)
    return this

}

/**
 * "this" is an array of individual bill types
 *
 * @param context for display metrics for bullet indenting
 * @return CharSequence that can be used in a Spannable where each string element is a paragraph with a bullet point
 */
fun Array<String>.getBulletString(context: Context): SpannableStringBuilder {
    // Converts 8dp to pixels, e.g. density 2.75 gives 22px.
    val margin = (8 * context.resources.displayMetrics.density).toInt()
    return foldIndexed(SpannableStringBuilder(), operation = { index, text, string ->
        text.append(SpannableString(string).also { spanStr ->
            spanStr.setSpan(BulletSpan(margin), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        if (index + 1 < this.size) {
            // The newline is added only between items, so the last bullet has no trailing line.
            text.append("\n")
        }
        text
    })
}
