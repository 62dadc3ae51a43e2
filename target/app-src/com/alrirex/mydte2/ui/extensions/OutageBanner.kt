package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.ui.extensions.bindings.BannerStyle

/** Class to wrap the information needed to display a outage status banner. */
data class OutageBanner(val bannerMessage: String, val bannerStyle: BannerStyle)
