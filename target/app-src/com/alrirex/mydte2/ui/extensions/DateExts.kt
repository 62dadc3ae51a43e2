package com.alrirex.mydte2.ui.extensions

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The formatters up to formatMmDdYyyyForOffsetDate print in the value's own offset, not the device
 * zone. A time of 23:30 at -05:00 keeps that day even on a device in UTC.
 */
fun OffsetDateTime.formatTodayDate(): String {
    val dateFormat = "MM/dd/yyyy"
    return this.format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

fun OffsetDateTime.formatDateShortMonth(): String {
    val dateFormat = "MMM d, yyyy"
    return this.format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

fun OffsetDateTime.formatDateFullMonth(): String {
    val dateFormat = "MMMM d, yyyy"
    return this.format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

fun OffsetDateTime.formatDayOfWeekFullMonth(): String {
    val dateFormat = "EEEE, MMMM d, yyyy"
    return this.format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

fun OffsetDateTime.formatMmDdYyForOffsetDate(): String {
    val dateFormat = "MM/dd/yy"
    return this.format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

fun OffsetDateTime.formatMmDdYyyyForOffsetDate(): String {
    val dateFormat = "MM/dd/yyyy"
    return this.format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

/**
 * Converts to the device zone first, so the month can differ from the one in the value's own
 * offset.
 */
fun OffsetDateTime.formatMonthString(): String {
    val formatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
    return this.atDeviceTimeZone().format(formatter)
}

fun OffsetDateTime.formatYearString(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy", Locale.getDefault())
    return this.atDeviceTimeZone().format(formatter)
}

fun OffsetDateTime.formatDateShortMonthNoYear(): String {
    val formatter = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())
    return this.atDeviceTimeZone().format(formatter)
}

/**
 * Both ends are shifted to the device zone. The year appears only on the end, as in "March 3 -
 * April 2, 2025".
 */
fun OffsetDateTime.formatStartToEndDateWithYear(endDate: OffsetDateTime): String {
    val startFormatter = DateTimeFormatter.ofPattern("MMMM d", Locale.getDefault())
    val endFormatter = DateTimeFormatter.ofPattern("MMMM d',' yyyy", Locale.getDefault())

    val startZoned = this.atDeviceTimeZone()
    val endZoned = endDate.atDeviceTimeZone()

    return "${startZoned.format(startFormatter)} - ${endZoned.format(endFormatter)}"
}

/**
 * "hh" zero-pads the hour (09:05 AM), while formatDateShortMonthWithTime uses "h" (9:05 AM).
 */
fun OffsetDateTime.formatTimeHourMinuteAMPM(): String {
    val dateFormat = "hh:mm a"
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault())
    return this.atDeviceTimeZone().format(formatter)
}

fun OffsetDateTime.formatDateShortMonthWithTime(): String {
    val dateFormat = "MMM dd, yyyy h:mm a"
    return this.atDeviceTimeZone().format(DateTimeFormatter.ofPattern(dateFormat, Locale.getDefault()))
}

/**
 * The America/Detroit zone follows daylight saving, so the offset is -05:00 or -04:00, not a fixed
 * EST.
 */
fun OffsetDateTime.toEST(): OffsetDateTime =
    atZoneSameInstant(ZoneId.of("America/Detroit")).toOffsetDateTime()


/**
 * Keeps the instant. The Calendar takes the device's default zone and locale.
 */
fun OffsetDateTime.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = Date.from(this.toInstant())
    return calendar
}

/**
 * Keeps the instant, but the result always has offset UTC, and the Calendar's zone is dropped.
 */
fun Calendar.toOffsetDateTime(): OffsetDateTime {
    val date: Date = this.time
    return OffsetDateTime.from(date.toInstant().atOffset(ZoneOffset.UTC))
}

private fun OffsetDateTime.atDeviceTimeZone(): ZonedDateTime {
    return this.atZoneSameInstant(ZoneId.systemDefault())
}
