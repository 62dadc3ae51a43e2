package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

/**
 * Stays null until the peeling question is answered.
 */
data class LinePeelingProblem(
        val linePeelingProblem: IssueAnswer? = null
) : ProblemType()
