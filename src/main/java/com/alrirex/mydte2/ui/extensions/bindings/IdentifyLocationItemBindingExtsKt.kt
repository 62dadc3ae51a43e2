/*
 * Fills a location list item's status line from a site's outage status. It sets text, color and a
 * start icon, or shows a red error message with an error icon when no usable status exists. The
 * view is made visible either way.
 */
package com.alrirex.mydte2.ui.extensions.bindings

import android.view.View
import androidx.annotation.DrawableRes
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.IdentifyLocationItemBinding
import com.alrirex.mydte2.ui.extensions.isElectricEligible
import com.alrirex.networking.models.response.user.Site

fun IdentifyLocationItemBinding.getOutageStatusMessageAndIcon(site: Site) {
    val outageStatusSummary = site.outageStatus?.status?.summary
    val outageStatusIcon = site.outageStatus?.status?.icon
    // A status style of exactly "Warning" both turns the text alert-colored and selects the
    // warning variant of the exclamation icon.
    val isDMWarning = site.outageStatus?.status?.style == "Warning"
    val isOutageStatusValid = site.outageStatus.isElectricEligible()

    with(locationStatus) {
        // Falls back to the error state only when both summary and icon are missing
        if ((!outageStatusSummary.isNullOrBlank() || !outageStatusIcon.isNullOrBlank()) && isOutageStatusValid) {
            // If only the icon is present, the text becomes the null or blank summary.
            text = outageStatusSummary
            if (isDMWarning) {
                setTextColor(context.getColor(R.color.alert))
            }
            // Places the icon at the start side, which follows layout direction.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                getOutageStatusIcon(
                    outageStatusIcon,
                    isDMWarning
                ), 0, 0, 0
            )
        } else {
            text = context.getString(R.string.outage_status_item_error)
            // The error branch uses the non-relative left slot.
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0)
            setTextColor(context.getColor(R.color.vivid_red))
        }
        visibility = View.VISIBLE
    }
}

@DrawableRes
private fun getOutageStatusIcon(icon: String?, isDemandWarning: Boolean): Int {
    // A null or unrecognized icon name falls back to the verifying-power drawable.
    return when (icon) {
        "Exclamation" -> {
            if (isDemandWarning) R.drawable.ic_exclamation_warn else R.drawable.ic_exclamation_blue
        }

        "PowerOff" -> R.drawable.ic_no_power
        "PowerOn" -> R.drawable.ic_power_on
        else -> R.drawable.ic_verifying_power
    }
}
