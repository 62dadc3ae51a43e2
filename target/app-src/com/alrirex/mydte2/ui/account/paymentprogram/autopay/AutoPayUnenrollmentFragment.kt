package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.databinding.FragmentAutoPayUnenrollmentBinding
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.networking.models.response.user.Account
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoPayUnenrollmentFragment : Hilt_AutoPayUnenrollmentFragment() {
    /**
     * Hides bottom navigation on this screen.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        isEnabled = false
    )
    private lateinit var binding: FragmentAutoPayUnenrollmentBinding
    private val args by navArgs<AutoPayUnenrollmentFragmentArgs>()
    private val viewModel by viewModels<AutoPayUnenrollmentViewModel>()

    private val defaultToolbarConfig = DefaultToolbarConfig(
        isEnabled = true,
        toolbarTitle = true,
        isBackButtonVisible = true,
        actionButtonNavDirection = AutoPayUnenrollmentFragmentDirections.actionGlobalPaymentProgramFragment(),
        actionButtonClickListener = {viewModel.logTap("Cancel")},
        backButtonClicked = {viewModel.logTap("Back")}
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoPayUnenrollmentBinding.inflate(inflater).apply {
            fullstoryUnmask()
        }

        return binding.root
    }

    /**
     * The toolbar and bottom bar belong to the activity, so each return to this screen reapplies
     * this screen's settings. The casts throw if the host activity lacks these handlers.
     */
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        // Logged on every resume, not only the first showing.
        viewModel.logScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting for the whole view lifetime, even while stopped, so a
            // result arriving in the background still navigates or shows its dialog. Collection
            // ends when the view is destroyed.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.autoPayUnenrollmentEvent.collect { event ->
                    when (event) {
                        is AutoPayUnEnrollmentEvent.Success -> { findNavController().navigate(event.destinationScreen) }

                        is AutoPayUnEnrollmentEvent.BackendFailure ->
                            event.error.showErrorDialog(requireContext())
                    }
                }
            }
        }

        // Read once per view creation, outside setContent, so recomposition does not fetch the
        // account again.
        val account: Account = viewModel.getAccount(args.accountNumber)

        with(binding.composeView) {
            // Ties disposal to the fragment's view lifecycle rather than window detachment, so the
            // composition survives while the view is only detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JpcAndroidTheme {
                    val accountNumber = args.accountNumber
                    // Not remembered, so it is recomputed whenever this content recomposes.
                    val processingFee = viewModel.getProcessingFee(account = account)
                    ManageAutoPayContainer(
                        accountNumber = accountNumber,
                        account = account,
                        processingFeeUi = processingFee,
                        onUnenrollClick = {
                                     viewModel.logTap("Unenroll")
                                     viewModel.makeAutoPayUnenrollmentRequest(args.accountNumber) },
                        onModifyClick = { findNavController().navigate(
                            AutoPayUnenrollmentFragmentDirections
                                .actionAutoPayUnenrollmentFragmentToAutoPayEnrollmentFragment(accountNumber = args.accountNumber, fromUnenroll = true)) }
                    )
                }
            }
        }

    }
}
