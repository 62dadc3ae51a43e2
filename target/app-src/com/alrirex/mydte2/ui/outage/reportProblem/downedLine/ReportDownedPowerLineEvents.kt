package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

/**
 * Events for the downed-line form; the pole events may carry null for isSelected, the others
 * always carry a RadioSelection.
 */
sealed class ReportDownedPowerLineEvents {
    data class PoleToPoleEvent(val isSelected: Boolean? = null): ReportDownedPowerLineEvents()
    data class PoleToBuildingEvent(val isSelected: Boolean? = null): ReportDownedPowerLineEvents()
    data class DisconnectedFromPoleEvent(val selectedOption: RadioSelection): ReportDownedPowerLineEvents()
    data class DisconnectedFromBuildingEvent(val selectedOption: RadioSelection): ReportDownedPowerLineEvents()
    data class PowerOutEvent(val selectedOption: RadioSelection): ReportDownedPowerLineEvents()
}
