package com.alrirex.mydte2.domain.analytics

import com.alrirex.mydte2.ui.outage.ReportType

/**
 * Every value is the literal text used for a screen, feature or control. Values are not unique:
 * "Confirmation" serves four screens, and "Sign In" is both a screen and a button, so the value
 * alone cannot tell these apart.
 */
object AnalyticConstants {
    /**
     * This is the camelCase key, and PARAM_FEATURE_NAME below is the snake_case form. The two
     * strings differ, so one cannot stand in for the other.
     */
    const val ARG_FEATURE_NAME = "featureName"

    const val PARAM_FEATURE_NAME = "feature_name"

    // Screen Section
    // Auth
    const val AUTHENTICATED_ACCOUNT_LANDING = "Authenticated Account Screen"
    const val UNAUTHENTICATED_ACCOUNT_LANDING = "Unauthenticated Account Screen"
    const val ACCOUNT_LOOKUP_SCREEN = "Account Lookup"
    const val LOADING_SCREEN = "Loading"
    const val VERIFY_IDENTITY_SCREEN = "Verify Identity"
    const val SAFETY_FIRST_MODAL_SCREEN = "Safety First Message"
    const val SIGN_IN_SCREEN = "Sign In"
    const val SAVED_LOCATIONS_SCREEN = "Saved Locations"

    // Registration
    const val LOGIN_DETAILS_SCREEN = "Login Details"
    /**
     * Same value as PAYMENT_CONFIRMATION_SCREEN, OUTAGE_CONFIRMATION_SCREEN and
     * PAYMENT_PROGRAMS_CONFIRMATION_SCREEN.
     */
    const val REGISTRATION_CONFIRMATION_SCREEN = "Confirmation"
    /**
     * The value is "Home", not "Welcome", so renaming the constant leaves the text unchanged.
     */
    const val WELCOME_SCREEN = "Home"

    // Payment
    const val PAYMENT_SCREEN = "Payment"
    const val UNAUTHENTICATED_PAYMENT_SCREEN = "Unauthenticated Payment"
    const val PAYMENT_AMOUNT_SCREEN = "Payment Amount"
    const val PAYMENT_DATE_SCREEN = "Payment Date"
    const val PAYMENT_METHOD_SCREEN = "Payment Method"
    const val REVIEW_PAYMENT_SCREEN = "Review Payment"
    const val PAYMENT_CONFIRMATION_SCREEN = "Confirmation"
    const val PAYMENT_TERMS_AND_CONDITIONS_SCREEN = "Payment Terms & Conditions"
    /**
     * Shared with EBILL_TERMS_AND_CONDITIONS_BUTTON, so the screen and the button carry the same
     * text.
     */
    const val EBILL_TERMS_AND_CONDITIONS_SCREEN = "eBill Terms & Conditions"

    // Outage Reporting
    const val OUTAGE_CENTER_HOME_SCREEN = "Outage Center"
    const val OUTAGE_CHECK_STATUS_SCREEN = "Outage Status"
    const val OUTAGE_IDENTIFY_LOCATION_SCREEN = "Identify Location"
    const val OUTAGE_SEARCH_NEW_LOCATION_SCREEN = "Search New Location"
    const val OUTAGE_SEARCH_NEW_LOCATION_CONFIRMATION_SCREEN = "Search New Location Confirmation"
    /**
     * Duplicates OUTAGE_SEARCH_NEW_LOCATION_SCREEN above. The confirmation pair matches the same
     * way, so either name yields identical values.
     */
    const val SEARCH_NEW_LOCATION_SCREEN = "Search New Location"
    const val SEARCH_NEW_LOCATION_CONFIRMATION_SCREEN = "Search New Location Confirmation"
    const val OUTAGE_REPORT_OUTAGE_SCREEN = "Report Outage"
    const val OUTAGE_CONTACT_INFORMATION_SCREEN = "Contact Information"
    const val OUTAGE_ADDITIONAL_INFORMATION_SCREEN = "Additional Information"
    const val OUTAGE_CONFIRMATION_SCREEN = "Confirmation"
    const val OUTAGE_MAP_UNAVAILABLE_SCREEN = "Outage Map Unavailable"
    const val OUTAGE_MAP_AVAILABLE_SCREEN = "Outage Map Available"
    const val UPLOAD_SUCCESS_MODAL_SCREEN = "Success Modal"

