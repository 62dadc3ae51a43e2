/*
 * Shows the outage or problem status for one site, filling each section of the screen from values
 * the view model computes, and sends footer buttons to reporting, chat or back to the outage
 * center. onViewCreated first passes the navigation argument's report type to the view model. It
 * then subscribes to the view model's events, wires the click listeners and renders once. Each
 * success event re-renders the whole screen through setupCompleteUI, and a failure goes to the
 * host activity's network error dialog. The host activity must implement the toolbar, bottom
 * navigation and dialog interfaces, because the fragment casts to them without checks.
 */
package com.alrirex.mydte2.ui.outage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentOutageStatusBinding
import com.alrirex.mydte2.ui.extensions.getNumberedText
import com.alrirex.mydte2.ui.frontenddatamodels.StatusButtonType
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.markdownToSpanned
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OutageStatusFragment : Hilt_OutageStatusFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOutageStatusBinding

    /**
     * The up-press lambda reads viewModel only when it runs, so building this config during field
     * initialization does not touch the lazily created view model.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        true,
        onUpPressedListener = { viewModel.logSelectContentTap("Back") }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    private val viewModel: OutageStatusViewModel by viewModels()
    private val args: OutageStatusFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no layout params from a parent until
        // the fragment manager attaches the returned view.
        binding = FragmentOutageStatusBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Toolbar and bottom navigation are set again on every resume, so coming back from another
     * screen restores this screen's settings. The casts throw ClassCastException if the activity
     * lacks these interfaces.
     */
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler)
            .configureDefaultToolbar(defaultToolbarConfig)

        (activity as DefaultBottomNavigationHandler)
            .configureDefaultBottomNavigation(defaultBottomNavConfig)

        viewModel.logCurrentScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before the first render and before any click can reach navigateToReportFlow,
        // which branches on it.
        viewModel.reportType = args.reportType

        // Set up Flows
        // On chosen event, collect our server response
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection continues while the view lifecycle is at least CREATED, including while
            // stopped, so a refresh that finishes in the background still updates the views. It is
            // cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outageStatusEvents.collect { event ->
                    when (event) {
                        is OutageStatusViewModel.OutageStatusEvent.GetOutageStatusForSiteSuccess -> {
                            // Rebuilds every section from the refreshed view-model state instead
                            // of patching only the views that changed.
                            setupCompleteUI()
                        }

                        is OutageStatusViewModel.OutageStatusEvent.GetOutageStatusForSiteFailure -> {
                            (activity as DisplayDialog).showNetworkError(event.error)
                        }
                    }

                }
            }
        }

        // Listeners are attached before the first render, so buttons made visible by it already
        // respond.
        setupOnClickListeners()

        // Initial setup of the complete UI
        setupCompleteUI()
    }

    private fun setupOnClickListeners() {
        binding.outageStatusFooter.apply {
            outageStatusReportOutageBtn.setOnClickListener {
                viewModel.logSelectContentTap("Report Outage")
                navigateToReportOutage()
            }
            // Leads to the same flow as the report-outage button; only the logged label differs.
            outageStatusStillProblemBtn.setOnClickListener {
                viewModel.logSelectContentTap("Still Experiencing a Problem")
                navigateToReportOutage()
            }
            outageStatusReportDiffProblemBtn.setOnClickListener {
                // The message embeds the site address. Continue routes through
                // navigateToReportFlow, so the next screen depends on the current report type.
                MaterialAlertDialogBuilder(requireContext(), R.style.dialog_font)
                    .setTitle(R.string.outage_status_report_a_diff_problem)
                    .setMessage(getString(R.string.report_diff_problem_dialog_message, viewModel.getOutageSiteAddressString(requireContext())))
                    .setPositiveButton(R.string.continue_label) { dialog, _ ->
                        navigateToReportFlow()
                        // Navigation is requested before the dialog is dismissed.
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .fullstoryUnmask()
                    .show()
            }
            outageStatusChatWithUsBtn.setOnClickListener {
                navigateToChatWithUs()
            }
        }
        binding.openReportView.outageStatusDownedLineSafety.setOnClickCallback {
            viewModel.logSelectContentTap("Important Be Safe")
        }
        // Starts a new fetch; the result comes back through outageStatusEvents, which re-renders
        // the screen.
        binding.openReportView.outageStatusCallout.outageStatusRefreshBtn.setOnClickListener {
            viewModel.logSelectContentTap("Refresh")
            viewModel.getOutageStatusForSite()
        }
        binding.outageStatusFooter.returnBtn.setOnClickListener {
            viewModel.logSelectContentTap("Return to Outage Center")
            // Runs before navigating to the global outage destination, while this fragment's view
            // model is still reachable.
            viewModel.checkStatusComplete()
            findNavController().navigate(
                OutageFragmentDirections.actionGlobalOutageFragment()
            )
        }
    }

    /**
     * Setup complete UI states
     */
    fun setupCompleteUI() {
        binding.openReportView.apply {
            // The same address string is also used in the report-different-problem dialog message.
            locationAddress.outageLocationAddress.text = viewModel.getOutageSiteAddressString(requireContext())
            setupStatusIcon()
            // Outage status message (text at the top)
            outageStatusSubtitle.apply {
                setText(viewModel.getOutageStatusTitle(requireContext()))
                // getOutageStyle yields a color resource id, resolved here against the view's
                // context.
                setTextColor(context.getColor(viewModel.getOutageStyle()))
            }
            setupEmpathySection()
            setupStatusDetails()
            setupOutageEstimateSection()
            setupCauseSection()
            setupEngineeringSection()
            setupStatusBanner()
            setupDownLineCard()
        }

        setupCallToActionButton()
        setUpActionButtonSubtitle()
    }

    private fun setupStatusIcon() {
        binding.openReportView.outageStatusIcon.apply {
            // Each icon's visibility comes from a separate view-model call, so this code does not
            // itself ensure only one icon shows.
            noPowerIcon.visibility = viewModel.noPowerIconVisibility()
            powerOnIcon.visibility = viewModel.powerOnIconVisibility()
            powerSuccessIcon.visibility = viewModel.powerSuccessIconVisibility()
            typeWarningIcon.visibility = viewModel.typeWarningIconVisibility()
        }
    }

    private fun setupEmpathySection() {
        binding.openReportView.outageEmpathy.apply {
            // empathyVisibility returns a Boolean mapped to VISIBLE or GONE, whereas the estimate,
            // cause and banner methods return visibility constants directly.
            root.visibility = if (viewModel.empathyVisibility()) View.VISIBLE else View.GONE
            outageServiceRecoveryDetails.text = viewModel.getEmpathyDetails()
        }
    }

    private fun setupStatusDetails() {
        val statusDetails = viewModel.getOutageStatusDetails()

        binding.openReportView.outageStatusDetails.apply {
            isVisible = viewModel.statusDetailsVisibility()
            // When links are enabled, the markdown is converted to spans and LinkMovementMethod
            // makes the links clickable; otherwise the raw text is shown.
            if (viewModel.doLinkifyStatusDetails()) {
                this.text = statusDetails.markdownToSpanned()
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                this.text = statusDetails
            }
        }
    }

    private fun setupOutageEstimateSection() {
        binding.openReportView.outageStatusEstimate.apply {
            root.visibility = viewModel.estimateVisibility()
            outageStatusEstDate.visibility = viewModel.estimateMessageVisibility()
            outageStatusEstDate.text = viewModel.getOutageEstimateMessage()
            outageStatusEstDetails.visibility = viewModel.estimateDetailsVisibility()
            outageStatusEstDetails.text = viewModel.getOutageEstimateDetails()
        }
    }

    private fun setupCauseSection() {
        binding.openReportView.outageStatusCause.apply {
            root.visibility = viewModel.causeVisibility()
            outageStatusCauseDetails.text = viewModel.getOutageStatusCauseMessage()
        }
    }

    private fun setupEngineeringSection() {
        binding.openReportView.outageEngineering.apply {
            root.visibility = if (viewModel.isEngineeringVisible()) View.VISIBLE else View.GONE
            // Details are always parsed as markdown with clickable links, even when the section is
            // hidden.
            outageServiceRecoveryDetails.text = viewModel.getEngineeringDetails().markdownToSpanned()
            outageServiceRecoveryDetails.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupStatusBanner() {
        binding.openReportView.outageStatusCallout.apply {
            root.visibility = viewModel.statusBannerVisibility()
            // The format string receives the response date first and the timestamp second.
            outageStatusDateMessage.text = getString(R.string.outage_status_current_date_message, viewModel.getResponseDate(), viewModel.getResponseTimeStamp())
        }
    }

    private fun setupDownLineCard() {
        binding.openReportView.outageStatusDownedLineSafety.apply {
            visibility = viewModel.downPowerLineVisibility()
            // The numbered bullet text is rebuilt from resources on every render.
            setCardDescriptionWithList(getRepairInfoBullets())
        }
    }

    /**
     * Setup our button for the ActionButtonGroup & Disclaimer
     * Chat with us can appear with anyone if set up// the others are programmed so only one appears
     */
    private fun setupCallToActionButton() {
        // Only one of the report buttons is ever shown; the chat button is handled separately and
        // can appear alongside any of them.
        val buttonType = viewModel.callToActionButton()
        val actionGroup = binding.outageStatusFooter

        // Set up which call to action section is visible or hidden
        actionGroup.outageStatusButtonGroup.isGone = buttonType == StatusButtonType.NONE

        actionGroup.outageStatusChatWithUsBtn.apply {
            val chatWithUsVisibility = viewModel.chatWithUsVisibility()
            // When chat is offered, the still-problem button switches to the outline style, with
            // the tint cleared so the background drawable shows unaltered.
            if(chatWithUsVisibility){
                actionGroup.outageStatusStillProblemBtn.apply {
                    // Change style to white outline, white fill and program to match
                    setBackgroundResource(R.drawable.white_bg_blue_outline_button)
                    setTextColor(context.getColorStateList(R.color.white_bg_button_blue_text_color))
                    setBackgroundTintList(null)
                }
            }
            isVisible = chatWithUsVisibility
        }

        // For STILL_PROBLEM, mapNotNull yields the three report buttons (NONE maps to null) and
        // only the still-problem one stays visible. For NONE, activeButton is null, so all three
        // are hidden and the group above is gone as well.
        val activeButton = getButton(buttonType)
        StatusButtonType.entries
            .mapNotNull { getButton(it) }
            .forEach { button ->
                button.isVisible = button == activeButton
            }
    }

    /**
     * NONE has no button. The chat button is not listed, so the visibility loop above never
     * touches it.
     */
    private fun getButton(type: StatusButtonType): AppCompatButton? {
        val footer = binding.outageStatusFooter
        return when (type) {
            StatusButtonType.REPORT_OUTAGE -> footer.outageStatusReportOutageBtn
            StatusButtonType.STILL_PROBLEM -> footer.outageStatusStillProblemBtn
            StatusButtonType.REPORT_DIFFERENT_PROBLEM -> footer.outageStatusReportDiffProblemBtn
            StatusButtonType.NONE -> null
        }
    }

    private fun setUpActionButtonSubtitle() {
        binding.outageStatusFooter.actionButtonSubtitle.visibility = viewModel.actionButtonSubtitleVisibility()
    }

    private fun navigateToReportFlow() {
        // LINE_PROBLEM opens the power-line flow; every other report type goes to the outage
        // report flow.
        if (viewModel.reportType == ReportType.LINE_PROBLEM) {
            navigateToReportPowerLine()
        } else {
            navigateToReportOutage()
        }
    }

    private fun navigateToReportOutage() {
        // Runs before navigation. The power-line path below does not make this call.
        viewModel.reportNewProblem()

        // Navigate to outage report section
        findNavController().navigate(
            OutageStatusFragmentDirections.actionOutageStatusFragmentToSelectOutageTypeFragment()
        )
    }

    private fun navigateToReportPowerLine() {
        findNavController().navigate(
            OutageStatusFragmentDirections.actionOutageStatusFragmentToPowerLineIdentifyProblemFragment()
        )
    }

    private fun navigateToChatWithUs() {
        // Handled by whatever app resolves ACTION_VIEW for this URI, typically a browser, outside
        // this app.
        val uri = Uri.parse("https://utility.example/outagechat")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun getRepairInfoBullets(): CharSequence {
        val stringArray = resources.getStringArray(R.array.report_power_line_problems_warning_bullets)
        // The dimension resource is converted to whole pixels for the current screen density and
        // used as the bullet margin.
        val bulletMargin = resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        // Each string in the array becomes one numbered item in the returned text.
        return SpannableStringBuilder().getNumberedText(bulletMargin, stringArray)
    }
}
