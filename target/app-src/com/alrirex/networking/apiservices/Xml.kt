package com.alrirex.networking.apiservices

import kotlin.annotation.AnnotationRetention

/**
 * A custom annotation for xml data implementation
 * Use @Xml to indicate that the data being sent is in xml format
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Xml
