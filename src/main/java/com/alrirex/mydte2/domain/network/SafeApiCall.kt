package com.alrirex.mydte2.domain.network

import com.alrirex.mydte2.R
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.readText
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class SafeApiCall @Inject constructor() {

    /**
     * These are Paymentus error keys read from the "key" field. Several keys share one string
     * resource.
     */
    private val PAYMENTUS_TOKENIZATION_ERROR_MAP: Map<String, Int> = mapOf(
        Pair("pmCreditCardNumber.invalid", R.string.paymentus_credit_card_number_invalid),
        Pair("xmlCreateProfReq.duplicateProfile", R.string.paymentus_profile_error),
        Pair("pmExpiryDate.invalid", R.string.paymentus_expiry_date_error),
        Pair("pmExpiryDate.past", R.string.paymentus_expiry_date_error),
        Pair("pmCreditCardVerification.length", R.string.paymentus_credit_card_cvv_error),
        Pair("pmCreditCardVerification.invalid", R.string.paymentus_credit_card_cvv_error),
        Pair("xmlProfile.notSaved", R.string.paymentus_profile_error),
        Pair("groupType.invalid", R.string.generic_error_message),
        Pair("paymentMethodType.empty", R.string.generic_error_message),
        Pair("firstName.empty", R.string.generic_error_message),
        Pair("lastName.empty", R.string.generic_error_message),
        Pair("xmlProfile.notSupported", R.string.generic_error_message),
    )

    /**
     * Executes the API call on the IO thread and wraps the response in a [DTEApiCallResult].
     * Any exception is turned into a retrofit error on the main thread.
     */
    suspend fun <T> safeApiCall(
        call: suspend () -> Response<T>
    ): DTEApiCallResult<T> {
        val mResponse: Response<T>
        try {
            //make the API call in the IO thread
            mResponse = withContext(Dispatchers.IO) {
                call.invoke()
            }
        } catch (e: Exception) {
            //returns retrofit error
            return withContext(Dispatchers.Main) {
                createRetrofitError(e)
            }
        }
        //Handles response for onSuccess and onFailure
        return try {
            if (mResponse.isSuccessful) {
                // A successful response with no body, such as a 204, still yields Success,
                // carrying null.
                mResponse.body()?.let {
                    DTEApiCallResult.Success(it)
                } ?: run {
                    @Suppress("UNCHECKED_CAST")
                    DTEApiCallResult.Success(null as T)
                }
            } else {
                getDTEApiError(mResponse)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                createRetrofitError(e)
            }
        }
    }

    /**
     * returns a paymentus api call result. The API call is executed on the IO thread;
     * any exception is turned into a retrofit error on the main thread.
     */

    suspend fun <T> safePaymentusApiCall(
        call: suspend () -> Response<T>
    ): DTEApiCallResult<T> {
        val mResponse: Response<T>
        try {
            mResponse = withContext(Dispatchers.IO) {
                call.invoke()
            }
        } catch (e: Exception) {
            return withContext(Dispatchers.Main) {
                createRetrofitError(e)
            }
        }
        return try {
            // Unlike safeApiCall, a successful response with a null body is not a Success here. It
            // is routed to the error path.
            if (mResponse.isSuccessful && mResponse.body() != null) {
                DTEApiCallResult.Success(mResponse.body()!!)
            } else {
                getPaymentusApiError(mResponse)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                createRetrofitError(e)
            }
        }
    }

    /**
     * return error for DTE api calls
     *
     */
    private fun <T> getDTEApiError(response: Response<*>): DTEApiCallResult<T> {
        var errorCode: String
        var errorMessage: String

        try {
            // A null error body or a body that is not JSON throws. The catch turns that into a
            // RetrofitError instead of a DTEApiError.
            val errorBody = response.errorBody()!!.charStream().readText()
            val jsonObject: JSONObject
            val defaultErrorMessage =
                "We're sorry. Your request could not be processed at this time. " +
                    "Please try again, or call at (800) 555-0100."

            jsonObject = JSONObject(errorBody)
            // An empty default makes a missing code show up as "" for the messageId check below.
            errorCode = findValueInJson(jsonObject, listOf("code", "error_code", "errorCode"), "")
            errorMessage = findValueInJson(
                jsonObject,
                listOf("message", "error_message", "errorMessage"),
                defaultErrorMessage
            )

            // messageId stays null only for a non-500 status with a non-empty error code, so the
            // server's own message is shown. A 500, or any status whose body has no code, falls
            // back to the generic string. For example, 400 with code "X" gives null, and 400 with
            // no code gives the generic string.
            val messageId = if (response.code() != HttpURLConnection.HTTP_INTERNAL_ERROR &&
                errorCode != ""
            ) {
                null
            } else {
                R.string.generic_error_message
            }
            return DTEApiCallResult.Error.DTEApiError(
                httpStatusCode = response.code(),
                dteStatusCode = errorCode,
                message = errorMessage,
                customMessage = messageId
            )
        } catch (e: java.lang.Exception) {
            return createRetrofitError(e)
        }
    }

    /**
     * Iterate through list of keys for JsonObject and return first available value.
     * This method is used in API failures
     * @param json - JsonObject to look for keys value in
     * @param keys - list of keys to search the value
     * @param default - default string value if key is not present in json
     * @return String value associated
     */
    private fun findValueInJson(
        json: JSONObject,
        keys: List<String>,
        default: String
    ): String {
        var value: String? = null
        // Keys are tried in list order and the first one present in the object wins. If none is
        // present, the default is returned.
        for (key in keys) {
            if (json.has(key)) {
                value = json.getString(key)
            }
            if (value != null) {
                break
            }
        }
        return value ?: default
    }

    /**
     * returns error for paymentus api calls
     */
    private fun <T> getPaymentusApiError(response: Response<*>): DTEApiCallResult<T> {
        var errorCode: String
        var errorMessage: String

        return try {
            // Only the first entry of profile-response.errors is read. A null error body, a body
            // that is not JSON, or a missing field throws, and the catch turns it into a
            // RetrofitError.
            val errorBody = response.errorBody()!!.string()
            val jsonObject: JSONObject
            //extracting error code and message from error object
            jsonObject = JSONObject(errorBody)
                .getJSONObject("profile-response")
                .getJSONArray("errors")
                .getJSONObject(0)
            errorCode = jsonObject.getString("key")
            errorMessage = jsonObject.getString("value")
            //map error code to dte error message string
            val messageId: Int? = if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                R.string.generic_error_message
            } else {
                PAYMENTUS_TOKENIZATION_ERROR_MAP[errorCode]
            }

            DTEApiCallResult.Error.DTEApiError(
                httpStatusCode = response.code(),
                dteStatusCode = errorCode,
                message = errorMessage,
                customMessage = messageId
            )
        } catch (e: Exception) {
            createRetrofitError(e)
        }
    }

    /**
     * returns retrofit error for a api call failure
     */
    private fun <T> createRetrofitError(
        exception: Exception
    ): DTEApiCallResult<T> {
        Timber.tag("API").e(exception, "Error occurred during safe Api Call")
        // The fallback text is used only when the exception has no message.
        val errorMessage =
            exception.message
                ?: "We're sorry. Your request could not be processed at this time. " +
                "Please try again, or call at (800) 555-0100."
        // An IOException means the request failed at the connection level, so the user sees the
        // connection message. Every other exception gets the generic message.
        val messageId = if (exception is IOException) {
            R.string.connection_error_message
        } else {
            R.string.generic_error_message
        }
        return DTEApiCallResult.Error.RetrofitError(
            errorMessage = errorMessage,
            customMessage = messageId,
            exception = exception
        )
    }
}
