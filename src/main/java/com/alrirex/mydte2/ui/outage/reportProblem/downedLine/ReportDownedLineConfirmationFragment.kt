/*
 * Shows the confirmation screen after a downed-line report, filling its title, message, optional
 * contact callout and two numbered info cards from the view model when the view is created. Two
 * coroutines tied to the view lifecycle listen to the view model: one turns status events into
 * navigation to outage status or a network error dialog, the other shows or hides the loading
 * indicator. Both the Done button and the toolbar's cancel item call onDoneSelected, but only the
 * button also navigates. Back presses are swallowed, and onResume pushes toolbar and bottom
 * navigation settings to the host activity on every resume.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportDownedLineConfirmationBinding
import com.alrirex.mydte2.domain.usecase.LoadingEvent
import com.alrirex.mydte2.ui.extensions.boldPlaceHolderText
import com.alrirex.mydte2.ui.extensions.getNumberedText
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportDownedLineConfirmationFragment : Hilt_ReportDownedLineConfirmationFragment() {

    private val viewModel: ReportDownedLineConfirmationViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReportDownedLineConfirmationBinding

    /**
     * The listener lambda reads viewModel only when the item is pressed, so building this config
     * during field initialisation does not touch the lazy view model early. It logs and calls
     * onDoneSelected but, unlike the Done button, does not navigate here.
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
     * Handed to the host activity in onResume along with the toolbar config.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        binding = FragmentReportDownedLineConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view exists, including when stopped, so no event is lost.
            // Each event waits until the view is STARTED, so it navigates or shows the error dialog
            // only while the screen is visible. Collection is cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.downLineConfirmationEvents.collect {
                    viewLifecycleOwner.withStarted {
                        when (it) {
                            is DownLineConfirmationEvent.GetStatusSuccessEvent -> {
                                // Reached only after makeOutageStatusCall reports success through
                                // downLineConfirmationEvents.
                                val navAction =
                                    ReportDownedLineConfirmationFragmentDirections
                                        .actionDownLineConfirmationFragmentFragmentToOutageStatusFragment()
                                findNavController().navigate(navAction)
                            }
                            is DownLineConfirmationEvent.GetStatusFailureEvent -> {
                                (activity as DisplayDialog).showNetworkError(it.error)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // True maps to START, which shows the indicator, and false to COMPLETE, which
                // hides it. Unlike the event collector above, updates are not held until STARTED,
                // so visibility changes even while the screen is stopped.
                viewModel.loadingUseCase.isLoading().map { if (it) LoadingEvent.START else LoadingEvent.COMPLETE }.collect {
                    when (it) {
                        LoadingEvent.START -> {
                            binding.loadingIndicator.root.visibility = View.VISIBLE
                        }
                        LoadingEvent.COMPLETE, LoadingEvent.TIMEOUT -> {
                            binding.loadingIndicator.root.visibility = View.GONE
                        }
                        else -> Unit
                    }
                }
            }
        }

        with(binding) {

            // Read once when the view is created and never observed, so later changes in the view
            // model do not reach these views.
            confirmationView.confirmationTitle.text = viewModel.confirmationTitle
            confirmationView.confirmationMessage.text = viewModel.confirmationDetails

            // Without contact information, the callout keeps whatever visibility the layout gives
            // it.
            if (viewModel.hasContactInformation()) {
                setNotificationDetails()
            }

            confirmationView.confirmationRepairInformation.setCardDescriptionWithList(
                getRepairInfoBullets()
            )

            confirmationView.confirmationRepairInformation.setOnClickCallback {
                viewModel.logSelectContentTap("Important Repair Information")
            }

            confirmationView.confirmationDownedLineSafety.setCardDescriptionWithList(
                getSafetyInfoBullets()
            )

            confirmationView.confirmationDownedLineSafety.setOnClickCallback {
                viewModel.logSelectContentTap("Important Be Safe")
            }

            confirmationFooter.outageStatusCheckStatusBtn.setOnClickListener {
                viewModel.logSelectContentTap("Check Outage Status")
                // The result comes back as an event and is handled by the first collector in this
                // method.
                viewModel.makeOutageStatusCall()
            }

            confirmationFooter.doneBtn.setOnClickListener {
                viewModel.logSelectContentTap("Done")
                viewModel.onDoneSelected()
                // Navigates at once through a global action, whatever onDoneSelected does.
                findNavController().navigate(R.id.action_global_outageFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs it again and reapplies both
        // configs. Each cast throws ClassCastException if the host activity lacks that interface.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
    }

    /**
     * The contact string fills the resource's placeholder and is also passed as the text to bold,
     * so only that substring inside the sentence is styled.
     */
    private fun getBoldContactText(@StringRes notificationStringRes: Int): CharSequence {
        val spannableText = SpannableStringBuilder()
        val notificationText = getString(notificationStringRes, viewModel.contactString)
        val textStyleHint = viewModel.contactString
        return spannableText.boldPlaceHolderText(notificationText, textStyleHint)
    }

    private fun getRepairInfoBullets(): CharSequence {
        // first 3 bullets are available in report_problem_confirmation_repair_info_bullets_1_thru_3_text;
        val repairInfoStrings = resources.getStringArray(
            R.array.report_problem_confirmation_repair_info_bullets_1_thru_3_text
        )
        // this fragment requires the addition of a 4th bullet;
        val fourthRepairInfoString = resources.getString(
            R.string.report_downedline_confirmation_repair_info_bullet_4
        )

        // Adding an element to an array yields a new array one longer, so three shared bullets
        // become four items.
        val appendedArray = repairInfoStrings + fourthRepairInfoString
        return getBulletCharSequence(appendedArray)
    }

    private fun getSafetyInfoBullets(): CharSequence {
        val safetyInfoStrings = resources.getStringArray(
            R.array.report_downedline_confirmation_safety_info_bullets
        )
        return getBulletCharSequence(safetyInfoStrings)
    }

    private fun getBulletCharSequence(bulletStrings: Array<String>): CharSequence {
        // Converts the dimension to pixels and passes it to getNumberedText as the radius for the
        // list markers.
        val radius = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val spannableText = SpannableStringBuilder()
        return spannableText.getNumberedText(radius, bulletStrings)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The empty handler consumes every back press, so the user must leave with Done, the
        // toolbar item or the status button.
        val callback = object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // block the back button
            }
        }
        // Passing this fragment as owner limits the callback to while the fragment is started and
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setNotificationDetails() {
        binding.confirmationView.confirmationCallOut.visibility = View.VISIBLE
        // Only TEXT_MESSAGE selects the phone wording; any other type falls through to the email
        // wording.
        if (viewModel.contactDetailType == NotificationTypeListView.NotificationType.TEXT_MESSAGE) {
            binding.confirmationView.confirmationCallOut.text =
                getBoldContactText(R.string.report_problem_confirmation_call_out_phone)
        } else {
            binding.confirmationView.confirmationCallOut.text =
                getBoldContactText(R.string.report_problem_confirmation_call_out_email)
        }
    }
}
