package com.alrirex.mydte2.ui.account.managelocation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.databinding.LocationItemBinding
import com.alrirex.mydte2.ui.extensions.getShortAddressString
import com.alrirex.networking.models.response.user.Site
import kotlin.properties.Delegates

class SearchLocationAdapter(
    private val context: Context,
    val locations: List<Site>,
	private val onLocationSelected: (Site) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// Refreshes the previously and newly selected rows when a valid position is chosen
	private var selectedPosition by Delegates.observable(-1) { _, oldValue, newValue ->
		if (newValue in locations.indices) {
			notifyItemChanged(oldValue)
			notifyItemChanged(newValue)
		}
	}

    override fun getItemCount() = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as LocationViewHolder).bind(locations[position], position == selectedPosition)
		// The captured position matches locations because the adapter never changes or reorders
		// that list.
		holder.itemView.setOnClickListener {
			// The callback runs before selectedPosition changes, so it sees the tapped site before
			// any row redraws.
			onLocationSelected(locations[position])
			selectedPosition = position
		}
	}

	inner class LocationViewHolder(private val binding: LocationItemBinding) :
			RecyclerView.ViewHolder(binding.root) {

		fun bind(location: Site, isSelected: Boolean) {
			binding.tvAddress.text = location.getShortAddressString(context)
			binding.selectionRadioButton.isChecked = isSelected

			// A single location needs no choice: hide the radio button and select it directly
			if (locations.size == 1) {
				binding.selectionRadioButton.visibility = View.GONE
				// This runs on every bind of that row, so the callback can fire without a tap and
				// more than once.
				onLocationSelected(locations[0])
			}
		}
	}
}
