/*
 * Shows the confirmation screen after a downed line has been reported. In onViewCreated it fills
 * address, title, estimate, empathy and contact call-out from synchronous view-model getters, then
 * starts two view-scoped coroutines: one turns report-confirmation events into navigation or a
 * network-error dialog, the other enables the check-status button only while nothing is loading.
 * Back presses are swallowed from onAttach onward, so the footer Done button and the toolbar
 * cancel item are the exits here. The hosting activity must implement DisplayDialog,
 * DefaultApplicationToolbarHandler and DefaultBottomNavigationHandler, because the casts throw
 * ClassCastException otherwise.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportDownedLineConfirmationBinding
import com.alrirex.mydte2.ui.extensions.boldPlaceHolderText
import com.alrirex.mydte2.ui.extensions.getNumberedText
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import com.alrirex.mydte2.ui.outage.reportProblem.shared.ReportConfirmationEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment to show downed Line confirmation details after reporting a line issue
 */
@AndroidEntryPoint
class ReportDownedLineConfirmationFragment : Hilt_ReportDownedLineConfirmationFragment() {

  /**
   * Reassigned on every onCreateView; being lateinit, reading it before the first inflate throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentReportDownedLineConfirmationBinding
  /**
   * Scoped to this fragment, so the same instance and its event flow survive configuration
   * changes.
   */
  private val viewModel: ReportDownedLineConfirmationViewModel by viewModels()
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflated with no parent, so the root is returned unattached and the fragment manager adds it
    // to the container.
    binding = FragmentReportDownedLineConfirmationBinding.inflate(layoutInflater)
    binding.fullstoryUnmask()
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Logged on each view creation, including recreation after returning from the back stack.
    viewModel.logCurrentScreen()
    viewLifecycleOwner.lifecycleScope.launch {
      // CREATED keeps collecting while the view is stopped, so no event is lost. Each event waits
      // until the view is STARTED, so it navigates or shows the error dialog only while the screen
      // is visible. The coroutine is cancelled when the view is destroyed.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.reportConfirmationEvents.collect { event ->
          viewLifecycleOwner.withStarted {
            when (event) {
              is ReportConfirmationEvent.GetStatusSuccessEvent -> {
                findNavController().navigate(
                    ReportDownedLineConfirmationFragmentDirections.actionDownLineConfirmationFragmentFragmentToOutageStatusFragment()
                )
              }
              is ReportConfirmationEvent.GetStatusFailureEvent -> {
                (activity as DisplayDialog).showNetworkError(event.error)
              }
            }
          }
        }
      }
    }

    // Runs independently of the event collector, so button state keeps tracking loading even while
    // an event waits for STARTED.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        // While isLoading is true the button is disabled, so further taps cannot call
        // makeOutageStatusCall again until loading ends.
        viewModel.loadingUseCase.isLoading().collect { isLoading ->
          binding.confirmationFooter.outageStatusCheckStatusBtn.isEnabled = !isLoading
        }
      }
    }

    binding.confirmationView.outageLocation.outageLocationAddress.text =
        viewModel.getAddress(requireContext())
    binding.confirmationView.confirmationTitle.text = viewModel.getConfirmationTitle()
    binding.confirmationView.outageEmpathy.root.isVisible = viewModel.shouldShowEmpathy()
    binding.confirmationView.outageEmpathy.outageServiceRecoveryDetails.text =
        viewModel.getEmpathyDetails()
    binding.confirmationView.confirmationMessage.text = viewModel.getConfirmationDetails()
    // shouldShowEstimate returns a View visibility constant, and the same value drives both the
    // estimate card and its date.
    binding.confirmationView.outageStatusEstimate.root.visibility =
        viewModel.shouldShowEstimate()
    binding.confirmationView.outageStatusEstimate.outageStatusEstDate.visibility =
        viewModel.shouldShowEstimate()
    binding.confirmationView.outageStatusEstimate.outageStatusEstDate.text =
        viewModel.getEstimateDate()
    binding.confirmationView.outageStatusEstimate.outageStatusEstDetails.visibility =
        viewModel.shouldShowEstimateDetails()
    binding.confirmationView.outageStatusEstimate.outageStatusEstDetails.text =
        viewModel.getEstimateDetails()
    // Without contact information the call-out keeps whatever visibility the layout gives it.
    if (viewModel.hasContactInformation()) {
      setNotificationDetails()
    }

    // Each card receives an indented, numbered list built by getBulletCharSequence.
    binding.confirmationView.confirmationRepairInformation.setCardDescriptionWithList(
        getRepairInfoBullets()
    )
    binding.confirmationView.confirmationRepairInformation.apply {
      setOnClickCallback {
        viewModel.logSelectContentTap("Important Repair Information")
      }
    }
    binding.confirmationView.confirmationDownedLineSafety.setCardDescriptionWithList(
        getSafetyInfoBullets()
    )
    binding.confirmationView.confirmationDownedLineSafety.setOnClickCallback {
      viewModel.logSelectContentTap("Important Be Safe")
    }
    // The result arrives later as a GetStatusSuccessEvent or GetStatusFailureEvent through the
    // collector above.
    binding.confirmationFooter.outageStatusCheckStatusBtn.setOnClickListener {
      viewModel.logSelectContentTap("Check Outage Status")
      viewModel.makeOutageStatusCall()
    }
    binding.confirmationFooter.doneBtn.setOnClickListener {
      viewModel.logSelectContentTap("Done")
      viewModel.onDoneSelected()
      // Navigation follows onDoneSelected directly, unlike the toolbar cancel path, which only
      // logs and calls onDoneSelected.
      findNavController().navigate(
          R.id.action_global_outageFragment
      )
    }
  }

  /**
   * Reapplied on every resume so this screen's toolbar and hidden bottom navigation are restored
   * after other screens change them.
   */
  override fun onResume() {
    super.onResume()
    (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
    (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
  }

  /**
   * The resource is formatted with the contact string, then that same substring is bolded; for an
   * email contact, the address inside the sentence appears bold.
   */
  private fun getBoldContactText(notificationStringRes: Int): CharSequence {
    val notificationMessage = SpannableStringBuilder()
    val notificationString = getString(notificationStringRes, viewModel.getContactString())
    return notificationMessage.boldPlaceHolderText(notificationString, viewModel.getContactString())
  }

  private fun getRepairInfoBullets(): CharSequence {
    // Array plus String yields a new array: the resource entries followed by one extra downed-line
    // repair item.
    val repairBullets =
      resources.getStringArray(R.array.report_problem_confirmation_repair_info_bullets_1_thru_3_text) +
    resources.getString(R.string.report_downedline_confirmation_repair_info_bullet_4)
    return getBulletCharSequence(repairBullets)
  }

  private fun getSafetyInfoBullets(): CharSequence {
    val bullets = resources.getStringArray(R.array.report_power_line_problems_warning_bullets)
    return getBulletCharSequence(bullets)
  }

  /**
   * The indent is 16dp converted to pixels, so on a screen with density 2 each item is indented 32
   * px.
   */
  private fun getBulletCharSequence(bulletStrings: Array<String>): CharSequence {
    val bullets = SpannableStringBuilder()
    val indent = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
    return bullets.getNumberedText(indent, bulletStrings)
  }

  /**
   * The callback is registered with this fragment as lifecycle owner, so it is active only while
   * the fragment is at least STARTED and is removed when the fragment is destroyed.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Back navigation is disabled on this screen
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
      // An enabled callback with an empty body consumes the press, so neither the fragment nor the
      // activity pops.
      override fun handleOnBackPressed() {
      }
    }
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
  }

  /**
   * Makes the call-out visible and picks its wording from the contact type.
   */
  private fun setNotificationDetails() {
    binding.confirmationView.confirmationCallOut.isVisible = true

    // Only TEXT_MESSAGE uses the phone wording; every other notification type falls through to the
    // email wording.
    if (viewModel.getContactDetailType() == NotificationTypeListView.NotificationType.TEXT_MESSAGE) {
      binding.confirmationView.confirmationCallOut.text = getBoldContactText(R.string.report_problem_confirmation_call_out_phone)
    } else {
      binding.confirmationView.confirmationCallOut.text = getBoldContactText(R.string.report_problem_confirmation_call_out_email)
    }
  }
  /**
   * Built once per fragment instance and reused each time onResume configures the toolbar.
   */
  private val defaultToolbarConfig = DefaultToolbarConfig(
      true,
      false,
      false,
      isConfirmationScreen = true,
      onCancelMenuItemPressedListener = { viewModel.logSelectContentTap("Done")
                         viewModel.onDoneSelected()
                       }
  )

  private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
}
