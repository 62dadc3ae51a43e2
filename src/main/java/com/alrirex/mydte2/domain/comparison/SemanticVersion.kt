package com.alrirex.mydte2.domain.comparison

/**
 * A "major.minor.patch" version, ordered part by part from major to patch.
 */
data class SemanticVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<SemanticVersion> {

    override fun compareTo(other: SemanticVersion): Int =
        compareValuesBy(this, other, SemanticVersion::major, SemanticVersion::minor, SemanticVersion::patch)

    /**
     * True when this version is older than [requiredVersion], so the app must be updated to reach
     * it. An equal or newer version needs no update.
     */
    fun requiresUpdate(requiredVersion: SemanticVersion): Boolean = this < requiredVersion

    companion object {
        /**
         * Reads the leading digits of the first three dot-separated parts: "6.21" is 6.21.0 and
         * "6.21.0-beta" is 6.21.0. A part without digits counts as 0.
         */
        fun parse(version: String): SemanticVersion {
            val parts = version.trim().split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
            return SemanticVersion(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
        }
    }
}
