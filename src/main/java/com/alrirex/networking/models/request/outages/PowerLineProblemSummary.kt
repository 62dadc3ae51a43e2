/*
 * Top-level outage report request that combines a contact phone number, a location, optional
 * notifications and the problem details, with channel defaulting to "mobile". equals and hashCode
 * are overridden so the notifications array is compared by content. A File extension builds the
 * multipart part used to upload an image.
 */
package com.alrirex.networking.models.request.outages

import com.alrirex.networking.models.common.Notifications
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@JsonClass(generateAdapter = true)
data class PowerLineProblemSummary(
    val channel: String = "mobile",
    val contactPhoneNumber: String,
    @Json(name = "location") val site: PowerLineLocation,
    val notifications: Array<Notifications>?,
    @Json(name = "problem") val issueInfo: PowerLineProblem
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PowerLineProblemSummary

        if (channel != other.channel) return false
        if (contactPhoneNumber != other.contactPhoneNumber) return false
        if (site != other.site) return false
        // contentEquals treats two null arrays as equal, and a null array as unequal to any
        // non-null array.
        if (!notifications.contentEquals(other.notifications)) return false
        return issueInfo == other.issueInfo
    }

    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + contactPhoneNumber.hashCode()
        result = 31 * result + site.hashCode()
        // contentHashCode gives 0 for a null array, so a null array hashes consistently with the
        // equals check above.
        result = 31 * result + notifications.contentHashCode()
        result = 31 * result + issueInfo.hashCode()
        return result
    }
}

fun File.imageUploadForm(): MultipartBody.Part {
    // The extension is used verbatim, so "photo.png" gives "image/png" and "IMG.JPG" gives
    // "image/JPG".
    val mimeType :String = "image/${extension}"
    // The part is sent under the form field "picture", with the file's own name as the filename.
    return MultipartBody.Part.createFormData("picture", name,
        asRequestBody(mimeType.toMediaTypeOrNull()))
}
