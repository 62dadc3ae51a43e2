/*
 * Lets the user edit or delete a saved payment card within the manage-payment flow. The card
 * passed in the navigation arguments pre-fills the form. Update sends the edited name, expiry and
 * nickname to the view model, and Delete first asks the user to confirm. Results come back on view
 * model event streams: success navigates to a destination chosen by the view model, backend
 * failures open the host activity's network error dialog, and validation errors are set and
 * cleared on single fields. The host activity must implement the toolbar, bottom navigation and
 * dialog interfaces, because the code casts to them.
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
import com.alrirex.mydte2.databinding.FragmentEditCardDetailBinding
import com.alrirex.mydte2.ui.extensions.allowAlphaNumericPeriodHyphensCharacters
import com.alrirex.mydte2.ui.extensions.monthYearPickerDialog
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryExclude
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.paymentshared.DeleteCardDetailEvent
import com.alrirex.mydte2.ui.paymentshared.EditCardDetailFragmentViewModel
import com.alrirex.mydte2.ui.paymentshared.FlowType
import com.alrirex.mydte2.ui.paymentshared.RemoveCardDetailValidationErrorEvent
import com.alrirex.mydte2.ui.paymentshared.UpdateCardDetailEvent
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditCardDetailFragment : Hilt_EditCardDetailFragment() {

    /**
     * Assigned in onCreateView and read by every collector and listener set up in onViewCreated;
     * reading it before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditCardDetailBinding
    /**
     * The cancel and back lambdas read viewModel only when tapped, so building this config in a
     * property initializer does not create the view model early. Both taps are logged under the
     * same screen name.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Cancel", "Account Manage Payment Methods")
        }
    ) {
        viewModel.logTap("Back", "Account Manage Payment Methods")
    }
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)
    /**
     * Supplies the card being edited; the form's initial values and the id sent on update or
     * delete come from it.
     */
    private val args: EditCardDetailFragmentArgs by navArgs()
    internal val viewModel: EditCardDetailFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditCardDetailBinding.inflate(inflater, container, false)
        // The whole layout is unmasked for session capture, and then the expiration date field
        // alone is excluded.
        binding.fullstoryUnmask()
        binding.editCardView.creditCardExpirationDate.fullstoryExclude()
        return binding.root
    }

    /**
     * Runs on every resume, including a return from the back stack, so the shared toolbar and
     * bottom navigation are reapplied and a screen view is logged each time. If the activity lacks
     * either interface, the cast throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logScreenView("Account Manage Payment Methods")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting while the view is at least CREATED keeps update and delete results from
            // being lost while the screen is stopped. Each result waits until the view is STARTED,
            // so navigation and dialogs never run in the background; a result that arrives there is
            // handled once the screen is visible again. Collection ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateCardDetailEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is UpdateCardDetailEvent.Success -> findNavController().navigate(event.destinationScreen)
                            is UpdateCardDetailEvent.BackendFailure -> handleUpdateCardDetailBackendFailure(event)
                            is UpdateCardDetailEvent.CardHolderNameFieldValidationError -> binding.editCardView.creditCardName.setErrorState(
                                requireContext(),
                                event.message
                            )
                            is UpdateCardDetailEvent.CardExpirationDateFieldValidationError -> binding.editCardView.creditCardExpirationDate.setErrorState(
                                requireContext(),
                                event.message
                            )
                            is UpdateCardDetailEvent.NickNameValidationError -> binding.editCardView.paymentNickname.setErrorState(
                                requireContext(),
                                event.message
                            )
                        }
                    }
                }
            }
        }

        // Follows the same pattern as the update collector: a delete result waits for STARTED
        // before it navigates or shows the error dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteCardDetailEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        when (event) {
                            is DeleteCardDetailEvent.Success -> findNavController().navigate(event.destinationScreen)
                            is DeleteCardDetailEvent.BackendFailure -> handleDeleteCardDetailBackendFailure(event)
                        }
                    }
                }
            }
        }

        // Unlike the result streams, clearing a field's error state is not delayed until STARTED.
        // It only changes field state, so it applies at once, even while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeValidationErrorEvents.collect { event ->
                    when (event) {
                        is RemoveCardDetailValidationErrorEvent.CardHolderName -> binding.editCardView.creditCardName.clearErrorState()
                        is RemoveCardDetailValidationErrorEvent.CardExpirationDate -> binding.editCardView.creditCardExpirationDate.clearErrorState()
                        is RemoveCardDetailValidationErrorEvent.NickNameValidationError -> binding.editCardView.paymentNickname.clearErrorState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // While any request is in flight, both buttons are disabled. For example, after
                // Update is tapped, Delete cannot start a second request until loading reports
                // false.
                viewModel.loadingUseCase.isLoading().collect {
                    binding.footer.btnUpdate.isEnabled = !it
                    binding.footer.btnDelete.isEnabled = !it
                }
            }
        }
        // These values only pre-fill the form. Update later reads whatever is currently in the
        // fields, not these values.
        val cardDetails = args.cardDetails
        val editCardView = binding.editCardView

        editCardView.paymentNickname.allowAlphaNumericPeriodHyphensCharacters()
        editCardView.creditCardExpirationDate.setText(cardDetails.expirationDate)
        editCardView.paymentNickname.setText(cardDetails.nickName)

        editCardView.methodIcon.setImageDrawable(cardDetails.getIcon(requireContext()))
        // Shows only the last four digits, formatted through the string template, so the full
        // number is never displayed.
        editCardView.accountNumber.text = getString(
            R.string.edit_card_number_template,
            cardDetails.lastFourDigits
        )
        editCardView.creditCardName.setText(cardDetails.nameOnPaymentAccount)

        editCardView.creditCardExpirationDate.monthYearPickerDialog(requireContext())

        // The tap is logged even when the card has no id. In that case no update is sent and
        // nothing else happens.
        binding.footer.btnUpdate.setOnClickListener {
            viewModel.logTap("Update Payment Method", "Account Manage Payment Methods")
            cardDetails.id?.let { id -> viewModel.updateCardDetail(
                id ,
                binding.editCardView.creditCardName.text.toString() ,
                binding.editCardView.creditCardExpirationDate.text.toString() ,
                binding.editCardView.paymentNickname.text.toString() ,
                FlowType.MANAGEPAYMENTFLOW
            ) }
        }

        binding.footer.btnDelete.setOnClickListener {

            // Nothing is logged or sent unless the user confirms. The tap is logged inside the yes
            // callback, and a card without an id is not deleted.
            AlertDialogUtil().showYesAndNoValidationDialog(
                context = requireContext(),
                title = getString(R.string.delete_payment_method),
                message = getString(R.string.delete_payment_method_prompt)
            ) {
                viewModel.logTap("Delete Payment Method", "Account Manage Payment Methods")
                cardDetails.id?.let {
                    viewModel.deleteCardDetail(
                        it ,
                        FlowType.MANAGEPAYMENTFLOW
                    )
                }
            }
        }
    }

    /**
     * Update and delete backend failures both go to the activity's network error dialog; the
     * activity must implement DisplayDialog, or the cast throws.
     */
    private fun handleUpdateCardDetailBackendFailure(event: UpdateCardDetailEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }

    private fun handleDeleteCardDetailBackendFailure(event: DeleteCardDetailEvent.BackendFailure) {
        (activity as DisplayDialog).showNetworkError(event.error)
    }
}
