/*
 * Styles the first occurrence of a substring in a spannable string, and the exclusive span does
 * not grow over text inserted at either edge.
 */
package com.alrirex.mydte2.ui.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle

fun SpannableString.applyStyleToSubstring(style: CharacterStyle, substring: String) {
    val start = this.indexOf(substring)
    this.setSpan(style, start, start + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
