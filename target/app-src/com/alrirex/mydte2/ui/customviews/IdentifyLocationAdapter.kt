package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.IdentifyLocationItemBinding
import com.alrirex.mydte2.ui.extensions.OutageBanner
import com.alrirex.mydte2.ui.extensions.boldAsteriskText
import com.alrirex.mydte2.ui.extensions.getDisplayName
import com.alrirex.mydte2.ui.extensions.getOutageBanner
import com.alrirex.mydte2.ui.extensions.getStreetNumberNameAndZipAddressString
import com.alrirex.mydte2.ui.extensions.isEligible
import com.alrirex.mydte2.ui.extensions.bindings.BannerStyle
import com.alrirex.mydte2.ui.extensions.bindings.getOutageStatusMessageAndIcon
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.networking.models.response.outages.EligibilityCode
import com.alrirex.networking.models.response.user.Site

class IdentifyLocationAdapter(
    private val savedSites: List<Site>,
    private val editOnClickListener: (site: Site) -> Unit,
    private val context: Context,
    private val reportType: ReportType,
    private val hasOutages: Boolean,
    private val showNotEligibleError: (eligibilityCode: EligibilityCode?) -> Unit,
    private val onSiteSelected: (site: Site, hasError: Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedSite: Site? = null
    override fun getItemCount(): Int = savedSites.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IdentifyLocationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).bind(savedSites[position])
    }

    inner class LocationViewHolder(private val binding: IdentifyLocationItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(savedSite: Site) {
            if (hasOutages) {
                binding.getOutageStatusMessageAndIcon(savedSite)
            }
            binding.titleLabel.text = savedSite.getDisplayName()
            binding.addressLabel.text = savedSite.getStreetNumberNameAndZipAddressString(context)
            val outageBanner = savedSite.outageStatus?.getOutageBanner(reportType)
            binding.locationMessageText.text = SpannableStringBuilder().boldAsteriskText(outageBanner?.bannerMessage.orEmpty())
            // With no banner, the INFO icon is set anyway, because the section may be hidden but
            // must not keep a recycled icon.
            binding.locationMessageIcon.setImageResource((outageBanner?.bannerStyle ?: BannerStyle.INFO).icon)
            // Details show only for the selected site with a banner. The else branch also resets
            // recycled holders that were expanded for another site.
            if (selectedSite == savedSite && outageBanner != null) {
                setStatusVisibilities(View.VISIBLE, outageBanner)
            }
            else {
                setStatusVisibilities(View.GONE, outageBanner)
            }
            binding.cardTouchArea.setOnClickListener {
                // Ineligible sites never become selected, so the current selection and callbacks
                // stay unchanged.
                if (!savedSite.outageStatus.isEligible(reportType)) {
                    showNotEligibleError(savedSite.outageStatus?.eligibility?.code)
                } else {
                    selectedSite = savedSite
                    // Rebinds every row so the previously selected card collapses and the new one
                    // expands, since the selection lives only in selectedSite.
                    notifyDataSetChanged()
                    // hasError is true whenever the site has any banner for this report type.
                    onSiteSelected(savedSite, outageBanner != null)
                }
            }
            binding.editLocation.setOnClickListener {
                editOnClickListener(savedSite)
            }
        }

        private fun setStatusVisibilities(visibility: Int, banner: OutageBanner?) {
            val card = binding.root
            binding.locationMessageDivider.visibility = visibility
            binding.locationMessage.visibility = visibility
            if (visibility == View.VISIBLE && banner?.bannerStyle != null) {
                when (banner.bannerStyle) {
                    BannerStyle.ALERT -> {
                        card.setBackgroundResource(R.drawable.card_ami_status)
                    }
                    else -> {
                        card.setBackgroundResource(R.drawable.card_outage_status)
                    }
                }
            } else {
                // Resets the background whenever details are hidden, so a recycled card drops an
                // alert or outage style.
                card.setBackgroundResource(R.drawable.card_with_rounded_corners_background)
            }
        }
    }
}
