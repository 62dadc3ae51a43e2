package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.JWTTokenApi
import com.alrirex.networking.models.request.paymentus.AuthJWTRequest
import com.alrirex.networking.models.response.paymentus.JWTTokenResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class JWTTokenRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val jwtTokenAPI: JWTTokenApi,
    private val authTokenInteractor: AuthTokenInteractor
) {
    suspend fun getAuthJWTToken(): Flow<DTEApiCallResult<*>> {
        val authtoken = authTokenInteractor.getToken()

        val result =
            safeApiCall.safeApiCall { jwtTokenAPI.getAuthJWTToken(AuthJWTRequest(authtoken)) }
        // The request has already finished when this returns, not when the flow is collected.
        // Every collector gets the same stored result, and the API is not called again.
        return flow<DTEApiCallResult<JWTTokenResponse>> {
            emit(result)
        }.flowOn(Dispatchers.Main)

    }

    suspend fun getGuestJWTToken(): Flow<DTEApiCallResult<*>> {
        // This call sends no auth token, unlike getAuthJWTToken.
        val result =
            safeApiCall.safeApiCall { jwtTokenAPI.getGuestJWTToken() }
        return flow<DTEApiCallResult<JWTTokenResponse>> {
            emit(result)
        }.flowOn(Dispatchers.Main)
    }
}
