/*
 * Lets the user fill an image preview either from the photo gallery or with a new camera photo,
 * and asks for camera and storage permissions before the camera is used. A tap on the photo button
 * opens a two-item picker. The gallery item goes straight to the media picker. The camera item
 * goes through handlePicturePermissions, which shows a rationale dialog, shows a settings dialog
 * or asks for permissions, and reaches launchCamera once both permissions are granted. The view
 * model holds the shared state: the target image URI, the permission names and the flags that
 * record a permanent denial.
 */
package com.alrirex.mydte2.ui.debug

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.CustomDialogUploadSuccessBinding
import com.alrirex.mydte2.databinding.DebugTestFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugTestFragment : Hilt_DebugTestFragment() {

    /**
     * Reads back the URI that launchCamera stored in the view model, so the camera has already
     * written to it. If the capture fails or is cancelled, isTaken is false and the preview stays
     * as it was.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken: Boolean ->
        if (isTaken) {
            // ContentResolver.loadThumbnail exists only from API 29 (Q), so older devices load the
            // full URI into the view instead of a 640x482 thumbnail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.getImageUri()?.let {
                    val thumbnail = requireContext().contentResolver.loadThumbnail(
                        it,
                        Size(640, 482),
                        null
                    )
                    binding.imagePreview.setImageBitmap(thumbnail)
                }
            } else {
                binding.imagePreview.setImageURI(viewModel.getImageUri())
            }
        }
    }

    /**
     * The picker returns a null uri when the user backs out. The success dialog appears only on
     * this gallery path and never after a camera capture.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                binding.imagePreview.setImageURI(uri)
                showSuccessDialog()
            }
        }

    private val viewModel: DebugTestFragmentViewModel by viewModels()

    /**
     * A permission missing from the result map counts as denied. The branches run in order, so
     * only one denial flag is set per result. For example, with camera granted and storage denied,
     * and no storage rationale allowed, only the storage flag is set. If the system still allows a
     * rationale, nothing is recorded, and the next tap shows the rationale dialog instead.
     */
    private val activitySingleRequestResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val cameraGranted = permissions.entries.find { it.key == viewModel.cameraPermission }?.value ?: false
            val storageGranted = permissions.entries.find { it.key == viewModel.storagePermission }?.value ?: false

            if (cameraGranted && storageGranted) {
                launchCamera()
            } else if (!viewModel.shouldShowCameraRationale(activity) && !cameraGranted) {
                viewModel.setCameraPermissionsDenied(true)
            } else if (!viewModel.shouldShowStorageRationale(activity) && !storageGranted) {
                viewModel.setStoragePermissionsDenied(true)
            }
        }

    /**
     * This is assigned in onCreateView. The launcher callbacks above read it, so they rely on the
     * view existing when a result arrives.
     */
    lateinit var binding: DebugTestFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DebugTestFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.photoButton.setOnClickListener {
            showPickerDialog()
        }
    }

    /**
     * The checks run in a fixed order: camera rationale, camera permanent denial, storage
     * rationale, storage permanent denial, then the request itself. As a result, each tap shows at
     * most one dialog, and camera problems are dealt with before storage ones.
     */
    private fun handlePicturePermissions() {
        if (!viewModel.allPermissionsGranted(requireContext())) {
            if (viewModel.shouldShowCameraRationale(activity)) {
                showRationaleDialog(getString(R.string.camera_permissions_title))
            } else if (viewModel.getCameraPermissionsDenial()) {
                showSettingsDialog(
                    getString(R.string.camera_permissions_title),
                    getString(R.string.camera_permissions_denied_message)
                )
            } else if (viewModel.shouldShowStorageRationale(activity)) {
                showRationaleDialog(getString(R.string.storage_permissions_title))
            } else if (viewModel.getStoragePermissionsDenial()) {
                showSettingsDialog(
                    getString(R.string.storage_permissions_title),
                    getString(R.string.storage_permissions_denied_message)
                )
            } else {
                requestPermissions()
            }
        } else {
            launchCamera()
        }
    }

    private fun launchCamera() {
        // This must come before the launch, because takePhoto writes the picture to whatever URI
        // the view model holds at this moment.
        viewModel.insertImageUri(requireContext().contentResolver)
        takePhoto.launch(viewModel.getImageUri())
    }

    private fun requestPermissions() {
        activitySingleRequestResultLauncher.launch(viewModel.requiredPermissions)
    }

    private fun showPickerDialog() {
        val items = arrayOf("Photo Gallery", "Camera")

        MaterialAlertDialogBuilder(requireContext(), R.style.dialog_font)
            .setItems(items) { _, which ->
                when(which) {
                    0 -> {
                        pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                    1 -> {
                        handlePicturePermissions()
                    }
                }
            }
            .create()
            .show()
    }

    private fun showSuccessDialog() {
        // The dialog is skipped if the fragment is no longer attached to an activity.
        activity?.let {
            // The dialog is created before its custom view is set, so the view's done button can
            // dismiss it.
            val dialog = MaterialAlertDialogBuilder(it, R.style.dialog_font).create()
            val dialogBinding = CustomDialogUploadSuccessBinding.inflate(it.layoutInflater)
            dialog.setView(dialogBinding.root)

            dialogBinding.doneButton.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun showRationaleDialog(title: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.dialog_font)
            .setTitle(title)
            .setMessage(getString(R.string.permissions_rationale_message))
            .setPositiveButton(getString(R.string.permissions_grant_button)) { dialogInterface: DialogInterface, _: Int ->
                requestPermissions()
                dialogInterface.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    private fun showSettingsDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.dialog_font)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.settings_button)) { dialogInterface: DialogInterface, _: Int ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The URI points the app-details settings screen at this app's own package, where
                // the user can grant the permissions that were permanently denied.
                intent.data = Uri.parse("package:" + requireContext().packageName)
                // Without this check, startActivity would throw if no activity can handle the
                // settings intent. In that case the dialog just closes.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
                dialogInterface.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }
}
