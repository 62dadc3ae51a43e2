package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import retrofit2.Response
import retrofit2.http.GET

interface BootstrapApi {

    /**
     * The leading slash resolves from the host root, dropping any base URL path.
     */
    @GET("/AlriRexApp/bootstrap")
    suspend fun getBootstrapFile(
    ): Response<BootstrapFile>

}
