/*
 * Lets the user find a location for an outage report, either by street address or by phone number,
 * with a two-option toggle that switches between the two input forms. The toggle listener sets
 * isPhoneSearch, and the Continue button reads it to decide which view model search request to
 * build from the visible fields. The view model answers through event flows collected in
 * onViewCreated. Those events set or clear field error states, show a network error or a
 * no-locations dialog, or navigate to the final fragment. onResume reloads earlier input from the
 * view model and checks the matching toggle button; when that changes the checked button, the same
 * listener also sets the form visibility and the search mode.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSearchNewLocationBinding
import com.alrirex.mydte2.domain.usecase.LoadingEvent
import com.alrirex.mydte2.ui.customviews.TypeAheadSearchCustomAdapter
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchNewLocationFragment : Hilt_SearchNewLocationFragment() {
    // region ############################################# PROPERTIES ###############################################
    lateinit var binding: FragmentSearchNewLocationBinding
    /**
     * Search mode for the next request; only submitAddressSearch and submitPhoneNumberSearch
     * change it, and it starts as an address search.
     */
    private var isPhoneSearch: Boolean = false
    /**
     * The help and back taps here only log analytics labels. The lambdas read viewModel when
     * tapped, not when this initializer runs, so declaring viewModel below is fine.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            isMenuVisible = true,
            isDefaultLogoEnabled = true,
            isGraphicWithTitle = true,
            onClickHelp = {
                viewModel.logSelectContentTap("Cancel")
            },
            onClickBackButton = {
                viewModel.logSelectContentTap("Back")
            },
        )
    /**
     * Bottom navigation is turned off while this screen is shown.
     */
    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(
            enableBottomNavigation = false,
        )

    /**
     * Scoped to this fragment, so the view model and its saved input outlive view recreation but
     * not the fragment.
     */
    private val viewModel: SearchNewLocationViewModel by viewModels()
    // endregion

    // .....................................................ANDROID FUNCTIONS....................................................................

    // region #################################################### ANDROID FUNCTIONS ####################################################
    override fun onResume() {
        super.onResume()

        // Toolbar and bottom navigation are set again on every resume. The casts throw
        // ClassCastException if the host activity does not implement these handler interfaces.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(bottomNavigationConfig = defaultBottomNavConfig)

        // Runs after onViewCreated, so the binding, the toggle listener and the type-ahead setup
        // already exist when input is restored.
        restoreUserInputData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Stored in a lateinit property, so any binding access before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = FragmentSearchNewLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs while the view lifecycle is at least CREATED, so events that
            // arrive while the fragment is stopped are not lost. Search results wait until the view
            // is STARTED, so navigation and dialogs happen only while the fragment is visible.
            // Collection is cancelled when the view is destroyed and restarts with the next view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitOutageAddressSearchEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        handleSubmitOutageAddressSearchEvents(event)
                    }
                }
            }
        }

        // The phone search results use the same pattern as the address collector above: collected
        // from CREATED and handled only once STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitOutagePhoneSearchEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        handleSubmitOutagePhoneSearchEvents(event)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Clearing error states only touches views, so it runs right away without waiting
                // for STARTED.
                viewModel.removeValidationErrorEvents.collect { event ->
                    removeValidationErrorState(event)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // While a request is loading, the indicator is shown and Continue is disabled so
                // the user cannot send a second search. A timeout restores the UI the same way as
                // completion, and any other loading event is ignored.
                viewModel.loadingUseCase.loadingEvents.collect {
                    when (it) {
                        LoadingEvent.START -> {
                            binding.loadingIndicator.root.visibility =
                                View.VISIBLE
                            binding.footer.btnContinue.isEnabled = false
                        }
                        LoadingEvent.TIMEOUT, LoadingEvent.COMPLETE -> {
                            binding.loadingIndicator.root.visibility =
                                View.GONE
                            binding.footer.btnContinue.isEnabled = true
                        }
                        else -> {}
                    }
                }
            }
        }

        // Toggle labels
        binding.searchLocationView.accountToggle.rbFirstToggle.text =
            getString(R.string.address)
        binding.searchLocationView.accountToggle.rbSecondToggle.text =
            getString(R.string.phone_number)

        // In type-ahead mode an auto-complete field with the platform's one-line dropdown layout
        // replaces the manual address form.
        if (viewModel.shouldUseTypeAheadSearch()) {
            binding.searchLocationView.typeAheadTextField.apply {
                visibility = View.VISIBLE
                val autoCompleteAdapter =
                    TypeAheadSearchCustomAdapter(
                        context = requireContext(),
                        resource = android.R.layout.simple_dropdown_item_1line,
                    )
                setAdapter(autoCompleteAdapter)
            }
            binding.searchLocationView.addressForm.visibility =
                View.GONE
        }

        // Applies the project's phone formatting extension to the field as the user types.
        binding.searchLocationView.phoneNumberEdit.formatPhoneNumber()
        // Despite their names, both branches only log the tap and swap the visible form. No
        // request is sent until Continue is pressed.
        binding.searchLocationView.accountToggle.root.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_first_toggle -> {
                    // Address Radio Button is Selected
                    viewModel.logSelectContentTap("Address")
                    submitAddressSearch()
                }

                R.id.rb_second_toggle -> {
                    // Phone Number Radio Button is Selected
                    viewModel.logSelectContentTap("Phone Number")
                    submitPhoneNumberSearch()
                }
            }
        }

        // The tap is logged before the request, so it is recorded even when validation later
        // fails.
        binding.footer.btnContinue.setOnClickListener {
            viewModel.logSelectContentTap("Continue")
            makeSearchRequest()
        }
    }
    // endregion

    // .....................................................FRAGMENT SPECIFIC....................................................................

    // region #################################################### FRAGMENT SPECIFIC ####################################################
    // region Request Building
    private fun makeSearchRequest() {
        // Field text is passed as raw strings. The fragment does no checks of its own, and field
        // errors come back through the event flows.
        if (isPhoneSearch) {
            viewModel.makeOutagePhoneSearchRequest(
                phoneNumber = binding.searchLocationView.phoneNumberEdit.text.toString(),
            )
        } else {
            viewModel.makeOutageAddressSearchRequest(
                streetAddress1 = binding.searchLocationView.accountAddress1Edit.text.toString(),
                streetAddress2 = binding.searchLocationView.accountAddress2Edit.text.toString(),
                city = binding.searchLocationView.cityEdit.text.toString(),
                zipCode = binding.searchLocationView.accountZipCodeEdit.text.toString(),
            )
        }
    }
    // endregion

    // region UI Management
    private fun submitAddressSearch() {
        isPhoneSearch = false
        // Follows the type-ahead setting, so switching back from phone mode does not reveal the
        // address form that onViewCreated hid.
        binding.searchLocationView.addressForm.visibility =
            if (viewModel.shouldUseTypeAheadSearch()) View.GONE else View.VISIBLE
        binding.searchLocationView.phoneNumberForm.visibility = View.GONE
    }

    private fun submitPhoneNumberSearch() {
        isPhoneSearch = true
        binding.searchLocationView.addressForm.visibility = View.GONE
        binding.searchLocationView.phoneNumberForm.visibility = View.VISIBLE
    }

    private fun restoreUserInputData() {
        val searchNewLocationView = binding.searchLocationView

        // For example, if the last search was by phone, the saved number is put back and the
        // second toggle is checked, which sets isPhoneSearch to true through the listener.
        if (viewModel.isPhoneNumberSearch()) {
            searchNewLocationView.phoneNumberEdit.setText(viewModel.getPhoneNumber())
            searchNewLocationView.accountToggle.rbSecondToggle.isChecked = true
        } else {
            val address = viewModel.getSiteAddressForm()
            searchNewLocationView.accountToggle.rbFirstToggle.isChecked = true

            if (address != null) {
                searchNewLocationView.accountAddress1Edit.setText(address.address1)
                // address2 and city can be null and become empty text; address1 and zipCode are
                // set as they are.
                searchNewLocationView.accountAddress2Edit.setText(address.address2 ?: "")
                searchNewLocationView.cityEdit.setText(address.city ?: "")
                searchNewLocationView.accountZipCodeEdit.setText(address.zipCode)
            }
        }
    }
    // endregion

    // region OUTAGE ADDRESS SEARCH EVENT HANDLING
    private fun handleSubmitOutageAddressSearchEvents(event: OutageAddressSearchEvents) {
        when (event) {
            is OutageAddressSearchEvents.Success ->
                handleSubmitOutageSearchSuccess(
                    event.searchedSiteLocations,
                )

            is OutageAddressSearchEvents.BackendFailure ->
                handleSubmitOutageAddressSearchBackendFailure(
                    event,
                )

            is OutageAddressSearchEvents.StreetAddressFieldValidationError ->
                binding.searchLocationView.accountAddress1Edit.setErrorState(
                    requireContext(),
                    event.message,
                )

            is OutageAddressSearchEvents.ZipCodeFieldValidationError ->
                binding.searchLocationView.accountZipCodeEdit.setErrorState(
                    requireContext(),
                    event.message,
                )
        }
    }

    /**
     * Delegates to the activity's dialog handler; the cast fails if the activity does not
     * implement DisplayDialog.
     */
    private fun handleSubmitOutageAddressSearchBackendFailure(event: OutageAddressSearchEvents.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }
    // endregion

    // region OUTAGE PHONE SEARCH EVENT HANDLING
    private fun handleSubmitOutagePhoneSearchEvents(event: OutagePhoneSearchEvents) {
        when (event) {
            is OutagePhoneSearchEvents.Success ->
                handleSubmitOutageSearchSuccess(
                    event.searchedSiteLocations,
                )

            is OutagePhoneSearchEvents.BackendFailure ->
                handleSubmitOutagePhoneSearchBackendFailure(
                    event,
                )

            is OutagePhoneSearchEvents.PhoneNumberFieldValidationError ->
                binding.searchLocationView.phoneNumberEdit.setErrorState(
                    requireContext(),
                    event.message,
                )
        }
    }
    // endregion

    // region OUTAGE SEARCH COMMON EVENT HANDLING
    private fun handleSubmitOutageSearchSuccess(searchedSiteLocations: List<Site>) {
        // Address and phone searches share this handler. An empty result keeps the user on this
        // screen with a dialog. Any non-empty list, even of one site, navigates on.
        when {
            searchedSiteLocations.isEmpty() -> {
                AlertDialogUtil().showSimpleOkayValidationDialog(
                    requireContext(),
                    getString(R.string.error),
                    getString(R.string.no_locations_error_message),
                )
            }

            else -> {
                // The directions carry no arguments, so the found sites are not passed through
                // navigation here.
                val directions =
                    SearchNewLocationFragmentDirections.actionSearchNewLocationFragmentToSearchNewLocationFinalFragment()
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Same network error dialog as the address path, reached from phone search failures.
     */
    private fun handleSubmitOutagePhoneSearchBackendFailure(event: OutagePhoneSearchEvents.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }
    // endregion

    // region REMOVE VALIDATION ERROR EVENT
    private fun removeValidationErrorState(event: RemoveOutageSearchValidationErrorEvent) {
        // Each event clears the error state on exactly one field, undoing the matching
        // setErrorState from the search handlers.
        val searchNewLocationView = binding.searchLocationView

        when (event) {
            is RemoveOutageSearchValidationErrorEvent.StreetAddressValidationError ->
                searchNewLocationView.accountAddress1Edit.clearErrorState()

            is RemoveOutageSearchValidationErrorEvent.ZipCodeValidationError ->
                searchNewLocationView.accountZipCodeEdit.clearErrorState()

            is RemoveOutageSearchValidationErrorEvent.PhoneNumberValidationError ->
                searchNewLocationView.phoneNumberEdit.clearErrorState()
        }
    }
    // endregion
    // endregion
}
