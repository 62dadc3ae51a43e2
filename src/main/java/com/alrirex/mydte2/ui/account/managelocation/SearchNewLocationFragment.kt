package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSearchNewLocationBinding
import com.alrirex.mydte2.domain.usecase.SaveSiteEvent
import com.alrirex.mydte2.ui.customviews.AddressSimpleSearchView
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.extensions.getShortAddressString
import com.alrirex.mydte2.ui.extensions.setWatcherToClearErrorState
import com.alrirex.mydte2.ui.frontenddatamodels.transformToParcelableSites
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.mydte2.ui.validation.setInputErrorState
import com.alrirex.networking.models.response.outagesite.OutageAddressSearchSite
import com.alrirex.networking.models.response.outagesite.transformToSite
import com.alrirex.networking.models.response.user.Site
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@AndroidEntryPoint
class SearchNewLocationFragment : Hilt_SearchNewLocationFragment() {

  private lateinit var binding: FragmentSearchNewLocationBinding
  private var isSearchByPhone: Boolean = false

  /**
   * The lambda reads viewModel only when the Cancel action fires, so building this config before
   * the fragment is attached does not touch the view model.
   */
  private val defaultToolbarConfig = DefaultToolbarConfig(true, true, true, false, null, { viewModel.logSelectContentTap("Cancel") })
  private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

