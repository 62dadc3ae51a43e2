package com.alrirex.mydte2.ui.extensions

/** Enum of all the possible outage status codes. */
enum class OutageStatusCode(val code: String) {
    OFF("OFF"),
    OFF_AMI("OFF_AMI"),
    RESTORED("RESTORED"),
    ON("ON"),
    /**
     * The wire code differs from the constant name, so match on code, never on name.
     */
    UNKNOWN_ORDER("UNKNOWN_NO_ORDER"),
    NON_OUTAGE_ISSUE("NON_OUTAGE_ISSUE"),
    NON_OUTAGE_SDLTSOK("NON_OUTAGE_SDLTSOK"),
    NON_OUTAGE_CANCELED("NON_OUTAGE_CANCELED"),
    OUTAGE_CANCELED("OUTAGE_CANCELED"),
    NON_OUTAGE_FIXED("NON_OUTAGE_FIXED"),
    CUSTOMER_ISSUE("CUSTOMER_ISSUE"),
    /**
     * Here too the code ("3RD_PARTY_ISSUE") differs from the constant name.
     */
    THIRD_PARTY_ISSUE("3RD_PARTY_ISSUE"),
    HAZARD_FIXED("HAZARD_FIXED"),
    NO_ACCESS("NO_ACCESS"),
    NO_ISSUE_FOUND("NO_ISSUE_FOUND"),
    RESTORED_AUTOCLOSED("RESTORED_AUTOCLOSED"),
    UNKNOWN("UNKNOWN")
}
