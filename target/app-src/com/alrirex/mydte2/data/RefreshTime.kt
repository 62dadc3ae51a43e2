package com.alrirex.mydte2.data

import java.time.OffsetDateTime

/**
 * True once 15 minutes have passed, boundary included: a time of 10:00 gives true from 10:15:00
 * on.
 */
fun OffsetDateTime.fifteenMinutesHavePassed(): Boolean {
    val offsetDateTimeUTC = this
    val offsetDateTimeUTCFifteenMinutesLater = offsetDateTimeUTC.plusMinutes(15)
    val currentOffsetDateTimeUTC = OffsetDateTime.now()

    return offsetDateTimeUTCFifteenMinutesLater <= currentOffsetDateTimeUTC
}
