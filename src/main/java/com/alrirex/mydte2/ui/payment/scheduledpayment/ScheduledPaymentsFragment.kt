/*
 * Shows the user's scheduled payments in a list and lets them cancel or edit one. While its view
 * is at least created, the fragment collects two event flows from ScheduledPaymentsViewModel. A
 * payment list event is bound to the RecyclerView, a no-payments event pops the back stack, and
 * each network failure opens an error dialog. Each time the view resumes, the fragment asks the
 * view model for cached scheduled payments, which is what produces those events.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentScheduledPaymentsBinding
import com.alrirex.mydte2.ui.customviews.ScheduledPaymentsAdapter
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.networking.models.response.user.PaymentHistoryEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScheduledPaymentsFragment : Hilt_ScheduledPaymentsFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before then; loadScheduledPaymentsList
     * depends on it being set.
     */
    private lateinit var binding: FragmentScheduledPaymentsBinding
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    val viewModel : ScheduledPaymentsViewModel by viewModels()
    /**
     * Applied to the activity toolbar in onResume; cancelling leaves for the single payment
     * landing screen.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = true,
            shouldSetDisplayHomeAsUpEnabled = true,
            exitDestination = NavGraphDirections.actionGlobalSinglePaymentLandingFragment())
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentScheduledPaymentsBinding.inflate(inflater)
        binding.fullstoryUnmask()

        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle received payment list
        viewLifecycleOwner.lifecycleScope.run {
            launch {
                // Collection runs only while the view lifecycle is at least CREATED and stops when
                // the view is destroyed, so events never touch a binding that no longer exists.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.cancelPaymentEvents.collect { event ->
                        when(event) {
                            is CanceledPaymentEvent.ScheduledPaymentList -> {
                                loadScheduledPaymentsList(event.scheduledPayments)
                            }
                            is CanceledPaymentEvent.NoScheduledPaymentsToDisplay -> {
                                // With nothing to list, the fragment leaves the screen rather than
                                // showing an empty list.
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        }

        // Handle error
        viewLifecycleOwner.lifecycleScope.run {
            launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.networkFailureEvents.collect { event ->
                        event.error.showErrorDialog(requireContext())
                    }
                }
            }
        }

        // Request payments list
        viewLifecycleOwner.lifecycleScope.run {
            launch {
                // The block restarts on every resume, so coming back from the edit screen requests
                // the list again.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.requestCachedScheduledPayments()
                }
            }
        }

    }

    /**
     * The host activity must implement both DefaultApplicationToolbarHandler and
     * DefaultBottomNavigationHandler, or these casts throw ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (this.activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }


    /**
     * Navigation handling for editing a scheduled payment
     *
     * @param payment The payment to be edited
     */
    fun editScheduledPayment(payment: PaymentHistoryEntry){
        // The view model holds the chosen payment before the edit screen opens.
        viewModel.setEditableScheduledPayment(payment)
        findNavController().navigate(ScheduledPaymentsFragmentDirections.actionScheduledPaymentFragmentToEditPaymentAmountFragment())
    }

    /**
     * Call for scheduled payments recycler view
     *
     * @param scheduledPayments The payments to be displayed
     */
    fun loadScheduledPaymentsList(scheduledPayments : List<PaymentHistoryEntry>) {
        // A new adapter replaces the old one on every list event. Cancel taps go straight to the
        // view model, and edit taps come back to editScheduledPayment.
        binding.scheduledPayments.adapter = ScheduledPaymentsAdapter(requireContext(),
                scheduledPayments,
                viewModel::cancelScheduledPayment,
                ::editScheduledPayment)
        // A fresh layout manager is set on each load as well, alongside the new adapter.
        binding.scheduledPayments.layoutManager = LinearLayoutManager(requireContext())
    }
}
