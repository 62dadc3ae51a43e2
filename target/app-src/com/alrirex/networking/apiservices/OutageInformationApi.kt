package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.outageinformation.Alert
import com.alrirex.networking.models.response.outageinformation.OutageConfig
import com.alrirex.networking.models.response.outageinformation.Situations
import retrofit2.Response
import retrofit2.http.GET

/**
 * Static JSON files fetched from the host root, each with no parameters.
 */
interface OutageInformationApi {
    @GET("/alert.json")
    suspend fun getOutageAlert(): Response<Alert>

    @GET("/config.json")
    suspend fun getOutageConfig(): Response<OutageConfig>

    @GET("/situations.json")
    suspend fun getOutageSituations(): Response<Situations>
}
