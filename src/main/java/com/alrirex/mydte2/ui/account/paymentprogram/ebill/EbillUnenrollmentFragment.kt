/*
 * Shows an eBill unenrollment screen for the account number passed as a navigation argument,
 * filling in that number, the account's street address and an email message, and sends the
 * unenroll request when the button is tapped. The view model supplies two streams: a loading flag
 * that disables the button and result events that either navigate away or show an error dialog.
 * onResume reconfigures the host activity's toolbar and bottom navigation each time the screen
 * returns, casting the activity to both handler interfaces.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentEbillUnenrollmentBinding
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EbillUnenrollmentFragment : Hilt_EbillUnenrollmentFragment() {
    lateinit var binding: FragmentEbillUnenrollmentBinding

    /**
     * The lambdas read viewModel only when they run, so building this before the viewModel
     * delegate is declared does not touch it early.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            true,
            true,
            true,
            false,
            EbillUnenrollmentFragmentDirections.actionGlobalPaymentProgramFragment(),
            { viewModel.logButtonTap("Cancel") },
            onUpPressedListener = { viewModel.logButtonTap("Back") },
        )

    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(
            false,
        )

    internal val viewModel: EbillUnenrollmentViewModel by viewModels()
    private val args: EbillUnenrollmentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so any use before this line throws; the layout is inflated without
        // the container.
        binding = FragmentEbillUnenrollmentBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.logCurrentScreen()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view is stopped and cancels when the view is
            // destroyed, so loading events are handled even off screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect {
                    // The button stays disabled while loading is true, so a request cannot be
                    // started again from this screen until loading reports false.
                    binding.footer.btnUnenroll.isEnabled = !it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A result waits until the view is STARTED, so it navigates or shows its dialog
                // once the screen is visible again, never after state is saved.
                viewModel.ebillUnenrollmentEvent.collect { event ->
                    viewLifecycleOwner.withStarted {
                        // Only the two event types are handled; a Success moves to the destination
                        // it carries, and a BackendFailure shows its error as a dialog.
                        when (event) {
                            is EbillUnEnrollmentEvent.Success -> {
                                findNavController().navigate(event.destinationScreen)
                            }
                            is EbillUnEnrollmentEvent.BackendFailure -> {
                                event.error.showErrorDialog(requireContext())
                            }
                        }
                    }
                }
            }
        }

        // getAccount can return null, in which case the address line is left empty rather than
        // failing.
        val account = viewModel.getAccount(args.accountNumber)
        binding.ebillUnenrollViews.apply {
            accountNumber.text = args.accountNumber
            serviceAddress.text = account?.getStreetAddress() ?: ""
            // The email from the view model is placed into the message string resource as its
            // format argument.
            emailView.emailMessage.text =
                getString(
                    R.string.ebill_unenroll_email_message,
                    viewModel.email,
                )
        }
        // Each tap logs the tap before sending the request for the account number from the
        // navigation arguments.
        binding.footer.btnUnenroll.setOnClickListener {
            viewModel.logButtonTap("Unenroll")
            viewModel.makeEbillUnenrollmentRequest(accountNumber = args.accountNumber)
        }
    }
}
