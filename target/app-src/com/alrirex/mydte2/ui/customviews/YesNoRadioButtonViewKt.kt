@file:JvmName("YesNoRadioButtonViewKt")

package com.alrirex.mydte2.ui.customviews

/**
 * Both helpers compare against a single enum constant and never match the other answer.
 */
fun YesNoAnswer.answerIsNo(): Boolean = this == YesNoAnswer.NO

fun YesNoAnswer.answerIsYes(): Boolean = this == YesNoAnswer.YES