    // Manage Payment Methods
    const val PAYMENT_METHODS_SCREEN = "Payment Methods"
    /**
     * Same value as PAYMENT_METHODS_SCREEN.
     */
    const val MANAGE_PAYMENT_METHODS_SCREEN = "Payment Methods"
    const val ADD_PAYMENT_METHOD_SCREEN = "Add Payment Method"
    const val EDIT_BANK_ACCOUNT_SCREEN = "Edit Bank Account"
    const val EDIT_CREDIT_DEBIT_SCREEN = "Edit Credit/Debit Card"

    // Manage Saved Locations
    const val MANAGE_LOCATIONS_SCREEN = "Manage Locations"

    // eBill Screens
    const val EBILL_SCREEN = "eBill"

    // AutoPay Screens
    const val AUTOPAY_SCREEN = "AutoPay"

    // Payment Programs Screens
    const val PAYMENT_PROGRAMS_SCREEN = "Payment Programs"
    const val PAYMENT_PROGRAMS_CONFIRMATION_SCREEN = "Confirmation"

    // Outage Map
    const val OUTAGE_MAP_SCREEN = "Outage Map"

    // Emergency
    const val EMERGENCY_SCREEN = "Emergency"

    // View Bill
    const val VIEW_BILL_SCREEN = "View Bill"

    // Other Features
    // Authentication
    const val AUTHENTICATION_FEATURE = "Authentication"
    const val REGISTRATION_FEATURE = "Registration"

    // Guest Pay
    const val GUEST_PAY_FEATURE = "Guest"

    // View Bill
    const val VIEW_BILL_FEATURE = "View Bill"

    // Payment Types
    const val SINGLE_PAY_FEATURE = "Single"

    // Account Landing
    const val BULK_PAY_FEATURE = "Bulk"
    const val SPLIT_PAY_FEATURE = "Split"
    const val ACCOUNT_LANDING_FEATURE = "Account Landing"
    const val ACCOUNT_MANAGE_PAYMENT_METHODS_FEATURE = "Account Manage Payment Methods"
    const val ACCOUNT_MANAGE_LOCATIONS_FEATURE = "Account Manage Saved Locations"

    // Account EBill Enrollment
    const val EBILL_ENROLLMENT_FEATURE = "Account eBill Paperless Enrollment"
    const val EBILL_UNENROLLMENT_FEATURE = "Account eBill Paperless Unenrollment"

    // Account AutoPay Enrollment
    const val AUTOPAY_ENROLLMENT_FEATURE = "Account AutoPay Enrollment"
    const val AUTOPAY_UNENROLLMENT_FEATURE = "Account AutoPay Unenrollment"

    // Account Payment Programs
    const val ACCOUNT_PAYMENT_PROGRAMS_FEATURE = "Account Payment Programs"

    // Account De-Register Feature
    const val DEREGISTER_FEATURE = "Deactivate Access"

    // Outage Reporting
    const val REPORT_OUTAGE_FEATURE = "Report Outage"

    // Report Power Line Problem
    const val REPORT_POWER_LINE_PROBLEM_FEATURE = "Report Power Line Problem"

    // Emergency
    const val EMERGENCY_FEATURE = "Emergency"

    /**
     * Returned by analyticsFeatureForType for ReportType.CHECK_STATUS.
     */
    const val OUTAGE_STATUS_FEATURE = "Outage Status"

    const val OUTAGE_CENTER_FEATURE = "Outage Center"

