package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * StatusCode.getButtonType maps every code to one of these, with NONE meaning no button.
 */
enum class StatusButtonType {
    REPORT_OUTAGE,
    STILL_PROBLEM,
    REPORT_DIFFERENT_PROBLEM,
    NONE;

}
