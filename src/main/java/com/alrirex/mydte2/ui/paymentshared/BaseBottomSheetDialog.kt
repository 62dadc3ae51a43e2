/*
 * Base class for bottom sheets that fill the screen and can block input while a loading overlay is
 * shown. onCreateDialog registers a back-press callback that starts disabled. onStart stretches
 * the sheet to full height and expands it. onViewCreated looks up the overlay view. showLoading
 * and hideLoading then switch the overlay, the subclass's buttons, dragging and the back-press
 * callback together, so they may only be called after onViewCreated and while the dialog exists.
 */
package com.alrirex.mydte2.ui.paymentshared

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.alrirex.mydte.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog: BottomSheetDialogFragment() {

    private lateinit var loadingOverlay: View

    /**
     * Uses a non-null cast, so it needs the dialog built by onCreateDialog to be present.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return (dialog as BottomSheetDialog).behavior
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog as? BottomSheetDialog

        dialog?.let {
            val sheet = it.findViewById<View>(
                R.id.design_bottom_sheet
            )
            if (sheet != null) {
                //Set the sheet height to use the entire screen
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = layoutParams
            }

            // Runs on every onStart, so the sheet is expanded again each time the fragment becomes
            // visible.
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /* ===============================
    *
    *
    *    Back Press
    *
    *
    =============================== */

    /**
     * Use this callback to prevent user from navigating away from controls while loading indicator
     * is visible
     */
    private val loadingIndicatorOnBackPressedCallback = object : OnBackPressedCallback(false) {
        // Left empty on purpose: while enabled, this callback takes the back press and does
        // nothing, so the dialog stays open.
        override fun handleOnBackPressed() {

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Registered with the fragment as lifecycle owner, so the callback is removed along
            // with the fragment. It does nothing until showLoading enables it.
            onBackPressedDispatcher.addCallback(this@BaseBottomSheetDialog, loadingIndicatorOnBackPressedCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each subclass layout must contain a view with this id, or showLoading and hideLoading
        // have nothing to toggle.
        loadingOverlay = view.findViewById(com.alrirex.mydte2.R.id.bottom_sheet_dialog_fragment_loading_overlay)
    }

    fun showLoading() {
        loadingOverlay.visibility = View.VISIBLE
        getButtonsToToggle().forEach {
            // Null entries are skipped through the safe call, so subclasses may list views that
            // are not bound.
            it?.isEnabled = false
        }
        // Stops the user from swiping the sheet closed while loading.
        getBottomSheetBehavior().isDraggable = false
        loadingIndicatorOnBackPressedCallback.isEnabled = true
    }

    fun hideLoading() {
        loadingOverlay.visibility = View.GONE
        getButtonsToToggle().forEach {
            it?.isEnabled = true
        }

        getBottomSheetBehavior().isDraggable = true
        loadingIndicatorOnBackPressedCallback.isEnabled = false
    }

    abstract fun getButtonsToToggle(): List<View?>
}
