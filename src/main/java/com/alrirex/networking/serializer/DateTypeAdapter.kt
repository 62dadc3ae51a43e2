package com.alrirex.networking.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class DateTypeAdapter {
    @ToJson
    fun toJson(zonedDateTime: OffsetDateTime): String {
        return DateTimeFormatter.ISO_ZONED_DATE_TIME.format(zonedDateTime)
    }

    @FromJson
    fun fromJson(jsonTime: String): OffsetDateTime? {
        return try {
            // An unparsable string yields null instead of throwing.
            OffsetDateTime.parse(jsonTime)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /**
     * Epoch fields can only be read; writing one always throws.
     */
    @ToJson
    fun toEpoch(@EstOffset offsetDateTime: OffsetDateTime): Long {
        throw UnsupportedOperationException()
    }

    // Epoch millis are read as a UTC wall time and placed at that local time in the Detroit zone.
    @EstOffset
    @FromJson
    fun fromEpoch(epochTime: Long): OffsetDateTime {
        val instant = Instant.ofEpochMilli(epochTime)
        val detroitZoneId = ZoneId.of("America/Detroit")
        // The offset is the one in force at the resulting local time. At -05:00 epoch 0 becomes
        // 05:00 UTC, shown as 00:00-05:00. The local clock then reads the input's UTC wall time.
        return instant.atOffset(ZoneOffset.UTC).toLocalDateTime()
            .atZone(detroitZoneId)
            .toOffsetDateTime()
    }
}
