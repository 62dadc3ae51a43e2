/*
 * Shows the confirmation screen after an outage report, filling its views from the view model once
 * the view exists and sending the user's taps back to it. onViewCreated copies the address, title,
 * empathy, estimate and contact values into the binding, then starts two collectors tied to the
 * view lifecycle. One turns report confirmation events into navigation to the outage status screen
 * or a network error dialog; the other disables the status check button while loading. The
 * toolbar's cancel item and the Done button both log the tap and call onDoneSelected, but only the
 * Done button also navigates. Back presses are swallowed by a callback added in onAttach, so these
 * buttons are the only way out.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportOutageConfirmationBinding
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

@AndroidEntryPoint
class ReportOutageConfirmationFragment : Hilt_ReportOutageConfirmationFragment(){

    /**
     * Created lazily on first access by viewModels() and scoped to this fragment, so it outlives
     * view recreation.
     */
    private val viewModel : ReportOutageConfirmationViewModel by viewModels()

    /**
     * The cancel lambda reads viewModel only when it is invoked, so building this config at
     * construction time does not touch the view model early.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        false,
        isConfirmationScreen = true,
        onCancelMenuItemPressedListener = {
            viewModel.logSelectContentTap("Done")
            viewModel.onDoneSelected()
        }
    )

    /**
     * Handed to the host activity on every resume, so the bottom navigation is set up again
     * whenever this screen returns to the foreground.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportOutageConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root comes back unattached and the fragment
        // manager adds it.
        binding = FragmentReportOutageConfirmationBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs the screen again.
        viewModel.logCurrentScreen()
        // Register listener for outage status checks
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs from now until the view is destroyed, including while the fragment
            // is stopped, so no event is lost. Each event waits until the view is started, so it
            // navigates or shows the error dialog only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.reportConfirmationEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is ReportConfirmationEvent.GetStatusSuccessEvent ->
                                findNavController().navigate(ReportOutageConfirmationFragmentDirections.actionOutageConfirmationFragmentFragmentToOutageStatusFragment())

                            is ReportConfirmationEvent.GetStatusFailureEvent ->
                                (activity as DisplayDialog).showNetworkError(event.error)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // While loading is true the button is disabled, which blocks a second status call;
                // when it turns false the button is enabled again.
                viewModel.loadingUseCase.isLoading()
                    .collect {isLoading ->
                        binding.confirmationFooter.outageStatusCheckStatusBtn.isEnabled = isLoading.not()
                    }
            }
        }

        // These texts are set once here and never observed, so later view model changes do not
        // reach them.
        binding.confirmationView.outageLocation.outageLocationAddress.text = viewModel.getAddress(requireContext())

        binding.confirmationView.confirmationTitle.text = viewModel.getConfirmationTitle()

        // isVisible maps false to GONE, so the empathy block takes no space when hidden.
        binding.confirmationView.outageEmpathy.root.isVisible = viewModel.shouldShowEmpathy()
        binding.confirmationView.outageEmpathy.outageServiceRecoveryDetails.text = viewModel.getEmpathyDetails()

        binding.confirmationView.confirmationMessage.text = viewModel.getConfirmationDetails()

        // Determine if the estimate is shown and set values for all related views.
        binding.confirmationView.outageStatusEstimate.root.visibility = viewModel.shouldShowEstimate()
        // The same visibility value goes to the container and its date row, so both hide together.
        binding.confirmationView.outageStatusEstimate.outageStatusEstDate.visibility = viewModel.shouldShowEstimate()
        binding.confirmationView.outageStatusEstimate.outageStatusEstDate.text = viewModel.getEstimateDate()
        // Decided separately from the container, so the date can show without the details text.
        binding.confirmationView.outageStatusEstimate.outageStatusEstDetails.visibility = viewModel.shouldShowEstimateDetails()
        binding.confirmationView.outageStatusEstimate.outageStatusEstDetails.text = viewModel.getEstimateDetails()

        // Show the callout when contact information was provided.
        if(viewModel.hasContactInformation()) {
            // Without contact information the callout keeps the visibility it has in the layout.
            setNotificationDetails()
        }

        // The numbered list built by getRepairInfoBullets fills the card description.
        binding.confirmationView.confirmationRepairInformation.setCardDescriptionWithList(getRepairInfoBullets())
        binding.confirmationView.confirmationRepairInformation.setOnClickCallback{
            viewModel.logSelectContentTap("Important Repair Information")
        }

        // Handle user clicking on the "Check Outage" button.
        binding.confirmationFooter.outageStatusCheckStatusBtn.setOnClickListener{
            viewModel.logSelectContentTap("Check Outage Status")
            // The result comes back later as an event, handled by the first collector above.
            viewModel.makeOutageStatusCall()
        }

        // Handle the user clicking on the "Done" button.
        binding.confirmationFooter.doneBtn.setOnClickListener {
            viewModel.logSelectContentTap("Done")
            viewModel.onDoneSelected()
            // Navigation happens right after onDoneSelected, without waiting on anything that call
            // starts.
            findNavController().navigate(R.id.action_global_outageFragment)
        }
    }

    override fun onResume() {
        // Run on every resume, so coming back from another screen restores this screen's toolbar;
        // the casts throw if the host does not implement these interfaces.
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, and registered with this fragment as owner, so the dispatcher
        // uses it only while the fragment is started and drops it on destroy.
        val callback = object: OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // Back presses are intentionally ignored on this screen
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Used to create boldedPlaceHolder text for the contact details in the call out view
     */
    private fun getBoldContactText(@StringRes notificationStringRes: Int) : CharSequence {
        val notificationString = SpannableStringBuilder()
        // The contact string is both put into the string resource and passed to
        // boldPlaceHolderText as its second argument.
        return notificationString.boldPlaceHolderText(getString(notificationStringRes, viewModel.getContactString()) ,viewModel.getContactString())
    }

    /**
     * Uses an array and two text resources which contain the numbered list's [CharSequence] and
     * creates a spannableStringBuilder of the list.
     *
     * @return A [CharSequence] containing the numbered list item plus the "subText" list item.
     */
    private fun getRepairInfoBullets() : CharSequence {
        val bulletArray = resources.getStringArray(R.array.report_problem_confirmation_repair_info_bullets_1_thru_3_text)
        val subTextBullet = resources.getString(R.string.report_outage_confirmation_repair_info_bullet_4)
        // Adding the single string to the array gives a new array with that string last, so a
        // three-item array becomes four items.
        val repairInfoBullets = bulletArray + subTextBullet
        // The dimension resource is turned into whole pixels for the current screen density before
        // being used as the list margin.
        val marginPixels = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val spannableString = SpannableStringBuilder()
        return spannableString.getNumberedText(marginPixels, repairInfoBullets)
    }

    /**
     * Shows the call out with the user's contact details, worded for text message or email.
     */
    private fun setNotificationDetails()
    {
        binding.confirmationView.confirmationCallOut.isVisible = true

        // Any contact type other than TEXT_MESSAGE gets the email wording.
        if (viewModel.getContactDetailType() == NotificationTypeListView.NotificationType.TEXT_MESSAGE) {
            binding.confirmationView.confirmationCallOut.text = getBoldContactText(R.string.report_problem_confirmation_call_out_phone)
        }
        else
        {
            binding.confirmationView.confirmationCallOut.text = getBoldContactText(R.string.report_problem_confirmation_call_out_email)
        }
    }

}
