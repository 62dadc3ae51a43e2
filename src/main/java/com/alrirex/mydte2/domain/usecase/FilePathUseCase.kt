/*
 * Resolves a Uri to a filesystem path string where it can. getPath picks a branch by document
 * status, provider authority and scheme. It passes download, media and plain content Uris to
 * getDataColumn, which reads the MediaStore DATA column through the application context's content
 * resolver. Cases it cannot resolve end as null.
 */
package com.alrirex.mydte2.domain.usecase

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class FilePathUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    fun getPath(imageUri: Uri?): String? {
        imageUri?.let{ uri ->
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // Check if filepath is from ExternalStorage
                val docId: String = DocumentsContract.getDocumentId(uri)!!
                // A document id such as "image:42" splits into type "image" and parts "42".
                val split: List<String> = docId.split(":")
                val type: String = split[0]
                val parts: String = split[1]

                if (isExternalStorage(uri)) {
                    if ("primary" == type) {
                        // For example, "primary:DCIM/a.jpg" becomes the external storage root plus
                        // "/DCIM/a.jpg".
                        return Environment.getExternalStorageDirectory().toString() + "/" + parts
                    }
                } else if (isDownload(uri)) {
                    // The whole document id is parsed as a number and appended as the row id of
                    // the public downloads content Uri.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), docId.toLong()
                    )
                    return getDataColumn(contentUri)
                } else if (isMedia(uri)) {
                    var contentUri: Uri? = null

                    // Types other than image, video or audio leave contentUri null, so
                    // getDataColumn returns null.
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    // Looks up the row whose _id equals parts, which is 42 in the earlier example.
                    return getDataColumn(contentUri, "_id=?", arrayOf(parts))
                }
            } else if ("content" == uri.getScheme()) {
                // For the photos provider authority, the last path segment is returned without any
                // query.
                return if (isGooglePhoto(uri)) {
                    uri.getLastPathSegment()
                } else {
                    getDataColumn(uri)
                }
            } else if ("file" == uri.getScheme()) {
                return uri.getPath()
            }

        }

        // Reached for a null Uri, a non-primary storage volume, an unmatched document authority or
        // any other scheme.
        return null
    }

    /**
     * Returns the DATA column of the first matching row, or null for a null Uri, a null cursor, no
     * rows or a null value.
     */
    private fun getDataColumn(
        contentUri: Uri?, selection: String? = null, selectionArgs: Array<String>? = null
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        contentUri?.let { uri ->
            cursor = context.contentResolver.query(
                uri, projection, selection, selectionArgs, null
            )

            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(column)
                    if (it.isNull(columnIndex)) return null
                    return it.getString(columnIndex)
                } else {
                    it.close()
                }
            }

        }
        return null
    }

    private fun isExternalStorage(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownload(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMedia(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isGooglePhoto(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }
}
