package com.alrirex.mydte2.ui.customviews

/**
 * Called only with a non-null answer; clearing the selection never reaches it.
 */
fun interface YesNoInterface {
    fun answerSelected(yesNoAnswer: YesNoAnswer)
}
