/*
 * Empty Hilt view model with a no-argument injected constructor; it holds no state.
 */
package com.alrirex.mydte2.ui.usage

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UsageViewModel @Inject constructor(
    )
    : ViewModel() {

}
