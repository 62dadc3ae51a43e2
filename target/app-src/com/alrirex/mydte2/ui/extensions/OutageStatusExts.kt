package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.ui.extensions.bindings.BannerStyle
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.common.Cause
import com.alrirex.networking.models.common.Estimate
import com.alrirex.networking.models.response.outages.EligibilityCode
import com.alrirex.networking.models.response.outages.OutageStatus

/** Extension function to check whether a [cause] is empty. */
fun Cause.isEmpty() =
    code.isNullOrBlank() && message.isNullOrBlank() && details.isNullOrBlank() && shortMessage.isNullOrBlank() && icon.isNullOrBlank()

/** Extension function to check whether an [estimate] is empty. */
fun Estimate.isEmpty() =
    code.isNullOrBlank() && message.isNullOrBlank() && details.isNullOrBlank() && icon.isNullOrBlank()

/**
 * Extension that can be chained by [OutageStatus] to check if customer has an active electric account.
 * Check for null if there is no eligibilty code returned.
 */
fun OutageStatus?.isElectricEligible(): Boolean =
    this?.eligibility?.code == EligibilityCode.ELECTRIC_ACTIVE || this?.eligibility?.code == null

/**
 * Extension that can be chained by [OutageStatus] to check if customer is eligible for the given [ReportType].
 * In the line problem flow a GAS_ONLY code is not eligible; other flows except check status also
 * exclude ELECTRIC_INACTIVE and DNP.
 * Check for null if there is no eligibilty code returned.
 */
fun OutageStatus?.isEligible(reportType: ReportType) =
    this?.eligibility?.code?.let { code ->
        when (reportType) {
            // Check status accepts every code. A missing status or eligibility code falls through
            // to true for every report type.
            ReportType.CHECK_STATUS -> true
            ReportType.LINE_PROBLEM -> {
                code != EligibilityCode.GAS_ONLY
            }
            else -> {
                // This covers every other report type, including OUTAGE.
                !setOf(
                    EligibilityCode.ELECTRIC_INACTIVE, EligibilityCode.DNP, EligibilityCode.GAS_ONLY
                ).contains(code)
            }
        }
    } ?: true


/** Extension function to retrieve the [OutageBanner] for the [ReportType] is applicable. */
fun OutageStatus.getOutageBanner(reportType: ReportType): OutageBanner? =
    status?.channelData?.alert?.message?.let { alertMessage ->
        if (alertMessage.isNotBlank()) {
            // The first matching branch wins. Open is tested before OFF_AMI and restored.
            when (reportType) {
                ReportType.OUTAGE -> {
                    when {
                        isOutageOpen(reportType) -> OutageBanner(alertMessage, BannerStyle.INFO)
                        // OFF_AMI is the only status that gets the ALERT style.
                        status?.code?.equals(OutageStatusCode.OFF_AMI.code) == true -> OutageBanner(
                            alertMessage, BannerStyle.ALERT
                        )
                        // This is true for any code but ON, UNKNOWN_NO_ORDER, OFF_AMI and OFF,
                        // including a null code, so most non-blank alerts show here.
                        isOutageRestored(reportType) -> OutageBanner(
                            alertMessage, BannerStyle.INFO
                        )
                        else -> null
                    }
                }
                ReportType.LINE_PROBLEM -> {
                    when {
                        // OFF or RESTORED count as open only when downWire is true.
                        // NON_OUTAGE_ISSUE and NON_OUTAGE_SDLTSOK always count.
                        isPowerLineOpen(reportType) -> OutageBanner(alertMessage, BannerStyle.INFO)
                        // RESTORED is excluded here, so RESTORED without a down wire gets no
                        // banner.
                        isPowerLineRestored(reportType) -> OutageBanner(
                            alertMessage, BannerStyle.INFO
                        )
                        else -> null
                    }
                }
                else -> null
            }
        } else null
    }


/** Extension function to check whether the outage report is "Open" for the given [ReportType]. */
fun OutageStatus.isOutageOpen(reportType: ReportType): Boolean {
    // && binds tighter than ||, so only OFF needs the OUTAGE type. NON_OUTAGE_ISSUE and
    // NON_OUTAGE_SDLTSOK are open for any report type. Matching is exact and case-sensitive.
    return (reportType == ReportType.OUTAGE &&
            status?.code?.equals(OutageStatusCode.OFF.code) == true
            ) || status?.code?.equals(OutageStatusCode.NON_OUTAGE_ISSUE.code) == true || status?.code?.equals(
        OutageStatusCode.NON_OUTAGE_SDLTSOK.code
    ) == true


}

/** Extension function to check whether the outage report is "Resolved" for the given [ReportType]. */
fun OutageStatus.isOutageRestored(reportType: ReportType) =
    (reportType == ReportType.OUTAGE && status?.code?.equals(
        OutageStatusCode.ON.code
    ) != true && status?.code?.equals(
        OutageStatusCode.UNKNOWN_ORDER.code
    ) != true && status?.code?.equals(
        OutageStatusCode.OFF_AMI.code
    ) != true && status?.code?.equals(
        OutageStatusCode.OFF.code
    ) != true)

