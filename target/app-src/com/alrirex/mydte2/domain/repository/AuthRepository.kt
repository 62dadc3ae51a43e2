package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.AuthApi
import com.alrirex.networking.models.request.authorization.UserAuthRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Credentials

class AuthRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val authApi: AuthApi
) {
    suspend fun login(
        username: String,
        password: String,
        authUserRequest: UserAuthRequest
    ): Flow<DTEApiCallResult<*>> {
        // The request runs here when login is called, not when the flow is collected, so every
        // collector gets this same single result.
        val networkResponse = safeApiCall.safeApiCall {
            authApi.login(
                Credentials.basic(username, password), authUserRequest
            )
        }
        return flow {
            emit(networkResponse)
        }.flowOn(Dispatchers.Main)
    }
}
