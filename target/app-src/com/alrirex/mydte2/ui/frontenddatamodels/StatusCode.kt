package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * value is the string form of the code and is not always the same as the name, so look codes up by
 * value rather than by name.
 */
enum class StatusCode(val value: String) {

    ON(value = "ON"),
    OFF_AMI(value = "OFF_AMI"),
    UNKNOWN_NO_ORDER(value = "UNKNOWN_NO_ORDER"),
    OFF(value = "OFF"),
    NON_OUTAGE_ISSUE(value = "NON_OUTAGE_ISSUE"),
    NON_OUTAGE_SDLTSOK(value = "NON_OUTAGE_SDLTSOK"),
    NON_OUTAGE_FIXED(value = "NON_OUTAGE_FIXED"),
    NON_OUTAGE_CANCELED(value = "NON_OUTAGE_CANCELED"),
    OUTAGE_CANCELED(value = "OUTAGE_CANCELED"),
    RESTORED(value = "RESTORED"),
    HAZARD_FIXED(value = "HAZARD_FIXED"),
    NO_ISSUE_FOUND(value = "NO_ISSUE_FOUND"),
    UNKNOWN(value = "UNKNOWN"),
    RESTORED_AUTOCLOSED(value = "RESTORED_AUTOCLOSED"),
    CLOSED(value = "CLOSED"),
    NO_ACCESS(value = "NO_ACCESS"),
    /**
     * A Kotlin name cannot start with a digit, so this name differs from its value.
     */
    THIRD_PARTY_ISSUE(value = "3RD_PARTY_ISSUE"),
    CUSTOMER_ISSUE(value = "CUSTOMER_ISSUE"),
    /**
     * This is the only mixed-case value, unlike every other code.
     */
    DEFAULT(value = "Default");

    /**
     * This when has no else branch, so a new code will not compile until it is given a button
     * type.
     */
    fun getButtonType() = when (this) {
        ON -> {
            StatusButtonType.REPORT_OUTAGE
        }
        OFF_AMI -> {
            StatusButtonType.REPORT_OUTAGE
        }
        UNKNOWN_NO_ORDER -> {
            StatusButtonType.REPORT_OUTAGE
        }
        OFF -> {
            StatusButtonType.REPORT_DIFFERENT_PROBLEM
        }
        NON_OUTAGE_ISSUE -> {
            StatusButtonType.REPORT_DIFFERENT_PROBLEM
        }
        NON_OUTAGE_SDLTSOK -> {
            StatusButtonType.REPORT_DIFFERENT_PROBLEM
        }
        NON_OUTAGE_FIXED -> {
            StatusButtonType.STILL_PROBLEM
        }
        NON_OUTAGE_CANCELED -> {
            StatusButtonType.STILL_PROBLEM
        }
        OUTAGE_CANCELED -> {
            StatusButtonType.STILL_PROBLEM
        }
        RESTORED -> {
            StatusButtonType.STILL_PROBLEM
        }
        HAZARD_FIXED -> {
            StatusButtonType.STILL_PROBLEM
        }
        NO_ISSUE_FOUND -> {
            StatusButtonType.STILL_PROBLEM
        }
        UNKNOWN -> {
            StatusButtonType.STILL_PROBLEM
        }
        RESTORED_AUTOCLOSED -> {
            StatusButtonType.STILL_PROBLEM
        }
        CLOSED -> {
            StatusButtonType.STILL_PROBLEM
        }
        NO_ACCESS -> {
            StatusButtonType.NONE
        }
        THIRD_PARTY_ISSUE -> {
            StatusButtonType.NONE
        }
        CUSTOMER_ISSUE -> {
            StatusButtonType.NONE
        }
        DEFAULT -> {
            StatusButtonType.NONE
        }
    }

}
