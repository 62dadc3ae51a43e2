/*
 * Shows the user's saved payment methods in a list and sends them to the add or edit screens. The
 * view model drives the screen through two flows. Payment-method events either fill the list or
 * show an error dialog that leads back to the account tab. A loading flag enables or disables the
 * Add button. Each onResume sets up the activity's toolbar and bottom navigation, logs a screen
 * view and requests the saved methods again, so the list is rebuilt whenever the screen comes back
 * to the foreground.
 */
package com.alrirex.mydte2.ui.payment.authpay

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
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentManagePaymentMethodBinding
import com.alrirex.mydte2.ui.customviews.ManagePaymentMethodsAdapter
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * This screen is where a user can view, add and edit their saved payment methods.
 *
 * The saved payment methods are delivered by the view model and collected
 * in viewModel.paymentMethodsEvent.collect
 * */
@AndroidEntryPoint
class ManagePaymentMethodFragment : Hilt_ManagePaymentMethodFragment() {
    private val viewModel: ManagePaymentMethodViewModel by viewModels()
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentManagePaymentMethodBinding
    /**
     * Assigned only when a non-empty list arrives, and replaced by a new adapter on each such
     * event.
     */
    private lateinit var managePaymentMethodsAdapter: ManagePaymentMethodsAdapter

    /**
     * The toolbar targets the global account destination. The unnamed lambda logs a "Cancel" tap,
     * and onUpPressedListener logs a "Back" tap.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        NavGraphDirections.actionGlobalAccountFragment(),
        { viewModel.logTap("Cancel") },
        onUpPressedListener = { viewModel.logTap("Back") }
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManagePaymentMethodBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * Entry point for Manage Payment Method screen application logic.
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so views still update
            // while the screen is stopped. It is cancelled once the view is destroyed, so the
            // binding is not touched after onDestroyView.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentMethodsEvent.collect { event ->
                    when (event) {
                        is PaymentMethodsEvent.PaymentMethods -> setUpAdapter(event.methods)
                        is PaymentMethodsEvent.BackendFailure -> {
                            // Only the list is hidden on failure. The empty state and the notice
                            // keep whatever visibility they already had.
                            binding.managePaymentView.paymentMethodRecycler.visibility = View.GONE
                            // Closing the dialog through its callback leaves this screen for the
                            // account tab.
                            event.error.showErrorDialog(requireContext(), ::navigateToAccountTab)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Keeps the Add button disabled while a load is in progress. For example,
                // isLoading true gives isEnabled false.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.btnAdd.isEnabled = !isLoading
                }
            }
        }

        binding.footer.btnAdd.setOnClickListener {
            viewModel.logTap("Add Payment Method")
            findNavController().navigate(ManagePaymentMethodFragmentDirections.actionManagePaymentMethodFragmentToAddPaymentMethodFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )

        viewModel.logScreenView()
        // Requesting here rather than in onViewCreated reloads the list after returning from the
        // add or edit screens. The result comes back through the paymentMethodsEvent collector.
        viewModel.makeSavedPaymentMethodsRequest()
    }

    /**
     * Shows all the payment methods saved by the user, or the empty state when there are none.
     *
     * @param savedPaymentMethods the saved payment methods
     * */
    private fun setUpAdapter(savedPaymentMethods: List<SelectablePaymentMethod>) {
        // An empty list hides both the recycler and the notice and shows the empty-state layout
        // instead.
        if (savedPaymentMethods.isEmpty()) {
            binding.managePaymentView.paymentMethodRecycler.visibility = View.GONE
            binding.managePaymentView.notice.visibility = View.GONE
            binding.managePaymentView.emptyStateLayout.root.visibility = View.VISIBLE
        } else {
            // The adapter receives the two navigation functions, so a row tap opens the bank
            // editor or the card editor depending on the method type.
            managePaymentMethodsAdapter =
                ManagePaymentMethodsAdapter(
                    savedPaymentMethods,
                    requireContext(),
                    ::navigateToEditBankDetails,
                    ::navigateToEditCardDetails
                )

            binding.managePaymentView.paymentMethodRecycler.apply {
                adapter = managePaymentMethodsAdapter
                layoutManager = LinearLayoutManager(context)
            }
            binding.managePaymentView.emptyStateLayout.root.visibility = View.GONE
            // The notice is not made visible again here. If an earlier empty result hid it, it
            // stays hidden after methods arrive.
            binding.managePaymentView.paymentMethodRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Opens edit bank details for a bank account, information of bank account will be
     * shown to user for editing
     * @param bankAccount [bank account details]
     * */
    private fun navigateToEditBankDetails(bankAccount: SelectablePaymentMethod.SavedBank) {
        // Bank and card edits log the same label, so the label alone does not show which kind was
        // opened.
        viewModel.logTap("Edit Payment Method")
        findNavController().navigate(
            ManagePaymentMethodFragmentDirections.actionManagePaymentMethodFragmentToEditBankAccountFragment(
                bankAccount
            )
        )
    }

    /**
     * Opens edit card details for a credit card, information of credit card will be shown to user
     * @param creditCard [credit card details]
     * */
    private fun navigateToEditCardDetails(creditCard: SelectablePaymentMethod.SavedCreditCard) {
        viewModel.logTap("Edit Payment Method")
        findNavController().navigate(
            ManagePaymentMethodFragmentDirections.actionManagePaymentMethodFragmentToEditCardDetailFragment(
                creditCard
            )
        )
    }

    private fun navigateToAccountTab() {
        // Uses the global action id directly instead of generated directions. It reaches the same
        // account destination as the toolbar config.
        findNavController().navigate(R.id.action_global_accountFragment)
    }
}
