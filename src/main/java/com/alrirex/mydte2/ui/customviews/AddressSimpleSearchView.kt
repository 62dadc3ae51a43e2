/*
 * A text field that suggests service addresses from the search repository as the user types, and
 * reports the result to a host through SimpleSearchInterface. The nested adapter's filter asks the
 * repository for matches once the input has at least three characters. It stores the returned
 * sites and, on notifyDataSetChanged, hands them to dataUpdated, which chooses the site whose full
 * address equals the field text. Choosing a dropdown row sets selectedSite directly. Every text
 * edit clears the error display and calls addressChanged. The host calls validateAddress to
 * confirm the selection or to show the inline error and the banner.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable

import androidx.constraintlayout.widget.ConstraintLayout

import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.IncludeSimpleAddressSearchBinding
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.mydte2.domain.usecase.SearchSiteError
import com.alrirex.mydte2.domain.validation.account.isValidStreetAddress
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setInputErrorState
import com.alrirex.networking.models.response.outagesite.OutageAddressSearchSite
import com.alrirex.networking.models.response.outagesite.OutageSiteAddressSearchResponse
import com.alrirex.networking.models.response.outagesite.getFullAddressString

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.util.regex.Pattern

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import timber.log.Timber

class AddressSimpleSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // views
    private val typeAheadField: AutoCompleteTextView
    private val errorBanner: BannerLayout

    // data
    private var simpleSearchInterface: SimpleSearchInterface? = null

    /**
     * Set by a dropdown click or by dataUpdated, and read by validateAddress. dataUpdated can
     * reset it to null when a non-empty suggestion list has no exact match.
     */
    var selectedSite: OutageAddressSearchSite? = null
        private set

    /**
     * Supplies the link pattern and the service map URL that displayErrorBanner turns into a link.
     */
    private val searchSiteError: SearchSiteError = SearchSiteError()

    init {
        val binding =
            IncludeSimpleAddressSearchBinding.inflate(LayoutInflater.from(context), this, true)

        // custom attributes
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AddressSimpleSearchView)
        // Index 0 of the AddressSimpleSearchView styleable becomes the hint, which is null when
        // the attribute is not set in XML.
        binding.accountTypeAheadLayout.hint = styledAttrs.getString(0)
        styledAttrs.recycle()

        // custom adapter
        val addressSearchCustomAdapter =
            TypeAheadAddressSearchCustomAdapter(
                context,
                android.R.layout.simple_dropdown_item_1line
            ) { updatedLocations -> dataUpdated(updatedLocations) }
        // These are assigned after the adapter is built, which is fine because the adapter's
        // callback only reads typeAheadField later, when results arrive.
        typeAheadField = binding.typeAheadTextField
        errorBanner = binding.searchErrorBanner

        binding.typeAheadTextField.setAdapter(addressSearchCustomAdapter)

        binding.typeAheadTextField.setOnItemClickListener { parent, view, position, id ->
            displayValidationError(false)
            displayErrorBanner(false)
            // This reads the adapter's locations list, so it must run while that list still holds
            // the rows the dropdown showed.
            saveSelectedSite(addressSearchCustomAdapter.getItemByPosition(position))
            // clear() empties ArrayAdapter's own list, not locations. With the default
            // notify-on-change setting it also runs the overridden notifyDataSetChanged, so
            // dataUpdated compares the field text against locations again.
            addressSearchCustomAdapter.clear()
        }

        binding.typeAheadTextField.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    // This also runs for programmatic text, such as setAddressString or the text a
                    // dropdown choice writes into the field.
                    addressFieldChanged()
                }
            }
        )
    }

    fun setSimpleSearchInterface(simpleSearchInterface: SimpleSearchInterface) {
        this.simpleSearchInterface = simpleSearchInterface
    }

    /**
     * This only changes the text and does not set selectedSite, so validateAddress succeeds only
     * if later suggestions contain this exact address.
     */
    fun setAddressString(addressString: String) {
        typeAheadField.setText(addressString)
    }

    /**
     * A null errorString is passed for a well-formed address that matched no site, because the
     * banner carries the explanation there.
     */
    private fun displayValidationError(showError: Boolean, errorString: Int? = null) {
        if (showError) {
            typeAheadField.setInputErrorState(
                context,
                errorString
            )
        } else {
            typeAheadField.clearErrorState()
        }
    }

    /**
     * This leaves selectedSite unchanged when the field is blank or the list is empty. For
     * example, with the text "12 Main St" and a list holding a site whose full address is "12 Main
     * St", that site is selected; if the list has no such entry, selectedSite becomes null.
     */
    internal fun dataUpdated(updatedLocations: ArrayList<OutageAddressSearchSite>) {
        val addressInField = typeAheadField.text.toString()
        if (addressInField.isNotBlank()) {
            if(updatedLocations.size > 0) {
                selectedSite = getSiteFromList(addressInField, updatedLocations)
            }
        }
    }

    private fun getSiteFromList(addressInField: String, locations: ArrayList<OutageAddressSearchSite>): OutageAddressSearchSite? {
        // The match is exact, case-sensitive string equality, and the first matching site wins
        // when there are duplicates.
        locations.find { location -> addressInField == location.serviceAddress.getFullAddressString() }?.let {
            return it
        }

        return null
    }

    private fun displayErrorBanner(showErrorBanner: Boolean) {
        if (showErrorBanner) {
            errorBanner.visibility = View.VISIBLE

            // The scheme and match filter are null, and the transform filter replaces every URL
            // matched by the pattern in the banner text with serviceMapUrl.
            Linkify.addLinks(
                errorBanner.messageTextView,
                Pattern.compile(searchSiteError.stringUrlPatter),
                null,
                null
            ) { _, _ ->
                searchSiteError.serviceMapUrl
            }
        } else {
            errorBanner.visibility = View.GONE
        }
    }

    // ----------------------------------------------------------------------------------------------
    // validation

    fun validateAddress() {

        val addressInField = typeAheadField.text.toString()

        // A null selectedSite makes the right side null, which never equals the non-null text. So
        // when this branch runs, selectedSite is non-null and the !! below cannot fail.
        if (addressInField == selectedSite?.serviceAddress?.getFullAddressString()) {
            this.simpleSearchInterface?.siteSelected(selectedSite!!)
        } else if (addressInField.length >= 3) {
            if (addressInField.isValidStreetAddress()) {
                displayValidationError(true, null)
                displayErrorBanner(true)
            } else {
                displayValidationError(true, R.string.street_address_validation_error)
            }
        } else {
            displayValidationError(true, R.string.street_address_validation_error)
        }

        // This is called on every path, including right after siteSelected.
        this.simpleSearchInterface?.isError()
    }

    // ----------------------------------------------------------------------------------------------
    // handle user actions

    private fun saveSelectedSite(site: OutageAddressSearchSite) {
        selectedSite = site
    }

    private fun addressFieldChanged() {
        displayValidationError(false)
        displayErrorBanner(false)
        simpleSearchInterface?.addressChanged()
    }

    // ----------------------------------------------------------------------------------------------
    // interfaces

    interface SimpleSearchInterface {
        /**
         * Called only from validateAddress, when the field text exactly equals the selected site's
         * full address.
         */
        fun siteSelected(selectedSite: OutageAddressSearchSite)
        fun isError()
        /**
         * Called after each text change, once the error state and banner are cleared.
         */
        fun addressChanged()
    }

    // ----------------------------------------------------------------------------------------------
    // typeahead custom adapter
    class TypeAheadAddressSearchCustomAdapter(
        context: Context,
        resource: Int,
        val dataUpdated: (ArrayList<OutageAddressSearchSite>) -> Unit,
    ) : ArrayAdapter<String>(context, resource), Filterable {
        private var charactersEntered = 0

        /**
         * This is the real data source: getCount, getItem and getItemByPosition read it rather
         * than ArrayAdapter's internal list.
         */
        private var locations: ArrayList<OutageAddressSearchSite> = ArrayList()

        // Dependency injection
        private val searchLocationRepository: SearchLocationRepository

        /**
         * The adapter is built directly with its constructor rather than by Hilt, so it fetches
         * the repository through this singleton-scoped entry point.
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface TypeAheadSearchCustomAdapterInjectInterface {
            fun searchLocationRepository(): SearchLocationRepository
        }

        init {
            // This needs the context's application to be the Hilt application that generates this
            // entry point.
            searchLocationRepository = EntryPointAccessors.fromApplication(
                context,
                TypeAheadSearchCustomAdapterInjectInterface::class.java
            ).searchLocationRepository()
        }

        /**
         * number of locations received from the API.
         */
        override fun getCount(): Int = locations.size

        /**
         * @param position get the specific location based on position
         * @return the specific location at the given position
         */
        override fun getItem(position: Int): String =
            locations[position].serviceAddress.getFullAddressString()

        /**
         * Notifies observers and passes the current locations to [dataUpdated].
         */
        override fun notifyDataSetChanged() {
            super.notifyDataSetChanged()
            // The callback gets the same list instance the adapter keeps using.
            dataUpdated.invoke(locations)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            view.fullstoryUnmask()
            return view
        }

        fun getItemByPosition(position: Int): OutageAddressSearchSite {
            // A position outside locations throws IndexOutOfBoundsException.
            return locations[position]
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val results = FilterResults()
                    // Filter runs performFiltering on its own worker thread, so the blocking
                    // repository call below does not block the UI thread.
                    charactersEntered = constraint?.length ?: 0
                    if (constraint != null) {
                        // Input that is null or shorter than three characters leaves the values
                        // null and the count at 0. publishResults then keeps the old locations and
                        // invalidates the list.
                        if (constraint.length >= 3) {
                            var found = locations
                            try {
                                // If this throws, found keeps the current locations, so the
                                // previous suggestions are published again.
                                found = getSites(constraint.toString())
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                            results.values = found
                            //Assign size of results to FilterResults count
                            results.count = found.size
                        }
                    }
                    return results
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    @Suppress("UNCHECKED_CAST")
                    val published = results?.values as? ArrayList<OutageAddressSearchSite>
                    // Values that are null or not a list keep the current locations.
                    if (published != null) {
                        locations = published
                    }
                    // Only a positive count reaches dataUpdated. For example, "12" yields count 0,
                    // so notifyDataSetInvalidated runs and selectedSite is left alone.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }
        }

        /**
         * Only the first value emitted by the flow is used. Any non-success result gives an empty
         * list, and a response whose results are not an ArrayList fails the cast, which
         * performFiltering catches.
         */
        private fun getSites(constraint: String): ArrayList<OutageAddressSearchSite> = runBlocking {
            val flowResults =
                searchLocationRepository.getSitesByTypeAheadAddressSearch(constraint)

            when (val firstResult = flowResults.first()) {
                is DTEApiCallResult.Success -> {
                    (firstResult.data as OutageSiteAddressSearchResponse).results as ArrayList<OutageAddressSearchSite>
                }
                else -> {
                    ArrayList()
                }
            }
        }
    }
}
