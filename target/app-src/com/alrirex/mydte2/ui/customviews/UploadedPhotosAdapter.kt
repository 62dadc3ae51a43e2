package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.os.Build
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewPhotoListItemBinding
import com.alrirex.mydte2.ui.extensions.dpToPx
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.UploadedImage

/**
 * onDataChanged runs after every confirmed deletion.
 */
class UploadedPhotosAdapter(
    val context: Context,
    val uploadedPhotos: MutableList<UploadedImage>,
    val onDataChanged: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewPhotoListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return UploadedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UploadedViewHolder).bind(uploadedPhotos[position])
    }

    override fun getItemCount(): Int {
        return uploadedPhotos.size
    }

    inner class UploadedViewHolder(private val binding: ViewPhotoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uploadedImage: UploadedImage) {
            // On R and later, the resolver decodes a 40dp square thumbnail. Older versions hand
            // the URI straight to the image view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val thumbnail = context.contentResolver.loadThumbnail(
                    uploadedImage.imageUri,
                    Size(
                        context.dpToPx(40),
                        context.dpToPx(40)
                    ), null
                )
                binding.photoThumbnail.setImageBitmap(thumbnail)
            } else {
                binding.photoThumbnail.setImageURI(uploadedImage.imageUri)
            }

            // Nothing is removed unless the user confirms the dialog.
            binding.deleteIcon.setOnClickListener {
                AlertDialogUtil().showContinueCancelValidationDialog(
                    context,
                    context.getString(R.string.delete_image_title),
                    context.getString(R.string.delete_image_message),
                    R.string.continue_label,
                    R.string.cancel
                ) {
                    // The index is found at confirm time, not from the bound position, since
                    // earlier deletions shift positions. It must be read before the removal so
                    // notifyItemRemoved gets the old slot.
                    val index = uploadedPhotos.indexOf(uploadedImage)
                    uploadedPhotos.remove(uploadedImage)
                    notifyItemRemoved(index)
                    onDataChanged()
                }
            }
        }
    }
}
