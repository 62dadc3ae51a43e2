package com.alrirex.networking.models.request.registration

import com.squareup.moshi.Json

enum class IdType(val displayString: String, val code: String) {
    @Json(name = "Z_P001")
    SOCIAL_SECURITY_NUMBER("Social Security Number", "Z_P001"),
    @Json(name = "Z_P002")
    DRIVERS_LICENSE("Driver's License", "Z_P002"),
    @Json(name = "Z_P003")
    STATE_ID("State Id", "Z_P003"),
    @Json(name = "FS0002")
    PASSPORT("Passport", "FS0002");

    /**
     * Yields the code, not the display text.
     */
    override fun toString(): String {
        return code
    }

    companion object {
        /**
         * Exact, case-sensitive match; any other text gives null.
         */
        fun getByDisplayString(displayString: String): IdType? {
            return when (displayString) {
                "Social Security Number" -> SOCIAL_SECURITY_NUMBER
                "Driver's License" -> DRIVERS_LICENSE
                "State Id" -> STATE_ID
                "Passport" -> PASSPORT
                else -> null
            }
        }
    }
}
