/*
 * Builds the OutageSummary request for a reported problem, starting from either a chosen
 * OutageType or a DownedPowerLineReport. Both public entry points take the same route: derive
 * Symptoms from their receiver, wrap them with the user's notes into a Problem, map the chosen
 * notification channel to Notifications, then combine these with the premise and contact phone
 * number. The private helpers hold no state of their own, so they can be called in any order.
 */
package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.domain.datainteractor.DownedPowerLineReport
import com.alrirex.mydte2.domain.datainteractor.WireDownPoleToBuilding
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType
import com.alrirex.mydte2.ui.outage.reportProblem.downedLine.DisconnectedFrom
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView.OutageType
import com.alrirex.networking.models.common.Notifications
import com.alrirex.networking.models.request.outages.OutageSummary
import com.alrirex.networking.models.request.outages.Problem
import com.alrirex.networking.models.request.outages.Symptoms

/**
 * Generates a new [OutageSummary] based on an [OutageType] and user input.
 */
fun OutageTypeListView.OutageType.generateOutageSummary(
    notes: String,
    contactPhoneNumber: String,
    premise: String,
    notificationType: NotificationType,
    notificationValue: String
): OutageSummary {
    // Symptoms come from the enum value alone; blank notes produce a Problem without notes.
    return generateOutageSummary(
        problem = generateSymptoms().generateProblem(notes),
        contactPhoneNumber = contactPhoneNumber,
        premise = premise,
        notifications = generateNotifications(notificationType, notificationValue)
    )
}

/**
 * Generates a new [OutageSummary] based on an [DownedPowerLineReport] and user input.
 */
fun DownedPowerLineReport.generateOutageSummary(
    notes: String,
    contactPhoneNumber: String,
    premise: String,
    notificationType: NotificationType,
    notificationValue: String
): OutageSummary {
    // Same assembly as the OutageType variant; only the source of the Symptoms differs.
    return generateOutageSummary(
        problem = generateSymptoms().generateProblem(notes),
        contactPhoneNumber = contactPhoneNumber,
        premise = premise,
        notifications = generateNotifications(notificationType, notificationValue)
    )
}

/**
 * Generates generic [Symptoms] based on a [DownedPowerLineReport].
 */
private fun DownedPowerLineReport.generateSymptoms(): Symptoms {
    // powerOut and the pole-to-pole flag pass straight through, while the pole-to-building value
    // needs the mapping below because it can be a string or a flag.
    return Symptoms(
        powerOut = powerOut,
        poleToPole = wireDownPoleToPole,
        poleToBuilding = generatePoleToBuildingSymptom(wireDownPoleToBuilding)
    )
}

/**
 * Generates the pole-to-building symptom based on a [WireDownPoleToBuilding].
 */
private fun generatePoleToBuildingSymptom(wireDownPoleToBuilding: WireDownPoleToBuilding): Any? {
    // The result is either a string naming the detached end or a Boolean, hence the Any? return
    // type. For example, POLE gives "pole", while NEITHER falls to the else branch and yields the
    // report's wireDownPoleToBuilding flag, or false when that flag is null.
    return when (wireDownPoleToBuilding.disconnectedFrom) {
        DisconnectedFrom.POLE -> "pole"
        DisconnectedFrom.BUILDING -> "building"
        DisconnectedFrom.BOTH -> "both"
        else -> wireDownPoleToBuilding.wireDownPoleToBuilding ?: false
    }
}

/**
 * Generates generic [Symptoms] based on an [OutageType].
 */
private fun OutageType.generateSymptoms(): Symptoms {
    // Each listed type sets exactly one flag, and any other OutageType yields a Symptoms built
    // with only its defaults.
    return when (this) {
        OutageType.POWER_OUT -> Symptoms(powerOut = true)
        OutageType.POWER_PARTIALLY_OUT -> Symptoms(powerPartOut = true)
        OutageType.DIM_OR_BRIGHT_LIGHTS -> Symptoms(dimOrBright = true)
        OutageType.FLICKERING_LIGHTS -> Symptoms(flickering = true)
        else -> Symptoms()
    }
}

/**
 * Generates a [OutageSummary.problem] based on generic [Symptoms] and user input.
 */
private fun Symptoms.generateProblem(notes: String): Problem {
    // Empty or whitespace-only notes are left out so the Problem constructor's default applies;
    // otherwise the notes go in as the first positional argument.
    return if (notes.isBlank()) Problem(symptoms = this) else Problem(notes, this)
}

/**
 * Generates [Notifications] based on a user [NotificationType].
 */
private fun generateNotifications(notificationType: NotificationType, notificationValue: String): Notifications {
    // For a text message, the phone formatting is removed with unFormattedPhoneNumber and the
    // value is tagged "sms". An email address is passed unchanged as "email". Any other type sets
    // both fields to null, meaning no notification is requested.
    return when (notificationType) {
        NotificationType.TEXT_MESSAGE -> Notifications(
            notificationValue.unFormattedPhoneNumber(),
            "sms"
        )
        NotificationType.EMAIL -> Notifications(notificationValue, "email")
        else -> Notifications(null, null)
    }
}

/**
 * Generates a generic [OutageSummary].
 */
private fun generateOutageSummary(
    problem: Problem,
    contactPhoneNumber: String,
    premise: String,
    notifications: Notifications
): OutageSummary =
    OutageSummary(
        premise = premise,
        contactPhoneNumber = contactPhoneNumber,
        problem = problem,
        notifications = notifications
    )
