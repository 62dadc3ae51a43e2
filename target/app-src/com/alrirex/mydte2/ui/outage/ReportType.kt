package com.alrirex.mydte2.ui.outage

/**
 * Declaration order fixes each constant's ordinal; reordering changes those values.
 */
enum class ReportType {
  NONE,
  OUTAGE,
  LINE_PROBLEM,
  CHECK_STATUS
}
