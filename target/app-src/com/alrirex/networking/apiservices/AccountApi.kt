package com.alrirex.networking.apiservices

import com.alrirex.networking.models.response.user.DteUser
import retrofit2.Response
import retrofit2.http.GET

interface AccountApi {

    /**
     * The leading slash resolves from the host root, ignoring any path in the base URL.
     */
    @GET("/MobileCustomer/user/v2")
    suspend fun getDTEUser(
    ): Response<DteUser>

}
