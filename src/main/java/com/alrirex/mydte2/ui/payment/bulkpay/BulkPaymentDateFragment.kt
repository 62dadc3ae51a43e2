/*
 * Lets the user pick when a bulk payment is made, either today or, only for a saved payment
 * method, a date from a picker. The footer shows the subtotal, any credit card fee and the total.
 * The chosen row is tracked in the views, while dateType and selectedDate hold the chosen type and
 * date, and setupDateSelectionView must run before restoreViews so the labels exist before a row
 * is marked. Continue hands the date and type to the view model, whose events then navigate on,
 * show a validation dialog, or ask about a shutoff date before going to review.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentBulkDateBinding
import com.alrirex.mydte2.ui.extensions.formatDateFullMonth
import com.alrirex.mydte2.ui.extensions.formatDayOfWeekFullMonth
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.toCalendar
import com.alrirex.mydte2.ui.extensions.toOffsetDateTime
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BulkPaymentDateFragment : Hilt_BulkPaymentDateFragment() {
    /**
     * Set in onCreateView, so every method that reads it must run after the view is inflated or it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBulkDateBinding
    private val viewModel: BulkPaymentDateViewModel by viewModels()
    /**
     * Written only by the two updateUI methods, so restoreViews checks isInitialized to let a
     * choice made on this screen win over the type stored in the view model.
     */
    private lateinit var dateType: SelectedDateType
    /**
     * Holds the picker date, or the current time once today is chosen; it stays null until a row
     * is chosen.
     */
    private var selectedDate: OffsetDateTime? = null
    /**
     * Cancel logs the tap and clears stored payment data before leaving for the multi-account
     * landing screen, while Up only logs.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = true,
        shouldSetDisplayHomeAsUpEnabled = true,
        exitDestination = NavGraphDirections.actionGlobalMultiAccountPaymentLandingFragment(),
        onCancelMenuItemPressedListener = {
            viewModel.logTap("Cancel")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logTap("Back")
        }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBulkDateBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    /**
     * The host activity is cast to both handler interfaces, so an activity that implements neither
     * throws ClassCastException here.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
        viewModel.logScreenView()
        // This runs again on every resume so the date labels and the selection are rebuilt each
        // time the screen returns; a choice already made on this screen is kept.
        setupDateSelectionView()
        restoreViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected from view creation until the view is destroyed. Each one waits
            // until the view is STARTED, so navigation never runs after state is saved and an event
            // that arrives while the screen is stopped is handled once it is visible again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentDateEvents.collect { event ->
                    viewLifecycleOwner.withStarted {
                        // A Success event carries its own destination, so the view model picks the
                        // next screen.
                        when (event) {
                            is BulkPaymentDateViewModel.PaymentDateEvent.Success -> findNavController().navigate(
                                event.destinationScreen
                            )
                            is BulkPaymentDateViewModel.PaymentDateEvent.PaymentDateValidationError -> handlePaymentDateValidationError()
                            is BulkPaymentDateViewModel.PaymentDateEvent.ShutoffDateWarning -> handleShutoffDateWarning()
                        }
                    }
                }
            }
        }

        // This runs again in onResume, so both the first display and each return to the screen go
        // through the same setup.
        setupDateSelectionView()
        restoreViews()

        binding.paymentFooter.next.setOnClickListener {
            viewModel.logTap("Continue")
            // Falls back to the current time when neither row is marked selected.
            val selectedDate = getSelectedDate() ?: OffsetDateTime.now()
            // The view model's response comes back through paymentDateEvents, collected above.
            viewModel.storePaymentDate(
                date = selectedDate,
                type = dateType
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The banner state is collected only while STARTED, so updates pause when the
                // screen is stopped and the latest state is shown again on return.
                viewModel.bannerUiState.collect { state ->
                    when (state) {
                        is BannerUiState.Success -> {
                            binding.paymentDates.cutoffBanner.apply {
                                setBannerText(state.message)
                                // Lets links inside the banner message respond to taps instead of
                                // showing as plain text.
                                messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                visibility = View.VISIBLE
                            }
                        }

                        is BannerUiState.Error -> {
                            binding.paymentDates.cutoffBanner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun setupDateSelectionView() {
        val datesBinding = binding.paymentDates

        // Only a saved payment method may pay on another date, so the other branch greys out that
        // row, shows an explanation and disables it.
        if (viewModel.isSavedPaymentMethod) {
            datesBinding.currentDate.tvDateLabel.text = getString(R.string.today)
            datesBinding.anotherDate.tvDateLabel.text = getString(R.string.another_date)
            datesBinding.anotherDate.tvDateLabel.setTextColor(
                requireContext().getColor(R.color.very_dark_gray_mostly_black)
            )

            datesBinding.currentDate.root.setOnClickListener {
                updateUIWhenCurrentDateIsSelected()
            }

            datesBinding.anotherDate.root.setOnClickListener {
                displayDatePickerDialog()
            }
        } else {
            datesBinding.currentDate.tvDateLabel.text = getString(R.string.today)
            datesBinding.anotherDate.tvDateLabel.text = getString(R.string.another_date)
            datesBinding.anotherDate.tvDateLabel.setTextColor(
                requireContext().getColor(R.color.dark_gray)
            )

            // Set the message for unsaved payment method
            datesBinding.anotherDate.tvDate.apply {
                text = getString(R.string.message_for_unsaved_payment_method)
                setTextColor(requireContext().getColor(R.color.dark_gray))
                visibility = View.VISIBLE
            }

            // Hide the radio button for "Another Date"
            datesBinding.anotherDate.dateRadioButton.visibility = View.INVISIBLE

            // Set the "Another Date" option as non-clickable
            datesBinding.anotherDate.root.isEnabled = false
        }
    }

    private fun setPaymentAmount() {
        val footer = binding.paymentFooter
        val subTotal = viewModel.getPaymentAmount().replace(",", "").toDouble()
        // The fee applies only to credit cards, and the subtotal and fee rows are hidden
        // otherwise.
        val processingFee = if (viewModel.isCreditCardSelected) {
            viewModel.getProcessingFee()
        } else {
            0.0
        }
        val feeVisibility = if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE

        footer.apply {
            subtotal.text = subTotal.formatDollarAmount()
            this.processingFee.text = processingFee.formatDollarAmount()
            // The total is taken from the view model, not from adding subTotal and processingFee
            // here.
            paymentAmount.text = viewModel.getPaymentAmountWithProcessingFee().getFormattedPaymentAmount()
            // With more than one account the label names the fee as a total across accounts.
            if (viewModel.selectedAccounts.size > 1) {
                processingFeeLabel.text = getString(R.string.processing_fee_total)
            } else {
                processingFeeLabel.text = getString(R.string.processing_fee_label)
            }
            this.subtotal.visibility = feeVisibility
            subtotalLabel.visibility = feeVisibility
            this.processingFee.visibility = feeVisibility
            processingFeeLabel.visibility = feeVisibility
            processingFeeLabel.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }
    }

    private fun displayDatePickerDialog() {
        // Opens the picker on the date already chosen, or on the picker's default when none is.
        val selectedCalendar = selectedDate?.toCalendar()
        val calendar = Calendar.getInstance()
        val datePickerDialog = viewModel.getDatePicker()
            .createPaymentDatePicker(selectedCalendar)

        datePickerDialog.show(parentFragmentManager, "datePicker")

        // The picker reports the selection in epoch milliseconds, which goes through a Calendar
        // into an OffsetDateTime before the row is updated.
        datePickerDialog.addOnPositiveButtonClickListener {
            calendar.timeInMillis = it
            selectedDate = calendar.toOffsetDateTime()
            updateUIWhenAnotherDateIsSelected()
        }
    }

    /**
     * Refreshes the footer, writes today's date into the today row, then marks one row selected.
     */
    private fun restoreViews() {
        setPaymentAmount()
        binding.paymentDates.currentDate.tvDate.text =
            getString(R.string.today_template, OffsetDateTime.now().formatDateFullMonth())
        // A fragment choice wins; otherwise the stored type is used, and null counts as today. A
        // stored FUTURE on an unsaved method falls back to today, since that row is disabled.
        when (if (::dateType.isInitialized) dateType else viewModel.getSelectedDateType()) {
            SelectedDateType.TODAY, null -> {
                updateUIWhenCurrentDateIsSelected()
            }

            SelectedDateType.FUTURE -> {
                if (viewModel.isSavedPaymentMethod) {
                    updateUIWhenAnotherDateIsSelected()
                } else {
                    updateUIWhenCurrentDateIsSelected()
                }
            }
        }
    }

    private fun getSelectedDate(): OffsetDateTime? {
        // The answer depends on which row view is marked selected, not on dateType.
        return if (binding.paymentDates.currentDate.root.isSelected) {
            // Returns the time of the tap, not the time the row was selected.
            OffsetDateTime.now()
        } else if (binding.paymentDates.anotherDate.root.isSelected) {
            selectedDate
        } else {
            null
        }
    }

    /**
     * Overwrites any picker date with now, so reopening the picker starts at today.
     */
    private fun updateUIWhenCurrentDateIsSelected() {
        val datesBinding = binding.paymentDates
        datesBinding.anotherDate.root.isSelected = false
        if (viewModel.isSavedPaymentMethod) {
            // For an unsaved method this text holds the explanation message, which must stay
            // visible, so it is hidden only for saved methods.
            datesBinding.anotherDate.tvDate.visibility = View.GONE
        }
        datesBinding.anotherDate.dateRadioButton.isChecked = false
        datesBinding.currentDate.root.isSelected = true
        datesBinding.currentDate.dateRadioButton.isChecked = true
        selectedDate = OffsetDateTime.now()
        dateType = SelectedDateType.TODAY
    }

    private fun updateUIWhenAnotherDateIsSelected() {
        val datesBinding = binding.paymentDates
        datesBinding.currentDate.dateRadioButton.isChecked = false
        datesBinding.currentDate.root.isSelected = false
        datesBinding.anotherDate.dateRadioButton.isChecked = true
        datesBinding.anotherDate.root.isSelected = true
        datesBinding.anotherDate.tvDate.visibility = View.VISIBLE
        // Null only before any choice on this fragment instance, so returning to a stored future
        // payment shows the view model's saved date.
        if (selectedDate == null) {
            selectedDate = viewModel.getPaymentDate()
        }
        datesBinding.anotherDate.tvDate.text =
            selectedDate?.formatDayOfWeekFullMonth()
        dateType = SelectedDateType.FUTURE
    }

    /**
     * Shows a dialog with only an OK action; the user stays on this screen to pick again.
     */
    internal fun handlePaymentDateValidationError() {
        AlertDialogUtil().showSimpleOkayValidationDialog(
            context = requireContext(),
            title = getString(R.string.payment_date_expiration_title),
            message = getString(R.string.payment_date_expiration_message)
        )
    }

    /**
     * Yes goes to the review screen through navigateToBulkPayReviewFragment, skipping the event
     * path.
     */
    internal fun handleShutoffDateWarning() {
        AlertDialogUtil().showYesAndNoValidationDialog(
            context = requireContext(),
            title = getString(R.string.payment_alert_title),
            message = getString(R.string.payment_past_shutoff_date_message),
            yesAction = ::navigateToBulkPayReviewFragment
        )
    }

    /**
     * Navigates by a fixed action to the review screen rather than by a destination from the view
     * model.
     */
    internal fun navigateToBulkPayReviewFragment() {
        val action =
            BulkPaymentDateFragmentDirections.actionBulkDateFragmentToBulkReviewFragment()
        findNavController().navigate(action)
    }
}
