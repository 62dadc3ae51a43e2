package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * Groups the icon, button, message colour and section visibility flags for presenting one outage
 * status.
 */
data class OutageStatusCompanionModel(
    val icon: StatusIconType,
    val statusMessageColor : Int,
    val button: StatusButtonType,
    val showEmpathy: Boolean,
    val showStatusDetails : Boolean,
    val showEstimate: Boolean,
    val showCause: Boolean,
    val hasEngineering : Boolean,
    val showStatusBanner : Boolean,
    val showDownPowerLineAccordion : Boolean,
    val isCanceled: Boolean
)
