package com.alrirex.networking

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

fun now(): OffsetDateTime {
    return OffsetDateTime.now().format()
}

/**
 * Drops fractional seconds. For example, 10:15:30.123 becomes 10:15:30.
 */
fun OffsetDateTime.format(): OffsetDateTime {
    return this.truncatedTo(ChronoUnit.SECONDS)
}
