/*
 * Turns a small markdown subset into a Spanned: regex passes rewrite bold links, bold text and
 * links as HTML, newlines become <br>, and Html.fromHtml parses the result. Bold links run first
 * so the plain bold pass cannot take their asterisks.
 */
package com.alrirex.mydte2.ui.global

import android.text.Html
import android.text.SpannableString
import android.text.Spanned

/**
 * The lazy match pairs each opening ** with the nearest closing one, so "**a** and **b**" becomes
 * two bold spans.
 */
private val BOLD_REGEX = "\\*\\*(.+?)\\*\\*".toRegex()

//  [Text](url)
private val LINK_REGEX = "\\[([^]]*)]\\(([^)]+)\\)".toRegex()

//  Match: **[Text](url)**
private val BOLD_LINK_REGEX = "\\*\\*\\[([^]]*)]\\(([^)]+)\\)\\*\\*".toRegex()

/**
 * A null receiver yields an empty SpannableString.
 */
fun String?.markdownToSpanned(): Spanned {
    return this?.let {
        val processedMarkdown = processMarkdown(it)
        Html.fromHtml(processedMarkdown, Html.FROM_HTML_MODE_COMPACT)
    } ?: SpannableString("")
}

fun processMarkdown(markdown: String): String {
    val processed = listOf(
        ::processMarkdownBoldLinks,
        ::processMarkdownBold,
        ::processMarkdownLinks,
    ).fold(markdown) { curr, func ->
        func(curr)
    }

    // Runs after the regex passes because Html.fromHtml would otherwise collapse raw newlines.
    return processed.replace("\n", "<br>")
}

fun processMarkdownBold(markdown: String): String {
    return BOLD_REGEX.replace(markdown) { matchResult ->
        val text = matchResult.groupValues[1]
        "<b>$text</b>"
    }
}

fun processMarkdownLinks(markdown: String): String {
    return LINK_REGEX.replace(markdown) { matchResult ->
        val text = matchResult.groupValues[1]
        val url = matchResult.groupValues[2]
        "<a href=\"$url\">$text</a>"
    }
}

fun processMarkdownBoldLinks(markdown: String): String {
    return BOLD_LINK_REGEX.replace(markdown) { matchResult ->
        var text = matchResult.groupValues[1]
        val url = matchResult.groupValues[2]
        text = "<b>$text</b>"
        "<a href=\"$url\">$text</a>"
    }
}
