/*
 * Turns a failed API result into a dialog. Known DTE status codes map to fixed messages, and other
 * DTE errors prefer a custom string resource over the server message. Retrofit failures fall back
 * to a generic message. A separate check flags DTE errors that are HTTP 500 or carry an empty DTE
 * status code.
 */
package com.alrirex.mydte2.ui.extensions

import android.content.Context

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.global.AlertDialogUtil

fun DTEApiCallResult.Error.showErrorDialog(context: Context, okAction: (() -> Unit)? = null) {
    // Binding this to error lets each branch smart-cast to its subclass, and each branch shows
    // exactly one dialog.
    when (val error = this) {
        is DTEApiCallResult.Error.DTEApiError -> {
            // Codes 401.100, 401.200, 401.300 and 403.300 all use the attempt-limit dialog and
            // differ only in message; okAction is passed only to the generic error dialogs.
            if (error.dteStatusCode == "401.100") {
                AlertDialogUtil().showUnauthorizedAttemptLimitReachedDialog(
                    context = context,
                    message = context.getString(R.string.invalid_email_and_password)
                )
            } else if (error.dteStatusCode == "401.200") {
                AlertDialogUtil().showUnauthorizedAttemptLimitReachedDialog(
                    context = context,
                    message = context.getString(R.string.attempt_count_six)
                )
            } else if (error.dteStatusCode == "401.300") {
                // Passes the attempt_count_seven text as the message, as in the 401.200
                // case.
                AlertDialogUtil().showUnauthorizedAttemptLimitReachedDialog(
                    context = context,
                    message = context.getString(R.string.attempt_count_seven)
                )
            } else if (error.dteStatusCode == "403.300") {
                AlertDialogUtil().showUnauthorizedAttemptLimitReachedDialog(
                    context = context,
                    message = context.getString(R.string.unauthorized_attempt_account_locked)
                )
            } else if (error.dteStatusCode == "503.100") {
                // 503.100 is the only code that uses the login dialog, with its own title and
                // message.
                AlertDialogUtil().showLoginAlertDialog(
                    context = context,
                    title = context.getString(R.string.login_unavailable_title),
                    message = context.getString(R.string.login_unavailable_message)
                )
            } else {
                // A customMessage resource id wins over the server-provided message, and with no
                // id error.message is shown as is.
                val errorMsg = error.customMessage?.let {
                    context.getString(it) ?: error.message
                } ?: error.message
                AlertDialogUtil().showDTEApiOKErrorDialog(
                    context = context,
                    message = errorMsg,
                    okAction = okAction,
                )
            }
        }

        is DTEApiCallResult.Error.RetrofitError -> {
            // Retrofit failures never show a raw exception message: without a customMessage the
            // generic string resource is used.
            val errorMsg = error.customMessage?.let {
                context.getString(it) ?: context.getString(R.string.generic_error_message)
            } ?: context.getString(R.string.generic_error_message)
            AlertDialogUtil().showDTEApiOKErrorDialog(
                context = context,
                message = errorMsg,
                okAction = okAction,
            )
        }
    }
}

/**
 * True for HTTP 500 whatever the DTE code, or for any status with an empty DTE code; e.g. 404 with
 * "" is true, 404 with "404.1" is false.
 */
fun DTEApiCallResult.Error.DTEApiError.isHttpOrUnknownError() =
    this.httpStatusCode == 500 || this.dteStatusCode == ""
