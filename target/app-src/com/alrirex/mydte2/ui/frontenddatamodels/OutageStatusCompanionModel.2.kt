package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.networking.models.response.outages.OutageStatus

/**
 * A null status yields an all-default model with every flag false. Otherwise each text section
 * counts as available only when it is non-blank.
 */
fun OutageStatus?.getOutageStatusCompanionModel(): OutageStatusCompanionModel {
    return if (this != null) {
        val statusCode = getStatusCode(code = this.status?.code)
        // Message 2 applies only while the outage has a start date and no close date.
        // needsUserAttention holds only for the two canceled codes.
        return OutageStatusCompanionModel(
            iconType = getStatusIcon(this.status?.icon).iconType,
            color = getStatusStyle(this.status?.style).color,
            buttonType = statusCode.buttonType,
            isEmpathyContentAvailable = !this.empathy?.details.isNullOrBlank(),
            isStatusDetailAvailable = !this.status?.details.isNullOrBlank(),
            isMessageAvailable = !this.estimate?.message.isNullOrBlank() || !this.estimate?.details.isNullOrBlank(),
            isCauseMessageAvailable = !this.cause?.message.isNullOrBlank(),
            isEngineeringMessageAvailable = !this.engineering?.details.isNullOrBlank(),
            isMessage2Available = this.startDate != null && this.closeDate == null,
            isDownWire = this.downWire ?: false,
            needsUserAttention = setOf(StatusCode.NON_OUTAGE_CANCELED, StatusCode.OUTAGE_CANCELED)
                .contains(statusCode)
        )
    } else {
        OutageStatusCompanionModel(
            iconType = StatusIcon.DEFAULT.iconType,
            color = StatusStyle.DEFAULT.color,
            buttonType = StatusCode.DEFAULT.buttonType,
            isEmpathyContentAvailable = false,
            isStatusDetailAvailable = false,
            isMessageAvailable = false,
            isCauseMessageAvailable = false,
            isEngineeringMessageAvailable = false,
            isMessage2Available = false,
            isDownWire = false,
            needsUserAttention = false
        )
    }
}

/**
 * Matches enum names case-insensitively. Null, blank or unknown codes give DEFAULT, unless the
 * uppercased code equals THIRD_PARTY_ISSUE.value.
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
        StatusCode.THIRD_PARTY_ISSUE.value -> StatusCode.THIRD_PARTY_ISSUE
        else -> StatusCode.DEFAULT
    }
}

/**
 * Case-insensitive name match; a null, blank or unmatched icon gives DEFAULT.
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
 * Case-insensitive name match; a null, blank or unmatched style gives DEFAULT.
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
