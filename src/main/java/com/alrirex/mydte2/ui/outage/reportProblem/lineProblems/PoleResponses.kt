/*
 * Holds answers to the pole and power line questions as YesNoAnswer, IssueAnswer or free text.
 * Every field is open, nullable and null by default, so subclasses can override any of them and a
 * partial set of answers is allowed.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import com.alrirex.mydte2.ui.customviews.YesNoAnswer

open class PoleResponses (
    open val objectOnPowerLineAnswer: YesNoAnswer? = null,
    open val objectIsTreeAnswer: YesNoAnswer? = null,
    open val objectIsTreeTextAnswer: String? = null,
    open val lineDownLowWithinReachAnswer: IssueAnswer? = null,
    open val lineDownOnAnswer: List<IssueAnswer>? = null,
    open val lineDownIsOtherTextAnswer: String? = null,
    open val lineSparkingAnswer: YesNoAnswer? = null,
    open val sparkingAtAnswer: IssueAnswer? = null,
    open val sparkingAtIsOtherTextAnswer: String? = null
)
