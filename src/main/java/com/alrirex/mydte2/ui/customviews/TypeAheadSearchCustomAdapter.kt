/*
 * Drop-down adapter that suggests site addresses while the user types. Its filter searches through
 * the repository on the filter's worker thread, blocking until the first result arrives. It then
 * hands the found sites to publishResults, which swaps the backing list and refreshes the view.
 * The repository comes from the Hilt singleton graph through an entry point.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.networking.models.response.outagesite.OutageSiteAddressSearchResponse
import com.alrirex.networking.models.response.outagesite.transformToSite
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import timber.log.Timber

class TypeAheadSearchCustomAdapter(context: Context, resource: Int) :
    ArrayAdapter<String>(context, resource), Filterable {

    /**
     * Backs getCount and getItem; publishResults replaces it with a new list after each completed
     * search.
     */
    private var locations: ArrayList<Site> = ArrayList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TypeAheadSearchCustomAdapterInjectInterface {
        fun searchLocationRepository(): SearchLocationRepository
    }

    /**
     * Resolved once, at construction, through the entry point declared above.
     */
    private var searchLocationRepository: SearchLocationRepository =
        EntryPointAccessors.fromApplication(
            context,
            TypeAheadSearchCustomAdapterInjectInterface::class.java
        ).searchLocationRepository()

    override fun getCount() = locations.size

    /**
     * Shows each site's address; position must fall within the current locations.
     */
    override fun getItem(position: Int) = locations[position].address

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the UI thread, so the blocking search below does not freeze
             * the screen.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Only search once at least three characters have been typed
                if (constraint != null) {
                    // Shorter input leaves values null and count 0; for example "ab" keeps the old
                    // list, and publishResults then invalidates the view.
                    if (constraint.length >= 3) {
                        // If the search throws, the current suggestions are returned again.
                        var found = locations
                        try {
                            // Returns an empty list when the repository's first result is not a
                            // Success.
                            found = getSites(constraint.toString())
                        } catch (e: Exception) {
                            Timber.e("myException", e.message)
                        }
                        filterResults.values = found
                        filterResults.count = found.size
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                results?.values?.let { locations = it as ArrayList<Site> }
                // An empty search result invalidates the view rather than refreshing it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    // Blocks the filtering thread until the first search result is available
    @Throws(InterruptedException::class)
    private fun getSites(constraint: String): ArrayList<Site> {
        var addressSearchResults: ArrayList<Site> = ArrayList()

        // Holds the calling thread until the flow emits once; any later emissions are ignored.
        runBlocking {
            val response = searchLocationRepository.getSitesByTypeAheadAddressSearch(constraint)
                .first()

            if (response is DTEApiCallResult.Success) {
                // Each result from the response is converted into a Site.
                val data = response.data as OutageSiteAddressSearchResponse
                addressSearchResults = data.results.map { it.transformToSite() } as ArrayList<Site>
            }
        }
        return addressSearchResults
    }
}
