/*
 * Runs the eBill enrollment screen for one account, whose number comes from the navigation
 * arguments. Tapping Enroll sends that number to the view model, which answers with one-off
 * events: the fragment either navigates to a destination the view model chose or shows an error
 * dialog. While the view model reports loading, the Enroll button is disabled, so repeat taps
 * during a request are blocked. Every resume reapplies toolbar and bottom-navigation settings on
 * the host activity, and cancel and back taps are logged.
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
import com.alrirex.mydte2.databinding.FragmentEbillEnrollmentBinding
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EbillEnrollmentFragment : Hilt_EbillEnrollmentFragment() {

    /**
     * The lambdas read viewModel only when they are invoked, after construction, so declaring this
     * config before the viewModel delegate is fine.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        EbillEnrollmentFragmentDirections.actionGlobalPaymentProgramFragment(),
        {
            viewModel.logButtonTap("Cancel")
        },
        onUpPressedListener = {
            viewModel.logButtonTap("Back")
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    lateinit var binding: FragmentEbillEnrollmentBinding
    private val viewModel: EbillEnrollmentViewModel by viewModels()
    private val args: EbillEnrollmentFragmentArgs by navArgs()
    /**
     * Stays empty when the argument is blank. In that case no listener or collector is set up, so
     * this value is never sent.
     */
    private var accountNumber: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEbillEnrollmentBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * The host activity must implement both handler interfaces, or these casts throw a
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the terms screen logs the screen again.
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
        // Nothing is wired up without an account number
        if (args.accountNumber.isNotBlank()) {
            accountNumber = args.accountNumber
            viewLifecycleOwner.lifecycleScope.launch {
                // Each result waits until the view is STARTED, so a result that arrives while the
                // screen is stopped is handled once it is visible again and navigation is not
                // dropped. Collection ends when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.eBillEnrollmentEvent.collect { event ->
                        viewLifecycleOwner.withStarted {
                            when (event) {
                                is EbillEnrollmentViewModel.EbillEnrollmentEvent.Success -> {
                                    // The fragment does not pick the destination. It comes from
                                    // the event the view model built.
                                    findNavController().navigate(event.destinationScreen)
                                }
                                is EbillEnrollmentViewModel.EbillEnrollmentEvent.BackendFailure -> {
                                    // requireContext is safe to call here because withStarted runs
                                    // this only while the view is at least STARTED.
                                    event.error.showErrorDialog(requireContext())
                                }
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // The button always follows the latest loading value. For example, true
                    // disables it and a later false enables it again.
                    viewModel.loadingUseCase.isLoading().collect { isLoading ->
                        binding.footer.btnEnroll.isEnabled = !isLoading
                    }
                }
            }

            binding.footer.btnEnroll.setOnClickListener {
                viewModel.logButtonTap("Enroll")
                // The result does not come back here. It arrives as an event through the collector
                // above.
                viewModel.makeEbillEnrollmentRequest(accountNumber)
            }
            binding.termsAndConditionsContent.termsAndConditionsButton.setOnClickListener {
                viewModel.logButtonTap("eBill Terms & Conditions")
                // The terms screen gets the same stored account number as its navigation argument.
                findNavController().navigate(
                    EbillEnrollmentFragmentDirections.actionEbillEnrollmentFragmentToEbillTermsAndConditionsFragment(
                        accountNumber
                    )
                )
            }
        }
    }
}
