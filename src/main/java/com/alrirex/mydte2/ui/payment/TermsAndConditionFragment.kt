/*
 * Shows the payment terms and conditions with the default toolbar and the bottom navigation
 * hidden, and lets the user call customer service. Each time it resumes, it logs the screen and
 * reapplies the toolbar and bottom navigation settings through the host activity. The toolbar's
 * cancel listener and the call button log taps. All analytics calls take the optional featureName
 * argument and are skipped when it is absent.
 */
package com.alrirex.mydte2.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentTermsAndConditionBinding
import com.alrirex.mydte2.ui.extensions.getBulletString
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionFragment : Hilt_TermsAndConditionFragment() {
    private lateinit var binding: FragmentTermsAndConditionBinding
    private val viewModel: TermsAndConditionsViewModel by viewModels()
    /**
     * The cancel listener only logs a Back tap, and it reads the arguments at press time rather
     * than when this field is created.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true, isCancelMenuItemVisible = false, shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = true,
        isTermsAndConditionScreen = true,
        onCancelMenuItemPressedListener = {
            arguments?.getString("featureName")?.let { featureName -> viewModel.logButtonTap("Back", featureName) }
        }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermsAndConditionBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * The host activity must implement DefaultApplicationToolbarHandler and
     * DefaultBottomNavigationHandler, or these casts throw. Configuring in onResume reapplies the
     * settings whenever this screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        arguments?.getString("featureName")?.let { featureName ->
            viewModel.logCurrentScreen("Payment Terms & Conditions", featureName)
        }
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content6.text = resources.getStringArray(R.array.terms_and_condition_bullets).getBulletString(context = requireContext())

        // Dialing goes ahead even when featureName is missing; only the log is skipped.
        binding.btnCall.setOnClickListener {
            val featureName = arguments?.getString("featureName")
            featureName?.let { viewModel.logButtonTap("Call Customer Service", it) }
            viewModel.dialCustomerService()
        }
    }
}
