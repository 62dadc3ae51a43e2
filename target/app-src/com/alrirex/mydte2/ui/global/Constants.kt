package com.alrirex.mydte2.ui.global

const val EMPTY_STRING = ""
/**
 * These are full https URLs, so they parse as absolute web URIs.
 */
const val CHAT_WITH_US_URL = "https://utility.example/outagechat"
const val FEE_FREE_URL = "https://www.utility.example/us/en/quicklinks/card-processing-fee.html"