/** Extension function to check whether the outage report is an "Open" Line Problem. */
fun OutageStatus.isPowerLineOpen(reportType: ReportType) =
    (reportType == ReportType.LINE_PROBLEM && (status?.code?.equals(
        OutageStatusCode.OFF.code
    ) == true || status?.code?.equals(OutageStatusCode.RESTORED.code) == true) && downWire == true) || status?.code?.equals(
        OutageStatusCode.NON_OUTAGE_ISSUE.code
    ) == true || status?.code?.equals(OutageStatusCode.NON_OUTAGE_SDLTSOK.code) == true

/** Extension function to check whether the outage report is a "Resolved" Line Problem. */
fun OutageStatus.isPowerLineRestored(reportType: ReportType) =
    (reportType == ReportType.LINE_PROBLEM && status?.code?.equals(
        OutageStatusCode.ON.code
    ) != true && status?.code?.equals(
        OutageStatusCode.UNKNOWN_ORDER.code
    ) != true && status?.code?.equals(
        OutageStatusCode.OFF_AMI.code
    ) != true && status?.code?.equals(
        OutageStatusCode.OFF.code
    ) != true && status?.code?.equals(OutageStatusCode.RESTORED.code) != true)

/** Extension function to retrieve the banner type for any [ReportType] if the report is Open or Resolved. */
fun OutageStatus.getBannerType(reportType: ReportType): String? {
    // This returns a label, not a style. Other report types get null.
    return when (reportType) {
        ReportType.OUTAGE -> this.getReportOutageBannerType()
        ReportType.LINE_PROBLEM -> this.getReportPowerlineProblemBannerType()
        else -> null
    }
}

/** Function to retrieve the banner type for an Outage if the report is Open, Resolved, or for the AMI Outage Code. */
private fun OutageStatus.getReportOutageBannerType(): String? {
    val statusCode = status?.code
    return when {
        // OFF_AMI is tested first and has its own label.
        statusCode == OutageStatusCode.OFF_AMI.code -> "AMI Outage Banner"
        statusCode in listOf(
            OutageStatusCode.OFF, OutageStatusCode.NON_OUTAGE_ISSUE, OutageStatusCode.NON_OUTAGE_SDLTSOK
        ).map { it.code } -> "Open Outage Banner"
        // The code "UNKNOWN" counts as resolved. ON, UNKNOWN_NO_ORDER and a null code give null.
        statusCode in listOf(
            OutageStatusCode.HAZARD_FIXED,
            OutageStatusCode.NON_OUTAGE_FIXED,
            OutageStatusCode.RESTORED,
            OutageStatusCode.NO_ISSUE_FOUND,
            OutageStatusCode.UNKNOWN,
            OutageStatusCode.THIRD_PARTY_ISSUE,
            OutageStatusCode.NO_ACCESS,
            OutageStatusCode.CUSTOMER_ISSUE,
            OutageStatusCode.NON_OUTAGE_CANCELED,
            OutageStatusCode.OUTAGE_CANCELED,
            OutageStatusCode.RESTORED_AUTOCLOSED,
        ).map { it.code } -> "Resolved Outage Banner"
        else -> null
    }
}

/** Function to retrieve the banner type for a Line Problem if the report is Open or Resolved. */
private fun OutageStatus.getReportPowerlineProblemBannerType(): String? {
    val statusCode = status?.code
    return when {
        // Without a down wire, OFF matches no branch and gives null.
        statusCode == OutageStatusCode.OFF.code && downWire == true -> "Open Outage Banner"
        statusCode in listOf(
            OutageStatusCode.NON_OUTAGE_ISSUE,
            OutageStatusCode.NON_OUTAGE_SDLTSOK
        ).map { it.code } -> "Open Outage Banner"
        // RESTORED is resolved only with a down wire. It is not in the list below, so without one
        // it gives null.
        statusCode == OutageStatusCode.RESTORED.code && downWire == true -> "Resolved Outage Banner"
        // This is the outage resolved list minus RESTORED, which is handled above.
        statusCode in listOf(
            OutageStatusCode.HAZARD_FIXED,
            OutageStatusCode.NON_OUTAGE_FIXED,
            OutageStatusCode.NO_ISSUE_FOUND,
            OutageStatusCode.UNKNOWN,
            OutageStatusCode.THIRD_PARTY_ISSUE,
            OutageStatusCode.NO_ACCESS,
            OutageStatusCode.CUSTOMER_ISSUE,
            OutageStatusCode.NON_OUTAGE_CANCELED,
            OutageStatusCode.OUTAGE_CANCELED,
            OutageStatusCode.RESTORED_AUTOCLOSED
        ).map { it.code }
        -> "Resolved Outage Banner"
        else -> null
    }
}
