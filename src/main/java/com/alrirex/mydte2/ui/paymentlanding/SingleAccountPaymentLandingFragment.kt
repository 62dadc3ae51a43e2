/*
 * Shows a single account's payment landing screen: balance due, due date, address, up to three
 * scheduled payments, balance message banners, a cutoff banner and bill comparison cards. Each
 * resume asks the view model for user data again. Results come back as events on view model flows,
 * collected from coroutines started in onViewCreated. Button taps also go to the view model first,
 * and navigation or dialogs happen only when the matching event arrives. The host activity must
 * implement the toolbar, bottom navigation and dialog handler interfaces, because the fragment
 * casts to them without checks.
 */
package com.alrirex.mydte2.ui.paymentlanding

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentSingleAccountPaymentLandingBinding
import com.alrirex.mydte2.ui.customviews.BannersAdapter
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.frontenddatamodels.ScheduledPayment
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.user.BalanceMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SingleAccountPaymentLandingFragment : Hilt_SingleAccountPaymentLandingFragment() {

    /**
     * Scoped to this fragment, so its flows and state survive view recreation but not removal of
     * the fragment.
     */
    private val viewModel: SingleAccountPaymentLandingViewModel by viewModels()

    /**
     * Kept as a field because the same configuration is reapplied on every resume.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = true)

    /**
     * Replaced with a new adapter each time a non-empty list of balance messages arrives.
     */
    private lateinit var bannerAdapter: BannersAdapter

    /**
     * Only valid from onCreateView onward; every handler and helper below reads it, so none may
     * run before the view exists.
     */
    lateinit var binding: FragmentSingleAccountPaymentLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSingleAccountPaymentLandingBinding.inflate(inflater, container, false)

        val view = binding.root

        // Let session recording capture all views of this screen
        binding.fullstoryUnmask()

        return view
    }

    /**
     * Wires four event collectors, the click and toggle listeners, the tips card content and the
     * cutoff banner collector; nothing here fetches data, which starts in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Inside launch the implicit receiver of repeatOnLifecycle is the fragment, so
            // collection restarts with the fragment reaching CREATED, while the launching scope
            // still ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getUserEvents.collect { getUserEvent ->
                    when (getUserEvent) {
                        is GetUserEvent.BalanceDueInfoProcessed -> {
                            displayBalanceDueInfo(getUserEvent)
                            // Balance messages are read from the view model when this event
                            // arrives, not carried in the event, and the list is rebuilt on every
                            // refresh.
                            setUpAdapter(viewModel.getBalanceMessages())
                        }
                        is GetUserEvent.BackendFailure -> handleGetUserBackendFailure(
                            getUserEvent
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.billComparisonEvents.collect { getBillComparisonEvent ->
                    when (getBillComparisonEvent) {
                        is BillComparisonEvent.BillComparisonDataSuccess -> loadBillComparisonGraph(
                            getBillComparisonEvent
                        )
                        is BillComparisonEvent.BackendFailure -> {
                            // All three cards switch to their error state together, mirroring
                            // loadBillComparisonGraph, which feeds all three from one result.
                            binding.billUsageDataView.expandableBillAmountCard.setErrorState()
                            binding.billUsageDataView.expandableEnergyConsumptionCard.setErrorState()
                            binding.billUsageDataView.expandableFactorsCard.setErrorState()

                            // Request layout for the ScrollView after the cards switched to their error state
                            binding.scrollView.requestLayout()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewSummaryOfChargesEvents.collect { viewSummaryOfChargesEvent ->
                    when (viewSummaryOfChargesEvent) {
                        is ViewSummaryOfChargesEvent.ViewSummaryOfChargesSuccess -> {
                            // Navigation happens only on success; on failure the user stays here
                            // and sees the dialog built from the event's string resources.
                            findNavController().navigate(viewSummaryOfChargesEvent.destination)
                        }
                        is ViewSummaryOfChargesEvent.ViewSummaryOfChargesFailure -> {
                            AlertDialogUtil().showSimpleOkayValidationDialog(
                                requireContext(),
                                getString(viewSummaryOfChargesEvent.title),
                                getString(viewSummaryOfChargesEvent.message)
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Outcome of the check started by the Pay Now button; inactive and cash-only
                // accounts get a dialog instead of entering the payment flow.
                viewModel.inAppPaymentAllowedEvents.collect { inAppPaymentAllowedEvent ->
                    when (inAppPaymentAllowedEvent) {
                        is InAppPaymentAllowedEvent.Success -> {
                            // Runs before navigate so the view model starts the single pay flow
                            // while this screen is still current.
                            viewModel.startSinglePayFlow()

                            findNavController().navigate(inAppPaymentAllowedEvent.directions)
                        }
                        is InAppPaymentAllowedEvent.InactiveAccountValidationEvent -> {
                            AlertDialogUtil().showSimpleOkayValidationDialog(
                                requireContext(),
                                getString(inAppPaymentAllowedEvent.title),
                                getString(inAppPaymentAllowedEvent.message)
                            )
                        }
                        is InAppPaymentAllowedEvent.CashOnlyAccountValidationEvent -> {
                            AlertDialogUtil().showSimpleOkayValidationDialog(
                                requireContext(),
                                getString(inAppPaymentAllowedEvent.title),
                                getString(inAppPaymentAllowedEvent.message)
                            )
                        }
                    }
                }
            }
        }

        binding.payNow.setOnClickListener {
            viewModel.logButtonTap("Pay Now")
            // Does not navigate directly; the permission check answers through
            // inAppPaymentAllowedEvents above.
            viewModel.isUserAllowedToMakeInAppPayments()
        }

        // The first toggle shows electric consumption, the second shows the other kind; any other
        // id is ignored.
        binding.billUsageDataView.electricGasToggle.setToggleCheckedListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_first_toggle -> {
                    binding.billUsageDataView.expandableEnergyConsumptionCard.showElectric(true)

                }
                R.id.rb_second_toggle -> {
                    binding.billUsageDataView.expandableEnergyConsumptionCard.showElectric(false)
                }
            }
        }

        binding.viewBill.setOnClickListener {
            viewModel.logButtonTap("View Bill")

            viewModel.viewSummaryOfCharges()
        }

        binding.viewScheduledPayments.setOnClickListener {
            // Navigates without a view model round trip, unlike View Bill and Pay Now.
            findNavController().navigate(SingleAccountPaymentLandingFragmentDirections.actionSingleAccountPaymentLandingFragmentToScheduledPaymentsFragment())
        }

        // Add the energy efficient tips content to its card
        val container = binding.billUsageDataView.expandableEnergyEfficientTips
        // Inflated with no parent, so layout params on the layout's root are not applied; the card
        // places it through addViewToLayoutContent.
        val viewForInflation = View.inflate(
            container.context,
            R.layout.include_expand_card_energy_efficient_tips,
            null
        )
        container.addViewToLayoutContent(viewForInflation)

        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED stops banner collection while the screen is in the background, unlike the
            // CREATED collectors above.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { state ->
                    when (state) {
                        is BannerUiState.Success -> {
                            binding.cutoffBanner.apply {
                                setBannerText(state.message)
                                // Needed for links in the banner text to respond to taps.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                visibility = View.VISIBLE
                            }
                        }

                        is BannerUiState.Error -> {
                            // Any error hides the banner entirely rather than showing a message.
                            binding.cutoffBanner.apply { visibility = View.GONE }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toolbar and bottom navigation are set here, not in onViewCreated, so they are restored
     * whenever this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        val defaultToolbarConfig = DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = false,
            shouldSetDisplayHomeAsUpEnabled = viewModel.isMultiAccountUser
        )

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )

        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        // Request the user data again
        viewModel.makeGetUserRequest()

        viewModel.logCurrentScreen()
    }

    /**
     * Updates Ui elements with the result from the getUser Api response
     */
    private fun displayBalanceDueInfo(getUserEvent: GetUserEvent.BalanceDueInfoProcessed) {
        // Local helper that only ever makes the given row visible and fills it; nothing in this
        // method hides individual payment rows again.
        fun bindScheduledPayment(
            paymentDate: TextView, paymentAmount: TextView, scheduledPayment: ScheduledPayment
        ) {
            paymentDate.visibility = View.VISIBLE
            paymentAmount.visibility = View.VISIBLE
            paymentDate.text = scheduledPayment.date
            paymentAmount.text = scheduledPayment.amount.formatDollarAmount()
        }

        // Hidden first on every update; nothing in this method shows it again.
        binding.scheduledPaymentFields.visibility = View.GONE

        val balanceDueInfo = getUserEvent.balanceDueInfo

        // Update greeting
        binding.greeting.text = getString(R.string.greeting_template).format(balanceDueInfo.firstName)

        // Update balance due
        binding.balanceDue.text = balanceDueInfo.balanceDue.formatDollarAmount()

        // Update Due Date
        val dueDate = balanceDueInfo.dueDate
        // An empty due date hides the line instead of showing the template with a blank date.
        if (dueDate.isNotEmpty()) {
            binding.balanceDueDate.text = getString(R.string.due_on_template).format(dueDate)
            binding.balanceDueDate.visibility = View.VISIBLE
        } else {
            binding.balanceDueDate.visibility = View.GONE
        }

        // Update account address
        binding.balanceDueAddress.text =
            getString(R.string.balance_due_address_template).format(balanceDueInfo.accountAddress)

        // Update scheduled payments section. Only one to three scheduled payments
        // are bound; any other count leaves the payment fields untouched.
        binding.scheduledPayments.visibility = View.VISIBLE
        // For example, a list of two payments binds rows 1 and 2 from indexes 0 and 1 and leaves
        // row 3 as it was; an empty list hides the whole section.
        when (balanceDueInfo.scheduledPayments.size) {
            0 -> binding.scheduledPayments.visibility = View.GONE
            1 -> {
                bindScheduledPayment(
                    binding.paymentDate1,
                    binding.paymentAmount1,
                    balanceDueInfo.scheduledPayments[0]
                )
            }

            2 -> {
                bindScheduledPayment(
                    binding.paymentDate1,
                    binding.paymentAmount1,
                    balanceDueInfo.scheduledPayments[0]
                )
                bindScheduledPayment(
                    binding.paymentDate2,
                    binding.paymentAmount2,
                    balanceDueInfo.scheduledPayments[1]
                )
            }

            3 -> {
                bindScheduledPayment(
                    binding.paymentDate1,
                    binding.paymentAmount1,
                    balanceDueInfo.scheduledPayments[0]
                )
                bindScheduledPayment(
                    binding.paymentDate2,
                    binding.paymentAmount2,
                    balanceDueInfo.scheduledPayments[1]
                )
                bindScheduledPayment(
                    binding.paymentDate3,
                    binding.paymentAmount3,
                    balanceDueInfo.scheduledPayments[2]
                )
            }
        }
    }

    /**
     * The same comparison data goes to all three cards, and each card draws its own graph from it.
     */
    private fun loadBillComparisonGraph(getBillComparisonEvent: BillComparisonEvent.BillComparisonDataSuccess) {
        binding.billUsageDataView.expandableBillAmountCard.loadGraphData(getBillComparisonEvent.billComparison)
        binding.billUsageDataView.expandableEnergyConsumptionCard.loadGraphData(getBillComparisonEvent.billComparison)
        binding.billUsageDataView.expandableFactorsCard.loadGraphData(getBillComparisonEvent.billComparison)
    }

    /**
     * Error display is left to the activity, which must implement DisplayDialog.
     */
    private fun handleGetUserBackendFailure(getUserEvent: GetUserEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(getUserEvent.error)

    }

    /**
     * Set up the adapter and layout manager for the RecyclerView.
     *
     * @param balanceMessages The list of data items to be displayed in the RecyclerView.
     */
    private fun setUpAdapter(balanceMessages: List<BalanceMessage>) {
        // Check if the list is empty and hide RecyclerView if true
        if (balanceMessages.isEmpty()) {
            // An empty list only hides the RecyclerView; the adapter from an earlier non-empty
            // list stays attached.
            binding.rvBanners.visibility = View.GONE
        } else {
            // Create and set the adapter for the RecyclerView
            bannerAdapter = BannersAdapter(balanceMessages, requireContext())
            binding.rvBanners.apply {
                adapter = bannerAdapter
                // A new layout manager is set on each non-empty update, together with the new
                // adapter.
                layoutManager = LinearLayoutManager(context)
            }
            // Make sure RecyclerView is visible if not empty
            binding.rvBanners.visibility = View.VISIBLE
        }
    }
}
