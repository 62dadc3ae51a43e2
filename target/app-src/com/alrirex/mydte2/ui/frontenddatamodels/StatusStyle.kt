package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.mydte2.R

/**
 * color is an Android color resource id, not a packed ARGB value.
 */
enum class StatusStyle(val value: String,val color : Int) {
    WARNING(value = "Warning",R.color.strong_orange),
    DEFAULT(value = "Default",R.color.very_dark_gray_mostly_black);

}
