/*
 * Shows the additional-information step of an outage report. The fragment inflates the layout and
 * fills the address field from the view model. On Continue it hands the typed text to the view
 * model, then moves to the contact-information step. Each resume logs the screen again and
 * reapplies the toolbar and bottom-navigation settings on the host activity.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.databinding.FragmentOutageAdditionalInformationBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutageAdditionalInformationFragment : Hilt_OutageAdditionalInformationFragment() {

    /**
     * Assigned in onCreateView; any access before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentOutageAdditionalInformationBinding

    /**
     * The cancel and up callbacks only log a tap. They read viewModel when they run, not when this
     * config is built, so it does not matter that viewModel is declared below.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        isConfirmationScreen = false,
        onCancelMenuItemPressedListener = {
            viewModel.logSelectContentTap("Cancel")
        },
        onUpPressedListener = {
            viewModel.logSelectContentTap("Back")
        }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    private val viewModel by viewModels<OutageAdditionalInformationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutageAdditionalInformationBinding.inflate(inflater)
        binding.fullstoryUnmask()


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen. The casts throw
        // ClassCastException if the host activity does not implement both handler interfaces.
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap is logged and the text is saved before navigating, so the entered text is stored
        // before the next screen opens.
        binding.btnContinue.btnNext.setOnClickListener {
            viewModel.logSelectContentTap("Continue")
            viewModel.saveAdditionalInformation(binding.additionalInformation.additionalInformationText.text.toString())
            findNavController().navigate(OutageAdditionalInformationFragmentDirections.actionOutageAdditionalInformationFragmentToOutageContactInformationFragment())
        }

        // Refilled each time the view is created, using the view model's address string.
        val address = binding.additionalInformation.additionalInformationAddress.outageLocationAddress
        address.setText(viewModel.getAddressString(requireContext()))
    }

}