    const val OUTAGE_MAP_FEATURE = "Outage Map"

    const val SCHEDULED_PAYMENTS_FEATURE = "Scheduled Payments"

    // Buttons and links
    const val SIGN_IN_BUTTON = "Sign In"
    const val FORGOT_PASSWORD_BUTTON = "Forgot Password"
    const val PRIVACY_POLICY_BUTTON = "Privacy Policy"
    const val TERMS_AND_CONDITIONS_BUTTON = "Terms & Conditions"
    const val VERIFY_CURRENT_SERVICE = "Verify Current Service"
    const val CREATE_ACCOUNT_BUTTON = "Create an Account"
    const val RETRY_BUTTON = "Retry"
    const val GUEST_PAY_BUTTON = "Guest Pay"
    const val PAY_NOW_BUTTON = "Pay Now"
    const val DTE_ENERGY_LINK = "DTE Energy Link"
    const val WIRE_SAFETY_LINE = "Wire Safety Link"
    const val CONTINUE_BUTTON = "Continue"
    const val CANCEL_BUTTON = "Cancel"
    const val SAVED_LOCATIONS_BUTTON = "Saved Locations"
    const val ADD_IMAGE_BUTTON = "Add Image"
    const val REPLACE_IMAGE_BUTTON = "Replace Image"
    const val ADD_ANOTHER_IMAGE_BUTTON = "Add Another Image"
    const val SUBMIT_PAYMENT_BUTTON = "Submit Payment"
    const val CONFIRM_AND_CONTINUE_BUTTON = "Confirm and Continue"
    const val CONFIRM_AND_SAVE_BUTTON = "Confirm and Save"
    const val DONE_BUTTON = "Done"
    const val IM_DONE_BUTTON = "I'm Done"
    const val ENROLL_BUTTON = "Enroll"
    const val UNENROLL_BUTTON = "Unenroll"
    /**
     * Same value as PAYMENT_PROGRAMS_SCREEN.
     */
    const val PAYMENT_PROGRAMS_BUTTON = "Payment Programs"
    const val OTHER_PAYMENT_PROGRAMS_BUTTON = "Other Payment Programs"
    const val VIEW_ELIGIBLE_PROGRAMS_BUTTON = "View Eligible Programs"
    const val MAKE_ANOTHER_PAYMENT = "Make Another Payment"
    /**
     * Identical to MAKE_ANOTHER_PAYMENT, so either name gives the same value.
     */
    const val MAKE_ANOTHER_PAYMENT_BUTTON = "Make Another Payment"
    const val VERIFY_ACCOUNT_NUMBER_SELECTION = "Account Number"
    const val VERIFY_SERVICE_ADDRESS_SELECTION = "Service Address"
    const val AUTOPAY_TERMS_AND_CONDITIONS_BUTTON = "AutoPay Terms & Conditions"
    const val EBILL_TERMS_AND_CONDITIONS_BUTTON = "eBill Terms & Conditions"
    const val ENROLL_AUTOPAY_BUTTON = "Enroll AutoPay"
    const val ENROLL_EBILL_BUTTON = "Enroll eBill"
    const val UNENROLL_AUTOPAY_BUTTON = "Unenroll AutoPay"
    const val UNENROLL_EBILL_BUTTON = "Unenroll eBill"
    const val VIEW_BILL_BUTTON = "View Bill"
    /**
     * The value is plural despite the singular name, and it equals PAYMENT_METHODS_SCREEN.
     */
    const val PAYMENT_METHOD_BUTTON = "Payment Methods"
    const val PAY_ALL_ACCOUNTS = "Pay all Accounts"
    const val ADD_PAYMENT_METHOD_BUTTON = "Add Payment Method"
    const val VIEW_CURRENT_STATEMENT_BUTTON = "View Current Statement (PDF)"
    const val VIEW_PREVIOUS_STATEMENT_BUTTON = "View Previous Statements"
    const val ACCOUNT_HISTORY_BUTTON = "My Account History"
    const val SERVICE_ACCOUNTS = "Service Accounts"
    const val MAKE_A_PAYMENT = "Make a Payment"
    const val SPLIT_PAY = "Split Pay"
    const val BACK_BUTTON = "Back"
    const val CREDIT_TAB = "Credit/Debit Card"
    const val BANK_TAB = "Bank Account"
    const val EDIT_PAYMENT_METHOD_BUTTON = "Edit Payment Method"
    const val DELETE_PAYMENT_METHOD_BUTTON = "Delete Payment Method"
    const val CHECKING_RADIO_BUTTON = "Account type: Checking"
    const val SAVINGS_RADIO_BUTTON = "Account type: Savings"
    const val UPDATE_PAYMENT_METHOD_BUTTON = "Update Payment Method"
    const val REPORT_POWER_LINE_PROBLEM_BUTTON = "Report Power Line Problem"
    /**
     * Same value as REPORT_POWER_LINE_PROBLEM_BUTTON. The next constant differs only by the word
     * "a".
     */
    const val OUTAGE_REPORT_POWER_LINE_PROBLEM_BUTTON = "Report Power Line Problem"
    const val OUTAGE_REPORT_A_POWER_LINE_PROBLEM_BUTTON = "Report a Power Line Problem"
    const val OUTAGE_REPORT_OUTAGE_BUTTON = "Report Outage"
    const val OUTAGE_MAP_BUTTON = "View Outage Map"
    const val CALL_9_1_1_BUTTON = "Call 9-1-1"
    const val CALL_CUSTOMER_SERVICE_BUTTON = "Call Customer Service"
    const val CALL_GAS_LEAK_HOTLINE_BUTTON = "Call Gas Leak Hotline"
    const val SEARCH_NEW_LOCATION_BUTTON = "Search New Location"
    const val OUTAGE_CHECK_STATUS_BUTTON = "Check Status"
    const val OUTAGE_CHECK_OUTAGE_STATUS_BUTTON = "Check Outage Status"
    const val OUTAGE_SUBMIT_REPORT_BUTTON = "Submit Report"
    const val OUTAGE_IMPORTANT_BE_SAFE_DROPDOWN = "Important Be Safe"
    const val OUTAGE_IMPORTANT_REPAIR_INFO_DROPDOWN = "Important Repair Information"
    const val OUTAGE_EMAIL_RADIO_BUTTON = "Email"
    const val OUTAGE_TEXT_MESSAGE_RADIO_BUTTON = "Text Message"
    const val OUTAGE_DECLINE_NOTIFICATIONS_RADIO_BUTTON = "Decline Notifications"
    const val OUTAGE_MAP_TRY_OUTAGE_MAP_WEB_BUTTON = "Try Outage Map Web"
    const val ENERGY_FRAUD_AND_SCAMS_BUTTON = "Energy Fraud & Scams"
    const val START_STOP_MOVE_SERVICE_BUTTON = "Start, Stop, or Move Services"
    const val COMPLIMENTS_COMPLAINTS_BUTTON = "Compliments & Complaints"
    const val DELETE_LOCATION_BUTTON = "Delete Location"
    const val UPDATE_LOCATION_BUTTON = "Update Location"

