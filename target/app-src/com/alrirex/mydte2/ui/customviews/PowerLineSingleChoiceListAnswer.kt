package com.alrirex.mydte2.ui.customviews

import androidx.annotation.StringRes
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

/**
 * One row in the list: the string resource it shows and the answer it reports.
 */
data class PowerLineSingleChoiceListAnswer(
    @StringRes val answerTextResource: Int,
    val issueAnswer: IssueAnswer
)
