/*
 * Shows the payment programs of the user's accounts and sends the user on to AutoPay or eBill
 * enrollment and unenrollment screens. Once the view is created, it collects the view model's
 * banner state through BannerStateCollector while the view is at least STARTED. Each emission
 * calls setUpView, which uses a dropdown when there is more than one account and a fixed
 * single-account layout otherwise. Either path then builds a fresh PaymentProgramAdapter for that
 * account's programs. The adapter's callbacks navigate using accountNumber, a field written
 * whenever an account is shown or picked. The back button, the toolbar home item and the toolbar
 * config all lead to the global account destination.
 */
package com.alrirex.mydte2.ui.account.paymentprogram

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.databinding.FragmentPaymentProgramBinding
import com.alrirex.mydte2.ui.customviews.PaymentProgramAdapter
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.networking.models.response.user.Program
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment for displaying and managing payment programs.
 */
@AndroidEntryPoint
class PaymentProgramFragment : Hilt_PaymentProgramFragment() {

    /**
     * Assigned only in setupAdapter when the program list is non-empty, and replaced by a new
     * instance on every such call.
     */
    private lateinit var paymentProgramAdapter: PaymentProgramAdapter

    private val viewModel: PaymentProgramViewModel by viewModels()

    /**
     * Set in onCreateView; the listeners, the menu and the collector all read it later, so it must
     * not be touched before the view exists.
     */
    private lateinit var binding: FragmentPaymentProgramBinding

