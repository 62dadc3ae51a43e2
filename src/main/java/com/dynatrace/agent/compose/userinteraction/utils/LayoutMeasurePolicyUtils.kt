package com.dynatrace.agent.compose.userinteraction.utils

import androidx.compose.ui.layout.LayoutInfo

fun LayoutInfo.getTypeFromMeasurePolicy(): MeasurePolicyType? {
    // a measure policy built through createMeasurePolicy does not reveal its type
    if (toString().contains("createMeasurePolicy")) {
        return null
    }
    // The older '$'-delimited form is tried first; null from both means the type is unknown.
    return getMeasurePolicy_1_4() ?: getMeasurePolicy_1_6()
}

// older naming: the policy name appears between '$' separators, e.g. "$rowColumnMeasurePolicy$"
private fun LayoutInfo.getMeasurePolicy_1_4(): MeasurePolicyType? {
    // "$boxMeasurePolicy$" yields "box"; text without both '$' separators yields no match.
    val match = Regex("\\$(\\w+)MeasurePolicy\\$").find(this.toString())?.groupValues?.get(1)
    if (match.isNullOrBlank()) {
        return null
    }

    var measurePolicy = match

    // handle special-case "RowColumnMeasurePolicy" that was used for both
    // 1. Row-like composables (Row, FlowRow) with orientation = Horizontal
    // 2. Column-like composables (Column, FlowColumn) with orientation = Vertical
    if (measurePolicy == "rowColumn") {
        val orientationMatch = Regex("orientation\\s*=\\s*(\\w+)").find(this.toString())
        when (orientationMatch?.groupValues?.get(1)) {
            "Horizontal" -> return MeasurePolicyType.ROW
            "Vertical" -> return MeasurePolicyType.COLUMN
        }
        // A rowColumn policy without a readable orientation returns null here, so the newer-naming
        // parse still gets a try.
        return null
    }

    // capitalize the first character before matching the type name
    measurePolicy = measurePolicy.replaceFirstChar(Char::uppercaseChar)

    return when (measurePolicy.uppercase()) {
        "BOX" -> MeasurePolicyType.BOX
        "ROW" -> MeasurePolicyType.ROW
        "COLUMN" -> MeasurePolicyType.COLUMN
        else -> null
    }
}

// newer naming: the policy is a class name ending in "MeasurePolicy", e.g. "RowColumnMeasurePolicy"
private fun LayoutInfo.getMeasurePolicy_1_6(): MeasurePolicyType? {
    // The non-word character or start of string before the name makes \w* take the whole class
    // name, so "layout.RowColumnMeasurePolicy@1a" gives "RowColumnMeasurePolicy".
    val match = Regex("(?:\\W|^)(\\w*MeasurePolicy)\\b").find(this.toString())?.groupValues?.get(1)
    var measurePolicy = match?.removeSuffix("MeasurePolicy")

    if (measurePolicy == "RowColumn") {
        val orientation = Regex("orientation\\s*=\\s*(\\w+)").find(this.toString())?.groupValues?.get(1)
        return when (orientation) {
            "Horizontal" -> MeasurePolicyType.ROW
            "Vertical" -> MeasurePolicyType.COLUMN
            else -> null
        }
    }

    measurePolicy = measurePolicy?.uppercase()
    return when (measurePolicy) {
        "BOX" -> MeasurePolicyType.BOX
        "ROW" -> MeasurePolicyType.ROW
        "COLUMN" -> MeasurePolicyType.COLUMN
        else -> null
    }
}
