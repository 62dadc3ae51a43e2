package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

/** A class to represent a user's radio button selection on each downed power lines step */
enum class RadioSelection {
  /**
   * There is no value for "nothing selected".
   */
  YES,
  NO
}
