/*
 * Runs the screen where the user picks an outage type, showing the outage site address and
 * restoring the earlier choice on each resume. Continue passes the list's selection to the view
 * model, which answers through selectOutageTypeEvents with either a validation warning, shown as a
 * dialog, or a destination to navigate to. The power-line link skips that check and goes straight
 * to the downed-line screen. The hosting activity must implement both toolbar and
 * bottom-navigation handler interfaces, or the casts in onResume throw.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSelectOutageTypeBinding
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Select what kind of outage the user is experiencing
 */
@AndroidEntryPoint
class SelectOutageTypeFragment : Hilt_SelectOutageTypeFragment() {

    /**
     * Set in onCreateView; being lateinit, any use before then throws.
     */
    private lateinit var binding: FragmentSelectOutageTypeBinding

    /**
     * The listener lambdas read viewModel only when a button is pressed, so declaring this before
     * viewModel is fine.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = {
            viewModel.logSelectContentTap("Cancel")
        },
        onUpPressedListener = {
            viewModel.logSelectContentTap("Back")
        }
    )

    /**
     * Passes false as the config's single positional argument.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    private val viewModel: SelectOutageTypeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectOutageTypeBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from the back stack logs it again.
        viewModel.logCurrentScreen()

        (this.activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (this.activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Re-applies the selection stored in the view model, so the list shows it again after
        // returning to this screen.
        setupView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed and restarts for a new view, so events
            // never reach a stale binding.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.selectOutageTypeEvents.collect {
                    when (it) {
                        is SelectOutageTypeViewModel.SelectOutageTypeEvents.OutageTypeValidationWarning ->
                            handleSelectOutageTypeValidationError()

                        is SelectOutageTypeViewModel.SelectOutageTypeEvents.OutageTypeSelected ->
                            findNavController().navigate(it.destinationScreen)
                    }
                }
            }
        }

        binding.outageTypeView.outageLocation.outageLocationAddress.text =
            viewModel.getOutageSiteAddressString(requireContext())

        // Turns phone numbers already in this text into tappable links.
        Linkify.addLinks(binding.outageTypeView.ifDiffTypeText, Linkify.PHONE_NUMBERS)

        binding.outageTypeView.reportDownWireLink.setOnClickListener {
            viewModel.logSelectContentTap("Report a Power Line Problem")
            viewModel.reportPowerLineProblem()
            // Logging and notifying the view model happen before navigating away.
            findNavController().navigate(SelectOutageTypeFragmentDirections.actionSelectOutageTypeToReportDownedLineFragment())
        }

        binding.btnContinue.btnNext.setOnClickListener {
            viewModel.logSelectContentTap("Continue")
            // No value comes back from this call; the result arrives as an event through the
            // collector above.
            viewModel.outageTypeSelected(binding.outageTypeView.outageList.getSelected())
        }
    }

    /**
     * Internal and visible for testing so tests can trigger the dialog without going through the
     * event flow.
     */
    @VisibleForTesting
    internal fun handleSelectOutageTypeValidationError() {

        AlertDialogUtil().showSimpleOkayValidationDialog(
            requireContext(),
            getString(R.string.select_problem_validation_warning_title),
            getString(R.string.select_problem_validation_warning_message)
        )

    }

    private fun setupView() {
        binding.outageTypeView.outageList.setSelectedType(viewModel.getOutageTypeSelected())
    }
}
