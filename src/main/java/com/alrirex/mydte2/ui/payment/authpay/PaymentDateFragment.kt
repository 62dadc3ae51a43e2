/*
 * Lets the user choose between paying today and paying on a later date, shows the subtotal,
 * processing fee and total, and passes the choice to PaymentDateViewModel. onViewCreated starts
 * two collectors, one for one-off events and one for the cutoff banner, and wires the Continue
 * button; onResume then configures the toolbar, bottom navigation and date rows and refreshes the
 * screen. The selection lives in two fields, dateType and selectedDate, which the two updateUI
 * methods write and restoreViews, the date picker and the Continue click read. Each event from
 * paymentDateEvents either shows a dialog or navigates, and a Yes in either warning dialog
 * continues through processPaymentMethods.
 */
package com.alrirex.mydte2.ui.payment.authpay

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
import com.alrirex.mydte2.databinding.FragmentAuthPayPaymentDateBinding
import com.alrirex.mydte2.ui.extensions.formatDateFullMonth
import com.alrirex.mydte2.ui.extensions.formatDayOfWeekFullMonth
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.extensions.toCalendar
import com.alrirex.mydte2.ui.extensions.toOffsetDateTime
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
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
class PaymentDateFragment : Hilt_PaymentDateFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the view model and its stored payment data
     * outlive view re-creation.
     */
    private val viewModel: PaymentDateViewModel by viewModels()
    /**
     * Written only by the two updateUI methods. restoreViews always calls one of them, so dateType
     * is set before the Continue button can be tapped. Before then, restoreViews checks
     * isInitialized and reads the view model's stored type instead.
     */
    private lateinit var dateType: com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType

    private lateinit var binding: FragmentAuthPayPaymentDateBinding
    /**
     * Null until the user makes a choice or a stored date is restored. It also seeds the date
     * picker's initial selection.
     */
    private var selectedDate: OffsetDateTime? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentAuthPayPaymentDateBinding.inflate(inflater, container, false)

        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected from view creation until the view is destroyed; each one waits
            // until the view is STARTED, so navigation never runs after state is saved and an event
            // that arrives while the screen is stopped is handled once it is visible again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentDateEvents.collect {
                    viewLifecycleOwner.withStarted {
                        when (it) {
                            is PaymentDateEvent.ShutoffDateWarning -> handleShutoffDateWarning()
                            is PaymentDateEvent.PaymentDateValidationError -> handlePaymentDateValidationError()
                            is PaymentDateEvent.Success -> findNavController().navigate(it.destinationScreen)
                            is PaymentDateEvent.DuplicateDateWarning -> handleDuplicateScheduledPaymentDateWarning(it)
                        }
                    }
                }
            }
        }
        // Fills the amounts and selection as soon as the view exists; onResume runs it again after
        // setting up the date rows.
        restoreViews()

        binding.footer.next.setOnClickListener {
            // Logs the tap before the date is stored.
            viewModel.logTap("Continue")

            // fall back to today when no date is selected
            val selectedDate = getSelectedDate() ?: OffsetDateTime.now()

            // store payment date
            viewModel.storePaymentDate(forDate = selectedDate, forDateType = dateType)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The banner only updates while the view is at least STARTED; it holds its latest state,
            // so nothing is missed while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState.collect { state ->
                    when (state) {
                        is BannerUiState.Success -> {
                            binding.dateViews.cutoffBanner.apply {
                                setBannerText(state.message)
                                messageTextView.movementMethod = LinkMovementMethod.getInstance() // Enable clickable text
                                visibility = View.VISIBLE
                            }
                        }
                        is BannerUiState.Error -> {
                            // An error state hides the banner instead of showing a message.
                            binding.dateViews.cutoffBanner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.logCurrentScreen()

        // The cast throws ClassCastException if the host activity does not implement this handler
        // interface.
        val toolbarHandler = activity as DefaultApplicationToolbarHandler
        toolbarHandler.configureDefaultToolbar(defaultToolbarConfig)

        val bottomNavigationHandler = activity as DefaultBottomNavigationHandler
        bottomNavigationHandler.configureDefaultBottomNavigation(defaultBottomNavConfig)

        // This runs before restoreViews. In the expired case it writes the message into
        // anotherDate.tvDate, and updateUIWhenCurrentDateIsSelected hides that view only when its
        // text is empty, so the message stays visible.
        setupDateSelectionView()
        restoreViews()
    }

    /**
     * The lambdas touch the lazily created view model only when they run, so building this config
     * during construction does not reach the view model early. The unnamed lambda logs a Cancel
     * tap and clears the stored payment data.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        false,
        NavGraphDirections.actionGlobalSinglePaymentLandingFragment(),
        {
            viewModel.logTap("Cancel")
            viewModel.clearPaymentData()
        },
        onUpPressedListener = {
            viewModel.logTap("Back")
        }
    )
    /**
     * The bottom navigation is hidden on this screen.
     */
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    private fun setupDateSelectionView() {
        // Both payment types go to the same two layouts; only the validity check differs.
        when (viewModel.paymentType()) {
            // Single pay allows another date only with a saved payment method; split pay instead
            // asks whether its selected split is valid.
            PaymentType.SinglePay -> if (viewModel.isSavedPaymentMethod) setDateViews() else setDateViewsWithExpiredPaymentMethodMessage()
            PaymentType.SplitPay -> if (viewModel.isSelectedSplitPaymentValid) setDateViews() else setDateViewsWithExpiredPaymentMethodMessage()
        }
    }

    /**
     * Wires both rows: Today selects immediately, and Another date opens the picker, which selects
     * only on a positive click.
     */
    private fun setDateViews() {
        binding.dateViews.apply {
            currentDate.tvDateLabel.text = getString(R.string.today)
            anotherDate.tvDateLabel.text = getString(R.string.another_date)
            anotherDate.tvDateLabel.setTextColor(requireContext().getColor(R.color.very_dark_gray_mostly_black))

            currentDate.root.setOnClickListener {
                updateUIWhenCurrentDateIsSelected()
            }

            anotherDate.root.setOnClickListener {
                displayDatePickerDialog()
            }
        }
    }

    /**
     * Greys out the Another date row, hides its radio button and shows the unsaved-method message
     * in its date text. This method sets no click listeners.
     */
    private fun setDateViewsWithExpiredPaymentMethodMessage() {
        binding.dateViews.apply {
            currentDate.tvDateLabel.text = getString(R.string.today)
            anotherDate.tvDateLabel.apply {
                text = getString(R.string.another_date)
                setTextColor(requireContext().getColor(R.color.dark_gray))
            }
            anotherDate.dateRadioButton.visibility = View.INVISIBLE
            anotherDate.tvDate.apply {
                text = getString(R.string.message_for_unsaved_payment_method)
                visibility = View.VISIBLE
                setTextColor(requireContext().getColor(R.color.dark_gray))
            }
        }
    }

    // DATE PICKER CODE
    //region
    private fun displayDatePickerDialog() {
        // The current selection, if any, is preselected in the picker.
        val calendarSelectedDate = selectedDate?.toCalendar()
        val cal = Calendar.getInstance()

        // The listener receives the chosen epoch milliseconds, which go into a default-zone
        // Calendar and are converted to the stored OffsetDateTime. Dismissing the picker leaves
        // the selection unchanged.
        val datePicker = viewModel.datePicker.createPaymentDatePicker(calendarSelectedDate)
        datePicker.show(parentFragmentManager,"datePicker")

        datePicker.addOnPositiveButtonClickListener { // Respond to positive button click.
            cal.timeInMillis = it
            selectedDate = cal.toOffsetDateTime()
            updateUIWhenAnotherDateIsSelected()
        }
    }

//endregion

    private fun restoreViews() {
        // The amounts are recomputed on each call, so changes made in the view model show up after
        // a resume.
        setPaymentAmount()

        binding.dateViews.currentDate.apply {
            // The Today row always shows the date at the moment this runs.
            tvDate.text = getString(R.string.today_template, OffsetDateTime.now().formatDateFullMonth())
        }

        // The choice already made on this screen wins over the stored type, so a resume keeps it.
        // A null type is treated as TODAY. FUTURE is only restored while the chosen payment method
        // is still usable; otherwise the selection falls back to today.
        when (if (::dateType.isInitialized) dateType else viewModel.selectedDateType) {
            null, SelectedDateType.TODAY -> updateUIWhenCurrentDateIsSelected()
            SelectedDateType.FUTURE -> {
                // Both flags are checked together here, whatever the payment type, unlike
                // setupDateSelectionView.
                if (viewModel.isSavedPaymentMethod || viewModel.isSelectedSplitPaymentValid) {
                    updateUIWhenAnotherDateIsSelected() // update and show the date
                } else {
                    updateUIWhenCurrentDateIsSelected() // default to today's date
                }
            }
        }
    }

    private fun setPaymentAmount() {
        with(binding) {
            // For example, "1,250.50" becomes "1250.50" and then 1250.5; a null amount gives 0.0.
            // Text that still fails to parse after the commas are removed throws
            // NumberFormatException.
            val parsedAmount = viewModel.paymentAmount?.replace(",", "")?.toDouble() ?: 0.0
            val singleFee = viewModel.processingFee ?: 0.0
            // Only credit-card payments carry a fee. isSplitPay is nullable, and null counts as
            // single pay.
            val processingFee = if (viewModel.isCreditCardSelected) {
                if (viewModel.isSplitPay == true) {
                    // Count how many credit cards are selected
                    val selectedCount = viewModel.selectedSplitPaymentMethod.entries.count {
                        it.key is SelectablePaymentMethod.UnsavedCreditCard ||
                                it.key is SelectablePaymentMethod.SavedCreditCard
                    }
                    singleFee * selectedCount
                } else {
                    singleFee
                }
            } else {
                0.0
            }
            val totalAmount = parsedAmount + processingFee

            footer.subtotal.text = parsedAmount.formatDollarAmount()
            footer.processingFee.text = processingFee.formatDollarAmount()
            footer.paymentAmount.text = totalAmount.formatDollarAmount()
            // The label switches to the total wording when the view model reports more than one
            // fee.
            if (viewModel.isMoreThanOneProcessingFee) {
                footer.processingFeeLabel.text = getString(R.string.processing_fee_total)
            } else {
                footer.processingFeeLabel.text = getString(R.string.processing_fee_label)
            }

                // Subtotal and fee rows appear only for credit cards; otherwise only the total is
                // visible.
                footer.subtotal.visibility =
                    if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE
                footer.subtotalLabel.visibility =
                    if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE
                footer.processingFee.visibility =
                    if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE
                footer.processingFeeLabel.visibility =
                    if (viewModel.isCreditCardSelected) View.VISIBLE else View.GONE

                // Setting the listener again on each restore replaces the previous one.
                footer.processingFeeLabel.setOnClickListener {
                    val alertDialogUtil = AlertDialogUtil()
                    alertDialogUtil.showProcessingFeeInfoDialog(requireContext())
                }
            }
        }

    /**
     * When neither row is selected the result is null, and the Continue click then uses the
     * current time.
     */
    private fun getSelectedDate(): OffsetDateTime? {
        return when {
            binding.dateViews.currentDate.root.isSelected -> return OffsetDateTime.now()
            binding.dateViews.anotherDate.root.isSelected -> return selectedDate
            else -> null
        }
    }

    private fun updateUIWhenCurrentDateIsSelected() {
        binding.dateViews.apply {
            anotherDate.root.isSelected = false
            anotherDate.dateRadioButton.isChecked = false
            // The date text is hidden only when empty, so a message set by the expired layout
            // stays on screen.
            if (anotherDate.tvDate.text == "") anotherDate.tvDate.visibility = View.GONE

            currentDate.root.isSelected = true
            currentDate.dateRadioButton.isChecked = true
        }
        // This overwrites any earlier picked date, so reopening the picker preselects today.
        selectedDate = OffsetDateTime.now()
        dateType = SelectedDateType.TODAY
    }

    private fun updateUIWhenAnotherDateIsSelected() {
        binding.dateViews.apply {
            currentDate.dateRadioButton.isChecked = false
            currentDate.root.isSelected = false

            anotherDate.dateRadioButton.isChecked = true
            anotherDate.root.isSelected = true
            anotherDate.tvDate.visibility = View.VISIBLE
            // Null here only on a first restore of a stored future date. For example, when the
            // view model's type is FUTURE and nothing has been picked yet, the view model's stored
            // paymentDate is shown.
            if (selectedDate == null) {
                selectedDate = viewModel.paymentDate
            }
            // The text becomes null if the view model has no stored date either.
            anotherDate.tvDate.text = selectedDate?.formatDayOfWeekFullMonth()
            dateType = SelectedDateType.FUTURE
        }
    }

    // DIALOGS
//region

    private fun handlePaymentDateValidationError() {
        // A single OK dialog with no follow-up; the user stays on this screen to pick another
        // date.
        val alertDialogUtil = AlertDialogUtil()
        alertDialogUtil.showSimpleOkayValidationDialog(
            requireContext(),
            getString(R.string.payment_date_expiration_title),
            getString(R.string.payment_date_expiration_message)
        )
    }

    private fun handleShutoffDateWarning() {
        val alertDialogUtil = AlertDialogUtil()
        // Yes continues to payment processing; No leaves the user on this screen.
        alertDialogUtil.showYesAndNoValidationDialog(
            requireContext(),
            getString(R.string.payment_alert_title),
            getString(R.string.payment_past_shutoff_date_message),
            { processPaymentMethods() }
        )
    }

    private fun handleDuplicateScheduledPaymentDateWarning(event: PaymentDateEvent.DuplicateDateWarning) {
        val alertDialogUtil = AlertDialogUtil()
        alertDialogUtil.showYesAndNoValidationDialog(
            requireContext(),
            getString(R.string.duplicate_payment_date_warning_title),
            String.format(
                getString(R.string.duplicate_payment_date_warning_message),
                event.paymentAmount.formatDollarAmount(),
                event.paymentDate.formatTodayDate(),
            ),
            { processPaymentMethods() }
        )
    }

//endregion

    internal fun processPaymentMethods() {
        // Both dialogs call this after Yes; it runs the view model's single-pay and split-pay
        // processing.
        viewModel.processSinglePayAndSplitPay()
    }
}
