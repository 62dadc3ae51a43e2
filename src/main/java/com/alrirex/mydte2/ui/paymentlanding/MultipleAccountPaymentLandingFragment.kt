/*
 * Shows a payment landing screen for a user with several accounts: a greeting, the total amount
 * due, a list of accounts, balance messages, a cutoff banner and a pay button that may be hidden.
 * The fragment inflates its binding, sets up the host activity's toolbar and bottom navigation,
 * then collects three view-model streams on the view lifecycle and asks the view model to load the
 * accounts. Header events fill the text views, account events set up the message and account
 * lists, and visibility events show or hide the pay button. Tapping the button or an account row
 * tells the view model, logs the tap and then navigates.
 */
package com.alrirex.mydte2.ui.paymentlanding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentMultipleAccountPaymentLandingBinding
import com.alrirex.mydte2.ui.customviews.BannersAdapter
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.user.BalanceMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class it extends.
 */
@AndroidEntryPoint
class MultipleAccountPaymentLandingFragment : Hilt_MultipleAccountPaymentLandingFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation while the fragment
     * itself stays alive.
     */
    private val viewModel: MultipleAccountPaymentLandingViewModel by viewModels()
    /**
     * Assigned only when a UserAccounts event arrives, and replaced on each one.
     */
    private lateinit var multipleAccountPaymentLandingAdapter: MultipleAccountPaymentLandingAdapter
    /**
     * Assigned only when that event carries a non-empty message list.
     */
    private lateinit var bannerAdapter: BannersAdapter
    /**
     * Passed to the host activity in onViewCreated each time the view is created.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false,
        isConfirmationScreen = false
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = true)
    /**
     * Set in onCreateView and read by every collector, so it must not be touched before the view
     * exists.
     */
    private lateinit var binding: FragmentMultipleAccountPaymentLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMultipleAccountPaymentLandingBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection goes on while the screen is stopped, unlike the banner
            // collector below, which only runs while STARTED.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.getUserAccountsEvent.collect { event ->
                    when (event) {
                        is MultipleAccountPaymentLandingViewModel.GetUserAccountDetailsEvent.AccountHeader -> setupAccountHeader(
                            event
                        )

                        is MultipleAccountPaymentLandingViewModel.GetUserAccountDetailsEvent.UserAccounts -> {
                            // Messages are read from the view model at the moment the accounts
                            // arrive, so they must already be filled by then.
                            setUpMessagesAdapter(balanceMessages = viewModel.customerMessages)
                            setUpAccountsAdapter(event)
                        }

                        is MultipleAccountPaymentLandingViewModel.GetUserAccountDetailsEvent.BackendFailure -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.getPaymentButtonVisibility.collect { event ->
                    when (event) {
                        is MultipleAccountPaymentLandingViewModel.GetPaymentButtonVisibilityEvent.UserPaymentButtonVisible -> {
                            binding.payNow.visibility = View.VISIBLE
                            // Each visible event sets a new listener, which replaces the one
                            // before it.
                            binding.payNow.setOnClickListener {
                                viewModel.startBulkPayFlow()
                                viewModel.logTap("Make a Payment")
                                // The bulk pay flow is started and the tap is logged before
                                // navigating away.
                                findNavController().navigate(MultipleAccountPaymentLandingFragmentDirections.actionPaymentLandingToBulkPay())
                            }
                        }

                        is MultipleAccountPaymentLandingViewModel.GetPaymentButtonVisibilityEvent.UserPaymentButtonNotVisible -> {
                            binding.payNow.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Loading is requested only after the collectors are launched.
        viewModel.getUserAccountsList()

        viewModel.getUserAccountsList()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector stops when the view drops below STARTED and starts again on return, so
            // it may receive the current banner state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { uiState ->
                    when (uiState) {
                        is BannerUiState.Success -> {
                            binding.cutoffBanner.setBannerText(uiState.message)
                            // Without a link movement method, links in the banner text would not
                            // respond to taps.
                            binding.cutoffBanner.messageTextView.movementMethod =
                                LinkMovementMethod.getInstance()
                            binding.cutoffBanner.visibility = View.VISIBLE
                        }

                        is BannerUiState.Error -> {
                            binding.cutoffBanner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    private fun setupAccountHeader(event: MultipleAccountPaymentLandingViewModel.GetUserAccountDetailsEvent.AccountHeader) {
        // The name is trimmed before it goes into the greeting template, so whitespace around it
        // does not show.
        binding.greeting.text =
            String.format(getString(R.string.greeting_template), event.name.trim())
        binding.balanceDue.text = event.totalAmountDue.formatDollarAmount()
    }

    private fun setUpAccountsAdapter(event: MultipleAccountPaymentLandingViewModel.GetUserAccountDetailsEvent.UserAccounts) {
        // Each row calls accountSelected with its account number.
        multipleAccountPaymentLandingAdapter =
            MultipleAccountPaymentLandingAdapter(event.userAccountsList, ::accountSelected)
        binding.serviceAccountsList.adapter = multipleAccountPaymentLandingAdapter
        // A new layout manager is attached with each new adapter.
        binding.serviceAccountsList.layoutManager = LinearLayoutManager(context)
    }

    private fun accountSelected(accountNumber: String) {
        // The selection is recorded in the view model before navigating to the single-account
        // screen.
        viewModel.setAccountSelected(accountNumber)
        viewModel.logItemSelected("Account Selected")
        findNavController().navigate(MultipleAccountPaymentLandingFragmentDirections.actionGlobalSinglePaymentLandingFragment())
    }

    private fun setUpMessagesAdapter(balanceMessages: List<BalanceMessage>) {
        // With an empty list the banner list is hidden, and any adapter set earlier is left
        // attached.
        if (balanceMessages.isEmpty()) {
            binding.rvBanners.visibility = View.GONE
            return
        }

        bannerAdapter = BannersAdapter(balanceMessages, requireContext())
        binding.rvBanners.adapter = bannerAdapter
        // Uses the list's own context rather than the fragment's.
        binding.rvBanners.layoutManager = LinearLayoutManager(binding.rvBanners.context)
        binding.rvBanners.visibility = View.VISIBLE
    }

}
