package com.alrirex.mydte2.ui.customviews

import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

/**
 * Pairs a checkbox label, given as an Int resource, with its IssueAnswer.
 */
data class PowerLineCheckBoxAnswer(
	val answerTextResource: Int,
	val issueAnswer: IssueAnswer
)
