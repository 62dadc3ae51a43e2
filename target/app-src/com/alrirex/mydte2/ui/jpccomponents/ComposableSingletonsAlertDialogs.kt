package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.alrirex.mydte2.R

/**
 * Top-level vals are built once and reused. The RowScope receiver lets each one be passed directly
 * as button content.
 */
internal val confirmButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.confirm))
}

internal val cancelButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(R.string.cancel))
}
