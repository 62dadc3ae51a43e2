/*
 * Turns a fixed list of sites into clickable location cards in a RecyclerView. At construction it
 * checks once whether every site lacks an outage status. That flag is passed to the caller each
 * time a holder is created, and it also stops outage rendering during bind.
 */
package com.alrirex.mydte2.ui.account.managelocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.databinding.IdentifyLocationItemBinding
import com.alrirex.mydte2.ui.extensions.getDisplayName
import com.alrirex.mydte2.ui.extensions.getStreetNumberNameAndZipAddressString
import com.alrirex.mydte2.ui.extensions.bindings.getOutageStatusMessageAndIcon
import com.alrirex.networking.models.response.user.Site

/**
 * SavedLocationAdapter is a class that represents the adapter for the saved locations RecyclerView.
 */
class SavedLocationAdapter(
    private val sites: List<Site>,
    private val onNoOutageStatusesError: (Boolean) -> Unit,
    private val onSiteClick: (Site) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Evaluated once over the list given at construction; an empty list yields true.
     */
    private val noOutages = sites.all { site: Site -> site.outageStatus == null }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IdentifyLocationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Fires once per created holder, so the callback can run several times, and never runs for
        // an empty list.
        onNoOutageStatusesError(noOutages)

        return LocationViewHolder(binding)
    }

    override fun getItemCount(): Int = sites.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only LocationViewHolder.
        val viewHolder = holder as LocationViewHolder
        viewHolder.bind(sites[position])
    }

    inner class LocationViewHolder(private val binding: IdentifyLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(site: Site) {
            // When any site has a status, every site goes through the outage extension, including
            // sites whose status is null.
            if (!noOutages) {
                binding.getOutageStatusMessageAndIcon(site)
            }
            binding.titleLabel.text = site.getDisplayName()
            binding.addressLabel.text =
                site.getStreetNumberNameAndZipAddressString(context)
            binding.editLocation.setOnClickListener { onSiteClick(site) }
            binding.cardTouchArea.setOnClickListener { onSiteClick(site) }
            binding.editLocation.visibility = View.VISIBLE
        }
    }
}
