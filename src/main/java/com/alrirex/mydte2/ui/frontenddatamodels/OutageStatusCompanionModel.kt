/*
 * Turns a nullable OutageStatus into a flat set of display flags and enum-derived values for the
 * outage status screen. getOutageStatusCompanionModel resolves the status code, icon and style
 * strings through the three lookup functions below. Each lookup matches the uppercased string
 * against enum constant names and falls back to a DEFAULT constant. Each show flag is then set
 * from whether its matching text is non-blank.
 */
package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.networking.models.response.outages.OutageStatus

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

/**
 * A null receiver yields the all-default model with every flag false. Otherwise statusCode is
 * resolved once and reused for both the button type and the canceled check.
 */
fun OutageStatus?.getOutageStatusCompanionModel(): OutageStatusCompanionModel {
    return if (this != null) {
        // A missing status or code resolves to StatusCode.DEFAULT, so the button then takes
        // DEFAULT's button type.
        val statusCode = getStatusCode(code = this.status?.code)
        // Message 2 applies only while the outage has a start date and no close date.
        // isCanceled holds only for the two canceled codes.
        return OutageStatusCompanionModel(
            icon = getStatusIcon(this.status?.icon).iconType,
            statusMessageColor = getStatusStyle(this.status?.style).color,
            button = statusCode.getButtonType(),
            showEmpathy = !this.empathy?.details.isNullOrBlank(),
            showStatusDetails = !this.status?.details.isNullOrBlank(),
            showEstimate = !this.estimate?.message.isNullOrBlank() || !this.estimate?.details.isNullOrBlank(),
            showCause = !this.cause?.message.isNullOrBlank(),
            hasEngineering = !this.engineering?.details.isNullOrBlank(),
            showStatusBanner = this.startDate != null && this.closeDate == null,
            showDownPowerLineAccordion = this.downWire ?: false,
            isCanceled = setOf(StatusCode.NON_OUTAGE_CANCELED, StatusCode.OUTAGE_CANCELED)
                .contains(statusCode)
        )
    } else {
        // Mirrors the non-null branch with each lookup replaced by its DEFAULT constant, so
        // callers always get a model, never null.
        OutageStatusCompanionModel(
            icon = StatusIcon.DEFAULT.iconType,
            statusMessageColor = StatusStyle.DEFAULT.color,
            button = StatusCode.DEFAULT.getButtonType(),
            showEmpathy = false,
            showStatusDetails = false,
            showEstimate = false,
            showCause = false,
            hasEngineering = false,
            showStatusBanner = false,
            showDownPowerLineAccordion = false,
            isCanceled = false
        )
    }
}

/**
 * Matching ignores the input's case: for example, "outage_canceled" is uppercased to
 * "OUTAGE_CANCELED" and returns StatusCode.OUTAGE_CANCELED. Null or blank input skips the name
 * loop entirely.
 */
fun getStatusCode(code: String?): StatusCode {
    try {
        if (!code.isNullOrBlank()) {
            for (e in StatusCode.values()) {
                if (e.name == code.uppercase()) {
                    return StatusCode.valueOf(code.uppercase())
                }
            }
        }
    } catch (e: IllegalArgumentException) {
        // fall through to the value-based lookup below
    }

    // Codes that don't match an enum name may still match the third-party issue value
    return when (code?.uppercase()) {
        // This line is reached when no name matched or the code was null or blank. A null code
        // yields DEFAULT because null never equals the value.
        StatusCode.THIRD_PARTY_ISSUE.value -> StatusCode.THIRD_PARTY_ISSUE
        else -> StatusCode.DEFAULT
    }
}

/**
 * Uses the same name lookup as getStatusCode but has no value-based fallback. Null, blank or
 * unmatched input returns StatusIcon.DEFAULT, and the first matching constant ends the loop.
 */
fun getStatusIcon(icon: String?): StatusIcon {
    var result: StatusIcon = StatusIcon.DEFAULT
    try {
        if (icon.isNullOrBlank()) return result
        for (e in StatusIcon.values()) {
            if (e.name == icon.uppercase()) {
                result = StatusIcon.valueOf(icon.uppercase())
                break
            }
        }
    } catch (e: IllegalArgumentException) {
        result = StatusIcon.DEFAULT
    }

    return result
}

/**
 * Resolves the style string the same way as getStatusIcon and defaults to StatusStyle.DEFAULT. Its
 * color becomes statusMessageColor in the companion model.
 */
fun getStatusStyle(style: String?): StatusStyle {
    var result: StatusStyle = StatusStyle.DEFAULT
    try {
        if (style.isNullOrBlank()) return result
        for (e in StatusStyle.values()) {
            if (e.name == style.uppercase()) {
                result = StatusStyle.valueOf(style.uppercase())
                break
            }
        }
    } catch (e: IllegalArgumentException) {
        result = StatusStyle.DEFAULT
    }

    return result
}
