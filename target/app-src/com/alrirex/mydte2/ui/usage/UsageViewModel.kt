package com.alrirex.mydte2.ui.usage

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class UsageViewModel @Inject constructor(
    )
    : ViewModel() {

}
