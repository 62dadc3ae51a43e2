package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import com.alrirex.mydte2.ui.jpctheme.JpcTheme

/**
 * A confirm-or-cancel alert. Tapping outside the dialog or Cancel calls onDismiss; Confirm calls
 * onConfirm. Neither closes the dialog by itself: the caller stops showing it.
 */
@Composable
fun SimpleAlertDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, content = confirmButtonLabel) },
        dismissButton = { TextButton(onClick = onDismiss, content = cancelButtonLabel) },
        title = { Text(text = title, style = JpcTheme.typography.dialogTitle) },
        text = { Text(text = message, style = JpcTheme.typography.dialogBody) }
    )
}
