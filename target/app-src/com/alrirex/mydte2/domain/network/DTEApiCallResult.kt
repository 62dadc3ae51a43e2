package com.alrirex.mydte2.domain.network

import androidx.annotation.StringRes

/**
 * Covariant out T lets an Error, typed DTEApiCallResult<Nothing>, stand in for a result of any T.
 */
sealed class DTEApiCallResult<out T> {

    data class Success<T> constructor(val data: T) : DTEApiCallResult<T>()

    sealed class Error : DTEApiCallResult<Nothing>() {

        /**
         * httpStatusCode defaults to -1 when none is given; the exception has no default and must
         * always be passed.
         */
        data class RetrofitError constructor(
            val httpStatusCode: Int = -1,
            val errorMessage: String = "We're sorry. Your request could not be processed at this time. Please try again, or call at (800) 555-0100.",
            @StringRes
            val customMessage: Int? = null,
            val exception: Exception
        ) : com.alrirex.mydte2.domain.network.DTEApiCallResult.Error()

        data class DTEApiError constructor(
            val httpStatusCode: Int = -1,
            val dteStatusCode: String = "",
            val message: String = "We're sorry. Your request could not be processed at this time. Please try again, or call at (800) 555-0100.",
            @StringRes
            val customMessage: Int? = null
        ) : com.alrirex.mydte2.domain.network.DTEApiCallResult.Error()
    }
}
