package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrirex.mydte.R
import com.alrirex.mydte2.databinding.PhotoUploadButtonSheetBinding
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with camera, gallery and cancel buttons; only camera and gallery report back
 * through photoPickerInterface.
 */
class PhotoPickerBottomSheet(private val photoPickerInterface: PhotoPickerInterface) : BottomSheetDialogFragment() {

    private lateinit var binding: PhotoUploadButtonSheetBinding
    interface PhotoPickerInterface {
        fun onCameraSelected()

        fun onGallerySelected()
    }

    companion object {
        const val TAG = "PhotoPickerBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PhotoUploadButtonSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.fullstoryUnmask()

        // The callback runs before dismiss is requested.
        binding.cameraButton.setOnClickListener {
            photoPickerInterface.onCameraSelected()
            dismiss()
        }

        binding.photoStreamButton.setOnClickListener {
            photoPickerInterface.onGallerySelected()
            dismiss()
        }

        // Cancel only dismisses and calls neither callback.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = BottomSheetDialog(requireContext(), theme)
            // The sheet view is looked up once the dialog is shown, after its content exists.
            // Forcing STATE_EXPANDED shows every button without dragging.
            dialog.setOnShowListener {
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    BottomSheetBehavior.from(this).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return dialog

    }
}
