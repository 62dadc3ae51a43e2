package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.PaymentProgramApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PaymentProgramRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val paymentProgramApi: PaymentProgramApi
) {

    suspend fun enrollEbill(accountNumber: String): Flow<DTEApiCallResult<*>> {
        // The request runs when this suspend function is called, before the returned flow is
        // collected. Collecting the flow again re-emits this one result and never repeats the
        // request.
        val ebillEnrollResponse = safeApiCall.safeApiCall {
            paymentProgramApi.enrollInEbill(accountNumber)
        }
        // flowOn(Dispatchers.Main) affects only the emit. The API call above has already run on
        // the caller's dispatcher.
        return flow {
            emit(ebillEnrollResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun unenrollFromEbill(accountNumber: String): Flow<DTEApiCallResult<*>> {
        val ebillUnenrollResponse = safeApiCall.safeApiCall {
            paymentProgramApi.unenrollFromEbill(accountNumber)
        }
        return flow {
            emit(ebillUnenrollResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun enrollAutoPay(
        accountNumber: String,
        paymentMethodId: String
    ): Flow<DTEApiCallResult<*>> {
        // updateAutoPayPaymentMethod builds this same one-entry body.
        val requestBody = mapOf(AUTOPAY_BODY_KEY to paymentMethodId)
        val autoPayEnrollResponse = safeApiCall.safeApiCall {
            paymentProgramApi.enrollInAutoPay(accountNumber, requestBody)
        }
        return flow {
            emit(autoPayEnrollResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun updateAutoPayPaymentMethod(
        accountNumber: String,
        paymentMethodId: String
    ): Flow<DTEApiCallResult<*>> {
        val requestBody = mapOf(AUTOPAY_BODY_KEY to paymentMethodId)
        val autoPayEnrollResponse = safeApiCall.safeApiCall {
            paymentProgramApi.updateAutoPayPaymentMethodApi(accountNumber, requestBody)
        }
        return flow {
            emit(autoPayEnrollResponse)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun unenrollFromAutoPay(accountNumber: String): Flow<DTEApiCallResult<*>> {
        val autoPayUnenrollResponse = safeApiCall.safeApiCall {
            paymentProgramApi.unenrollFromAutoPay(accountNumber)
        }
        return flow {
            emit(autoPayUnenrollResponse)
        }.flowOn(Dispatchers.Main)
    }

    companion object PaymentProgramKey {
        /**
         * Both AutoPay enrollment and the payment-method update use this key, so renaming it
         * changes both request bodies.
         */
        const val AUTOPAY_BODY_KEY = "paymentMethodId"
    }
}
