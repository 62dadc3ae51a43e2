package com.alrirex.networking

/**
 * -1 lies outside the HTTP status range, so it never matches a real code.
 */
const val UNKNOWN_ERROR_CODE = -1

const val UNKNOWN_ERROR_MESSAGE = "We're sorry. Your request could not be processed at this time. Please try again, or call at (800) 555-0100."

const val UNKNOWN_ERROR_MESSAGE_LOG = "Error occurred during safe Api Call"

const val API_TAG = "API"

const val OKHTTP_LOG_TAG = "OKHTTP"

const val UNKNOWN_STATUS_CODE = ""
