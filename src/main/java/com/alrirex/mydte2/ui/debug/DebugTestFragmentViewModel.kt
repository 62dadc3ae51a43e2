/*
 * Keeps what a debug camera screen needs: the runtime permissions to request, a MediaStore image
 * entry to capture into, and saved flags recording whether camera or storage permission was
 * denied. A caller checks allPermissionsGranted or a rationale method before requesting, calls
 * insertImageUri to create a gallery entry, then reads its Uri back with getImageUri. The denial
 * flags are stored in the injected SharedPreferences under the companion keys, so they outlast
 * this ViewModel, while imageUri does not.
 */
package com.alrirex.mydte2.ui.debug

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DebugTestFragmentViewModel @Inject constructor(
    @Named("UnencryptedSharedPrefs") private val sharedPrefs: SharedPreferences
) : ViewModel() {

    /**
     * Built once per instance: on API 28 (P) or lower the array holds CAMERA plus
     * WRITE_EXTERNAL_STORAGE, and on API 29 and above it holds only CAMERA.
     */
    val requiredPermissions = mutableListOf(Manifest.permission.CAMERA).apply {
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

    private var imageUri: Uri? = null
    private val fileFormat = "yyyy-MM-dd-HH-mm-ss-SSS"
    val cameraPermission = Manifest.permission.CAMERA
    val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Formatted once at construction, so every insertImageUri call on this instance sends the same
     * display name; Locale.US fixes the format regardless of device settings.
     */
    private val fileName = SimpleDateFormat(fileFormat, Locale.US).format(System.currentTimeMillis())
    private val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    }

    fun insertImageUri(contentResolver: ContentResolver) {
        // Adds a new row to the external images collection and replaces any Uri held before; the
        // result is null if the provider rejects the insert.
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    fun getImageUri(): Uri? {
        return imageUri
    }

    fun setImageUri(imageUri: Uri?) {
        this.imageUri = imageUri
    }

    /**
     * True only if every entry in requiredPermissions is granted; all stops at the first denied
     * one.
     */
    fun allPermissionsGranted(context: Context) = requiredPermissions.all { permission ->
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    //We need to get a nullable activity to check these permissions.
    //Typically the users activity should not be null. However, it might be?
    fun shouldShowCameraRationale(activity: Activity?): Boolean {
        return if(activity != null) ActivityCompat.shouldShowRequestPermissionRationale(activity, cameraPermission) else false
    }

    fun shouldShowStorageRationale(activity: Activity?): Boolean {
        return if(activity != null) ActivityCompat.shouldShowRequestPermissionRationale(activity, storagePermission) else false
    }

    fun setCameraPermissionsDenied(isDenied: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getCameraPermissionsDenial sees the new value immediately.
        with(sharedPrefs.edit()) {
            putBoolean(CAMERA_PERMISSIONS_DENIED, isDenied)
            apply()
        }
    }

    fun getCameraPermissionsDenial(): Boolean {
        // False until setCameraPermissionsDenied has stored a value.
        return sharedPrefs.getBoolean(CAMERA_PERMISSIONS_DENIED, false)
    }

    fun setStoragePermissionsDenied(isDenied: Boolean) {
        with(sharedPrefs.edit()) {
            putBoolean(STORAGE_PERMISSIONS_DENIED, isDenied)
            apply()
        }
    }

    fun getStoragePermissionsDenial(): Boolean {
        return sharedPrefs.getBoolean(STORAGE_PERMISSIONS_DENIED, false)
    }

    companion object {
        const val CAMERA_PERMISSIONS_DENIED = "CAMERA_PERMISSIONS_DENIED"
        const val STORAGE_PERMISSIONS_DENIED = "STORAGE_PERMISSIONS_DENIED"
    }

}
