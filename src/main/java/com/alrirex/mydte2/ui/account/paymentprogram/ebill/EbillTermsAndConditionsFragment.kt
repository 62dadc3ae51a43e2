/*
 * Shows the e-bill terms and conditions screen. onCreateView inflates the binding. onViewCreated
 * copies a non-blank accountNumber argument into a field and wires two website buttons. onResume
 * logs the screen view and configures the host's toolbar and bottom navigation. Both buttons log
 * the same tap label through the view model, then open one shared URI with an ACTION_VIEW intent.
 * The host activity must implement DefaultApplicationToolbarHandler and
 * DefaultBottomNavigationHandler, because onResume casts it to both.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.databinding.FragmentEbillTermsAndConditionsBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EbillTermsAndConditionsFragment : Hilt_EbillTermsAndConditionsFragment() {
    /**
     * Assigned in onCreateView, so reading it before that point throws, since it is lateinit.
     */
    private lateinit var binding: FragmentEbillTermsAndConditionsBinding
    private val viewModel: EbillTermsAndConditionsViewModel by viewModels()

    private var accountNumber = ""

    /**
     * Built once per fragment instance; it passes the global payment program action, and its last
     * argument is a callback that logs a tap labelled Back.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        true,
        false,
        EbillEnrollmentFragmentDirections.actionGlobalPaymentProgramFragment(),
        { viewModel.logButtonTap("Back") }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    private val args: EbillTermsAndConditionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEbillTermsAndConditionsBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        // This runs on every return to the foreground, so the screen view is logged and both bars
        // are reapplied each time; either cast throws ClassCastException if the activity lacks
        // that handler interface.
        super.onResume()

        // Log Screen View
        viewModel.logScreenView()

        // Toolbar Configuration
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)

        // Bottom Navigation
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Account Number
        if (args.accountNumber.isNotBlank()) {
            // A blank argument such as "  " is ignored, and the field keeps its initial value.
            accountNumber =
                args.accountNumber
        }

        // Website links
        val uri = Uri.parse("https://www.utility.example")
        // Both listeners share one parsed Uri and the same log label, so taps on either button are
        // logged identically.
        binding.billDelivery.btnDteWebsite1.setOnClickListener {
            viewModel.logButtonTap("Provider Website Link")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        binding.billDelivery.btnDteWebsite2.setOnClickListener {
            viewModel.logButtonTap("Provider Website Link")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
