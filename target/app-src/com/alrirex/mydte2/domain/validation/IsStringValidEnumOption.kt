package com.alrirex.mydte2.domain.validation

inline fun <reified T : Enum<T>> isStringValidEnumOption(name: String?): Boolean {
    return if (name.isNullOrBlank()) {
        false
    } else {
        // The name must match a constant exactly, case included; unknown names throw and give
        // false.
        try {
            enumValueOf<T>(name)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
