package com.alrirex.mydte2.ui.global

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fullstory.FS

/**
 * Functions to add a Fullstory class to views so that they are masked, unmasked or excluded
 * from recording.
 */
fun View.fullstoryMask() {
    FS.addClass(this, "fs-mask")
}

fun View.fullstoryUnmask() {
    FS.addClass(this, "fs-unmask")
}

fun View.fullstoryExclude() {
    FS.addClass(this, "fs-exclude")
}

fun List<View>.fullstoryUnmask() {
    forEach { view -> view.fullstoryUnmask() }
}

fun ViewBinding.fullstoryUnmask() {
    root.fullstoryUnmask()
}

/**
 * Returns the same dialog so the call can be chained while building it.
 */
fun <T : Dialog> T.fullstoryUnmask(): T {
    return helper(View::fullstoryUnmask)
}

fun <T : Dialog> T.fullstoryExclude(): T {
    return helper(View::fullstoryExclude)
}

// Applies f to the first child of the dialog's decor view, if there is one
private fun <T : Dialog> T.helper(f: (View) -> Unit): T {
    // peekDecorView gives null before the decor view exists, so calls made too early leave the
    // dialog unchanged.
    val view = window?.peekDecorView()
    if (view is ViewGroup && view.childCount != 0) {
        f(view.getChildAt(0))
    }
    return this
}
