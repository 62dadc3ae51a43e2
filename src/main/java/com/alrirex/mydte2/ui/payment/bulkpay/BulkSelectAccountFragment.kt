/*
 * Lets the user choose which eligible service accounts go into a multi-account payment. On each
 * resume, `setUpAdapter` builds the list from the view model's eligible accounts and re-checks any
 * accounts already selected. The pay-all switch checks or unchecks every row. Continue passes the
 * checked accounts to the view model, which replies through `selectAccountValidationEvents`:
 * `Success` navigates to the event's destination, and an error shows an okay dialog. The host
 * activity must implement both the toolbar and the bottom-navigation handler interfaces.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentBulkSelectAccountBinding
import com.alrirex.mydte2.ui.customviews.ServiceAccountAdapter
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.payment.bulkpay.BulkSelectAccountViewModel.SelectAccountValidationEvent.SelectAccountValidationError
import com.alrirex.mydte2.ui.payment.bulkpay.BulkSelectAccountViewModel.SelectAccountValidationEvent.Success
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BulkSelectAccountFragment : Hilt_BulkSelectAccountFragment() {

    private lateinit var binding: FragmentBulkSelectAccountBinding

    private val viewModel: BulkSelectAccountViewModel by viewModels()

    private var accountAdapter: ServiceAccountAdapter? = null

    /**
     * The exit destination is the multi-account payment landing screen. Cancel logs the tap and
     * clears stored payment data, while Up only logs the tap.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        isConfirmationScreen = false,
        exitDestination = NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Cancel")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logTap("Back")
        }
    )

    /**
     * The bottom navigation bar stays hidden while this screen is shown.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the root is returned and the fragment machinery adds it
        // to `container`.
        binding = FragmentBulkSelectAccountBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()

        return binding.root
    }

    /**
     * The casts throw `ClassCastException` if the host activity lacks either handler interface.
     * Because `setUpAdapter` runs on every resume, the list is rebuilt from view model state each
     * time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            config = defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            config = defaultBottomNavConfig
        )
        viewModel.logScreenView()
        setUpAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stays active while the view is CREATED or above. Each event waits until
            // the view is STARTED, so an event emitted while stopped is handled once the screen is
            // visible again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.selectAccountValidationEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is Success -> {
                                // The view model chooses the destination, so this fragment does
                                // not decide where Continue leads.
                                findNavController().navigate(event.destinationScreen)
                            }

                            is SelectAccountValidationError -> {
                                AlertDialogUtil().showSimpleOkayValidationDialog(
                                    requireContext(),
                                    title = getString(event.title),
                                    message = getString(event.message)
                                )
                            }
                        }
                    }
                }
            }
        }

        with(binding.selectAccountsView.payAllSwitch) {
            // A click listener fires only on user taps, and by then `isChecked` already holds the
            // toggled value, so that value is applied to all rows.
            setOnClickListener {
                viewModel.logTap("Pay all Accounts")
                accountAdapter?.setCheckedStatusForAllItems(isChecked = isChecked)
            }
        }

        with(binding.footer) {
            btnNext.setOnClickListener {
                // If no adapter exists because there were no eligible accounts, Continue does
                // nothing, not even logging the tap.
                accountAdapter?.let {
                    viewModel.logTap("Continue")
                    viewModel.storeSelectedAccounts(it.getSelectedAccountList())
                }
            }
        }
    }

    private fun setUpAdapter() {
        with(viewModel) {
            // With no eligible accounts, no adapter is built and `accountAdapter` keeps its
            // previous value, which is null on first resume.
            if (getEligibleAccounts().isEmpty()) return
            accountAdapter = ServiceAccountAdapter(getEligibleAccounts(), requireContext())
            with(binding.selectAccountsView.serviceAccountList) {
                adapter = accountAdapter
                layoutManager = LinearLayoutManager(requireContext())
                this@BulkSelectAccountFragment.accountAdapter?.let {
                    // Checks are restored only when the view model already holds a selection, such
                    // as when the user comes back to this screen, so a fresh list starts
                    // unchecked.
                    if (viewModel.getSelectedAccounts().isNotEmpty()) accountAdapter?.restoreCheckedStatusForItems(
                        viewModel.getSelectedAccounts()
                    )
                }
            }
        }
    }
}
