/*
 * Lets the user choose the date of a scheduled payment, shows the subtotal, processing fee and
 * total, and hands the choice to EditPaymentDateViewModel. onViewCreated subscribes to the view
 * model's date events and banner state, then fills the views. onResume sets up the toolbar and
 * bottom navigation and fills them again. Tapping the another-date row opens a picker that writes
 * selectedDate. The Next button sends that date with dateType to storePaymentDate. The view model
 * then answers with a navigation target, a validation error, or a shutoff warning whose Yes answer
 * calls processEditPay.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentScheduledPaymentPaymentDateBinding
import com.alrirex.mydte2.ui.extensions.formatDayOfWeekFullMonth
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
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
class ScheduledPaymentPaymentDateFragment : Hilt_ScheduledPaymentPaymentDateFragment() {


    private lateinit var binding: FragmentScheduledPaymentPaymentDateBinding
    /**
     * Set only in updateUIWhenAnotherDateIsSelected, and always to FUTURE. restoreViews in
     * onViewCreated runs that method before the Next listener can fire, so the lateinit is
     * assigned by the time storePaymentDate reads it.
     */
    private lateinit var dateType: SelectedDateType

    /**
     * Null until the picker confirms a date or updateUIWhenAnotherDateIsSelected copies
     * viewModel.paymentDate into it. Once set, it outlives resumes and takes precedence over the
     * view model's date.
     */
    private var selectedDate: OffsetDateTime? = null

    internal val viewModel: EditPaymentDateViewModel by viewModels()
    /**
     * The lambda captures viewModel lazily, so clearPaymentData resolves the view model only when
     * the toolbar invokes it.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(true, true, true, false, NavGraphDirections.actionGlobalScheduledPaymentFlow(), { viewModel.clearPaymentData() }, false)
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    // region Default Functions
    override fun onResume() {
        super.onResume()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)

        // setDateViews runs first because it clears the radio state that restoreViews then sets
        // back on the another-date row.
        setDateViews()
        restoreViews()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentScheduledPaymentPaymentDateBinding.inflate(inflater, container, false)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // This call resolves to the fragment's own lifecycle, not viewLifecycleOwner's, at
            // CREATED. Events are therefore collected even while the fragment is stopped, until
            // the view's scope is cancelled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentDateEvents.collect { event ->
                    when (event) {
                        is PaymentDateEvent.Success -> {
                            findNavController().navigate(event.destinationScreen)
                        }

                        is PaymentDateEvent.PaymentDateValidationError -> {
                            handlePaymentDateValidationError()
                        }

                        is PaymentDateEvent.ShutoffDateWarning -> {
                            handleShutoffDateWarning()
                        }
                    }
                }
            }
        }
        // Fills the amounts and selects the another-date row right away, which also initialises
        // dateType before any click.
        restoreViews()

        binding.footer.next.setOnClickListener {
            // Falls back to the current time only when getSelectedDate returns null, for example
            // when neither the picker nor viewModel.paymentDate supplied a date.
            val updatedDate = getSelectedDate() ?: OffsetDateTime.now()
            viewModel.storePaymentDate(updatedDate, dateType)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, restarting the collection each
            // time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bannerUiState
                    .collect { state ->
                        when (state) {
                            is BannerUiState.Success -> {
                                binding.dateViews.cutoffBanner.apply {
                                    setBannerText(state.message)
                                   // Makes links inside the banner message clickable.
                                   messageTextView.movementMethod = LinkMovementMethod.getInstance()
                                    isVisible = true
                                }
                            }

                            is BannerUiState.Error -> {
                                binding.dateViews.cutoffBanner.isVisible = false
                            }
                        }
                    }
            }
        }
        }

    // endregion

    // region Date

    /**
     * Sets the Date view based on input radio button
     */
    private fun setDateViews() {

        // The today row is always unchecked, disabled and greyed out, so the another-date row,
        // which opens the picker, is the only selectable choice.
        val selectedDateContent = binding.dateViews

        selectedDateContent.currentDate.tvDateLabel.text = getString(R.string.today)
        selectedDateContent.currentDate.dateRadioButton.isChecked = false
        selectedDateContent.currentDate.dateRadioButton.isEnabled = false
        selectedDateContent.currentDate.tvDateLabel.setTextColor(requireContext().getColor(R.color.dark_gray))
        selectedDateContent.currentDate.tvDate.setTextColor(requireContext().getColor(R.color.dark_gray))

        selectedDateContent.anotherDate.tvDateLabel.text = getString(R.string.another_date)
        selectedDateContent.anotherDate.root.setOnClickListener {
            displayDatePickerDialog()
        }

    }

    private fun setPaymentAmount() {

        with(binding.footer) {
            val subtotalAmount =
                viewModel.paymentAmount.replace(",", "").toDouble()
            val processingFeeAmount = if (viewModel.isCreditCardSelected) {
                viewModel.getProcessingFee() ?: 0.0
            } else {
                0.0
            }
            val amount = subtotalAmount + processingFeeAmount
            val isCreditCardType = viewModel.isCreditCardSelected

            val visibility = if (isCreditCardType) View.VISIBLE else View.GONE

            subtotal.text = subtotalAmount.formatDollarAmount()
            processingFee.text = processingFeeAmount.formatDollarAmount()
            paymentAmount.text = amount.formatDollarAmount()

            subtotal.visibility = visibility
            subtotalLabel.visibility = visibility
            processingFee.visibility = visibility
            processingFeeLabel.visibility = visibility

            processingFeeLabel.setOnClickListener {
                AlertDialogUtil().showProcessingFeeInfoDialog(requireContext())
            }
        }

    }

    /**
     * Displays a Date Picker Dialog to allow user to pick a future date.
     */
    private fun displayDatePickerDialog() {
        // Opens the picker on the currently chosen date, or with no preselection when selectedDate
        // is null.
        val calendarDate = selectedDate?.toCalendar()
        // Scratch Calendar in the default time zone; the picker's millisecond selection is written
        // into it and converted to an OffsetDateTime.
        val currentDate = Calendar.getInstance()

        val datePicker = viewModel.datePicker.createPaymentDatePicker(calendarDate)

        datePicker.show(parentFragmentManager, "datePicker")

        datePicker.addOnPositiveButtonClickListener { selection ->
            currentDate.timeInMillis = selection
            selectedDate = currentDate.toOffsetDateTime()
            updateUIWhenAnotherDateIsSelected()
        }
    }

    // endregion

    // region Logic

    private fun restoreViews() {
        setPaymentAmount()
        // The today row shows only a fixed message, never a computed date.
        binding.dateViews.currentDate.tvDate.text = getString(R.string.scheduled_payments_today_date_message)
        updateUIWhenAnotherDateIsSelected()
    }

    /**
     * gets and returns the selected date based on which date radio button is selected
     * @return The date picked for another date, or null if another date is not selected
     */
    private fun getSelectedDate(): OffsetDateTime? {
        // Reads the another-date row's selected flag; only when it is set is the picked date
        // returned.
        val isCurrentDateSelected : Boolean = binding.dateViews.anotherDate.root.isSelected
        return if (isCurrentDateSelected) {
            selectedDate
        } else {
            null
        }
    }

    /**
     * updates the UI when the user selects another date radio button and picks a future date
     */
    private fun updateUIWhenAnotherDateIsSelected() {
        val dateContent = binding.dateViews
        dateContent.currentDate.dateRadioButton.isChecked = false
        dateContent.currentDate.root.isSelected = false
        dateContent.anotherDate.dateRadioButton.isChecked = true
        dateContent.anotherDate.root.isSelected = true
        dateContent.anotherDate.tvDate.visibility = View.VISIBLE

        // Shows a date already stored in the view model when the user returns, without overwriting
        // a date picked in this fragment.
        if (selectedDate == null) {
            selectedDate = viewModel.paymentDate
        }
        dateContent.anotherDate.tvDate.text = selectedDate?.formatDayOfWeekFullMonth()
        // Every path through this fragment records FUTURE as the date type.
        dateType = SelectedDateType.FUTURE
    }

    // endregion

    // region Error Handling

    internal fun handlePaymentDateValidationError() {
        AlertDialogUtil().showSimpleOkayValidationDialog(
            requireContext(),
            getString(R.string.payment_date_expiration_title),
            getString(R.string.payment_date_expiration_message)
        )
    }

    /**
     * The payment is processed only if the user confirms the dialog's Yes action; otherwise
     * nothing further happens.
     */
    internal fun handleShutoffDateWarning() {
        AlertDialogUtil().showYesAndNoValidationDialog(
            requireContext(),
            getString(R.string.payment_alert_title),
            getString(R.string.payment_past_shutoff_date_message)
        ) {
            processPaymentMethods()
        }
    }

    // endregion

    internal fun processPaymentMethods() {
        viewModel.processEditPay()
    }

}
