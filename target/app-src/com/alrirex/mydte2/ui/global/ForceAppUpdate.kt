package com.alrirex.mydte2.ui.global

import com.alrirex.mydte2.domain.comparison.SemanticVersion

/**
 * Determine if an update is available based on the current App version and required version from the
 * bootstrap service.
 */
fun isUpdateAvailable(bootstrapVersion: String): Boolean = SemanticVersion.parse("6.21.0")
    .requiresUpdate(SemanticVersion.parse(bootstrapVersion))