    /**
     * These two hold the same values as VERIFY_SERVICE_ADDRESS_SELECTION and
     * VERIFY_ACCOUNT_NUMBER_SELECTION.
     */
    const val SERVICE_ADDRESS_TAB = "Service Address"
    const val ACCOUNT_NUMBER_TAB = "Account Number"
    const val PHONE_NUMBER_TOGGLE = "Phone Number"
    const val ADDRESS_TOGGLE = "Address"

    /**
     * Same value as OUTAGE_IMPORTANT_BE_SAFE_DROPDOWN.
     */
    const val OUTAGE_STATUS_IMPORTANT_BE_SAFE_DROPDOWN = "Important Be Safe"

    const val OUTAGE_STATUS_STILL_EXPERIENCING_PROBLEM_BUTTON = "Still Experiencing a Problem"

    const val OUTAGE_STATUS_REFRESH_BUTTON = "Refresh"

    const val OUTAGE_STATUS_RETURN_TO_OUTAGE_CENTER_BUTTON = "Return to Outage Center"

    /**
     * From here on the values are mostly sentence case, unlike the title case above. Strings are
     * kept exactly as written, so changing the case produces a different value.
     */
    const val POWER_LINE_PROBLEM_IDENTIFY_PROBLEM_SCREEN = "Identify the problem"

