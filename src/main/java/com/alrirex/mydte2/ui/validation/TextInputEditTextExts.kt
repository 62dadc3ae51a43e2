/*
 * Switches the TextInputLayout around a TextInputEditText between error and normal states. Every
 * helper reaches that layout as the field's grandparent, so the field must sit directly in a
 * TextInputLayout's inner container or the cast throws.
 */
package com.alrirex.mydte2.ui.validation

import android.content.Context
import androidx.annotation.StringRes
import com.alrirex.mydte2.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.setErrorState(context: Context, @StringRes message: Int) {
    (parent?.parent as TextInputLayout).apply {
        error = context.getString(message)
        isErrorEnabled = true
    }
}

fun TextInputEditText.setErrorState(validationErrorMessage: String) {
    (parent?.parent as TextInputLayout).apply {
        error = validationErrorMessage
        isErrorEnabled = true
    }
}

fun TextInputEditText.clearErrorState() {
    (parent?.parent as TextInputLayout).apply {
        error = null
        isErrorEnabled = false
        // Removes the red tint that setErrorStateAndKeepEndIcon puts on the end icon.
        endIconDrawable?.clearColorFilter()
    }
}

fun TextInputEditText.setErrorStateAndKeepEndIcon(
    context: Context,
    @StringRes message: Int
) {
    (parent?.parent as TextInputLayout).apply {
        // Nulling the error icon keeps the end icon visible, and it is tinted red below.
        errorIconDrawable = null
        error = context.getString(message)
        isErrorEnabled = true
        endIconDrawable?.setTint(context.getColor(R.color.vivid_red))
    }
}
