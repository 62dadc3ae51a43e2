package com.alrirex.mydte2.domain.usecase

import android.content.SharedPreferences
import com.alrirex.mydte2.domain.network.EndpointProvider
import okhttp3.HttpUrl
import javax.inject.Inject
import javax.inject.Named

/**
 * A use case for operating with the unencrypted shared preferences for the Outage Map
 */
class OutageMapUrlUseCase @Inject constructor(@Named("UnencryptedSharedPrefs") private val sharedPrefs: SharedPreferences) {

    /**
     * The endpoint is resolved again from sharedPrefs on every call; this class caches nothing.
     */
    fun getMapUrl(): HttpUrl = EndpointProvider.provideEndpoint(sharedPrefs).outageMapEndpoint

    fun getMapWebUrl(): HttpUrl = EndpointProvider.provideEndpoint(sharedPrefs).outageMapWebEndpoint
}
