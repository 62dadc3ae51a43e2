package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.databinding.LocationItemBinding
import com.alrirex.mydte2.ui.extensions.getShortAddressString
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.properties.Delegates

class SearchLocationAdapter(
    val locations: List<Site>,
    private val selectAddressCallback: (Site, Int) -> Unit,
    initialPosition: Int,
    @ApplicationContext private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only an in-range new position redraws rows. The old and new rows are both refreshed so that
     * a single radio button shows as checked. Out-of-range values change the field without any
     * redraw.
     */
    private var selectedPosition: Int by Delegates.observable(initialPosition) { _, oldValue, newValue ->
        if (newValue >= 0 && newValue < locations.size) {
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LocationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position in locations.indices) {
            (holder as LocationViewHolder).bind(
                locations[position],
                position == selectedPosition
            )

            holder.itemView.setOnClickListener {
                selectedPosition = position
            }
        }
    }

    inner class LocationViewHolder(
        private val binding: LocationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(location: Site, isSelected: Boolean) {
            binding.tvAddress.text = location.getShortAddressString(context)
            binding.selectionRadioButton.isChecked = isSelected
            // This runs on every bind of the selected row, so the caller is notified on first
            // display and again after each rebind, such as the one a click triggers.
            if (isSelected) {
                // Report the selected location to the caller.
                selectAddressCallback(locations[selectedPosition], selectedPosition)
            }
        }
    }

}
