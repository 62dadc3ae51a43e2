package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.annotation.StringRes

import com.alrirex.mydte2.R

/**
 * Enum to store the possible values for the type of power line problem issue selected by the user.
 *
 * @property legibleStringId String resource ID of the user facing legible string corresponding to the enum value.
 */
enum class PowerLineProblemType(@StringRes val legibleStringId: Int = -1) {
    /**
     * These five keep the default -1, meaning no string resource; only the two pole answers carry
     * a label.
     */
    LINE_LOW,
    SPARKS,
    SUPPORT_WIRE,
    LINE_PEELING,
    WIRE_EXPOSED,
    POLE_TO_POLE(R.string.pole_to_pole_list_answer),
    POLE_TO_BUILDING(R.string.pole_to_building_list_answer)
}
