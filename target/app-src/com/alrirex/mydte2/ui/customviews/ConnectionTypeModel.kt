package com.alrirex.mydte2.ui.customviews

import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineProblemType

/**
 * A data class that describes a connection issue the user can report: its text, image and
 * alt text resources and its problem type.
 */
data class ConnectionTypeModel (
    val issueTextResource: Int,
    val issueImageResource: Int,
    val issueAltText: Int,
    val powerLineIssueType: PowerLineProblemType
)
