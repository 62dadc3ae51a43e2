/*
 * Builds the account screen from one login check and keeps its banner in step with a view-model
 * flow. onCreateView inflates the binding, and onViewCreated starts collecting banner states and
 * then calls refreshUI. refreshUI reads login status once and hands it to each section setup
 * method. Those methods toggle rows that need a login and attach listeners that log a tap label
 * and then navigate or ask the view model to open something. Signing out pops this destination and
 * navigates to it again, so the screen is rebuilt with the new status.
 */
package com.alrirex.mydte2.ui.account

import android.content.Intent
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
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentAccountBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment() {
    /**
     * viewModels() scopes the instance to this fragment, so a fresh fragment from
     * reloadCurrentFragment gets its own view model.
     */
    val viewModel: AccountViewModel by viewModels()
    /**
     * Assigned in onCreateView; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAccountBinding
    /**
     * Both configs are built once per fragment instance and passed to the host activity on every
     * resume.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(true, false, false)
    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding goes through fullstoryUnmask before its root is returned as this fragment's
        // view.
        binding = FragmentAccountBinding.inflate(inflater).also { it.fullstoryUnmask() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup sign in button for unauthenticated header
        binding.accountHeaderUnauthenticated.btnSignIn.setOnClickListener {
            // When logged out, setUpHeaderOptions later replaces this listener with one that also
            // logs a tap. When logged in, the listener stays, but its header is hidden.
            findNavController().navigate(AccountFragmentDirections.actionGlobalLoginFragment())
        }

        // Observe banner UI state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and restarts when it is
            // started again, so the banner is only updated while the view is visible. Because it
            // is tied to viewLifecycleOwner, it also ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The banner sits inside the unauthenticated header, so it can only be seen when
                // that header is shown.
                viewModel.bannerUiState.collect { bannerState ->
                    when (bannerState) {
                        is BannerUiState.Success -> {
                            binding.accountHeaderUnauthenticated.cutoffBanner.apply {
                                setBannerText(bannerState.message)
                                // Without LinkMovementMethod, link spans in the banner text would
                                // draw but would not react to taps.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                visibility = View.VISIBLE
                            }
                        }
                        is BannerUiState.Error -> {
                            // An error hides the banner outright rather than showing a message.
                            binding.accountHeaderUnauthenticated.cutoffBanner.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Runs once per view creation; a later login change only shows after the view is recreated
        // or reloaded.
        refreshUI()
    }

    override fun onResume() {
        // The host activity must implement both handler interfaces, or the casts below throw
        // ClassCastException. Applying them on each resume restores the toolbar and bottom
        // navigation after returning from a destination that changed them.
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig,
        )

        // Logged on every resume, so returning from a pushed screen or from the background logs
        // another view.
        viewModel.logScreenView()
    }

    private fun refreshUI() {
        // Read once so that every section below works from the same status.
        val isLoggedIn = viewModel.getLoginStatus()
        setUpHeaderOptions(isLoggedIn)
        setUpManageOptions(isLoggedIn)
        setUpOtherOptions()
        setUpContactOptions(isLoggedIn)
        setUpLegalOptions()
        setUpSignOutOptions(isLoggedIn)
    }

    /**
     * Show/hide authenticated header based on login status
     */
    private fun setUpHeaderOptions(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.accountHeader.root.visibility = View.VISIBLE
            binding.accountHeaderUnauthenticated.root.visibility = View.GONE
            binding.accountHeader.apply {
                name.text = viewModel.getUserName()
                // Hidden first and shown only when the flag is true and the value is non-blank.
                // For example, a true flag with a blank account number leaves the row GONE.
                accountNumber.visibility = View.GONE
                if (viewModel.shouldShowAccountNumber()) {
                    val accountNumberValue = viewModel.getAccountNumber()
                    if (accountNumberValue.isNotBlank()) {
                        accountNumber.text = getString(
                            R.string.account_number_abbrev_template,
                            accountNumberValue,
                        )
                        accountNumber.visibility = View.VISIBLE
                    }
                }
                // Uses the same rule as the account number: hidden unless the flag is true and the
                // address is non-blank.
                address.visibility = View.GONE
                if (viewModel.shouldShowAddress() && viewModel.getUserAddress().isNotBlank()) {
                    address.text = viewModel.getUserAddress()
                    address.visibility = View.VISIBLE
                }
                // Phone and email are set without a blank check, so empty values show as empty
                // text.
                phoneNumber.text = viewModel.getUserPhone()
                email.text = viewModel.getUserEmail()
            }
        } else {
            binding.accountHeader.root.visibility = View.GONE
            binding.accountHeaderUnauthenticated.root.visibility = View.VISIBLE
            // Replaces the listener set in onViewCreated and adds the "Sign In" tap log.
            binding.accountHeaderUnauthenticated.btnSignIn.setOnClickListener {
                viewModel.logTap("Sign In")
                val directions = AccountFragmentDirections.actionGlobalLoginFragment()
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Show/hide authenticated options based on login status
     */
    private fun setUpManageOptions(isLoggedIn: Boolean) {
        binding.manageAccount.manageHeader.title.text = getString(
            R.string.manage,
        )

        // The payment rows get listeners only when logged in. Logged out, they are GONE and keep
        // no listener from this call.
        if (isLoggedIn) {
            binding.manageAccount.paymentMethod.visibility = View.VISIBLE
            binding.manageAccount.paymentPrograms.visibility = View.VISIBLE

            binding.manageAccount.paymentMethod.setOnClickListener {
                viewModel.logTap("Payment Methods")
                val directions = AccountFragmentDirections.actionAccountFragmentToManagePaymentMethodFlow()
                findNavController().navigate(directions)
            }

            binding.manageAccount.paymentPrograms.setOnClickListener {
                viewModel.logTap("Payment Programs")
                val directions = AccountFragmentDirections.actionAccountFragmentToPaymentProgramFlow()
                findNavController().navigate(directions)
            }
        } else {
            binding.manageAccount.paymentMethod.visibility = View.GONE
            binding.manageAccount.paymentPrograms.visibility = View.GONE
        }

        // Saved Locations is wired whatever the login status.
        binding.manageAccount.savedLocations.setOnClickListener {
            viewModel.logTap("Saved Locations")
            val directions = AccountFragmentDirections.actionAccountFragmentToManageLocationsFlow()
            findNavController().navigate(directions)
        }
    }

    private fun setUpOtherOptions() {
        binding.otherAccount.otherHeader.title.text = getString(
            R.string.other,
        )

        binding.otherAccount.myAccountHistory.setOnClickListener {
            viewModel.logTap("My Account History")
            // The Context is passed to the view model, which opens the target itself instead of
            // going through the nav graph.
            viewModel.showAccountHistory(requireContext())
        }

        binding.otherAccount.startStopMoveServices.setOnClickListener {
            viewModel.logTap("Start, Stop, or Move Services")
            viewModel.showStartStopMove(requireContext())
        }

        binding.otherAccount.guestPay.setOnClickListener {
            viewModel.logTap("Guest Pay")
            val directions = AccountFragmentDirections.actionAccountFragmentToGuestPayFlow()
            findNavController().navigate(directions)
        }
    }

    private fun setUpContactOptions(isLoggedIn: Boolean) {
        binding.contactAccount.contactHeader.title.text = getString(
            R.string.contact_us,
        )

        binding.contactAccount.mobile.setOnClickListener {
            viewModel.logTap("Mobile Support")
            // The view model places this call itself, without a Context from here.
            viewModel.callMobileSupport()
        }

        binding.contactAccount.compliments.setOnClickListener {
            viewModel.logTap("Compliments & Complaints")
            viewModel.emailComplimentsAndComplaints(requireContext())
        }

        binding.contactAccount.twitter.setOnClickListener {
            viewModel.logTap("X (formerly known as Twitter)")
            viewModel.showTwitter(requireContext())
        }

        // Passing null clears the icon tint, so the Facebook icon draws in its own colours.
        binding.contactAccount.facebook.setIconTint(null)
        binding.contactAccount.facebook.setOnClickListener {
            viewModel.logTap("Facebook")
            viewModel.showFacebook(requireContext())
        }

        // There is no logged-out branch, so when logged out the row keeps the visibility it
        // already had.
        if (isLoggedIn) {
            binding.contactAccount.deactivateAccount.visibility = View.VISIBLE
            binding.contactAccount.deactivateAccount.setOnClickListener {
                viewModel.logTap("Deactivate DTE Online Access")
                val directions = AccountFragmentDirections
                    .actionAccountFragmentToDeactivateAccountInfo()
                findNavController().navigate(directions)
            }
        }
    }

    private fun setUpLegalOptions() {
        binding.legalAccount.legalHeader.title.text = getString(
            R.string.legal,
        )

        binding.legalAccount.terms.setOnClickListener {
            viewModel.logTap("Terms & Conditions")
            viewModel.showTermsAndConditions(requireContext())
        }

        binding.legalAccount.privacy.setOnClickListener {
            viewModel.logTap("Privacy Policy")
            viewModel.showCustomerDataPrivacy(requireContext())
        }

        binding.legalAccount.fraud.setOnClickListener {
            viewModel.logTap("Energy Fraud & Scams")
            viewModel.showFraudAndScams(requireContext())
        }

        binding.legalAccount.openSource.setOnClickListener {
            // The title is set statically before the launch, so the licenses activity opens with
            // it. This row logs no tap.
            OssLicensesMenuActivity.setActivityTitle(
                getString(R.string.open_source_disclosures),
            )
            val openSourceIntent = Intent(
                requireContext(),
                OssLicensesMenuActivity::class.java,
            )
            startActivity(openSourceIntent)
        }
    }

    /**
     * Set up sign out functionality (only visible when logged in)
     */
    private fun setUpSignOutOptions(isLoggedIn: Boolean) {
        // The whole sign-out row is shown or hidden here; its logo is hidden and its label comes
        // from a string resource.
        if (isLoggedIn) {
            binding.signOutAccount.root.visibility = View.VISIBLE
            binding.signOutAccount.apply {
                // Hide the menu logo
                signOut.menuLogo.visibility = View.GONE

                // Set sign out label
                signOut.menuLabel.text = getString(R.string.sign_out)

                // Set click listener for sign out functionality
                root.setOnClickListener {
                    // The reload runs after signOut, so the rebuilt screen calls getLoginStatus
                    // again and shows the logged-out layout if signOut has already taken effect.
                    viewModel.logTap("Sign Out")
                    viewModel.signOut()
                    reloadCurrentFragment()
                }
            }
        } else {
            // Hide sign out option when not logged in
            binding.signOutAccount.root.visibility = View.GONE
        }
    }

    /**
     * Reloads the current fragment to refresh the UI state
     */
    private fun reloadCurrentFragment() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Throws NullPointerException if the controller has no current destination.
        val currentId = currentDestination?.id!!
        // Inclusive pop with saveState false removes this destination and anything above it
        // without keeping its state. Navigating to the same id then pushes a brand-new fragment,
        // which runs onViewCreated and refreshUI from scratch.
        navController.popBackStack(currentId, true, false)
        navController.navigate(currentId)
    }
}
