package com.alrirex.networking.apiservices

/**
 * guid goes with every call; sharedKey signs xmlPacket and checks the returned access token.
 */
internal data class PaymetricEnvironment(
    val guid: String, val sharedKey: String, val xmlPacket: String
)
