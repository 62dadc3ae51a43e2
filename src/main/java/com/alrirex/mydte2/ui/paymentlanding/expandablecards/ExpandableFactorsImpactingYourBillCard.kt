/*
 * Fills an expandable description card with two side-by-side comparisons, billed days and average
 * daily temperature, for the last billing cycle and the current one. The constructor inflates the
 * content layout, adds it to the card body, and caches each text and column view once.
 * loadGraphData makes both image groups visible, then sets each of the four columns on its own,
 * hiding any column whose value is null. setErrorState hides both groups whole. Both paths end by
 * calling setHeightToContentHeight(false) after their visibility changes.
 */
package com.alrirex.mydte2.ui.paymentlanding.expandablecards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithDesc
import com.alrirex.networking.models.response.billcomparison.BillComparison
import kotlin.math.roundToInt

class ExpandableFactorsImpactingYourBillCard : ExpandableCardViewWithDesc {

    /**
     * Every lateinit field here is assigned in the constructor, so all are ready before any public
     * method runs.
     */
    private lateinit var lastBilledText: TextView
    private lateinit var thisBilledText: TextView
    private lateinit var lastMonthTempText: TextView
    private lateinit var thisMonthTempText: TextView

    private lateinit var calendarImagesInclude: View
    private lateinit var weatherImagesInclude: View

    private lateinit var leftCalendarView: View
    private lateinit var rightCalendarView: View
    private lateinit var leftWeatherView: View
    private lateinit var rightWeatherView: View

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val contentView = CardView.inflate(
            context,
            R.layout.inlcude_expand_card_factors_impacting_bill,
            null
        )

        addViewToLayoutContent(contentView)

        lastBilledText = contentView.findViewById(R.id.last_month_billed_text)
        thisBilledText = contentView.findViewById(R.id.this_month_billed_text)
        lastMonthTempText = contentView.findViewById(R.id.last_month_temp_text)
        thisMonthTempText = contentView.findViewById(R.id.this_month_temp_text)

        calendarImagesInclude = contentView.findViewById(R.id.calendar_images)
        weatherImagesInclude = contentView.findViewById(R.id.weather_images)

        // Both includes reuse the ids last_month_view and this_month_view, so each lookup is
        // scoped to its own include; searching contentView instead would return the calendar views
        // for both.
        leftCalendarView = calendarImagesInclude.findViewById(R.id.last_month_view)
        rightCalendarView = calendarImagesInclude.findViewById(R.id.this_month_view)

        leftWeatherView = weatherImagesInclude.findViewById(R.id.last_month_view)
        rightWeatherView = weatherImagesInclude.findViewById(R.id.this_month_view)

        hideCardStartIcon()
    }

    fun loadGraphData(billComparison: BillComparison) {
        // Shown again here because setErrorState may have hidden them earlier.
        calendarImagesInclude.visibility = View.VISIBLE
        weatherImagesInclude.visibility = View.VISIBLE
        setLastMonthTempText(billComparison.lastCycle.temperatures.dailyAverage)
        setThisMonthTempText(billComparison.currentCycle.temperatures.dailyAverage)
        setLastMonthBilledText(billComparison.lastCycle.billingDays)
        setThisMonthBilledText(billComparison.currentCycle.billingDays)
        setHeightToContentHeight(false)
    }

    private fun setLastMonthBilledText(value: Double?) {
        // A null day count hides only this column and leaves the other three as they are.
        if (value == null) {
            leftCalendarView.visibility = View.GONE
            return
        }
        leftCalendarView.visibility = View.VISIBLE
        // roundToInt rounds to the nearest whole number, so 29.6 gives 30; it throws if the value
        // is NaN.
        lastBilledText.text = value.roundToInt().toString()
    }

    private fun setThisMonthBilledText(value: Double?) {
        if (value == null) {
            rightCalendarView.visibility = View.GONE
            return
        }
        rightCalendarView.visibility = View.VISIBLE
        thisBilledText.text = value.roundToInt().toString()
    }

    private fun setLastMonthTempText(value: Double?) {
        if (value == null) {
            leftWeatherView.visibility = View.GONE
            return
        }
        leftWeatherView.visibility = View.VISIBLE
        // The rounded value, with 71.5 becoming 72, fills the temperature template.
        lastMonthTempText.text =
            context.getString(R.string.temperature_degrees_template, value.roundToInt())
    }

    private fun setThisMonthTempText(value: Double?) {
        if (value == null) {
            rightWeatherView.visibility = View.GONE
            return
        }
        rightWeatherView.visibility = View.VISIBLE
        thisMonthTempText.text =
            context.getString(R.string.temperature_degrees_template, value.roundToInt())
    }

    /**
     * Hides whole groups rather than single columns and leaves the text values as they were.
     */
    fun setErrorState() {
        calendarImagesInclude.visibility = View.GONE
        weatherImagesInclude.visibility = View.GONE
        setHeightToContentHeight(false)
    }
}
