/*
 * Wraps four registration endpoints of RegistrationApi in SafeApiCall and returns each wrapped
 * result as a single-value Flow. Each method makes its network call inside the suspend call
 * itself, before any collector exists. It then builds a flow that only emits that stored result,
 * with emission moved to the Main dispatcher.
 */
package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.RegistrationApi
import com.alrirex.networking.models.request.registration.RegisterAccount
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegistrationRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val registrationApi: RegistrationApi
) {
    suspend fun verifyServiceByAccountNumber(
        accountNumber: String,
        lastName: String
    ): Flow<DTEApiCallResult<*>> {
        // The request runs here, when the function is called. Collecting the returned flow later,
        // or more than once, re-emits this same result without calling the API again.
        val networkResponse = safeApiCall.safeApiCall {
            // The argument order differs from this method's: lastName goes first and accountNumber
            // second.
            registrationApi.validateAccountByAccountNumber(
                lastName,
                accountNumber
            )
        }

        return flow {
            emit(networkResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun verifyServiceByAddress(
        lastName: String,
        addressOne: String,
        addressTwo: String?,
        zipCode: String
    ): Flow<DTEApiCallResult<*>> {
        val networkResponse = safeApiCall.safeApiCall {
            // addressTwo may be null and is passed on as it is.
            registrationApi.validateAccountByAddress(
                lastName,
                addressOne,
                addressTwo,
                zipCode
            )
        }

        return flow {
            emit(networkResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun validateEmail(email: String): Flow<DTEApiCallResult<*>> {
        val networkResponse = safeApiCall.safeApiCall {
            registrationApi.validateEmail(email)
        }

        return flow {
            emit(networkResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun registerAccount(registrationSubmission: RegisterAccount): Flow<DTEApiCallResult<*>> {
        val networkResponse = safeApiCall.safeApiCall {
            registrationApi.registerWithPIDs(registrationSubmission)
        }

        return flow {
            emit(networkResponse)
        }.flowOn(Dispatchers.Main)
    }
}
