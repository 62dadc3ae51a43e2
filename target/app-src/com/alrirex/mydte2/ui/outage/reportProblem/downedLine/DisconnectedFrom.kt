package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

/**
 * NEITHER has no string mapping in generatePoleToBuildingSymptom and falls back to the boolean
 * flag.
 */
enum class DisconnectedFrom {
  BUILDING,
  POLE,
  BOTH,
  NEITHER
}
