package com.alrirex.mydte2.ui.customviews

import com.alrirex.mydte2.R

/**
 * legibleStringId is a string resource id holding this answer's display text.
 */
enum class YesNoAnswer(val legibleStringId: Int) {
    YES(R.string.yes),
    NO(R.string.no)
}
