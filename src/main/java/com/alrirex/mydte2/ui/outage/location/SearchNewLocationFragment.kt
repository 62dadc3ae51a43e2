/*
 * Lets the user pick a location for an outage or line-problem report, either by address or by
 * phone number, optionally save it under a name, and then move on in the report flow. A radio
 * toggle picks the search mode, and Continue either asks the address view to validate itself or
 * sends the phone number to the view model. The view model answers through event flows collected
 * in onViewCreated. A single result shows a status banner and rebinds Continue to save and
 * navigate, while several results navigate at once. The fragment and its view model share the
 * selected site, the phone number and the search mode, and onResume rebuilds the screen from that
 * state after the view exists.
 */
package com.alrirex.mydte2.ui.outage.location

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSearchNewLocationBinding
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.ui.customviews.AddressSimpleSearchView
import com.alrirex.mydte2.ui.extensions.OutageBanner
import com.alrirex.mydte2.ui.extensions.boldAsteriskText
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.extensions.getBannerType
import com.alrirex.mydte2.ui.extensions.getOutageBanner
import com.alrirex.mydte2.ui.extensions.getShortAddressString
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.extensions.setWatcherToClearErrorState
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.location.SearchNewLocationViewModel.NavigationState
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.mydte2.ui.validation.setInputErrorState
import com.alrirex.networking.models.response.outagesite.OutageAddressSearchSite
import com.alrirex.networking.models.response.outagesite.transformToSite
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchNewLocationFragment : Hilt_SearchNewLocationFragment() {
    /**
     * Assigned in onCreateView, so it may only be read from onCreateView onward; reading it
     * earlier throws.
     */
    private lateinit var binding: FragmentSearchNewLocationBinding

    /**
     * Chooses which search Continue runs, which helper text is shown and whether saving clears the
     * phone form. Only displayAddressSearch and displayPhoneNumberSearch change it.
     */
    private var isPhoneSearch = false

    // True while the phone field is cleared for an address save, so Continue keeps its action.
    private var isClearingPhoneField = false

    // UI configs
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onUpPressedListener = {
            viewModel.logSelectContentTap("Back")
        },
        onCancelMenuItemPressedListener = {
            viewModel.logSelectContentTap("Cancel")
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    /**
     * Holds the state that outlives view recreation: report type, selected site and phone number,
     * which restoreUserInputData reads back.
     */
    internal val viewModel: SearchNewLocationViewModel by viewModels()

    private val args: SearchNewLocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchNewLocationBinding.inflate(layoutInflater)
            .also { it.fullstoryUnmask() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both casts require the host activity to implement the toolbar and bottom-navigation
        // handler interfaces, or they throw ClassCastException.
        viewModel.logCurrentScreen(LOGGING_NAME)
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Runs on every resume, after the listeners set in onViewCreated exist, so the toggle and
        // banner are rebuilt from view model state.
        restoreUserInputData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be copied before the helper text and the line-problem warning below read it.
        viewModel.reportType = args.reportType

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so events never touch a dead binding.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.searchNewLocationEvents.collect { events ->
                    when (events) {
                        is SearchNewLocationEvents.OutageBannerComplete -> {
                            handleSingleAddress(events.outageBanner)
                        }
                        is SearchNewLocationEvents.SelectedSiteIneligible -> {
                            AlertDialogUtil().showIneligibilityDialog(requireContext(), events.eligibilityCode)
                        }
                        is SearchNewLocationEvents.MultipleAddressSuccess -> handleMultipleAddressSearchSuccess()

                        is SearchNewLocationEvents.PhoneSearchBackendFailure -> displayPhoneNumberSearchError()
                        is SearchNewLocationEvents.PhoneNumberFieldValidationError -> displayPhoneNumberValidationError(events.message)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A successful save navigates using the view model's chosen state. A Failure event
                // leaves the screen unchanged.
                viewModel.saveSiteEvents.collect { event ->
                    when (event) {
                        is SaveSiteEvent.Success -> navigateUser(viewModel.getNavigationBasedOnState())
                        is SaveSiteEvent.DuplicateNameError -> handleDuplicateNameError(event.saveErrorMessage)
                        is SaveSiteEvent.MaxNumberSavedError -> handleMaxNumberSavedError()
                        is SaveSiteEvent.Failure -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // This only ever disables Continue. It is enabled again by displayContinueButton
                // or handleSingleAddress.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    if (isLoading) disableContinueButton(true)
                }
            }
        }

        // The warning is only made visible for LINE_PROBLEM and is not hidden again here.
        if (viewModel.reportType == ReportType.LINE_PROBLEM) {
            binding.searchLocationView.falseReportWarningBanner.isVisible = true
        }

        val accountToggle = binding.searchLocationView.accountToggle
        accountToggle.rbFirstToggle.text = getString(R.string.address)
        accountToggle.rbSecondToggle.text = getString(R.string.phone_number)
        showHelperText()
        // Any mode change resets the screen: it switches forms, hides the save view and banner,
        // unchecks the switch and restores Continue with its default action.
        binding.searchLocationView.accountToggle.root.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_first_toggle -> {
                    viewModel.logSelectContentTap("Address")
                    displayAddressSearch()
                }
                R.id.rb_second_toggle -> {
                    viewModel.logSelectContentTap("Phone Number")
                    displayPhoneNumberSearch()
                }
            }
            // Must follow the mode switch, since getHelperText reads isPhoneSearch.
            showHelperText()
            clearConsolidatedView()
            displayContinueButton()
        }

        // These callbacks carry the results of validateAddress. Editing the address drops the
        // stored site, so a stale site cannot be saved, and a chosen site is converted and stored
        // in the view model.
        binding.searchLocationView.accountAddressLayout.setSimpleSearchInterface(object :
                AddressSimpleSearchView.SimpleSearchInterface {
            override fun isError() {
                disableContinueButton(true)
            }
            override fun addressChanged() {
                viewModel.clearSelectedSite()
                displayContinueButton()
            }

            override fun siteSelected(selectedSite: OutageAddressSearchSite) {
                viewModel.storeSelectedSite(selectedSite.transformToSite())
            }
        })
        val phoneNumberEditText = binding.searchLocationView.phoneNumberLayout.phoneNumberEdit
        phoneNumberEditText.formatPhoneNumber()

        phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // TextWatcher also fires for programmatic setText calls, such as those in
            // restoreUserInputData and handleSavingLocation, which is why isClearingPhoneField
            // exists.
            override fun afterTextChanged(s: Editable?) {
                clearAllPhoneNumberErrorStates()
            }
        })

        val siteSaveLayout = binding.searchLocationView.saveLocationView
        // The name field is usable only while saving is switched on. clearConsolidatedView
        // unchecks the switch, which disables the field again.
        siteSaveLayout.saveLocationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            siteSaveLayout.locationNameLayout.isEnabled = isChecked
        }

        // This is the initial action. handleSingleAddress replaces it with a save action, and
        // displayContinueButton puts handleContinue back.
        binding.footer.btnContinue.setOnClickListener {
            handleContinue()
        }
    }

    /**
     * In phone mode the field's displayed text is sent as is. In address mode no request is made
     * here; the outcome arrives through the SimpleSearchInterface callbacks.
     */
    private fun handleContinue() {
        // log analytics
        viewModel.logSelectContentTap("Continue")
        if (isPhoneSearch) {
            viewModel.makeOutagePhoneSearchRequest(binding.searchLocationView.phoneNumberLayout.phoneNumberEdit.text.toString())
        } else {
            // run validation for address search
            binding.searchLocationView.accountAddressLayout.validateAddress()
        }
    }

    /**
     * Address mode also hides the phone single-result rows, while phone mode leaves them for
     * handleSingleAddress to show.
     */
    private fun displayAddressSearch() {
        isPhoneSearch = false
        binding.searchLocationView.apply {
            addressForm.isVisible = true
            phoneNumberForm.isVisible = false
        }
        togglePhoneSingleSearchUI(View.GONE)
    }

    private fun displayPhoneNumberSearch() {
        isPhoneSearch = true
        binding.searchLocationView.apply {
            phoneNumberForm.isVisible = true
            addressForm.isVisible = false
        }
    }

    /**
     * Resets the switch and name so a later result does not reuse an earlier save choice, then
     * restores the default Continue action.
     */
    private fun clearConsolidatedView() {
        binding.searchLocationView.saveLocationView.apply {
            saveLocationSwitch.isChecked = false
            locationName.setText("")
            root.isGone = true
        }

        binding.searchLocationView.outageStatusBanner.root.isGone = true
        displayContinueButton()
    }

    /**
     * Rebinds the listener because handleSingleAddress replaces it with a save action and a
     * different label.
     */
    private fun displayContinueButton() {
        disableContinueButton(false)
        binding.footer.btnContinue.apply {
            text = getString(R.string.continue_label)
            setOnClickListener { handleContinue() }
        }
    }

    private fun restoreUserInputData() {
        binding.searchLocationView.apply {
            // Checking a toggle can fire the listener from onViewCreated, which hides the save
            // view and banner. handleSingleAddress runs after it, so they are shown again.
            if (viewModel.isPhoneNumberSearch) {
                val formattedPhoneNumber = viewModel.phoneNumber
                phoneNumberLayout.phoneNumberEdit.setText(formattedPhoneNumber)
                accountToggle.rbSecondToggle.isChecked = true
            } else {
                accountToggle.rbFirstToggle.isChecked = true
            }
            val selectedSite = viewModel.selectedSite
            if (selectedSite != null) {
                // A site without an outage status yields a null banner, which sends
                // handleSingleAddress down the Confirm and Continue path.
                val outageBanner = selectedSite.outageStatus?.let {
                    it.getOutageBanner(viewModel.reportType)
                }
                handleSingleAddress(outageBanner)
            }
        }
    }

    private fun showHelperText() {
        binding.searchLocationView.helperText.apply {
            text = getHelperText()
            isVisible = true
        }
    }

    /**
     * Two conditions pick one of four strings. For example, LINE_PROBLEM with phone search gives
     * power_line_phone_helper_text, and any other report type with address search gives
     * outage_address_helper_text.
     */
    private fun getHelperText(): String {
        return when (viewModel.reportType) {
            ReportType.LINE_PROBLEM -> {
                if (isPhoneSearch) getString(R.string.power_line_phone_helper_text)
                else getString(R.string.power_line_address_helper_text)
            }
            else -> {
                if (isPhoneSearch) getString(R.string.outage_phone_helper_text)
                else getString(R.string.outage_address_helper_text)
            }
        }
    }

    /**
     * Saving from address mode wipes the phone form first.
     */
    private fun handleSavingLocation(navigationState: NavigationState) {
        // saving from an address search clears any previous phone search data
        if (!isPhoneSearch) {
            viewModel.clearPhoneNumberForm()
            // The flag is raised around setText so that the watcher's
            // clearAllPhoneNumberErrorStates does not call displayContinueButton, which would
            // replace the Check Status or Confirm action with handleContinue mid-save.
            isClearingPhoneField = true
            binding.searchLocationView.phoneNumberLayout.phoneNumberEdit.setText("")
            isClearingPhoneField = false
        }

        with(binding.searchLocationView.saveLocationView) {
            // The result arrives later through saveSiteEvents, which either navigates or reports a
            // duplicate name or the saved-location limit.
            viewModel.saveSiteInStorage(saveLocationSwitch.isChecked, locationName.text.toString(), navigationState)
        }
    }

    /**
     * The same visibility applies to the subtitle, address and divider. The address text is
     * refreshed only when they are shown, and it becomes null if no site is selected.
     */
    private fun togglePhoneSingleSearchUI(visibility: Int) {
        binding.searchLocationView.phoneNumberLayout.apply {
            phoneSearchAddressSubtitle.visibility = visibility
            if (visibility == View.VISIBLE) {
                address.text = viewModel.selectedSite?.getShortAddressString(requireContext())
            }
            address.visibility = visibility
            phoneNumberDivider.visibility = visibility
        }
    }

    /**
     * If a banner exists, Continue becomes Check Outage Status with CHECK_STATUS; otherwise it
     * becomes Confirm and Continue with REPORT_FLOW. Both branches enable the button, overriding
     * any earlier disable.
     */
    fun handleSingleAddress(outageBanner: OutageBanner?) {

        if (isPhoneSearch) {
            togglePhoneSingleSearchUI(View.VISIBLE)
        }

        binding.searchLocationView.saveLocationView.root.isVisible = true

        if (outageBanner != null) {
            binding.searchLocationView.outageStatusBanner.apply {
                setMessageAndStyle(
                    requireContext(),
                    outageBanner.bannerStyle,
                    SpannableStringBuilder().boldAsteriskText(outageBanner.bannerMessage)
                )
                root.isVisible = true
            }

            binding.footer.btnContinue.apply {
                text = getString(R.string.report_flow_check_status)
                setOnClickListener {
                    viewModel.logSelectContentTap("Check Outage Status")
                    handleSavingLocation(NavigationState.CHECK_STATUS)
                }
                isEnabled = true
            }
            // log analytics
            viewModel.logBannerView(
                bannerType = viewModel.selectedSite?.outageStatus?.let {
                    it.getBannerType(viewModel.reportType)
                }
            )
        } else {
            binding.footer.btnContinue.apply {
                text = getString(R.string.confirm_continue)
                setOnClickListener {
                    // log analytics
                    viewModel.logSelectContentTap("Confirm and Continue")
                    handleSavingLocation(NavigationState.REPORT_FLOW)
                }
                isEnabled = true
            }
        }
    }

    fun navigateUser(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    /**
     * Several results skip the save step here and navigate straight from the view model's state.
     */
    fun handleMultipleAddressSearchSuccess() {
        navigateUser(viewModel.getNavigationBasedOnState())
    }

    /**
     * errorText is a string resource id. The watcher clears the error once the user edits the
     * name.
     */
    fun handleDuplicateNameError(errorText: Int) {
        binding.searchLocationView.saveLocationView.locationName.apply {
            setErrorState(requireContext(), errorText)
            setWatcherToClearErrorState()
        }
    }

    fun handleMaxNumberSavedError() {
        // The callback given to the dialog turns the save switch off, so the next attempt does not
        // try to save again.
        AlertDialogUtil().showMaxLocationsSavedErrorDialog(requireContext()) {
            binding.searchLocationView.saveLocationView.saveLocationSwitch.isChecked = false
        }
    }

    fun displayPhoneNumberSearchError() {
        binding.searchLocationView.phoneNumberLayout.searchErrorBanner.apply {
            // The transform filter returns serviceMapUrl for every match of urlPattern, so each
            // matched span links to that same URL whatever its text.
            Linkify.addLinks(messageTextView, Pattern.compile(viewModel.urlPattern), null, null) { _, _ ->
                viewModel.serviceMapUrl
            }
            isVisible = true
        }
        // Called with no message, so the field gets its error styling with a null message,
        // alongside the banner.
        displayPhoneNumberValidationError()
        disableContinueButton(true)
    }

    fun displayPhoneNumberValidationError(errorMessage: Int? = null) {
        binding.searchLocationView.phoneNumberLayout.phoneNumberEdit.setInputErrorState(
            requireContext(),
            errorMessage
        )
        disableContinueButton(true)
    }

    /**
     * Runs on every phone edit, dropping the view model's phone form along with the visible
     * errors.
     */
    private fun clearAllPhoneNumberErrorStates() {
        viewModel.clearPhoneNumberForm()
        binding.searchLocationView.phoneNumberLayout.apply {
            searchErrorBanner.isVisible = false
            phoneNumberEdit.clearErrorState()
        }
        // Skipped during the programmatic clear in handleSavingLocation so the save action bound
        // to Continue stays in place.
        if (!isClearingPhoneField) displayContinueButton()
    }

    /**
     * The flag is inverted: passing true disables the button.
     */
    fun disableContinueButton(disableContinue: Boolean) {
        binding.footer.btnContinue.isEnabled = !disableContinue
    }

    companion object {
        /**
         * Screen name sent to logCurrentScreen on each resume.
         */
        const val LOGGING_NAME = "Search New Location"
    }
}
