package com.alrirex.networking.apiservices

import com.alrirex.networking.models.request.authorization.UserAuthRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    /**
     * No leading slash, so this is appended to the base URL's path. The raw body comes back
     * unparsed by Moshi.
     */
    @POST("IdentityService")
    suspend fun login(
        @Header("Authorization") authorization: String,
        @Body userAuthRequest: UserAuthRequest,
    ): Response<ResponseBody>

}
