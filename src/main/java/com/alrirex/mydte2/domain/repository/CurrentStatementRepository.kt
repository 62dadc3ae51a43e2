/*
 * Downloads the selected account's current bill PDF through the system DownloadManager and waits
 * for the download to end. The URL joins baseURLS.dteEndPoint with an account and bill path, and
 * the request carries the auth token in a "dteSAML" header. After enqueueing, downloadStatement
 * re-queries the download's status every 500 ms and maps it to CurrentStatementResult: Success
 * holds the downloaded file's Uri, while Error covers a missing bill id, a failed or paused
 * download, or a download entry that is no longer found.
 */
package com.alrirex.mydte2.domain.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import com.alrirex.mydte2.domain.network.BaseURLS
import com.alrirex.networking.models.response.user.Account
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay

class CurrentStatementRepository @Inject constructor(
    private val authUserComponentManager: AuthUserComponentManager,
    private val authTokenInteractor: AuthTokenInteractor,
    private val baseURLS: BaseURLS
) {
    companion object {
        private const val FILE_NAME = "dte_energy_bill.pdf"
    }

    suspend fun downloadStatement(context: Context): CurrentStatementResult<*> {
        // The bill id is part of the download path, so without it there is nothing to request.
        if (authUserComponentManager.selectedAccount?.summaryOfCharges?.billId == null) {
            return CurrentStatementResult.Error
        }
        // The fixed name means every download targets the same file in the app-specific external
        // directory.
        val file = File(context.getExternalFilesDir(null), FILE_NAME)
        val downloadUri = Uri.parse(getCurrentStatementUrlString())

        val downloadRequest = DownloadManager.Request(downloadUri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationUri(Uri.fromFile(file))
            setMimeType("application/pdf")
            addRequestHeader("dteSAML", authTokenInteractor.getToken())
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(downloadRequest)

        // Poll the download status until it succeeds or fails.
        while (true) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            downloadManager.query(query).use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    // Pending and running statuses match no branch, so control falls through to
                    // the delay and the status is queried again.
                    when (cursor.getInt(columnIndex)) {
                        DownloadManager.STATUS_FAILED -> {
                            downloadManager.remove(downloadId)
                            return CurrentStatementResult.Error
                        }
                        // A paused download is not waited on: it is removed and reported as an
                        // error like a failure.
                        DownloadManager.STATUS_PAUSED -> {
                            downloadManager.remove(downloadId)
                            return CurrentStatementResult.Error
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // This is the Uri DownloadManager gives for the finished download, not
                            // the File built above.
                            val uri = downloadManager.getUriForDownloadedFile(downloadId)
                            return CurrentStatementResult.Success(uri!!)
                        }
                    }
                } else {
                    return CurrentStatementResult.Error
                }
            }

            // Because delay suspends, cancelling the calling coroutine stops the polling here.
            delay(500L)
        }
    }

    private fun getCurrentStatementUrlString(): String {
        // For example, account 123 with bill 456 gives dteEndPoint followed by
        // "MobileCustomer/account/123/bill/456".
        return "${baseURLS.dteEndPoint}${authUserComponentManager.selectedAccount?.getCurrentStatusEndpoint()}"
    }

    private fun Account.getCurrentStatusEndpoint(): String {
        return "MobileCustomer/account/$accountNumber/bill/${summaryOfCharges?.billId}"
    }

    /**
     * Error is typed with Nothing, so the single object fits any CurrentStatementResult<T>.
     */
    sealed class CurrentStatementResult<out T> {
        class Success(val data: Uri) : CurrentStatementResult<Uri>()
        data object Error : CurrentStatementResult<Nothing>()
    }
}
