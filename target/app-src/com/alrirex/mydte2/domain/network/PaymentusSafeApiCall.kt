package com.alrirex.mydte2.domain.network

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

class PaymentusSafeApiCall @Inject constructor() {
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): DTEApiCallResult<out T> {
        return try {
            val response = withContext(Dispatchers.IO) { call() }
            val body = response.body()
            // A successful response with a null body, such as an empty 204, is reported as an
            // error rather than Success.
            if (response.isSuccessful && body != null) {
                DTEApiCallResult.Success(body)
            } else {
                getPaymentusApiError(response)
            }
        } catch (exception: Exception) {
            // Network and conversion exceptions are logged on the main dispatcher and returned as
            // RetrofitError instead of being thrown.
            withContext(Dispatchers.Main) {
                Timber.tag("API").e(exception, "Error occurred during safe Api Call")
                DTEApiCallResult.Error.RetrofitError(exception = exception)
            }
        }
    }

    // Reads the first entry of "profile-response.errors" from the error body.
    private fun <T> getPaymentusApiError(response: Response<*>): DTEApiCallResult<T> {
        return try {
            // A missing error body throws here. So do malformed JSON, missing keys or an empty
            // errors array, and all of them end up in the catch below.
            val error = response.errorBody()!!.string()
            val responseArray = JSONObject(error).getJSONObject("profile-response").getJSONArray("errors")
            val errorObject = responseArray.getJSONObject(0)
            val key = errorObject.getString("key")
            val value = errorObject.getString("value")
            val code = response.code()
            DTEApiCallResult.Error.DTEApiError(code, key, value)
        } catch (e: Exception) {
            DTEApiCallResult.Error.RetrofitError(
                errorMessage = e.message
                    ?: "We're sorry. Your request could not be processed at this time. Please try again, or call at (555) 010-0199.",
                exception = e
            )
        }
    }
}
