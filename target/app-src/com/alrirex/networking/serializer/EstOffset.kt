package com.alrirex.networking.serializer

import com.squareup.moshi.JsonQualifier

/**
 * Marks Long epoch-millis fields so they go through fromEpoch instead of the ISO string parser.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EstOffset
