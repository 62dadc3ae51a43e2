/*
 * Shows an editable form for a saved bank payment method passed in through navigation arguments,
 * and sends update and delete requests to the view model. Results come back as event streams that
 * the fragment collects for the life of its view: successes navigate to the screen the event
 * names, backend failures go to the host activity's network error dialog, and validation errors
 * mark or clear the matching field. A loading flow disables both footer buttons while a request
 * runs. The host activity is cast to the toolbar, bottom navigation and dialog handler interfaces,
 * so it must implement all three.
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
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentEditBankAccountBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.DeleteBankAccountEvent
import com.alrirex.mydte2.ui.paymentshared.EditBankAccountFragmentViewModel
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.mydte2.ui.paymentshared.RemoveBankAccountValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.UpdateBankAccountEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditBankAccountFragment : Hilt_EditBankAccountFragment() {

    /**
     * Both lambdas log taps against the same screen name used in onResume, one labelled Cancel and
     * the other Back; they read viewModel lazily, so building this config at construction does not
     * touch the view model early.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        null,
        { viewModel.logTap("Cancel", "Account Manage Payment Methods") },
        false
    ) { viewModel.logTap("Back", "Account Manage Payment Methods") }

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        isBottomNavVisible = false
    )

    /**
     * Set in onCreateView; reading it before then throws, so only use it from the view lifecycle
     * callbacks and the collectors they start.
     */
    lateinit var binding: FragmentEditBankAccountBinding

    private val args: EditBankAccountFragmentArgs by navArgs()

    val viewModel: EditBankAccountFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        binding = FragmentEditBankAccountBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onResume() {
        // The toolbar and bottom navigation are reconfigured on every resume because the activity
        // shares them with other screens that set their own config.
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        // Logged on every resume, so returning to this screen from a dialog or another screen
        // records a new view.
        viewModel.logScreenView("Account Manage Payment Methods")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observer for UpdateBankAccountEvent types
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view is at least CREATED, so events sent while the screen is
            // stopped are not lost. Each one waits until the view is STARTED, so a success only
            // navigates while the screen is visible and never after state is saved.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateBankAccountEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is UpdateBankAccountEvent.Success -> findNavController().navigate(event.destinationScreen)
                            is UpdateBankAccountEvent.BackendFailure -> handleUpdateBankAccountBackendFailure(
                                event
                            )
                            is UpdateBankAccountEvent.AccountNameValidationError -> handleUpdateAccountNameValidationError(
                                event
                            )
                            is UpdateBankAccountEvent.NickNameValidationError -> handleUpdateNickNameValidationError(
                                event
                            )
                        }
                    }
                }
            }
        }

        // Observer for DeleteBankAccountEvent; like the update events, each one waits until the
        // view is STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each event reaches only this collector; one that arrives while the view is
                // destroyed waits in the view model's stream or is dropped, depending on how that
                // stream is built.
                viewModel.deleteBankAccountEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is DeleteBankAccountEvent.Success -> findNavController().navigate(event.destinationScreen)
                            is DeleteBankAccountEvent.BackendFailure -> handleDeleteBankAccountBackendFailure(
                                event
                            )
                        }
                    }
                }
            }
        }

        // Observe field validation error event
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // These run without waiting for STARTED, because clearing a field's error only
                // changes views and never navigates or shows a dialog.
                viewModel.removeValidationErrorEvents.collect { event ->
                    when (event) {
                        is RemoveBankAccountValidationErrorEvent.AccountNameValidationError -> binding.editBankView.bankAccountName.clearErrorState()
                        is RemoveBankAccountValidationErrorEvent.NickNameValidationError -> binding.editBankView.paymentNickname.clearErrorState()
                    }
                }
            }
        }

        // Disable the buttons while loading.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Disabling both buttons while a request runs keeps a second tap from sending a
                // duplicate update or delete.
                viewModel.loadingUseCase.isLoading().collect { isLoading ->
                    binding.footer.btnUpdate.isEnabled = !isLoading
                    binding.footer.btnDelete.isEnabled = !isLoading
                }
            }
        }

        // The whole form is filled from the navigation argument only; the fields are not refreshed
        // if the account changes elsewhere.
        val bankDetails = args.bankDetails

        binding.editBankView.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()

        // Only the last four digits are shown, so the account number is display only and never
        // sent back in an update.
        binding.editBankView.accountNumber.setText(bankDetails.lastFour)
        binding.editBankView.bankAccountName.setText(bankDetails.nameOnPaymentAccount)
        // Text set here passes through the filter installed above, so a stored nickname with other
        // characters may be altered on screen.
        binding.editBankView.paymentNickname.setText(bankDetails.nickName)

        binding.footer.btnUpdate.setOnClickListener {
            viewModel.logTap("Update Payment Method", "Account Manage Payment Methods")
            // With a null id the tap is still logged but no request is sent and nothing is shown
            // to the user.
            bankDetails.id?.let {
                // The name and nickname are read as typed at the moment of the tap; validation
                // happens in the view model and returns through the update event stream.
                viewModel.updateBankAccount(
                    it,
                    binding.editBankView.bankAccountName.text.toString(),
                    binding.editBankView.paymentNickname.text.toString(),
                    FlowType.MANAGEPAYMENTFLOW
                )
            }
        }

        binding.footer.btnDelete.setOnClickListener {
            // Nothing happens unless the user confirms; the tap is logged only inside the confirm
            // callback, so cancelled deletes are not recorded.
            AlertDialogUtil().showYesAndNoValidationDialog(
                requireContext(),
                getString(R.string.delete_payment_method),
                getString(R.string.delete_payment_method_prompt)
            ) {
                viewModel.logTap("Delete Payment Method", "Account Manage Payment Methods")
                // As with update, a null id means the confirmed delete does nothing.
                bankDetails.id?.let {
                    viewModel.deleteBankAccount(
                        it,
                        FlowType.MANAGEPAYMENTFLOW
                    )
                }
            }
        }
    }

    /**
     * Both backend failure handlers pass the error unchanged to the host activity, which decides
     * how to present it.
     */
    internal fun handleUpdateBankAccountBackendFailure(event: UpdateBankAccountEvent.BackendFailure) {
        (activity as DisplayDialog)
            .showNetworkError(event.error)
    }

    fun handleDeleteBankAccountBackendFailure(event: DeleteBankAccountEvent.BackendFailure) {
        (activity as DisplayDialog)
            .showNetworkError(event.error)
    }

    internal fun handleUpdateAccountNameValidationError(event: UpdateBankAccountEvent.AccountNameValidationError) {
        // The error message comes from the view model; it stays on the field until a matching
        // remove event clears it.
        binding.editBankView.bankAccountName.setErrorState(
            requireContext(),
            event.message
        )
    }

    internal fun handleUpdateNickNameValidationError(event: UpdateBankAccountEvent.NickNameValidationError) {
        binding.editBankView.paymentNickname.setErrorState(
            requireContext(),
            event.message
        )
    }

}
