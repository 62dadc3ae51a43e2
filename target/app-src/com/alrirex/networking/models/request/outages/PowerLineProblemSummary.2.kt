package com.alrirex.networking.models.request.outages

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The media type comes from the file extension, so "photo.png" gives "image/png".
 */
fun imageUploadForm(imageFile: File): MultipartBody.Part {
    val mimeType :String = "image/${imageFile.extension}"
    // If the type string fails to parse, the part has no media type.
    return MultipartBody.Part.createFormData("picture", imageFile.name,
        imageFile.asRequestBody(mimeType.toMediaTypeOrNull()))
}
