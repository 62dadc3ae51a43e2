package com.alrirex.mydte2.domain.usecase

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * A use case for operating with the payment date ranges in the Payment Date picker
 */
class PaymentDatePickerUseCase @Inject constructor() {

    /**
     * Get a Material date picker with a few set constraints based on current selected payment date.
     *
     * @param startDate the currently selected payment date. if this is not after todays date a
     *                  check for the first allowed date the user can select is preformed.
     *
     * @return The generated [MaterialDatePicker]
     */
    fun createPaymentDatePicker(startDate: Calendar?): MaterialDatePicker<Long> {
        // Today is never selectable; the earliest allowed day is tomorrow, counted from today's
        // UTC midnight.
        val minDate = MaterialDatePicker.todayInUtcMilliseconds() + 1.days.inWholeMilliseconds
        // A null startDate, or one not after the current instant, falls back to minDate.
        val selectedDate = startDate?.takeIf {
            it.after(Calendar.getInstance())
        }?.timeInMillis ?: minDate

        // Both validators must pass: days from minDate onward, and days before now plus 60 days.
        return MaterialDatePicker.Builder.datePicker().setSelection(selectedDate)
            .setCalendarConstraints(
                CalendarConstraints.Builder().setOpenAt(selectedDate).setStart(minDate).setValidator(
                    CompositeDateValidator.allOf(
                        listOf(
                            DateValidatorPointForward.from(minDate),
                            DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis + 60.days.inWholeMilliseconds)
                        )
                    )
                ).build()
            ).build().also { datePicker ->
                datePicker.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // The dialog already exists once the fragment starts, so it is unmasked here
                    // rather than when the picker is built.
                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                        (owner as? DialogFragment)?.dialog?.fullstoryUnmask()
                    }
                })
            }
    }
}