    const val POWER_LINE_PROBLEM_LINE_LOW_BUTTON = "Power line is low"
    const val POWER_LINE_PROBLEM_LINE_LOW_DETAILS_SCREEN = "Line low details"

    const val POWER_LINE_PROBLEM_SPARKS_BUTTON = "Sparks and flashes"
    const val POWER_LINE_PROBLEM_SPARKS_OR_FLASHES_SCREEN = "Sparks or flashes details"

    const val POWER_LINE_PROBLEM_LINE_COATING_DETAILS_SCREEN = "Power line coating details"
    const val POWER_LINE_PROBLEM_LINE_PEELING_BUTTON = "Power line is peeling"

    const val POWER_LINE_PROBLEM_SUPPORTS_SUPPORT_WIRE_DETAILS_SCREEN = "Support wire details"
    const val POWER_LINE_PROBLEM_SUPPORT_WIRE_BUTTON = "Support wire broken"

    const val POWER_LINE_PROBLEM_STATUS_NOTIFICATION_SCREEN = "Status Notifications"

    const val POWER_LINE_PROBLEM_WIRE_EXPOSED_BUTTON = "Underground wire exposed"
    const val POWER_LINE_PROBLEM_WIRE_EXPOSED_DETAILS_SCREEN = "Underground wire details"

    const val ACCOUNT_SELECTED = "Account Selected"

    const val AMI_OUTAGE_BANNER_TYPE = "AMI Outage Banner"
    const val OPEN_OUTAGE_BANNER_TYPE = "Open Outage Banner"
    /**
     * The three banner types differ only in their leading word.
     */
    const val RESOLVED_OUTAGE_BANNER_TYPE = "Resolved Outage Banner"

    const val DEACTIVATE_DTE_ONLINE_ACCESS_BUTTON = "Deactivate DTE Online Access"
    /**
     * The info and prompt steps of one flow are told apart only by the page number.
     */
    const val DEACTIVATE_ONLINE_ACCESS_INFO = "Deactivate DTE Flow Page 1"
    const val DEACTIVATE_ONLINE_ACCESS_PROMPT = "Deactivate DTE Flow Page 2"

    /**
     * The parenthetical is part of the value.
     */
    const val X_TWITTER_BUTTON = "X (formerly known as Twitter)"
    const val MOBILE_SUPPORT_BUTTON = "Mobile Support"
    const val FACEBOOK_BUTTON = "Facebook"
    const val SIGN_OUT_BUTTON = "Sign Out"

    const val SELECT_ACCOUNT_FROM_LIST = "Select Account"

    /**
     * Maps a report type to its feature name; for example, ReportType.LINE_PROBLEM gives "Report
     * Power Line Problem". Any type not listed falls to else and yields an empty string, so
     * callers always get a non-null name, which may be blank.
     */
    fun analyticsFeatureForType(type: ReportType): String {
        return when (type) {
            ReportType.OUTAGE -> REPORT_OUTAGE_FEATURE
            ReportType.LINE_PROBLEM -> REPORT_POWER_LINE_PROBLEM_FEATURE
            ReportType.CHECK_STATUS -> OUTAGE_STATUS_FEATURE
            else -> ""
        }
    }
}