    /**
     * Passes the global account action and a callback that logs a "Cancel" tap; it is handed to
     * the activity in onResume.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        NavGraphDirections.actionGlobalAccountFragment(),
        { viewModel.logTap("Cancel") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    /**
     * Passed as the navigation argument by all four navigate functions at tap time; it stays empty
     * until one of the setup paths resolves an account.
     */
    private var accountNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle back button press
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.logTap("Back")
                findNavController().navigate(NavGraphDirections.actionGlobalAccountFragment())
                // After the first handled press the callback stays registered but disabled, so
                // later presses go to the dispatcher's other callbacks.
                isEnabled = false
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPaymentProgramBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the tap, then hands the fixed page link to whichever app handles ACTION_VIEW.
        binding.paymentProgramView.btnViewPrograms.setOnClickListener {
            viewModel.logTap("Other Payment Programs")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.alrirex.com/us/en/residential/billing-and-payments/billing/payment-programs.html")
                )
            )
        }
        setUpCustomMenuCheck()

        observeViewModel()
    }

    private fun setUpCustomMenuCheck() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                viewModel.logTap("Back")
                // Only the toolbar home item is consumed; returning false leaves other items to
                // other menu handlers.
                return if (menuItem.itemId == android.R.id.home) {
                    findNavController().navigate(NavGraphDirections.actionGlobalAccountFragment())
                    true
                } else false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onResume() {
        super.onResume()
        // Configure the default toolbar and bottom navigation
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logScreenView()
    }

    /**
     * Observes the ViewModel state.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED, is cancelled on STOP, and starts
            // again when the view returns, so setUpView can run several times for one view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.apply {
                    launch {
                        // collect suspends until the surrounding scope is cancelled, so it runs in
                        // its own child coroutine.
                        bannerUiState.collect(BannerStateCollector(this@PaymentProgramFragment))
                    }
                }
            }
        }
    }

    /**
     * Sets up the view based on the number of user accounts.
     *
     * @param bannerMessage Banner message to be displayed (optional).
     */
    internal fun setUpView(bannerMessage: Spanned? = null) {
        // More than one account uses the dropdown: with 2 accounts, setupMultiUserView runs. With
        // 1 or 0, setupSingleUserView runs, which does nothing when the list is empty.
        if (viewModel.userAccounts.size > 1) setupMultiUserView(bannerMessage) else setupSingleUserView(bannerMessage)
    }

    /**
     * Set up the UI for multiple user accounts.
     *
     * @param bannerMessage Banner message to be displayed (optional).
     */
    private fun setupMultiUserView(bannerMessage: Spanned? = null) {
        // Setup the account dropdown
        val adapter = AccountDropdownAdapter(requireActivity(), viewModel.addresses.values.toList())
        binding.accountDropdownTextview.apply {
            setAdapter(adapter)
            // Dropdown position i maps to the i-th key of addresses. The adapter's values and this
            // keys list come from the same map, so they share an order: picking position 1
            // resolves the second key.
            setOnItemClickListener { _, _, position, _ ->
                viewModel.logTap("Select Account")

                // Get the selected account and set the adapter
                val selectedAccountKey = viewModel.addresses.keys.toList()[position]
                val selectedAccountPrograms = viewModel.getPrograms(selectedAccountKey)
                accountNumber = selectedAccountKey.accountNumber
                binding.apply {
                    emptyStateLayout.root.visibility = View.GONE
                    paymentProgramView.root.visibility = View.VISIBLE
                }
                // Uses the bannerMessage captured when this listener was set, not the latest
                // emission.
                setupAdapter(selectedAccountPrograms, bannerMessage)
            }
        }

        // Use the current dropdown value, if any, and show the programs list
        val defaultValue =
            binding.accountDropdownTextview.text.toString()
        // Blank on the first setup, so nothing is shown until the user picks. If the dropdown
        // already shows an address when the state is emitted again, that account's programs are
        // rebuilt.
        if (defaultValue.isNotBlank()) {
            // Matches by display text. first() throws NoSuchElementException if no address equals
            // the text; if two accounts share the same text, the first in map order wins.
            val account = viewModel.addresses.filter { it.value == defaultValue }.keys.first()
            accountNumber = account.accountNumber
            val accountPrograms = viewModel.getPrograms(account)
            binding.apply {
                emptyStateLayout.root.visibility = View.GONE
                paymentProgramView.root.visibility = View.VISIBLE
            }
            setupAdapter(accountPrograms, bannerMessage)
        }
    }

    /**
     * Configures the view for a single user account.
     * Sets up the payment program adapter and updates the UI visibility accordingly.
     *
     * @param bannerMessage Banner message to be displayed (optional).
     */
    private fun setupSingleUserView(bannerMessage: Spanned? = null) {
        // With no accounts nothing is changed, and accountNumber keeps its previous value.
        val account = viewModel.userAccounts.firstOrNull ()

        account?.let {
            val accountPrograms = viewModel.getPrograms(it)
            accountNumber = it.accountNumber
            binding.apply {
                emptyStateLayout.root.visibility = View.GONE
                // Only the single-account path hides the dropdown.
                accountDropdownLayout.visibility = View.GONE
                paymentProgramView.root.visibility = View.VISIBLE
            }
            setupAdapter(accountPrograms,bannerMessage)
        }
    }

    /**
     * Sets up the adapter for the payment program list.
     *
     * @param programs List of payment programs.
     * @param bannerMessage Message to be displayed (optional).
     */
    private fun setupAdapter(programs: List<Program>, bannerMessage: Spanned? = null) {
        // Only the list is hidden. The callers have already hidden the empty-state layout and
        // shown paymentProgramView, so its other content, such as btnViewPrograms, stays visible.
        // Any earlier adapter stays attached but hidden.
        if (programs.isEmpty()) {
            binding.paymentProgramView.rvprograms.visibility = View.GONE
            return
        }

        // Show the programs list
        binding.paymentProgramView.rvprograms.visibility = View.VISIBLE

        // Initialize the adapter with programs list and callback functions
        paymentProgramAdapter = PaymentProgramAdapter(
            programs,
            requireContext(),
            ::navigateToAutoPayEnrollmentFlow,
            ::navigateToAutoPayUnenrollmentFlow,
            ::navigateToEbillEnrollmentFlow,
            ::navigateToEbillUnenrollmentFlow,
            bannerMessage
        )

        // Set up RecyclerView with the custom adapter and layout manager
        binding.paymentProgramView.rvprograms.apply {
            adapter = paymentProgramAdapter
            // A new LinearLayoutManager is attached on every rebuild, together with the new
            // adapter.
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Navigates to the AutoPay enrollment flow.
     */
    internal fun navigateToAutoPayEnrollmentFlow() {
        viewModel.logTap("Enroll AutoPay")
        // Logs first, then navigates with the current accountNumber as the destination's argument.
        findNavController().navigate(
            PaymentProgramFragmentDirections.actionPaymentProgramFragmentToAutoPayEnrollmentFragment(
                accountNumber = accountNumber
            )
        )
    }

    /**
     * Navigates to the AutoPay unenrollment flow.
     */
    internal fun navigateToAutoPayUnenrollmentFlow() {
        viewModel.logTap("Unenroll AutoPay")
        // Same pattern as the enrollment flow, using the AutoPay unenrollment action.
        findNavController().navigate(
            PaymentProgramFragmentDirections.actionPaymentProgramFragmentToAutoPayUnenrollmentFragment(
                accountNumber = accountNumber
            )
        )
    }

    /**
     * Navigates to the eBill enrollment flow.
     */
    internal fun navigateToEbillEnrollmentFlow() {
        viewModel.logTap("Enroll eBill")
        // Same pattern, using the eBill enrollment action.
        findNavController().navigate(
            PaymentProgramFragmentDirections.actionPaymentProgramFragmentToEbillEnrollmentFragment(
                accountNumber = accountNumber
            )
        )
    }

    /**
     * Navigates to the eBill unenrollment flow.
     */
    internal fun navigateToEbillUnenrollmentFlow() {
        viewModel.logTap("Unenroll eBill")
        // Same pattern, using the eBill unenrollment action.
        findNavController().navigate(
            PaymentProgramFragmentDirections.actionPaymentProgramFragmentToEbillUnenrollmentFragment(
                accountNumber = accountNumber
            )
        )
    }
}