  internal val viewModel: SearchNewLocationViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentSearchNewLocationBinding.inflate(layoutInflater)
    binding.fullstoryUnmask()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launch {
      // CREATED keeps collecting while the view is stopped, so events that arrive in the
      // background are still handled. Collection ends only when the view is destroyed.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.searchNewLocationEvents
          .collect { searchNewLocationEvents ->
            when (searchNewLocationEvents) {
              is SearchNewLocationEvents.SingleAddressSuccess -> handleSingleAddressSuccess()
              is SearchNewLocationEvents.MultiAddressSuccess -> handleMultiAddressSuccess(searchNewLocationEvents.searchedSiteLocations)
              is SearchNewLocationEvents.PhoneNumberFieldValidationError -> displayPhoneNumberValidationError(searchNewLocationEvents.message)
              is SearchNewLocationEvents.PhoneSearchFailure -> displayPhoneNumberSearchError()
            }
          }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        // A save result waits until the view is STARTED, so one arriving in the background
        // navigates or shows its dialog on return, never after state is saved.
        viewModel.saveSiteEvents
          .collect { event ->
            viewLifecycleOwner.withStarted {
              when (event) {
                is SaveSiteEvent.Success, is SaveSiteEvent.Failure -> {
                  // Success and Failure both return to the saved locations list; nothing here tells
                  // them apart.
                  findNavController().navigate(SearchNewLocationFragmentDirections.searchNewLocationToSavedLocationsFragment())
                }
                is SaveSiteEvent.DuplicateNameError -> {
                  handleDuplicateNameError(event.saveErrorMessage)
                }
                is SaveSiteEvent.MaxNumberSavedError -> {
                  // The dismiss callback is empty, so the user stays on this screen with the entered
                  // name.
                  AlertDialogUtil().showMaxLocationsSavedErrorDialog(requireContext()) {
                  }
                }
              }
            }
          }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.loadingUseCase.isLoading()
          .collect { isLoading ->
            if (isLoading) {
              // Loading only ever disables the button here. It is re-enabled by
              // displayContinueButton, the toggle listener or handleSingleAddressSuccess.
              disableContinueButton(true)
            }
          }
      }
    }

    binding.searchLocationView.accountToggle.rbFirstToggle.text = getString(R.string.address)
    binding.searchLocationView.accountToggle.rbSecondToggle.text = getString(R.string.phone_number)

    binding.searchLocationView.accountAddressLayout.setSimpleSearchInterface(object : AddressSimpleSearchView.SimpleSearchInterface {
      override fun isError() {
        disableContinueButton(true)
      }

      override fun addressChanged() {
        // Any address edit drops the chosen site and reverts the footer to a plain Continue
        // button.
        displayContinueButton()
      }

      override fun siteSelected(selectedSite: OutageAddressSearchSite) {
        viewModel.storeSelectedSite(selectedSite.transformToSite())
      }
    })

    val phoneNumberEditText: EditText = binding.searchLocationView.phoneNumberLayout.phoneNumberEdit
    phoneNumberEditText.formatPhoneNumber()
    phoneNumberEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Every edit clears the banner and the field error and resets the footer, which also
        // clears selectedSite and hides the save form.
        clearPhoneNumberState()
      }
    })

    binding.searchLocationView.accountToggle.root.setOnCheckedChangeListener { _, checkedId ->
      if (checkedId == R.id.rb_first_toggle) {
        viewModel.logSelectContentTap("Address")
        isSearchByPhone = false
        showPhoneOrAddressSearchForm()
      } else if (checkedId == R.id.rb_second_toggle) {
        viewModel.logSelectContentTap("Phone Number")
        isSearchByPhone = true
        showPhoneOrAddressSearchForm()
      }
      // This runs even when checkedId matches neither toggle, so the button is enabled after any
      // check change.
      disableContinueButton(false)
    }

    // This sets the starting state: a Continue button, no selected site and a hidden save form.
    displayContinueButton()
  }

  override fun onResume() {
    super.onResume()
    viewModel.logCurrentScreen("Search New Location")
    (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
    (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
  }

  /**
   * Method to show what is either the address or phone search based on the toggle selection.
   */
  private fun showPhoneOrAddressSearchForm() {
    binding.searchLocationView.apply {
      if (isSearchByPhone) {
        addressForm.visibility = View.GONE
        phoneNumberForm.visibility = View.VISIBLE
      } else {
        addressForm.visibility = View.VISIBLE
        phoneNumberForm.visibility = View.GONE
        // Leaving phone mode also hides the address found by an earlier phone search.
        togglePhoneSingleSearchUI(View.GONE)
      }
    }
    displayContinueButton()
  }

  /**
   * This function is called to handle the Continue button. It is responsible for either: Validating the address or calling
   * the view model's makeOutagePhoneSearchRequest to handle the phone number search.
   */
  private fun handleContinue() {
    // Both checks run, but after a toggle only one form is visible, so only one search path fires.
    if (binding.searchLocationView.addressForm.isVisible) {
      binding.searchLocationView.accountAddressLayout.validateAddress()
    }

    if (binding.searchLocationView.phoneNumberForm.isVisible) {
      // The formatted text is sent as typed. Validation errors come back as
      // PhoneNumberFieldValidationError.
      viewModel.makeOutagePhoneSearchRequest(binding.searchLocationView.phoneNumberLayout.phoneNumberEdit.text.toString())
    }
  }

  /**
   * Shows the save location elements and turns the Continue button into a Confirm and Save button that saves the selected site
   * with the entered location name.
   */
  internal fun handleSingleAddressSuccess() {
    if (isSearchByPhone) {
      // Only the phone form shows the found address here. The address form shows the choice in its
      // own search view.
      togglePhoneSingleSearchUI(View.VISIBLE)
    }
    toggleSaveLocationUI(View.VISIBLE)
    binding.footer.btnContinue.apply {
      text = getString(R.string.confirm_and_save)
      isEnabled = true
      // This replaces the Continue listener. displayContinueButton installs it again on the next
      // edit or toggle.
      setOnClickListener {
        viewModel.logSelectContentTap("Confirm and Save")
        viewModel.saveSelectedSite(binding.searchLocationView.saveLocationView.locationName.text.toString())
      }
    }
  }

  /**
   * This function is used to update the UI to display the Continue button. This is done when the user has entered any single requested
   * information.
   */
  private fun displayContinueButton() {
    // A new search must set selectedSite again before the save form can reappear.
    viewModel.selectedSite = null
    binding.footer.btnContinue.apply {
      text = getString(R.string.continue_label)
      setOnClickListener {
        viewModel.logSelectContentTap("Continue")
        handleContinue()
      }
    }
    toggleSaveLocationUI(View.GONE)
    disableContinueButton(false)
  }

  /**
   * Updates the visibility of the found address, its subtitle and the divider in the phone search layout.
   *
   * @param visibility A constant from View.*, defining the UI element's visibility [View.VISIBLE, View.GONE, etc].
   */
  private fun togglePhoneSingleSearchUI(visibility: Int) {
    binding.searchLocationView.phoneNumberLayout.apply {
      phoneSearchAddressSubtitle.visibility = visibility
      if (visibility == View.VISIBLE) {
        // If no site is stored, the address text is set to null and shows empty.
        address.text = viewModel.selectedSite?.getShortAddressString(requireContext())
      }
      address.visibility = visibility
      phoneNumberDivider.visibility = visibility
    }
  }

  /**
   * Updates the visibility of the save location elements after the user selects their location.
   *
   * @param visibility A constant from View.*, defining the UI element's visibility [View.VISIBLE, View.GONE, etc].
   */
  private fun toggleSaveLocationUI(visibility: Int) {
    binding.searchLocationView.saveLocationView.apply {
      // Both showing and hiding reset this form: the switch stays hidden, and the name field is
      // enabled and emptied.
      saveLocationSwitch.visibility = View.GONE
      locationNameLayout.isEnabled = true
      locationName.setText("")
      root.visibility = visibility
    }
  }

  /**
   * Renders the Search Location Results Fragment to allow the user to make an explicit selection from a list of found locations.
   *
   * @param searchedSiteLocations List of sites to render in the list.
   */
  internal fun handleMultiAddressSuccess(searchedSiteLocations: List<Site>) {
    val parcelableSites = searchedSiteLocations.transformToParcelableSites()
    // The sites are converted to parcelable form so they can be passed as a navigation argument.
    val directions = SearchNewLocationFragmentDirections.searchNewLocationToSearchNewLocationResultFragment(parcelableSites)
    findNavController().navigate(directions)
  }

  /**
   * Render the phone number search failure error states. Render the error banner and then call displayPhoneNumberValidationError
   * to also set the input field to the error state.
   */
  internal fun displayPhoneNumberSearchError() {
    binding.searchLocationView.phoneNumberLayout.searchErrorBanner.apply {
      setBannerText(getString(R.string.phone_search_error_banner_message))
      // Each match of urlPattern in the banner text becomes a link. The transform filter ignores
      // the matched text, so every link points to getServiceMapUrl().
      Linkify.addLinks(
        messageTextView,
        Pattern.compile(viewModel.getUrlPattern()),
        null,
        null
      ) { _, _ ->
        viewModel.getServiceMapUrl()
      }
      visibility = View.VISIBLE
    }
    // No message is passed, so the field shows the error state alongside the banner.
    displayPhoneNumberValidationError()
    disableContinueButton(true)
  }

  /**
   * Helper function to render the phone number validation error.
   *
   * @param errorMessage Optional string resource of the error text to display.
   */
  internal fun displayPhoneNumberValidationError(errorMessage: Int? = null) {
    binding.searchLocationView.phoneNumberLayout.phoneNumberEdit.apply {
      setInputErrorState(requireContext(), errorMessage)
    }
    disableContinueButton(true)
  }

  /**
   * This function is called when new nickname we tried to save is already taken by another location. Will show error state of the
   * edit text.
   *
   * @param errorText: Integer representing the error text.
   */
  internal fun handleDuplicateNameError(@StringRes errorText: Int) {
    binding.searchLocationView.saveLocationView.locationName.apply {
      setErrorState(requireContext(), errorText)
      // The error stays until the next edit of the name.
      setWatcherToClearErrorState()
    }
  }

  /**
   * If the error is already displayed and we alter the text in the phone number edit text field, the error banner will be dismissed.
   * Resets the Continue button as well.
   */
  private fun clearPhoneNumberState() {
    binding.searchLocationView.phoneNumberLayout.apply {
      searchErrorBanner.visibility = View.GONE
      phoneNumberEdit.clearErrorState()
    }
    displayContinueButton()
  }

  /**
   * Enables or disables the Continue button.
   *
   * @param disableContinue The flag indicating enabling/disabling the button
   */
  internal fun disableContinueButton(disableContinue: Boolean) {
    binding.footer.btnContinue.apply {
      // The flag is inverted: true disables the button.
      isEnabled = !disableContinue
    }
  }
}
